/*
 * Standalone entry point with static helpers that each print a single fixed number.
 */
package com.nortavia.gravityworldmod;

public class Test {
	public static void main(String[] args) throws Exception
    {
        new Object();
    }
	
	
	public static void update()throws Exception{
		System.out.println(1);
	}
	
	public static void run()throws Exception{
		System.out.println(2);
	}
}
