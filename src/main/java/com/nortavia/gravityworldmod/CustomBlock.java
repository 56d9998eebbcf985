/*
 * Tile entity that stores a world and block position, and calls TickPlayer.effectFall with them
 * whenever canUpdate is queried.
 */
package com.nortavia.gravityworldmod;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class CustomBlock extends TileEntity {
    public World w = null;
    public BlockPos p = null;
    public CustomBlock(World world, BlockPos pos){
        this.w = world;
        this.p = pos;
    }

    @Override
    public boolean canUpdate() {
        // Runs as a side effect of each query, before the inherited answer is returned.
        TickPlayer.effectFall(w, p, 0, Math.round(p.getY()), 0, 0.0F, null);
        return super.canUpdate();
    }
}
