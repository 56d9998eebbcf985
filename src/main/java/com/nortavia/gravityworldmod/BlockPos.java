/*
 * Holds an integer x, y, z grid position built from ints, another position, doubles or an entity's
 * coordinates, and each direction method returns a new shifted position instead of changing this
 * one. The static distance compares averaged coordinate sums through the div helper.
 */
package com.nortavia.gravityworldmod;

import net.minecraft.entity.Entity;

public class BlockPos {
    int x = 0;
    int y = 0;
    int z = 0;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
    public BlockPos(BlockPos pos){
        this.x = pos.x;
        this.y = pos.y;
        this.z = pos.z;
    }

    /**
     * Each value is rounded to the nearest integer, with halves going up, so 2.5 becomes 3 and
     * -2.5 becomes -2.
     */
    public BlockPos(double x, double y, double z) {
        this.x = (int) Math.round(x);
        this.y = (int) Math.round(y);
        this.z = (int) Math.round(z);
    }


    /**
     * Rounds the three values returned by the entity's func_226277_ct_, func_226278_cu_ and
     * func_226281_cx_ calls into x, y and z.
     */
    public BlockPos(Entity e) {
        this.x = (int) Math.round(e.func_226277_ct_());
        this.y = (int) Math.round(e.func_226278_cu_());
        this.z = (int) Math.round(e.func_226281_cx_());
    }


    // Rough distance: difference of the averaged coordinate sums of both positions.
    public static int distance(BlockPos a, BlockPos b){
        // For (3,4,5) and (1,1,1) the sums 12 and 3 average to 4 and 1, giving 3; the int cast
        // truncates the difference, so 0.67 becomes 0.
        return Math.abs((int)(div(Math.abs(a.x+a.y+a.z), 3) - div(Math.abs(b.x+b.y+b.z) , 3)));
    }

    // Returns a unchanged when either operand is zero.
    public static float div(float a, float b ){
        if(a==0 || b==0){
            return a;
        }
        return a/b;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public BlockPos up() {
        return new BlockPos(x, y + 1, z);
    }

    public BlockPos down() {
        return new BlockPos(x, y - 1, z);
    }

    /**
     * South and north move along x, while east and west move along z.
     */
    public BlockPos south() {
        return new BlockPos(x + 1, y, z);
    }

    public BlockPos north() {
        return new BlockPos(x - 1, y, z);
    }

    public BlockPos east() {
        return new BlockPos(x, y, z + 1);
    }

    public BlockPos west() {
        return new BlockPos(x, y, z - 1);
    }

    /**
     * A negative offset moves the other way, so up(-2) equals down(2).
     */
    public BlockPos up(int off) {
        return new BlockPos(x, y + off, z);
    }

    public BlockPos down(int off) {
        return new BlockPos(x, y - off, z);
    }

    public BlockPos south(int off) {
        return new BlockPos(x + off, y, z);
    }

    public BlockPos north(int off) {
        return new BlockPos(x - off, y, z);
    }

    public BlockPos east(int off) {
        return new BlockPos(x, y, z + off);
    }

    public BlockPos west(int off) {
        return new BlockPos(x, y, z - off);
    }

    public String toString() {
        return "x "+x +" y "+ y +" z "+ z;
    }
}
