/*
 * Shows a fixed set of nine multiple-choice items in an expandable list and requests an
 * interstitial ad when the screen opens. onCreate styles the list, builds the Parent objects in
 * buildDummyData and passes them to loadHosts, which stores them in the shared parents field and
 * installs MyExpandableListAdapter. The adapter reads parents by position to build each group row
 * (prompt, choices, image, checkbox) and its single child row (answer text, image). Ticking a
 * group's checkbox goes through CheckUpdateListener, which writes the flag into the Parent and
 * asks the adapter to redraw, so the tick image follows the stored state. parents must be set
 * before the adapter is asked for rows.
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

/**
 * Screen activity whose list content comes entirely from the in-memory parents list; nothing is
 * read from storage or the network except the ad.
 */
public class Cel24 extends ExpandableListActivity {

	/**
	 * Backing data for every adapter method; it stays null until loadHosts runs, which is why
	 * isEmpty checks for null.
	 */
	private ArrayList<Parent> parents;

	private static final String STR_CHECKED = " has Checked!";
	private static final String STR_UNCHECKED = " has unChecked!";
	/**
	 * Both start at -1 and are overwritten only as a side effect of the adapter's ID lookups.
	 */
	private int ParentClickStatus = -1, ChildClickStatus = -1;


	// ADMOB
	private InterstitialAd interAd;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// One drawable serves as the divider between groups and between children, drawn one pixel
		// high below.
		final Drawable divider = this.getResources().getDrawable(
				R.drawable.line);

		// With the group indicator removed, the row layouts' own images are the only visual cue on
		// each group.
		getExpandableListView().setGroupIndicator(null);
		getExpandableListView().setDivider(divider);
		getExpandableListView().setChildDivider(divider);
		getExpandableListView().setDividerHeight(1);
		this.registerForContextMenu(getExpandableListView());

		// The data is built before loadHosts so that the adapter finds a filled parents list on
		// its first query.
		ArrayList<Parent> demo = buildDummyData();
		this.loadHosts(demo);

