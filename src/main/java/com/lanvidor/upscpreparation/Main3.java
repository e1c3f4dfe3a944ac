package com.lanvidor.upscpreparation;

/**
 * Menu of paper 3: Main1's screen, with rows 0 to 4 opening Cel11 to Cel15.
 */
public class Main3 extends Main1 {

	@Override
	protected Class<?>[] sets()
	{
		return new Class<?>[] {Cel11.class, Cel12.class, Cel13.class, Cel14.class, Cel15.class};
	}
}
