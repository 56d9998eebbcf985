/*
 * Base for chat commands. The constructor registers a command under the given name with the
 * server's dispatcher, taking either nothing or one greedy string, and both forms go to execute.
 * execute only proceeds for a player source that passes the permission check. It then splits the
 * raw input into numbered words and passes them, with the player's world and truncated
 * coordinates, to the subclass's run.
 */
package com.nortavia.gravityworldmod;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.Arrays;
import java.util.HashMap;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

public abstract class Command {

  public Command(FMLServerStartingEvent event,String codigo){
   event.getServer().func_195571_aL().func_197054_a().register(customCommand(codigo));
  }

	private LiteralArgumentBuilder<CommandSource> customCommand(String codigo) {
		return LiteralArgumentBuilder.<CommandSource>literal(codigo)
		 .then(net.minecraft.command.Commands.func_197056_a("arguments",StringArgumentType.greedyString())
		 .executes(this::execute))
		 .executes(this::execute);
	}
	public int execute(CommandContext<CommandSource> ctx){
		Entity entity = ctx.getSource().func_197022_f();
		if(entity != null){
			if(entity instanceof PlayerEntity){
				// Level 2 is required; players below it get the refusal message instead.
				if(((PlayerEntity)entity).func_211513_k(2)) {
					// The cast truncates toward zero, so x=-3.7 gives -3.
					int x = (int)entity.func_226277_ct_();
					int y = (int)entity.func_226278_cu_();
					int z = (int)entity.func_226281_cx_();
					World world = entity.field_70170_p;
					
					// split the input into words keyed by position, "0" being the command name
					HashMap<String,String> cmdparams = new HashMap<String, String>();
					// A one-element array lets the lambda advance the counter. For "setAreaGravity
					// 32", the map ends up holding "0"→"setAreaGravity" and "1"→"32".
					final int[] index = {0};
					Arrays.stream(ctx.getInput().split("\\s+")).forEach(param -> {
						cmdparams.put(Integer.toString(index[0]), param);
						index[0]++;
					});
					run(cmdparams,entity,world,x,y,z);
					
				}else{
					((PlayerEntity)entity).func_146105_b(new StringTextComponent("Your permission level is too low"),true);
				}
			}
		}
		// Returns 0 in every case, including refusals and non-player sources, which get no reply.
		return 0;
	}
	public abstract void run(HashMap<String,String> args,Entity entity,World world,int x,int y,int z);
}
