package com.lanvidor.upscpreparation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

/**
 * Menu of paper 1: Main5's screen, with rows 0 to 4 opening the sets that sets() names.
 */
public class Main1 extends Main5 {

	/**
	 * The five sets in row order. A menu that shares this screen overrides it with its own.
	 */
	protected Class<?>[] sets()
	{
		return new Class<?>[] {Cel1.class, Cel2.class, Cel3.class, Cel4.class, Cel5.class};
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Takes the place of Main5's listener, which opens Cel21 to Cel25.
		list.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				startActivity(new Intent(Main1.this, sets()[position]));
			}
		});
	}
}
