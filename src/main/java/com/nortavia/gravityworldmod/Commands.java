/*
 * Registers each gravity setting as its own command by creating anonymous Command subclasses; the
 * superclass constructor does the registration, so the objects themselves are not stored. Each run
 * follows one pattern. With a first argument, it parses it, stores it in a static field of
 * NortaViaMod, tells the player the new value and saves through NortaViaMod.writeAll(false).
 * Without one, it only reports the current value. Any exception in run is caught and dropped, so a
 * malformed number changes nothing and sends no reply. Only the word keyed "1" is read; extra
 * words are ignored.
 */
package com.nortavia.gravityworldmod;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

public class Commands {
  public Commands(FMLServerStartingEvent event){
    new Command(event,"setResistanceGravity"){
      // The cast to PlayerEntity relies on execute calling run only for player sources.
      public void run(HashMap<String,String> args,Entity entity,World world,int x,int y,int z){
        try{
          if(args.get("1") != null){
            // The parsed value passes through NortaViaMod.range with bounds 0 and 9 before it is
            // stored. An input like "abc" throws NumberFormatException, which the catch below
            // drops.
            NortaViaMod.resistencia = NortaViaMod.range(Float.parseFloat(args.get("1")),0.0F,9.0F);
            ((PlayerEntity)entity).func_146105_b(new StringTextComponent("Setted resistance to "+NortaViaMod.resistencia),true);
            // The field and the reply come first, so if writeAll throws, the new value is still in
            // effect in memory.
            NortaViaMod.writeAll(false);
          }else{
            ((PlayerEntity)entity).func_146105_b(new StringTextComponent("Resistance = "+NortaViaMod.resistencia),true);
          }
        }catch(Exception e){}
      }
    };
    new Command(event,"setAreaGravity"){
      public void run(HashMap<String,String> args,Entity entity,World world,int x,int y,int z){
        try{
          if(args.get("1") != null){
            // The float from range is cast to int, which truncates, so "32.7" stores 32.
            NortaViaMod.area = (int)NortaViaMod.range(Float.parseFloat(args.get("1")),0.0F,256.0F);
            ((PlayerEntity)entity).func_146105_b(new StringTextComponent("Setted area to "+NortaViaMod.area),true);
            NortaViaMod.writeAll(false);
          }else{
            ((PlayerEntity)entity).func_146105_b(new StringTextComponent("Area = "+NortaViaMod.area),true);
          }
        }catch(Exception e){}
      }
    };
    new Command(event,"setYTickGravity"){
      public void run(HashMap<String,String> args,Entity entity,World world,int x,int y,int z){
        try{
          if(args.get("1") != null){
            // Same handling with bounds 0 and 255; "17.9" stores 17.
            NortaViaMod.yAvance = (int)NortaViaMod.range(Float.parseFloat(args.get("1")),0.0F,255.0F);
            ((PlayerEntity)entity).func_146105_b(new StringTextComponent("Setted YTick to "+NortaViaMod.yAvance),true);
            NortaViaMod.writeAll(false);
          }else{
            ((PlayerEntity)entity).func_146105_b(new StringTextComponent("YTick = "+NortaViaMod.yAvance),true);
          }
        }catch(Exception e){}
      }
    };
    new Command(event,"setAutomaticGravity"){
      public void run(HashMap<String,String> args,Entity entity,World world,int x,int y,int z){
        try{
          if(args.get("1") != null){
            // Boolean.parseBoolean never throws. Only "true", in any letter case, gives true, so
            // "yes" or "1" turns the setting off.
            NortaViaMod.automatic = Boolean.parseBoolean(args.get("1"));
            ((PlayerEntity)entity).func_146105_b(new StringTextComponent("Setted AutomaticGravity to "+NortaViaMod.automatic),true);
            NortaViaMod.writeAll(false);
          }else{
            ((PlayerEntity)entity).func_146105_b(new StringTextComponent("AutomaticGravity = "+NortaViaMod.automatic),true);
          }
        }catch(Exception e){}
      }
    };
    new Command(event,"setGravityMeteorites"){
      public void run(HashMap<String,String> args,Entity entity,World world,int x,int y,int z){
        try{
          if(args.get("1") != null){
            // Same parsing; this flag decides whether BlockEntity explodes at all.
            NortaViaMod.meteoritos = Boolean.parseBoolean(args.get("1"));
            ((PlayerEntity)entity).func_146105_b(new StringTextComponent("Setted Gravity meteorites to "+NortaViaMod.meteoritos),true);
            NortaViaMod.writeAll(false);
          }else{
            ((PlayerEntity)entity).func_146105_b(new StringTextComponent("Gravity meteorites = "+NortaViaMod.meteoritos),true);
          }
        }catch(Exception e){}
      }
    };
    new Command(event,"setDamageWithFallGravity"){
      public void run(HashMap<String,String> args,Entity entity,World world,int x,int y,int z){
        try{
          if(args.get("1") != null){
            // Same parsing; this flag gates the contact damage loop in BlockEntity.
            NortaViaMod.fall = Boolean.parseBoolean(args.get("1"));
            ((PlayerEntity)entity).func_146105_b(new StringTextComponent("Setted Fall damaging to "+NortaViaMod.fall),true);
            NortaViaMod.writeAll(false);
          }else{
            ((PlayerEntity)entity).func_146105_b(new StringTextComponent("Fall damaging = "+NortaViaMod.fall),true);
          }
        }catch(Exception e){}
      }
    };
    new Command(event,"setProjectilFallBlocks"){
      public void run(HashMap<String,String> args,Entity entity,World world,int x,int y,int z){
        try{
          if(args.get("1") != null){
            // Same parsing as the other switches: any word other than true stores false.
            NortaViaMod.projectilEffect = Boolean.parseBoolean(args.get("1"));
            ((PlayerEntity)entity).func_146105_b(new StringTextComponent("Setted projectil effect to "+NortaViaMod.projectilEffect),true);
            NortaViaMod.writeAll(false);
          }else{
            ((PlayerEntity)entity).func_146105_b(new StringTextComponent("Projectil effect = "+NortaViaMod.projectilEffect),true);
          }
        }catch(Exception e){}
      }
    };
    new Command(event,"setProjectilRange"){
      public void run(HashMap<String,String> args,Entity entity,World world,int x,int y,int z){
        try{
          if(args.get("1") != null){
            // Bounds 0 and 12, truncated to int after range.
            NortaViaMod.areaArrow = (int)NortaViaMod.range(Float.parseFloat(args.get("1")),0.0F,12.0F);
            ((PlayerEntity)entity).func_146105_b(new StringTextComponent("Setted projectil range to "+NortaViaMod.areaArrow),true);
            NortaViaMod.writeAll(false);
          }else{
            ((PlayerEntity)entity).func_146105_b(new StringTextComponent("Projectil range = "+NortaViaMod.areaArrow),true);
          }
        }catch(Exception e){}
      }
    };
    new Command(event,"setYMin"){
      public void run(HashMap<String,String> args,Entity entity,World world,int x,int y,int z){
        try{
          if(args.get("1") != null){
            // No range is applied and the float is truncated, so "12.9" gives 12 and "-3.5" gives
            // -3.
            NortaViaMod.yMin = (int) Float.parseFloat(args.get("1"));
            ((PlayerEntity)entity).func_146105_b(new StringTextComponent("Setted YMin to "+NortaViaMod.yMin),true);
            NortaViaMod.writeAll(false);
          }else{
            ((PlayerEntity)entity).func_146105_b(new StringTextComponent("YMin = "+NortaViaMod.yMin),true);
          }
        }catch(Exception e){}
      }
    };
    new Command(event,"setYMax"){
      public void run(HashMap<String,String> args,Entity entity,World world,int x,int y,int z){
        try{
          if(args.get("1") != null){
            // Integer.parseInt rejects decimals, so "12.9" throws and leaves yMax unchanged,
            // unlike setYMin.
            NortaViaMod.yMax = Integer.parseInt(args.get("1"));
            ((PlayerEntity)entity).func_146105_b(new StringTextComponent("Setted YMax to "+NortaViaMod.yMax),true);
            NortaViaMod.writeAll(false);
          }else{
            ((PlayerEntity)entity).func_146105_b(new StringTextComponent("YMax = "+NortaViaMod.yMax),true);
          }
        }catch(Exception e){}
      }
    };
    new Command(event,"setModeHightGravity"){
      public void run(HashMap<String,String> args,Entity entity,World world,int x,int y,int z){
        try{
          if(args.get("1") != null){
            // Turns on the TickPlayer.around calls that BlockEntity makes during its counted
            // ticks.
            NortaViaMod.Hight = Boolean.parseBoolean(args.get("1"));
            ((PlayerEntity)entity).func_146105_b(new StringTextComponent("Setted Hight to "+NortaViaMod.Hight),true);
            NortaViaMod.writeAll(false);
          }else{
            ((PlayerEntity)entity).func_146105_b(new StringTextComponent("Hight = "+NortaViaMod.Hight),true);
          }
        }catch(Exception e){}
      }
    };
  }
}
