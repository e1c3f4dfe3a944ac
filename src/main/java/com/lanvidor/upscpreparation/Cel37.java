/*
 * Shows ten Hindi quiz questions as an expandable list. Each group row carries a question and its
 * four lettered options, and expanding it reveals one child row with the correct answer. onCreate
 * styles the list, builds the data and passes it to loadHosts, which stores it in the shared
 * parents field and installs the inner adapter that reads every position from that list. Each
 * group row has a checkbox whose listener writes the new state back to its Parent and asks the
 * adapter to redraw, so the tick image follows the box. onCreate also requests an interstitial ad
 * and shows it as soon as it finishes loading.
 */
package com.lanvidor.upscpreparation;

import android.app.ExpandableListActivity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Cel37 extends ExpandableListActivity {
	private final static String STR_CHECKED = " has Checked!";
	private final static String STR_UNCHECKED = " has unChecked!";
	private InterstitialAd interAd;

	/**
	 * Shared by the activity and the adapter; it stays null until loadHosts assigns it, and the
	 * adapter's isEmpty allows for that.
	 */
	private ArrayList<Parent> parents;
	/**
	 * Written by getGroupId with the last group position it was asked for, where position 0 is
	 * stored as -1; getChildId updates ChildClickStatus the same way.
	 */
	private int ParentClickStatus=-1;
	private int ChildClickStatus=-1;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// One drawable serves as the separator between groups and between children, drawn 1 pixel
		// high.
		Drawable devider = getResources().getDrawable(R.drawable.line);
		// Hiding the default expand arrow leaves the row layouts' own images as the only visual
		// cue on each group.
		getExpandableListView().setGroupIndicator(null);
		getExpandableListView().setDivider(devider);
		getExpandableListView().setChildDivider(devider);
		getExpandableListView().setDividerHeight(1);
		registerForContextMenu(getExpandableListView());


		// set the adapter
		ArrayList<Parent> dummyList = buildDummyData();
		// This must run before the list is shown, because every adapter method reads parents.
		loadHosts(dummyList);

		// Prepare the interstitial ad
		interAd = new InterstitialAd(this);
		interAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequest1 = new AdRequest.Builder().build();
		// Loading is asynchronous, and the result arrives through the listener attached below.
		interAd.loadAd(adRequest1);

		// Load listener for Interstitial
		interAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// The ad is shown the moment it loads, with no user action, and at most once per
				// load request.
				displayInterstitial();
			}
		});
	}

	/**
	 * The isLoaded guard makes calling this before the ad is ready a no-op.
	 */
	public void displayInterstitial() {
		if (interAd.isLoaded()) {
			interAd.show();
		}
	}

	/**
	 * Builds ten groups, one per i from 1 to 10, each holding one answer child. The name "i" later
	 * picks the row image, for example group 3 uses drawable setting3. The question numbers in the
	 * text start at 11, so i = 1 shows question 11. Each branch attaches an empty children list
	 * and then adds the child through getChildren().
	 */
	private ArrayList<Parent> buildDummyData() {
		ArrayList<Parent> list = new ArrayList<Parent>();
		for (int i = 1; i < 11; i++) {
			Parent group = new Parent();
			if(i==1) {
				group.setName("" + i);
				group.setText1("11) एक मेंढक हर बार 4 फीट कूदता है. 9वीं बार कूदने के बाद, मेंढक कहाँ होगा?");
				group.setText2("a. 32 फीट \nb. 34 फीट \nc. 36 फीट \nd. 38 फीट");
				ArrayList<Child> children = new ArrayList<Child>();

				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : 36 फीट");
				group.setChildren(children);
				group.getChildren().add(child);
			}
			else if(i==2) {
				group.setName("" + i);
				group.setText1("12) एक कलम की कीमत रु. 7.50 से रु. 8.25 तक बढाई गयी. पुरानी और नई कीमत के बीच का अनुपात ज्ञात करें.");
				group.setText2("a. 8: 9 \nb. 9: 10 \nc. 10: 11 \nd. 11: 12");
				ArrayList<Child> children = new ArrayList<Child>();

				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : 10: 11");
				group.setChildren(children);
				group.getChildren().add(child);
			}
			else if(i==3) {
				group.setName("" + i);
				group.setText1("13) आयरन के लिए प्रतीक क्या है");
				group.setText2("a. F \nb. Fe \nc. I \nd. In");
				ArrayList<Child> children = new ArrayList<Child>();

				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : Fe");
				group.setChildren(children);
				group.getChildren().add(child);
			}
			else if(i==4) {
				group.setName("" + i);
				group.setText1("14) निम्नलिखित में से कंप्यूटर द्वारा किया जा सकने वाला कार्य ज्ञात करें.");
				group.setText2("a. डेटा प्रवेश \nb. ऑडियो और वीडियो चलाना \nc. डेटा देखना और बदलना \nd. उपरोक्त सभी");
				ArrayList<Child> children = new ArrayList<Child>();

				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : उपरोक्त सभी");
				group.setChildren(children);
				group.getChildren().add(child);
			}
			else if(i==5) {
				group.setName("" + i);
				group.setText1("15) किताबें कौन लिखता है?");
				group.setText2("a. शिक्षक \nb. लेखक \nc. छात्र \nd. वकील");
				ArrayList<Child> children = new ArrayList<Child>();

				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : लेखक");
				group.setChildren(children);
				group.getChildren().add(child);
			}
			else if(i==6) {
				group.setName("" + i);
				group.setText1("16) पराजय के लिए विपरीत खोजें");
				group.setText2("a. विजय \nb. सफलता \nc. जीत \nd. उपरोक्त सभी");
				ArrayList<Child> children = new ArrayList<Child>();

				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : उपरोक्त सभी");
				group.setChildren(children);
				group.getChildren().add(child);
			}
			else if(i==7) {
				group.setName("" + i);
				group.setText1("17) निम्नलिखित में से बेमेल वास्तु ज्ञात करें.");
				group.setText2("a. बल्ब \nb. बिजली \nc. ट्यूब लाइट \nd. सीएफएल बल्ब");
				ArrayList<Child> children = new ArrayList<Child>();

				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : बिजली");
				group.setChildren(children);
				group.getChildren().add(child);
			}
			else if(i==8) {
				group.setName("" + i);
				group.setText1("18)  बतखों द्वारा उत्पन्न की जाने वाली ध्वनि है");
				group.setText2("a. क्रोक \nb. ब्लीट \nc. क्वेक \nd. मिआव");
				ArrayList<Child> children = new ArrayList<Child>();

				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : क्वेक");
				group.setChildren(children);
				group.getChildren().add(child);
			}
			else if(i==9) {
				group.setName("" + i);
				group.setText1("19) Far की परम श्रेणी ज्ञात करें");
				group.setText2("a. Far \nb. Farther \nc. Farthest \nd. Farther most");
				ArrayList<Child> children = new ArrayList<Child>();

				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : Farthest");
				group.setChildren(children);
				group.getChildren().add(child);
			}
			else if(i==10) {
				group.setName("" + i);
				group.setText1("20) विश्व मधुमेह दिवस इस तारीख को मनाया जाता है");
				group.setText2("a. 1 नवंबर \nb. 7 नवंबर \nc. 14 नवंबर \nd. 17 नवंबर");
				ArrayList<Child> children = new ArrayList<Child>();

				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : 14 नवंबर");
				group.setChildren(children);
				group.getChildren().add(child);
			}
			// Every group is added whatever branch ran, so the list always ends with exactly ten
			// entries.
			list.add(group);
		}
		return list;
	}

	/**
	 * A null argument returns early and keeps the previous list. The first call creates and
	 * installs the adapter, and later calls only replace the data and notify the adapter already
	 * installed.
	 */
	private void loadHosts(ArrayList<Parent> newParents) {
		if (newParents == null)
			return;

		parents = newParents;

		if (getExpandableListAdapter() == null) {
			MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();
			setListAdapter(mAdapter);
		} else {
			((MyExpandableListAdapter) getExpandableListAdapter())
			.notifyDataSetChanged();
		}

	}


	/**
	 * A Custom adapter that provides child/parent views
	 */
	private class MyExpandableListAdapter extends BaseExpandableListAdapter {

		private LayoutInflater inflater;

		public MyExpandableListAdapter() {
			// The inflater takes the activity as its context, so inflated rows use the activity's
			// theme.
			inflater = LayoutInflater.from(Cel37.this);
		}

		// Return a child view. You can load your custom layout here.
		@Override
		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			Parent group = parents.get(groupPosition);
			Child child = group.getChildren().get(childPosition);

			// A new row is inflated on every call and convertView is never reused. Passing false
			// attaches nothing, which leaves adding the row to the list view.
			View view = inflater.inflate(R.layout.childrow, parent, false);

			TextView tv = (TextView) view.findViewById(R.id.text1);
			tv.setText(child.getText1());
			ImageView image = (ImageView) view.findViewById(R.id.image);
			// The resource is looked up by name at runtime, so the drawable setting plus the group
			// name must exist in the package for the image to appear.
			image.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting"+group.getName(), null, null));

			return view;
		}



		// Return the child at the specified position. You should return the same
		// object you used in getChildView().
		@Override
		public Object getChild(int groupPosition, int childPosition) {
			// Returns the same Child object that getChildView renders for these positions.
			return parents.get(groupPosition).getChildren().get(childPosition);
		}

		// Return the identifier associated with the child at the specified
		// position. 
		@Override
		public long getChildId(int groupPosition, int childPosition) {

			// Records the last child position asked for before returning that position as the id.
			if(ChildClickStatus!=childPosition)
			{  	ChildClickStatus=childPosition; }
			return childPosition;
		}

		// Get the number of children in the specified group.
		@Override
		public int getChildrenCount(int groupPosition) {
			// A group whose children list is null reports 0 children instead of failing.
			int size = 0;
			if (parents.get(groupPosition).getChildren() != null)
				size = parents.get(groupPosition).getChildren().size();
			return size;
		}

		// Get the group associated with the specified group position.
		@Override
		public Object getGroup(int groupPosition) {
			Log.i("Parent", groupPosition+"=  getGroup ");
			return parents.get(groupPosition);
		}


		// Get the number of groups.
		@Override
		public int getGroupCount() {
			return parents.size();
		}

		// Return the identifier associated with the group at the specified
		// position. Position 0 resets the click status to -1.
		@Override
		public long getGroupId(int groupPosition) {
			Log.i("Parent", groupPosition+"=  getGroupId "+ParentClickStatus);
			// The id equals the position; for example, position 4 stores 4 and returns 4, while
			// position 0 stores -1 but still returns 0.
			ParentClickStatus=groupPosition;
			if(ParentClickStatus==0)
				ParentClickStatus=-1;
			return groupPosition;
		}
		
		// Gets a View that displays the given group. This View is only for the group--the Views
				// for the group's children will be fetched using getChildView().
		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			Parent group = parents.get(groupPosition);
			

			// Like child rows, group rows are inflated fresh each time, so no listener or checked
			// state is carried over from an earlier row.
			View view = inflater.inflate(R.layout.grouprow, parent, false);

			TextView tv = (TextView) view.findViewById(R.id.text1);
			tv.setText(group.getText1());
			TextView tv2 = (TextView) view.findViewById(R.id.text);
			tv2.setText(group.getText2());
			ImageView image = (ImageView) view.findViewById(R.id.image);
			image.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting"+group.getName(), null, null));
			ImageView rightcheck = (ImageView) view.findViewById(R.id.rightcheck); 
			// A checked group shows the rightcheck drawable and an unchecked one shows
			// button_check; the choice is remade on every redraw.
			if(group.isChecked()) {
				rightcheck.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/rightcheck", null, null));
			}

		else {
				rightcheck.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/button_check", null, null));
			}
			CheckBox box = (CheckBox) view.findViewById(R.id.checkbox);	        
			// The box is set before the listener is attached, so restoring the saved state does
			// not fire the listener and trigger a needless redraw.
			box.setChecked(group.isChecked());	        
			// Each row gets a listener bound to its own Parent, so a toggle updates the group the
			// row was built for.
			box.setOnCheckedChangeListener(new CheckUpdateListener(group));
			return view;

		}	        

		// Notifies the attached observers that the underlying data set has been changed.
		@Override
		public void notifyDataSetChanged() {

			super.notifyDataSetChanged();

		}
		
		// Whether the adapter holds no groups.
		@Override
		public boolean isEmpty() {
			// Null-safe, so it reports empty both before loadHosts assigns data and when the list
			// holds no groups.
			return parents == null || parents.isEmpty();
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

		@Override
		public boolean hasStableIds() {
			// Ids are the positions themselves, which holds only while groups and children are
			// neither reordered nor removed.
			return true;
		}

		@Override
		public boolean areAllItemsEnabled () {
			return true;
		}
		/**
		 * Binds one CheckBox to the Parent whose checked flag it keeps in step.
		 */
		private final class CheckUpdateListener implements CompoundButton.OnCheckedChangeListener
		{
			/**
			 * Parent that will have its state updated by this listener 
			 */
			private final Parent parent;

			private CheckUpdateListener(Parent parent)
			{
				this.parent = parent;
			}

			/**
			 * This method will be invoked when the checked state of this listener's
			 * checkbox is changed.
			 */
			@Override
			public void onCheckedChanged(CompoundButton buttonView,	boolean isChecked) 
			{

				Log.i("onCheckedChanged", "isChecked: " + isChecked);
				// The model is updated before the redraw, so the rebuilt row reads the new state
				// for both its box and its tick image.
				parent.setChecked(isChecked);
				((MyExpandableListAdapter) getExpandableListAdapter()).notifyDataSetChanged();

			}
		}
	}
}
