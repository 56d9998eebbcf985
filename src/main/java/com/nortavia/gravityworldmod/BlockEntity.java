/*
 * A falling block that remembers where it started and, after the normal falling update on each
 * tick, uses its vertical distance from that start to drive extra effects. getDiference turns the
 * distance into a factor. That factor sets the explosion power, whether the explosion starts fire,
 * and the damage dealt to living entities it touches. isPosible reports whether the block below is
 * not air, and that case forces an explosion. The entitys list is kept across ticks so that each
 * entity is damaged by the same block at most once.
 */
package com.nortavia.gravityworldmod;

import java.util.ArrayList;

import net.minecraft.block.AirBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class BlockEntity extends FallingBlockEntity {

   /**
    * getDiference reads binit on every tick, so it must be non-null.
    */
   public BlockEntity(World w,double x,double y,double z,BlockState b,BlockPos binit) {
      super(w, x, y, z, b);
      this.binit = binit;
      entitys = new ArrayList<Entity>();
   }
   /**
    * Ticks left for the TickPlayer.around call; it only drops on ticks where NortaViaMod.Hight is
    * on, so that call runs at most 100 times per block.
    */
   public int hightTicks = 100;
   /**
    * Entities already damaged by this block; later ticks skip them.
    */
   ArrayList<Entity> entitys;
   public BlockPos binit = null;
   Vector3d addedvel = Vector3d.field_186680_a;
   float force = 2.0F;
   public void setForceVelocity(Vector3d b,float f){
     addedvel = b;
     force = f;
   }
   @Override
   public void func_70071_h_() {
    super.func_70071_h_();
    boolean meteor = false;
    if(force <= 0.01F){
      force *= 0.95F;
    }
    if(hightTicks > 0) {
      if(NortaViaMod.Hight) {
        TickPlayer.around(this,binit,false);
        hightTicks--;
      }
    }
    // explode when landing on something or randomly, more likely the longer the fall
    if(isPosible() == false ||field_70170_p.field_73012_v.nextFloat()*28.0F >= 28.0F-getDiference()){
      meteor = true;
    }
    // Falls under 9 blocks never explode, even on landing, because 8 blocks give 0.28.
    if(getDiference() < 0.3F)meteor = false;
    if(NortaViaMod.meteoritos && meteor){
      boolean fuego = false;
      // Fire needs more than 20 blocks, since 20 give exactly 0.7 and 21 give 0.735.
      if(getDiference() > 0.7F)fuego = true;
      // The explosion power equals the distance factor, centred on the block's current position.
      this.field_70170_p.func_217398_a(this, func_213303_ch().func_82615_a(), func_213303_ch().func_82617_b(), func_213303_ch().func_82616_c(), getDiference(), fuego, Explosion.Mode.BREAK);
    }
    if(NortaViaMod.fall) {
      // damage each nearby living entity once when the block hits it
      for (final LivingEntity entity : field_70170_p.func_217357_a(LivingEntity.class, 
     new AxisAlignedBB(field_70142_S - 10.0D,field_70137_T - 10.0D ,field_70136_U - 10.0D, field_70142_S + 10.0D, field_70137_T + 10.0D, field_70136_U + 10.0D))) {
      if(!entitys.contains(entity)) {
       if(entity instanceof PlayerEntity){
        final PlayerEntity e = (PlayerEntity)entity;
        // Players for whom func_184812_l_ returns true are never hit.
        if (!e.func_184812_l_()) {
         AxisAlignedBB box = e.func_174813_aQ();
         // The fallback box is one block wide and three tall, starting half a block below the
         // entity's coordinates.
         if(box == null)box = new AxisAlignedBB(e.field_70142_S - 0.5D ,e.field_70137_T - 0.5D ,e.field_70136_U - 0.5D, e.field_70142_S + 0.5D, e.field_70137_T + 2.5D, e.field_70136_U + 0.5D);
         if(box.func_72326_a(new AxisAlignedBB(field_70142_S - 0.5D ,field_70137_T - 0.5D,field_70136_U - 0.5D, field_70142_S + 0.5D, field_70137_T + 0.5D, field_70136_U + 0.5D))){
          // Damage is 35 times the factor, e.g. 24.5 after a 20-block fall.
          e.func_70097_a(new DamageSource("impact force"),getDiference()*35.0F);
          entitys.add(e);
         }
       }
      }else {
       // Living entities that are not players get the same overlap test and damage, without the
       // player check.
       if (entity instanceof LivingEntity) {
        AxisAlignedBB box = entity.func_174813_aQ();

        if(box == null)box = new AxisAlignedBB(entity.field_70142_S - 0.5D ,entity.field_70137_T - 0.5D ,entity.field_70136_U - 0.5D, entity.field_70142_S + 0.5D, entity.field_70137_T + 2.5D, entity.field_70136_U + 0.5D);
        
          if(box.func_72326_a(new AxisAlignedBB(field_70142_S - 0.5D ,field_70137_T - 0.5D,field_70136_U - 0.5D, field_70142_S + 0.5D, field_70137_T + 0.5D, field_70136_U + 0.5D))){
            entity.func_70097_a(new DamageSource("impact force"),getDiference()*35.0F);
            entitys.add(entity);
          }
        }
       }
      }
     }
    }
   }
   public boolean isPosible(){
   // When this position check fails, the block counts as free to fall; otherwise only an air block
   // directly beneath keeps it free.
   if(World.func_175701_a(new BlockPos(func_213303_ch()))){   
    Block below = field_70170_p.func_180495_p(new BlockPos(func_213303_ch()).func_177977_b()).func_177230_c();
    if(below instanceof AirBlock == false) {
      return false;
    }
   }else {
     return true;
   }
   return true;
  }
  // scaled vertical distance from the starting position
  public float getDiference(){
    // The Y is truncated to int first, e.g. y=63.9 with a start at 84 gives 0.035*21 = 0.735.
    return 0.035F*Math.abs((int)func_213303_ch().func_82617_b()-binit.func_177956_o());
  }
}
