/*
 * Makes blocks fall on the server. Every check runs through effectFall, which scores how
 * unsupported a block is from the open or blocked cells around it and, when the score reaches a
 * resistance value, hands the block to a new BlockEntity. Three paths feed it: a per-player tick
 * sweep that covers a few layers and remembers its layer in scanY, a pass around projectiles that
 * have come to rest, and block place and break events that test the touched block and its six
 * neighbours. The static dirvel and arrow fields are set only during the projectile pass; they
 * shift where blocks land and make isPosible treat every in-range cell as open.
 */
package com.nortavia.gravityworldmod;

import net.minecraft.block.AirBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.entity.projectile.TridentEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class TickPlayer {

	public TickPlayer() {
		MinecraftForge.EVENT_BUS.register(this);

	}

	/**
	 * Layer the player sweep resumes from on the next tick; one value is shared by every player
	 * this instance handles.
	 */
	public int scanY = 0;
	public int f =0;
	/**
	 * Offset that is rounded per axis and added to a falling block's target cell, then passed on
	 * as its velocity; zero except while a resting projectile's surroundings are scanned.
	 */
	public static Vector3d dirvel = Vector3d.field_186680_a;
	/**
	 * While true, isPosible counts every neighbour inside the height range as open.
	 */
	public static boolean arrow = false;
	
	
	/**
	 * Scores the block at (pos.x + x, y, pos.z + z) and drops it when the score is at least
	 * resistencia and y lies within yMin..yMax. Every shown caller passes x = z = 0 and y equal to
	 * pos's own height, so p equals pos, which is the cell isPosible checks. Open cells add to
	 * fallForce and blocked ones subtract. An isolated block with air all around scores 1 + 4×0.5
	 * + 4×0.25 + 4×1 = 8, the largest total, and that is also what every fully in-range block
	 * scores while arrow is set.
	 */
	public static void effectFall(World w , BlockPos pos , int x , int y, int z, float resistencia, Entity s) {
		
		
		BlockPos p = new BlockPos(pos.func_177958_n() + x,y,pos.func_177952_p() + z);
		float fallForce=0;

		// Nothing is scored unless the block can move into the p.func_177977_b() cell. Inside this
		// branch pos is known to be valid, not excluded and not air, so a later false from
		// isPosible means that neighbour is a non-air cell in range.
		if (isPosible(w,pos,p.func_177977_b())) {
		fallForce+=1;
		//all four sides
		if (isPosible(w,pos,p.func_177977_b().func_177974_f())) {
			fallForce+=0.5F;
		}
		if (isPosible(w,pos,p.func_177977_b().func_177978_c())) {
			fallForce+=0.5F;
		}
		if (isPosible(w,pos,p.func_177977_b().func_177968_d())) {
			fallForce+=0.5F;
		}
		if (isPosible(w,pos,p.func_177977_b().func_177976_e())) {
			fallForce+=0.5F;
		}
		//two blocks away on each side
		if (isPosible(w,pos,p.func_177974_f().func_177974_f())) {
			fallForce+=0.25F;
		}
		if (isPosible(w,pos,p.func_177978_c().func_177978_c())) {
			fallForce+=0.25F;
		}
		if (isPosible(w,pos,p.func_177968_d().func_177968_d())) {
			fallForce+=0.25F;
		}
		if (isPosible(w,pos,p.func_177976_e().func_177976_e())) {
			fallForce+=0.25F;
		}
		
		// Subtracts 0.5 for each side where the func_177977_b offsets of both the cell one step
		// out and the cell two steps out are blocked.
		if (!isPosible(w,pos,p.func_177974_f().func_177974_f().func_177977_b())) {
			if (!isPosible(w,pos,p.func_177974_f().func_177977_b())) {
				fallForce-=0.5F;
			}
		}
		if (!isPosible(w,pos,p.func_177978_c().func_177978_c().func_177977_b())) {
			if (!isPosible(w,pos,p.func_177978_c().func_177977_b())) {
				fallForce-=0.5F;
			}
		}
		if (!isPosible(w,pos,p.func_177968_d().func_177968_d().func_177977_b())) {
			if (!isPosible(w,pos,p.func_177968_d().func_177977_b())) {
				fallForce-=0.5F;
			}
		}
		if (!isPosible(w,pos,p.func_177976_e().func_177976_e().func_177977_b())) {
			if (!isPosible(w,pos,p.func_177976_e().func_177977_b())) {
				fallForce-=0.5F;
			}
		}
		
		// A blocked side neighbour can cost up to 3: 1 when its func_177977_b offset is blocked;
		// if the cell two steps out is blocked too, 1 when that cell's offset is blocked; and 1
		// more when the cell three steps out and its offset are both blocked.
		if (!isPosible(w,pos,p.func_177974_f())) {
			if (!isPosible(w,pos,p.func_177974_f().func_177974_f())) {
				if (!isPosible(w,pos,p.func_177974_f().func_177974_f().func_177977_b())) {
				fallForce-=1;
				}
				if (!isPosible(w,pos,p.func_177974_f().func_177974_f().func_177974_f())) {
					if (!isPosible(w,pos,p.func_177974_f().func_177974_f().func_177974_f().func_177977_b())) {
					fallForce-=1;
					}
				}
			}
			if (!isPosible(w,pos,p.func_177974_f().func_177977_b())) {
				fallForce-=1;
			}
		}
		if (!isPosible(w,pos,p.func_177978_c())) {
			if (!isPosible(w,pos,p.func_177978_c().func_177978_c())) {
				if (!isPosible(w,pos,p.func_177978_c().func_177978_c().func_177977_b())) {
				fallForce-=1;
				}
				if (!isPosible(w,pos,p.func_177978_c().func_177978_c().func_177978_c())) {
					if (!isPosible(w,pos,p.func_177978_c().func_177978_c().func_177978_c().func_177977_b())) {
					fallForce-=1;
					}
				}
			}
			if (!isPosible(w,pos,p.func_177978_c().func_177977_b())) {
				fallForce-=1;
			}
		}
		if (!isPosible(w,pos,p.func_177968_d())) {
			if (!isPosible(w,pos,p.func_177968_d().func_177968_d())) {
				if (!isPosible(w,pos,p.func_177968_d().func_177968_d().func_177977_b())) {
				fallForce-=1;
				}
				if (!isPosible(w,pos,p.func_177968_d().func_177968_d().func_177968_d())) {
					if (!isPosible(w,pos,p.func_177968_d().func_177968_d().func_177968_d().func_177977_b())) {
					fallForce-=1;
					}
				}
			}
			if (!isPosible(w,pos,p.func_177968_d().func_177977_b())) {
				fallForce-=1;
			}
		}
		if (!isPosible(w,pos,p.func_177976_e())) {
			if (!isPosible(w,pos,p.func_177985_f(2))) {
				if (!isPosible(w,pos,p.func_177985_f(2).func_177977_b())) {
					fallForce-=1;
				}
				if (!isPosible(w,pos,p.func_177985_f(3))) {
					if (!isPosible(w,pos,p.func_177985_f(3).func_177977_b())) {
						fallForce-=1;
					}
				}
			}
			if (!isPosible(w,pos,p.func_177976_e().func_177977_b())) {
				fallForce-=1;
			}
		}
		
		
		//block above and openings around it
		if (!isPosible(w,pos,p.func_177984_a())) {
			// With the cell above blocked, each side subtracts 0.5 when the cell above on that
			// side, the upper cell two steps out, and that cell's func_177977_b and
			// func_177979_c(2) offsets are all blocked.
			if (!isPosible(w,pos,p.func_177984_a().func_177968_d())) {
				if (!isPosible(w,pos,p.func_177984_a().func_177970_e(2))) {
					if (!isPosible(w,pos,p.func_177984_a().func_177970_e(2).func_177977_b())) {
						if (!isPosible(w,pos,p.func_177984_a().func_177970_e(2).func_177979_c(2))) {
							fallForce-=0.5F;
						}
					}
				}
			}
			
			if (!isPosible(w,pos,p.func_177984_a().func_177974_f())) {
				if (!isPosible(w,pos,p.func_177984_a().func_177965_g(2))) {
					if (!isPosible(w,pos,p.func_177984_a().func_177965_g(2).func_177977_b())) {
						if (!isPosible(w,pos,p.func_177984_a().func_177965_g(2).func_177979_c(2))) {
							fallForce-=0.5F;
						}
					}
				}
			}
			
			if (!isPosible(w,pos,p.func_177984_a().func_177978_c())) {
				if (!isPosible(w,pos,p.func_177984_a().func_177964_d(2))) {
					if (!isPosible(w,pos,p.func_177984_a().func_177964_d(2).func_177977_b())) {
						if (!isPosible(w,pos,p.func_177984_a().func_177964_d(2).func_177979_c(2))) {
							fallForce-=0.5F;
						}
					}
				}
			}
			
			if (!isPosible(w,pos,p.func_177984_a().func_177976_e())) {
				if (!isPosible(w,pos,p.func_177984_a().func_177985_f(2))) {
					if (!isPosible(w,pos,p.func_177984_a().func_177985_f(2).func_177977_b())) {
						if (!isPosible(w,pos,p.func_177984_a().func_177985_f(2).func_177979_c(2))) {
							fallForce-=0.5F;
						}
					}
				}
			}
		}
		
		// Each open side neighbour adds 1 regardless of the branches above, so open sides can
		// outweigh a blocked cell above.
		if (isPosible(w,pos,p.func_177974_f())) {
			fallForce+=1;
			}
			if (isPosible(w,pos,p.func_177978_c())) {
				fallForce+=1;
			}
			if (isPosible(w,pos,p.func_177968_d())) {
				fallForce+=1;
			}
			if (isPosible(w,pos,p.func_177976_e())) {
				fallForce+=1;
			}
		// Target cell is p shifted by dirvel rounded per axis; for example (0.6, -1.4, 0) gives
		// (+1, -1, 0). With dirvel zero the target is p itself, which is never air here, so the
		// copy-and-clear step below is skipped.
		BlockPos bposnew = new BlockPos((double) x+pos.func_177958_n()+ Math.round(dirvel.field_72450_a), (double) y+Math.round(dirvel.field_72448_b), (double) z+pos.func_177952_p()+ Math.round(dirvel.field_72449_c));
		if (fallForce>=resistencia && y>=NortaViaMod.yMin && y<=NortaViaMod.yMax) {
			// The state is read before anything changes, so both the copy and the entity get the
			// original block.
			BlockState state = w.func_180495_p(new BlockPos(pos.func_177958_n() + x,y,pos.func_177952_p() + z));
			// The block moves only when the target is exactly air; the source is cleared after the
			// copy so the state is not lost.
			if (w.func_180495_p(bposnew).func_177230_c().equals(Blocks.field_150350_a)) {
				w.func_175656_a(bposnew, state);
				w.func_175656_a(new BlockPos(pos.func_177958_n() + x,y,pos.func_177952_p() + z),Blocks.field_150350_a.func_176223_P());
			}
			// The 0.5 offsets on x and z centre the entity in the target cell; it also receives
			// the source position.
			BlockEntity fallingblockentity = new BlockEntity(w, x+pos.func_177958_n()+ Math.round(dirvel.field_72450_a) + 0.5D, y+Math.round(dirvel.field_72448_b), z+pos.func_177952_p()+ Math.round(dirvel.field_72449_c) + 0.5D, state,new BlockPos(pos.func_177958_n() + x,y,pos.func_177952_p() + z));
			fallingblockentity.setForceVelocity(dirvel,2);
			
			w.func_217376_c(fallingblockentity);
			
			
			}
		}
		
	}
	
	
	/**
	 * Returns whether the block at p may move into other. p must be in range, not air and not
	 * excluded. other must be out of range, be air, or be any in-range cell while arrow is set.
	 */
	private static boolean isPosible(World w ,BlockPos p, BlockPos other) {
		boolean excluded= false;
		
if (NortaViaMod.Dexcluir) {
	
			excluded = true;
			
	}		
if (isValid(p,w)) {

		// Only entries with a colon can match, and only when the block's registry name equals the
		// whole entry; entries without a colon leave sameId false.
		for (String ex: NortaViaMod.excluir) {
		
			int afterColon=ex.indexOf(":") + 1;
		if (afterColon<=0) {
			afterColon=0;
		}

		boolean sameNamespace = true;
		boolean sameId = false;
			String blockId = w.func_180495_p(p).func_177230_c().getRegistryName().toString();
			String namespace ="";
		if (afterColon>0) {
			namespace = ex.substring(0,afterColon-1);
			if ((namespace.equals(blockId.substring(0,blockId.indexOf(":"))))) {
				sameNamespace = true;
			}else {
				sameNamespace = false;
			}
			sameNamespace = true;
			if ((blockId.equals(ex))) {sameId = true;
			}
		}
		// A match reverses the default: with Dexcluir false, listed blocks become excluded; with
		// it true, every block starts excluded and listed ones become the only allowed ones.
		if (sameId && sameNamespace) {
			excluded = true;
			if (NortaViaMod.Dexcluir) {excluded = false;}
			break;
		}
	}
}
// A target outside the height range counts as open, so blocks next to the range edge can score as
// unsupported.
if ((isValid(p,w) && !(isValid(other,w)) && !excluded && !(w.func_180495_p(p).func_177230_c() instanceof AirBlock ))) {
	return true;
}
if ((isValid(p,w) && (isValid(other,w)) && !excluded && !(w.func_180495_p(p).func_177230_c() instanceof AirBlock ) && ((w.func_180495_p(other).func_177230_c() instanceof AirBlock ) || arrow ))) {
	return true;
}
return false;
}


/**
 * Inclusive range from 0 to the world's height value; both ends pass.
 */
public static boolean isValid(BlockPos p, World w) {
if (p.func_177956_o()>= 0 && p.func_177956_o()<= w.func_217301_I()) {
return true;
}
return false;
}



									@SubscribeEvent
									public void playerTick(TickEvent.PlayerTickEvent s) {
										// Returns on the client world, so blocks are changed only
										// by the server.
										if (s.player.field_70170_p.field_72995_K) {return;
										}
										if (NortaViaMod.automatic) {
											
											if (s.phase==TickEvent.Phase.END && s.player instanceof PlayerEntity) {
												
												// The returned layer is stored, so the next tick,
												// for whichever player, continues the sweep from
												// there.
												scanY = aroundEntity(s.player, NortaViaMod.area,NortaViaMod.yAvance,scanY,NortaViaMod.resistencia, true);
				
												if (NortaViaMod.projectilEffect) {
												BlockPos pos = new BlockPos((int)s.player.field_70142_S, (int)s.player.field_70137_T, (int)s.player.field_70136_U);
												
												// Searches a box 255 blocks each way around the
												// player's last-tick position truncated to ints. A
												// projectile near several players is found by each
												// of them, but the stored flag makes it act only
												// once.
												for (Entity e : s.player.field_70170_p.func_217357_a(Entity.class, new AxisAlignedBB((pos.func_177958_n() - 255), (pos.func_177956_o() - 255), (pos.func_177952_p() - 255), (pos.func_177958_n() + 255), (pos.func_177956_o() + 255), (pos.func_177952_p() + 255)))) {
														if (e instanceof ProjectileEntity ) {
																	
															// f lowers the resistance for this projectile: 0.75,
															// plus arrow or trident damage, times 1.5 while
															// burning. For damage 2 on a burning arrow that is
															// (0.75 + 2) × 1.5 = 4.125.
															float f=0.75f;
															CompoundNBT n = e.getPersistentData();

															// a projectile that stopped moving triggers once; the flag resets when it moves again
															if ((e.field_70169_q == e.func_213303_ch().field_72450_a) && (e.field_70167_r == e.func_213303_ch().field_72448_b) && (e.field_70166_s == e.func_213303_ch().field_72449_c)) {
																if (!n.func_74767_n("dadogravityworldmod")) {
																if (e instanceof ArrowEntity){

																f+= ((ArrowEntity) e).func_70242_d();
																}
																if (e instanceof TridentEntity){

																f+= ((TridentEntity) e).func_70242_d();
																}
																
																n.func_74757_a("dadogravityworldmod", true);
															if (e.func_70027_ad()) {
															f*=1.5f;
															}
															// arrow and dirvel must be set before the scan and
															// restored after it, because effectFall and
															// isPosible read them statically and the player
															// sweep and events expect false and zero.
															arrow=true;
															dirvel = e.func_213322_ci();
															// Scans 2×areaArrow + 1 layers starting at the
															// projectile's last-tick height minus areaArrow;
															// bucleY is false, so the scan stops at the top of
															// the range instead of wrapping.
															aroundEntity(e, NortaViaMod.areaArrow,NortaViaMod.areaArrow,(int)(e.field_70137_T-NortaViaMod.areaArrow),NortaViaMod.resistencia-f, false);
															dirvel = Vector3d.field_186680_a;
													
															arrow=false;
															}
															}else {n.func_74757_a("dadogravityworldmod", false);}
															
															
														}
												}
												}
											}
										}
									}
	
	
	/**
	 * Sweeps a square of columns with offsets from -area to area-1 around the entity's rounded
	 * last-tick position. It calls effectFall on one layer at a time for area + areaY + 1 layers
	 * starting at scanY, and returns the next layer to scan. With area 2 and areaY 1 that is 16
	 * cells per layer over 4 layers.
	 */
	public int aroundEntity(Entity entity, int area, int areaY,int scanY, float resistencia, boolean bucleY) {
		BlockPos pos = new BlockPos((int)Math.round(entity.field_70142_S), (int)Math.round(entity.field_70137_T), (int)Math.round(entity.field_70136_U));
		World w = entity.field_70170_p;
		BlockPos p;
		if (scanY<NortaViaMod.yMin) {
			scanY = NortaViaMod.yMin;
		}
		// A start above yMax restarts at yMin rather than clamping to yMax.
		if (scanY>NortaViaMod.yMax) {
			scanY = NortaViaMod.yMin;
		}
		// y only counts layers; the height actually scanned is scanY, which advances with it.
		for (int x=-area, y=-area, z=-area;y<=areaY;) {

			p = new BlockPos(pos.func_177958_n() + x,scanY,pos.func_177952_p() + z);
			effectFall(w,p,0,scanY,0,resistencia,entity);
			
			if (++x>=area){
				x=-area;
				z++;
			}
			if (z>=area) {
				z=-area;
				y++;
				scanY++;
			}
			// Once scanY passes the world height or yMax, a one-shot scan stops, while the looping
			// player sweep wraps to yMin and finishes its remaining layers there.
			if (!(scanY>w.func_217301_I() || scanY>NortaViaMod.yMax)) {continue;}
			if (!bucleY) {break;}else {scanY=NortaViaMod.yMin;}
		}
		return scanY;
	}
	@SubscribeEvent
	public void blockPlaced(BlockEvent.EntityPlaceEvent s) {
		
		if (s.getEntity() == null || s.getEntity().func_130014_f_().field_72995_K) {return;
		}
		// Placement tests the placed block too (me = true) as well as its six neighbours.
		around(s.getEntity(),new BlockPos(s.getPos().func_177958_n(), s.getPos().func_177956_o(), s.getPos().func_177952_p()),true);
		
	}
	
	
	
	
	
	@SubscribeEvent
	public void blockBreak(BlockEvent.BreakEvent s) {

									if (s.getPlayer().func_130014_f_().field_72995_K) {return;
									}


									// A break skips the broken position and tests only its six
									// neighbours.
									around(s.getPlayer(),new BlockPos(s.getPos().func_177958_n(), s.getPos().func_177956_o(), s.getPos().func_177952_p()),false);

	}
	@SubscribeEvent
	public void blockMultiPlace(BlockEvent.EntityMultiPlaceEvent s) {
		
		if (s.getEntity() == null || s.getEntity().func_130014_f_().field_72995_K) {return;
		}
		
		
		around(s.getEntity(),new BlockPos(s.getPos().func_177958_n(), s.getPos().func_177956_o(), s.getPos().func_177952_p()),true);
	}
	
	/**
	 * Runs effectFall with the configured resistance on p when me is set and on each of its six
	 * neighbours, using whatever dirvel and arrow currently hold.
	 */
	public static void around(Entity s, BlockPos p, boolean me) {

			if (NortaViaMod.automatic) {
				
				
			if(me) {
				effectFall(s.field_70170_p, p,0,p.func_177956_o(),0,NortaViaMod.resistencia, s);
			}
			effectFall(s.field_70170_p, p.func_177984_a(),0, p.func_177984_a().func_177956_o(),0,NortaViaMod.resistencia, s);
			effectFall(s.field_70170_p, p.func_177977_b(),0, p.func_177977_b().func_177956_o(),0,NortaViaMod.resistencia, s);
			effectFall(s.field_70170_p, p.func_177968_d(),0, p.func_177968_d().func_177956_o(),0,NortaViaMod.resistencia, s);
			effectFall(s.field_70170_p, p.func_177978_c(),0, p.func_177978_c().func_177956_o(),0,NortaViaMod.resistencia, s);
			effectFall(s.field_70170_p, p.func_177974_f(),0, p.func_177974_f().func_177956_o(),0,NortaViaMod.resistencia, s);
			effectFall(s.field_70170_p, p.func_177976_e(),0, p.func_177976_e().func_177956_o(),0,NortaViaMod.resistencia, s);
	}
	}
}
