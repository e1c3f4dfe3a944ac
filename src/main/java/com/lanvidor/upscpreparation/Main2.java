package com.lanvidor.upscpreparation;

/**
 * Menu of paper 2: Main1's screen, with rows 0 to 4 opening Cel6 to Cel10.
 */
public class Main2 extends Main1 {

	@Override
	protected Class<?>[] sets()
	{
		return new Class<?>[] {Cel6.class, Cel7.class, Cel8.class, Cel9.class, Cel10.class};
	}
}
