/*
 * Builds each menu row by inflating R.layout.mylist and setting its label and icon from itemname
 * and imgid at the same position. The count comes from itemname, so a shorter imgid throws for the
 * trailing rows.
 */
package com.lanvidor.upscpreparation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Menu rows: label itemname[position] beside image imgid[position].
 */
public class CustomListAdapter extends ArrayAdapter<String> {

	private final Activity context;
	private final String[] itemname;
	private final Integer[] imgid;

	public CustomListAdapter(Activity context, String[] itemname, Integer[] imgid) {
		super(context, R.layout.mylist, itemname);
		this.context = context;
		this.itemname = itemname;
		this.imgid = imgid;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		// Inflates a new row on each call instead of reusing view; false leaves attaching the row
		// to the list.
		View rowView = inflater.inflate(R.layout.mylist, parent, false);

		TextView txtTitle = (TextView) rowView.findViewById(R.id.item);
		ImageView imageView = (ImageView) rowView.findViewById(R.id.icon);

		txtTitle.setText(itemname[position]);
		imageView.setImageResource(imgid[position]);
		return rowView;
	}
}
