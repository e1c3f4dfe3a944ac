package com.lanvidor.upscpreparation;

/**
 * Menu of paper 4: Main1's screen, with rows 0 to 4 opening Cel16 to Cel20.
 */
public class Main4 extends Main1 {

	@Override
	protected Class<?>[] sets()
	{
		return new Class<?>[] {Cel16.class, Cel17.class, Cel18.class, Cel19.class, Cel20.class};
	}
}