		// ADMOB
				interAd = new InterstitialAd(this);
				// The interstitial is created and its load requested in onCreate, so the request
				// starts as soon as the screen opens.
				interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				AdRequest adRequest1 = new AdRequest.Builder().build();
				interAd.loadAd(adRequest1);
				// When the ad finishes loading, the listener calls displayInterstitial, so the ad
				// appears without any user action.
				interAd.setAdListener(new AdListener() {
					public void onAdLoaded() {
						displayInterstitial();
					}
				});
	}
	
	/**
	 * Shows the interstitial only if it has loaded; calling it earlier does nothing.
	 */
	public void displayInterstitial() {
	      if (interAd.isLoaded()) {
	          interAd.show();
	      }
	}

	/**
	 * Builds nine Parent objects, one per loop pass, each holding a prompt in text1, four
	 * newline-separated choices labelled a. to d. in text2, and a list with exactly one Child
	 * holding the answer text.
	 */
	private ArrayList<Parent> buildDummyData() {

		ArrayList<Parent> list = new ArrayList<Parent>();

		// Runs for i = 1 to 9, one Parent for each question of this set.
		for (int i = 1; i < 10; i++) {

			// A fresh Parent per pass; each branch fills it, so for i from 1 to 9 every Parent
			// gets a name, texts and children.
			Parent host = new Parent();
			
			// The name is the loop counter as a string, "1" to "9"; the adapter appends it to
			// "setting" to pick each row's image, so pass 4 shows drawable setting4.
			if(i==1){
				host.setName("" + i);
				host.setText1("31) '\u092c\u0949\u092f\u0928\u094d\u200d\u0938\u0940' \u0915\u093f\u0938\u0915\u0940 \u0916\u094b\u091c \u0939\u0948?");
				host.setText2("a. \u0928\u094d\u200d\u092f\u0942\u091f\u0928 \nb. \u0906\u0930\u094d\u0915\u093f\u092e\u093f\u0921\u093f\u0938 \nc. \u0906\u0907\u0928\u094d\u200d\u0938\u094d\u200d\u091f\u093e\u0907\u0928 \nd. \u0917\u0945\u0932\u093f\u0932\u093f\u0913");
				host.setChildren(new ArrayList<Child>());

				// CHILDREN
					Child child = new Child();
					// The child gets the same name as its parent, though the row views look up the
					// image from the parent's name.
					child.setName("" + i);
					child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u0906\u0930\u094d\u0915\u093f\u092e\u093f\u0921\u093f\u0938");
					host.getChildren().add(child);
			}
			
			else if(i==2){
				host.setName("" + i);
				host.setText1("32) \u092f\u0926\u093f \u0915\u093f\u0938\u0940 \u0924\u094d\u0930\u093f\u0915\u094b\u0923 \u0915\u0940 \u0938\u092d\u0940 \u092d\u0941\u091c\u093e\u090f\u0902 \u0938\u092e\u093e\u0928 \u0939\u0948\u0902 \u0924\u094b \u0935\u0939 \u0915\u0939\u0932\u093e\u092f\u0947\u0917\u093e");
				host.setText2("a. \u0935\u093f\u0937\u092e\u092d\u0941\u091c \nb. \u0938\u092e\u092c\u093e\u0939\u0941 \nc. \u0938\u092e\u0926\u094d\u0935\u093f\u092c\u093e\u0939\u0941 \nd. \u0909\u092a\u0930\u094b\u0915\u094d\u200d\u0924 \u092e\u0947\u0902 \u0938\u0947 \u0915\u094b\u0908 \u0928\u0939\u0940\u0902");
				host.setChildren(new ArrayList<Child>());

				// CHILDREN
					Child child = new Child();
					child.setName("" + i);
					child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u0938\u092e\u092c\u093e\u0939\u0941");
					host.getChildren().add(child);
			}
			
			else if(i==3){
				host.setName("" + i);
				host.setText1("33) \u0928\u093f\u092e\u094d\u200d\u0928\u0932\u093f\u0916\u093f\u0924 \u092e\u0947\u0902 \u0915\u094c\u0928\u0938\u093e \u0905\u0902\u0915 9 \u0938\u0947 \u0935\u093f\u092d\u093e\u091c\u093f\u0924 \u0915\u093f\u092f\u093e \u091c\u093e \u0938\u0915\u0924\u093e \u0939\u0948?");
				host.setText2("a. 9918 \nb. 3663 \nc. 7128 \nd. \u0909\u092a\u0930\u094b\u0915\u094d\u200d\u0924 \u0938\u092d\u0940");
				host.setChildren(new ArrayList<Child>());

				// CHILDREN
					Child child = new Child();
					child.setName("" + i);
					child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u0909\u092a\u0930\u094b\u0915\u094d\u200d\u0924 \u0938\u092d\u0940");
					host.getChildren().add(child);
			}
			
			else if(i==4){
				host.setName("" + i);
				host.setText1("34) \u0939\u0930\u0940 \u0928\u0947 12 \u0926\u0930\u094d\u091c\u0928 \u0915\u0947\u0932\u0947 \u0916\u0930\u0940\u0926\u0947\u0964 \u092f\u0926\u093f \u0939\u0930 \u0938\u0939\u092d\u093e\u0917\u0940 \u0915\u094b \u0926\u094b \u0915\u0947\u0932\u0947 \u0926\u093f\u092f\u0947 \u0917\u092f\u0947 \u0924\u094b \u0915\u093f\u0924\u0928\u0947 \u0938\u0939\u092d\u093e\u0917\u0940 \u0925\u0947?");
				host.setText2("a. 6 \nb. 68 \nc. 72 \nd. 78");
				host.setChildren(new ArrayList<Child>());

				// CHILDREN
					Child child = new Child();
					child.setName("" + i);
					child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : 72");
					host.getChildren().add(child);
			}
			
			else if(i==5){
				host.setName("" + i);
				host.setText1("35) \u090f\u0915 \u092e\u094b\u092c\u093e\u0908\u0932 \u0928\u0902\u092c\u0930 \u092e\u0947\u0902 \u0915\u093f\u0924\u0928\u0947 \u0905\u0902\u0915 \u0939\u094b\u0924\u0947 \u0939\u0948\u0902?");
				host.setText2("a. 8 \nb. 9 \nc. 10 \nd. 12");
				host.setChildren(new ArrayList<Child>());

				// CHILDREN
					Child child = new Child();
					child.setName("" + i);
					child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : 10");
					host.getChildren().add(child);
			}
			
			else if(i==6){
				host.setName("" + i);
				host.setText1("36) \u0928\u093f\u092e\u094d\u200d\u0928\u0932\u093f\u0916\u093f\u0924 \u092e\u0947\u0902 \u0938\u0947 \u0915\u094c\u0928\u0938\u093e \u0905\u0902\u0915 \u0938\u092c\u0938\u0947 \u091b\u094b\u091f\u093e \u0939\u0948?");
				host.setText2("a. 1.506 \nb. 1.516 \nc. 1.5006 \nd. 1.5013");
				host.setChildren(new ArrayList<Child>());

				// CHILDREN
					Child child = new Child();
					child.setName("" + i);
					child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : 1.5006");
					host.getChildren().add(child);
			}
			
			else if(i==7){
				host.setName("" + i);
				host.setText1("37) 50 \u0915\u093e 15 \u092a\u094d\u0930\u0924\u093f\u0936\u0924 \u092c\u0924\u093e\u090f\u0902");
				host.setText2("a. \u20b95 \nb. \u20b97.5 \nc. \u20b910 \nd. \u20b912.5");
				host.setChildren(new ArrayList<Child>());

				// CHILDREN
					Child child = new Child();
					child.setName("" + i);
					child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u20b97.5");
					host.getChildren().add(child);
			}
			
			else if(i==8){
				host.setName("" + i);
				host.setText1("38) \u091c\u093e\u092a\u093e\u0928 \u0915\u0940 \u0930\u093e\u091c\u0927\u093e\u0928\u0940 \u0939\u0948");
				host.setText2("a. \u0905\u092c\u0942 \u0927\u093e\u092c\u0940 \nb. \u091f\u094b\u0915\u093f\u092f\u094b \nc. \u092c\u0948\u0902\u0915\u093e\u0915 \nd. \u0915\u093e\u0920\u092e\u093e\u0902\u0921\u0942");
				host.setChildren(new ArrayList<Child>());

				// CHILDREN
					Child child = new Child();
					child.setName("" + i);
					child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u091f\u094b\u0915\u093f\u092f\u094b");
					host.getChildren().add(child);
			}
			
			else if(i==9){
				host.setName("" + i);
				host.setText1("39) \u0928\u093f\u092e\u094d\u200d\u0928\u0932\u093f\u0916\u093f\u0924 \u092e\u0947\u0902 \u0938\u0947 \u092d\u093e\u0930\u0924\u092d\u0942\u092e\u093f \u0915\u093e \u092a\u0942\u0930\u094d\u0935\u0940 \u091b\u094b\u0930 \u0915\u094c\u0928\u0938\u093e \u0939\u0948?");
				host.setText2("a. \u0915\u093f\u092c\u093f\u0925\u0942, \u0905\u0930\u0942\u0923\u093e\u091a\u0932 \u092a\u094d\u0930\u0926\u0947\u0936 \nb. \u0917\u0941\u0939\u093e\u0930 \u092e\u094b\u091f\u093e \u0915\u093e \u092a\u0936\u094d\u091a\u093f\u092e\u0940 \u092d\u093e\u0917, \u0917\u0941\u091c\u0930\u093e\u0924 \nc. \u0938\u093f\u092f\u093e\u091a\u0940\u0928 \u0917\u094d\u200d\u0932\u0947\u0936\u093f\u092f\u0930 \nd. \u0907\u0902\u0926\u093f\u0930\u093e \u092a\u0949\u0907\u0902\u091f, \u0917\u094d\u0930\u0947\u091f \u0928\u093f\u0915\u094b\u092c\u093e\u0930, \u0905\u0902\u0921\u092e\u093e\u0928 \u090f\u0935\u0902 \u0928\u093f\u0915\u094b\u092c\u093e\u0930 \u0926\u094d\u0935\u0940\u092a\u0938\u092e\u0942\u0939");
				host.setChildren(new ArrayList<Child>());

				// CHILDREN
					Child child = new Child();
					child.setName("" + i);
					child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u0915\u093f\u092c\u093f\u0925\u0942, \u0905\u0930\u0942\u0923\u093e\u091a\u0932 \u092a\u094d\u0930\u0926\u0947\u0936");
					host.getChildren().add(child);
			}
			
			// Added in loop order, so list position p holds the Parent named p + 1.
			list.add(host);
		}

		// Always nine entries, each with one child.
		return list;
	}

	/**
	 * Installs the data; a null argument is ignored and leaves the current list and adapter
	 * unchanged.
	 */
	private void loadHosts(ArrayList<Parent> newParent) {

		if (newParent == null)
			return;

		// The adapter reads this field directly, so replacing it changes what every later row
		// shows.
		parents = newParent;

		// The first call creates and sets the adapter; later calls reuse it and only ask it to
		// redraw.
		if (this.getExpandableListAdapter() == null) {
			MyExpandableListAdapter adapter = new MyExpandableListAdapter();
			this.setListAdapter(adapter);
		} else {
			((MyExpandableListAdapter) getExpandableListAdapter())
					.notifyDataSetChanged();
		}
	}

	/**
	 * One listener per group row, bound to that row's Parent so a toggle updates the right object.
	 */
	private class CheckUpdateListener implements CompoundButton.OnCheckedChangeListener {

		private final Parent parent;

		private CheckUpdateListener(Parent parent) {
			this.parent = parent;
		}

		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			Log.i("onCheckedChanged", "isChecked: " + isChecked);
			// The Parent is updated before the redraw so that getGroupView reads the new state and
			// swaps the tick image.
			parent.setChecked(isChecked);
			((MyExpandableListAdapter) getExpandableListAdapter())
					.notifyDataSetChanged();
		}

	}

	// An expandable list adapter
	private class MyExpandableListAdapter extends BaseExpandableListAdapter {

		/**
		 * Built once from the activity and reused for every group and child row.
		 */
		private LayoutInflater inflater;

		public MyExpandableListAdapter() {
			// Create inflater
			inflater = LayoutInflater.from(Cel24.this);
		}

		/**
		 * Throws if either position is out of range; the list view only asks within the counts
		 * reported below.
		 */
		@Override
		public Object getChild(int groupPosition, int childPosition) {
			// Get the current child (for a group at a given position)
							
			return parents.get(groupPosition).getChildren().get(childPosition);

		}

		/**
		 * The child position is the ID, which is valid as stable because each group's children
		 * never change.
		 */
		@Override
		public long getChildId(int groupPosition, int childPosition) {
			// Get the ID for the current child (for a group at a given
			// position)

			if(ChildClickStatus!= childPosition){
				// Records the last child position whose ID was asked for.
				ChildClickStatus = childPosition;
			}
			
			return childPosition;
		}

		/**
		 * A Parent whose children list is null counts as having 0 children instead of failing;
		 * here every group has 1.
		 */
		@Override
		public int getChildrenCount(int groupPosition) {
			// Get the number of children in a group

			int len = 0;
			if (parents.get(groupPosition).getChildren() != null) {
				len = parents.get(groupPosition).getChildren().size();
			}
			return len;
		}

		/**
		 * Returns the Parent itself and logs the position.
		 */
		@Override
		public Object getGroup(int groupPosition) {

			Log.i("Parent", groupPosition + "=  getGroup ");
			return parents.get(groupPosition);
		}

		@Override
		public int getGroupCount() {
			// Get the number of groups

			return parents.size();
		}

		/**
		 * The group position is the ID, stable because the list is fixed after loadHosts.
		 */
		@Override
		public long getGroupId(int groupPosition) {
			// Get the ID for a group

			Log.i("Parent", groupPosition + "=  getGroupId " + ParentClickStatus);
			// Keeps the last queried group position, except that position 0 is stored as -1:
			// asking for group 3 leaves 3, asking for group 0 leaves -1.
			ParentClickStatus = groupPosition;
			
			if (ParentClickStatus == 0) {
				ParentClickStatus = -1;
			}

			return groupPosition;

		}

		@Override
		public void notifyDataSetChanged() {

			super.notifyDataSetChanged();
		}

		/**
		 * Counts a null list as empty, which covers any query made before loadHosts sets parents.
		 */
		@Override
		public boolean isEmpty() {

			return ((parents == null) || parents.isEmpty());
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {

			return true;
		}

		/**
		 * True here because IDs equal positions and the data does not move after loading.
		 */
		@Override
		public boolean hasStableIds() {

			return true;
		}

		/**
		 * Inflates a new child row on every call instead of reusing convertView, so no earlier
		 * state is carried over.
		 */
		@Override
		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			// Get the Child object that is tied to this view

			Parent group = parents.get(groupPosition);
			// Each group has exactly one child, so childPosition is 0 in practice.
			Child child = group.getChildren().get(childPosition);

			// Inflate the childrow.xml file for child rows
			convertView = inflater.inflate(R.layout.childrow, parent, false);
			// Display Child Text

			TextView textView = (TextView) convertView.findViewById(R.id.text1);

			// text1
			textView.setText(child.getText1());
			
			ImageView iv = (ImageView) convertView.findViewById(R.id.image);
			// Builds a full "package:type/entry" name, so the null type and package arguments are
			// not needed; for group "4" it asks for drawable setting4. getIdentifier returns 0
			// when no such resource exists.
			int res = getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting"+ group.getName(), null, null);
			iv.setImageResource(res);
			
			return convertView;
		}

		/**
		 * Also inflates a fresh row each time, so the checkbox has no listener until one is
		 * attached below.
		 */
		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			// Get the Parent object that is tied to this view
			Parent group = parents.get(groupPosition);
			convertView = inflater.inflate(R.layout.grouprow, parent, false);

			// text1
			TextView textView = (TextView) convertView.findViewById(R.id.text1);
			// The prompt goes in text1 and the four choices in text.
			textView.setText(group.getText1());

			// text
			TextView textView1 = (TextView) convertView.findViewById(R.id.text);
			textView1.setText(group.getText2());

			ImageView iv = (ImageView) convertView.findViewById(R.id.image);
			// Uses the same name-based lookup as the child row, so a group and its child show the
			// same image.
			int res = getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting"+ group.getName(), null, null);
				iv.setImageResource(res);
			
			
			// The tick image mirrors the stored checked flag: rightcheck when checked,
			// button_check otherwise.
			ImageView iv1 = (ImageView) convertView.findViewById(R.id.rightcheck);
			if (group.isChecked()) {
				int res1 = getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/rightcheck", null, null);
				iv1.setImageResource(res1);
			} else {
				int res1 = getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/button_check", null, null);
				iv1.setImageResource(res1);
			}
			
			CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
			// The state is set before the listener is attached, so restoring it does not fire
			// CheckUpdateListener and cause another redraw.
			checkBox.setChecked(group.isChecked());
			// A new listener per built row captures the current Parent; a toggle updates it and
			// triggers a redraw that rebuilds this row.
			checkBox.setOnCheckedChangeListener(new CheckUpdateListener(group));

			return convertView;
		}

		/**
		 * Every row counts as enabled, matching isChildSelectable returning true.
		 */
		@Override
		public boolean areAllItemsEnabled() {
			return true;
		}

	}

}
