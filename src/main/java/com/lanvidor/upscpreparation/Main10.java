package com.lanvidor.upscpreparation;

/**
 * Menu of paper 10: Main1's screen, with rows 0 to 4 opening Cel46 to Cel50.
 */
public class Main10 extends Main1 {

	@Override
	protected Class<?>[] sets()
	{
		return new Class<?>[] {Cel46.class, Cel47.class, Cel48.class, Cel49.class, Cel50.class};
	}
}
