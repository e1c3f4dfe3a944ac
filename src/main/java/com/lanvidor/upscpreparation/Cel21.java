/*
 * Shows a ten-item multiple-choice quiz in an expandable list: each group row carries a question,
 * its lettered options and a checkbox, and its single child row carries the answer. onCreate
 * styles the list, builds the data with buildDummyData and passes it to loadHosts. loadHosts
 * stores it in the parents field and installs MyExpandableListAdapter, which reads that field for
 * every count and row. Ticking a group's checkbox writes the flag into its Parent and refreshes
 * the list so the check image is redrawn. onCreate also requests an interstitial ad and shows it
 * once it reports loaded.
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

public class Cel21 extends ExpandableListActivity {
	private static final String STR_CHECKED = " has Checked!";
	private static final String STR_UNCHECKED = " has unChecked!";
	/**
	 * Set by getGroupId to the last group position asked for, except that position 0 is stored as
	 * -1, the same value it starts with.
	 */
	private int ParentClickStatus = -1;
	/**
	 * Set by getChildId to the last child position asked for; it starts at -1 until a child id is
	 * first requested.
	 */
	private int ChildClickStatus = -1;
	/**
	 * Shared by loadHosts and the adapter; the adapter reads it directly instead of holding its
	 * own copy, so it must be assigned before the adapter is created.
	 */
	private ArrayList<Parent> parents;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		/** divider drawable used between groups and children */
		Drawable devider = getResources().getDrawable(R.drawable.line);
		/** setting group indictor null for custom indictor */
		getExpandableListView().setGroupIndicator(null);

		// The same line drawable separates both group rows and child rows.
		getExpandableListView().setDivider(devider);
		getExpandableListView().setChildDivider(devider);
		// The divider height is given in pixels, so dividers stay one pixel thick at any screen
		// density.
		getExpandableListView().setDividerHeight(1);

		registerForContextMenu(getExpandableListView());
		// Always yields ten groups, numbered 1 to 10, each with exactly one child.
		ArrayList<Parent> dummyList = buildDummyData();
		// Must run after the divider setup above; it sets the adapter on first use, which fills
		// the list.
		loadHosts(dummyList);
		//***** set inter ad start
		// Create the interstitial ad.
        interAd = new InterstitialAd(this);
        interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Create the ad request and load a new interstitial ad.
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // The listener below is attached after loadAd is called; when the ad reports loaded, it
        // calls displayInterstitial.
        interAd.loadAd(adRequest1);
        // Set the ad listener to display the interstitial ad when it is loaded.
        interAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
        //****** set inter ad end
	}
    
	//******** show interstitial ad start
    private InterstitialAd interAd;
    
 public void displayInterstitial() {
     
     // Shows the ad only when it has finished loading, so a call made before that does nothing.
     if (interAd.isLoaded()) {
    	 interAd.show();
     }
 }
    
    //********* show interstitial ad end

	/**
	 * Adapter that shows each question as a group row with its answer as the
	 * single child row.
	 */
	private class MyExpandableListAdapter extends BaseExpandableListAdapter {

		private LayoutInflater inflater;

		public MyExpandableListAdapter() {
			// The inflater is taken from the enclosing activity, so rows use the activity's theme.
			inflater = LayoutInflater.from(Cel21.this);
		}

		/**
		 * Builds the answer row for one question. It inflates a new childrow layout on each call
		 * rather than reusing convertView, and fills it from the Child at childPosition.
		 */
		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			Parent group = parents.get(groupPosition);
			Child child = group.getChildren().get(childPosition);
			View v = inflater.inflate(R.layout.childrow, parent, false);
			((TextView) v.findViewById(R.id.text1)).setText(child.getText1());
			ImageView image = (ImageView) v.findViewById(R.id.image);
			// The image resource is looked up by name from the group's name. For example, group
			// name "3" gives drawable "setting3". The lookup returns 0 when no drawable has that
			// name.
			image.setImageResource(getResources().getIdentifier(
					"com.lanvidor.upscpreparation:drawable/setting"
							+ group.getName(), null, null));
			return v;
		}

		public Object getChild(int groupPosition, int childPosition) {
			Parent group = parents.get(groupPosition);
			return group.getChildren().get(childPosition);
		}

		public long getChildId(int groupPosition, int childPosition) {
			// Records the last child position requested. The returned id is just the position,
			// which hasStableIds relies on.
			if (ChildClickStatus != childPosition)
				ChildClickStatus = childPosition;
			return childPosition;
		}

		/**
		 * Returns 0 for a group whose children list is null. buildDummyData gives every group one
		 * child, so each count here is 1.
		 */
		public int getChildrenCount(int groupPosition) {
			Parent group = parents.get(groupPosition);
			int size = 0;
			if (group.getChildren() != null)
				size = parents.get(groupPosition).getChildren().size();

			return size;
		}

		public Object getGroup(int groupPosition) {
			Log.i("Parent", groupPosition + "=  getGroup ");

			return parents.get(groupPosition);
		}

		public int getGroupCount() {
			return parents.size();
		}

		/**
		 * Group ids equal positions, for example 4 gives 4. As a side effect, ParentClickStatus
		 * becomes the position, with position 0 mapped to -1.
		 */
		public long getGroupId(int groupPosition) {
			Log.i("Parent",
					groupPosition + "=  getGroupId " + ParentClickStatus);
			ParentClickStatus = groupPosition;
			if (ParentClickStatus == 0)
				ParentClickStatus = -1;
			
			return groupPosition;
		}


		/**
		 * Only delegates to the base class; CheckUpdateListener calls it to redraw rows after a
		 * checkbox change.
		 */
		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();
		}

		public boolean isEmpty() {
			// Treats a null parents list as empty. getGroupCount instead relies on loadHosts
			// having set parents before the adapter exists.
			return ((parents == null) || parents.isEmpty());
		}

		/**
		 * Builds a question row: the question and option text, a numbered image found the same way
		 * as in getChildView, a check image and a checkbox, all from the Parent at groupPosition.
		 */
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parentView) {
			Parent parent = parents.get(groupPosition);

			/** Inflating the custom layout to provide view for group view */
			View v = inflater.inflate(R.layout.grouprow, parentView, false);

			((TextView) v.findViewById(R.id.text1)).setText(parent.getText1());
			((TextView) v.findViewById(R.id.text)).setText(parent.getText2());
			ImageView image = (ImageView) v.findViewById(R.id.image);
			image.setImageResource(getResources().getIdentifier(
					"com.lanvidor.upscpreparation:drawable/setting" + parent.getName(), null, null));
			
			ImageView rightCheck = (ImageView)v.findViewById(R.id.rightcheck);
			// The right-side image mirrors the stored flag: rightcheck when checked, button_check
			// when not.
			if (parent.isChecked()){
				rightCheck.setImageResource(getResources().getIdentifier( "com.lanvidor.upscpreparation:drawable/rightcheck", null, null));
			}else{
				rightCheck.setImageResource(getResources().getIdentifier( "com.lanvidor.upscpreparation:drawable/button_check", null, null));
			}
			
			CheckBox checkbox = (CheckBox) v.findViewById(R.id.checkbox);
			// The saved state is applied before the listener is attached, so setting it here does
			// not fire the new listener.
			checkbox.setChecked(parent.isChecked());
			checkbox.setOnCheckedChangeListener(new CheckUpdateListener(parent));
			    
		    return v;
		}

		/**
		 * Ties one checkbox to the Parent shown in its row, so a tap updates that question's
		 * checked flag.
		 */
		private final class CheckUpdateListener implements CompoundButton.OnCheckedChangeListener {
			private final Parent parent;

			private CheckUpdateListener(com.lanvidor.upscpreparation.Parent parent) {
				this.parent = parent;
			}

			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				Log.i("onCheckedChanged", "isChecked: " + isChecked);

				// The flag is stored in the model first, then the list is refreshed, so the next
				// getGroupView shows the matching check image and checkbox state.
				parent.setChecked(isChecked);
				((MyExpandableListAdapter) getExpandableListAdapter()).notifyDataSetChanged();
				
			}
		}

		/**
		 * Ids are positions, which stay stable because the list is not reordered after loading.
		 */
		public boolean hasStableIds() {
			return true;
		}

		/**
		 * Answer rows report as selectable, so child clicks reach the list.
		 */
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

		public boolean areAllItemsEnabled() {
			return true;
		}

	}

	/**
	 * Builds ten groups in order, with i from 1 to 10. Each group gets name i as a string,
	 * question text, options as lines separated by \n, and a one-element children list holding the
	 * answer with the same name.
	 */
	private ArrayList<Parent> buildDummyData() {
		// ArrayList to Store the groups
		ArrayList<Parent> list = new ArrayList<Parent>();

		// building Group Items
		for (int i = 1; i < 11; i++) { // 1-indexed
			// Every value of i from 1 to 10 matches one branch below, so no group is added without
			// text or children.
			Parent parent = new Parent();

			if (i == 1) {
				parent.setName(i + "");
				parent.setText1("1) 275 \u0915\u0940 \u0924\u0940\u0928 \u0917\u0941\u0928\u093e \u0930\u093e\u0936\u093f \u0915\u094d\u092f\u093e \u0939\u094b\u0924\u0940 \u0939\u0948 ?");
				// Options are joined into one string with line breaks, so a single TextView shows
				// all four choices.
				parent.setText2("a. 725 \nb. 775 \nc. 825 \nd. 875");
				// The children list is created before the child is added, because getChildren() is
				// then used to append to it.
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName(i + "");
				child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : 825");
				parent.getChildren().add(child);
				
			} else if (i == 2) {
				parent.setName(i + "");
				parent.setText1("2) 90 \u0921\u093f\u0917\u094d\u0930\u0940, 60 \u0921\u093f\u0917\u094d\u0930\u0940 \u0914\u0930 25 \u0921\u093f\u0917\u094d\u0930\u0940 \u0915\u0947 \u0915\u094b\u0923 \u0935\u093e\u0932\u0947 \u0924\u094d\u0930\u093f\u0915\u094b\u0923 \u0915\u094b \u0915\u094d\u092f\u093e \u0915\u0939\u094d\u0924\u0947 \u0939\u0948\u0902");
				parent.setText2("a. \u0905\u0927\u093f\u0915 \u0915\u094b\u0923 \u0924\u094d\u0930\u093f\u0915\u094b\u0923 \nb. \u0938\u092e \u0915\u094b\u0923 \u0924\u094d\u0930\u093f\u0915\u094b\u0923 \nc. \u0928\u094d\u092f\u093c\u0942\u0928 \u0915\u094b\u0923 \u0924\u094d\u0930\u093f\u0915\u094b\u0923 \nd. \u0909\u092a\u0930\u094b\u0915\u094d\u0924 \u0915\u094b\u0908 \u0928\u0939\u0940");
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName(i + "");
				child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u0905\u0927\u093f\u0915 \u0915\u094b\u0923 \u0924\u094d\u0930\u093f\u0915\u094b\u0923");
				parent.getChildren().add(child);

			} else if (i == 3) {
				parent.setName(i + "");
				parent.setText1("3) \u0938\u093e\u092e\u093e\u0928\u094d\u092f\u0924: \u0915\u093f\u0924\u0928\u0947 \u092a\u094d\u0930\u0915\u093e\u0930 \u0915\u0947 \u0938\u0930\u094d\u092a \u091c\u093c\u0939\u0930\u0940\u0932\u0947 \u0939\u094b\u0924\u0947 \u0939\u0948\u0902");
				parent.setText2("a. 4 \nb. 22 \nc. 36 \nd. 59");
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName(i + "");
				child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : 4");
				parent.getChildren().add(child);
			} else if (i == 4) {
				parent.setName(i + "");
				parent.setText1("4) \u0928\u093f\u092e\u094d\u0928\u0932\u093f\u0916\u093f\u0924 \u092e\u0947\u0902 \u0938\u0947 \u0915\u094c\u0928 \u0938\u093e \u0935\u093e\u092f\u0941 \u092a\u094d\u0930\u0926\u0942\u0937\u0923 \u0915\u093e \u0915\u093e\u0930\u0923 \u0928\u0939\u0940\u0902 \u0939\u0948?");
				parent.setText2("a. \u0930\u093e\u0938\u093e\u092f\u0928\u093f\u0915 \u0915\u0940\u091f\u0928\u093e\u0936\u0915 \nb. \u0909\u0930\u094d\u0935\u0930\u0915 \u0927\u0942\u0932 \nc. \u0915\u094b\u092f\u0932\u0947 \u0914\u0930 \u091c\u0940\u0935\u093e\u0936\u094d\u092e \u0908\u0902\u0927\u0928 \nd. \u092a\u094c\u0927\u093e\u0930\u094b\u092a\u0923");
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName(i + "");
				child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u092a\u094c\u0927\u093e\u0930\u094b\u092a\u0923");
				parent.getChildren().add(child);
			} else if (i == 5) {
				parent.setName(i + "");
				parent.setText1("5) \u0935\u093f\u0936\u094d\u0935 \u0930\u093f\u0915\u093e\u0930\u094d\u0921 \u092a\u0941\u0938\u094d\u0924\u0915 \u0932\u093f\u092e\u094d\u0915\u093e \u092c\u0941\u0915 \u0906\u092b \u0935\u0930\u094d\u0932\u094d\u0921 \u0930\u093f\u0915\u093e\u0930\u094d\u0921\u0938\u094d \u092a\u094d\u0930\u0915\u093e\u0936\u093f\u0924 \u0939\u0941\u0908?");
				parent.setText2("a. 1986 \nb. 1990 \nc. 1996 \nd. 2000");
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName(i + "");
				child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : 1990");
				parent.getChildren().add(child);
			} else if(i==6){
				parent.setName(i + "");
				parent.setText1("6) \u0906\u0908 \u0915\u094d\u092f\u0942 \u0915\u093e \u0905\u0930\u094d\u0925 \u0939\u0948");
				parent.setText2("a. \u0907\u092e\u094d\u092a\u094d\u0930\u0942\u0935\u094d\u0921 \u0915\u094b\u091f\u093e \nb. \u0907\u0902\u0921\u093f\u092f\u0928 \u0915\u093c\u094d\u0935\u0940\u0928 \nc. \u0907\u0902\u091f\u0930 \u0915\u094d\u0935\u0947\u0936\u094d\u091a\u094d\u0928\u094d\u0938 \nd. \u0907\u0902\u091f\u0947\u0932\u093f\u091c\u0928\u094d\u200d\u0938 \u0915\u094b\u0936\u0902\u091f");
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName(i + "");
				child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u0907\u0902\u091f\u0947\u0932\u093f\u091c\u0928\u094d\u200d\u0938 \u0915\u094b\u0936\u0902\u091f");
				parent.getChildren().add(child);
			}else if(i==7){
				parent.setName(i + "");
				parent.setText1("7) \u092e\u093e\u0928\u0935\u0940 \u0936\u0930\u0940\u0930 \u092e\u0947\u0902 \u0915\u093f\u0921\u0928\u0940 \u0915\u093e\u092e \u0915\u0930\u0924\u0940 \u0939\u0948");
				parent.setText2("a. \u092a\u0902\u092a \nb. \u092b\u093f\u0932\u094d\u200d\u091f\u0930 \nc. \u0935\u0949\u0932\u094d\u200d\u0935 \nd. \u0932\u093f\u0921");
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName(i+"");
				child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u092b\u093f\u0932\u094d\u200d\u091f\u0930");
				parent.getChildren().add(child);
			}else if(i==8){
				parent.setName(i + "");
				parent.setText1("8) \u0928\u093f\u092e\u094d\u200d\u0928\u0932\u093f\u0916\u093f\u0924 \u092e\u0947\u0902 \u0938\u0947 \u0915\u094d\u200d\u092f\u093e \u0905\u091a\u094d\u200d\u091b\u093e\u0908 \u0915\u0939\u0932\u093e\u0924\u0940 \u0939\u0948");
				parent.setText2("a. \u0926\u0942\u0938\u0930\u094b\u0902 \u092a\u0930 \u0926\u092f\u093e \u0915\u0930\u0947\u0902 \nb. \u0915\u094b\u0908 \u092d\u0940 \u0935\u0938\u094d\u200d\u0924\u0941 \u0926\u0940 \u091c\u093e\u0928\u0947 \u092a\u0930 '\u0925\u0945\u0928\u094d\u200d\u0915 \u092f\u0942' \u0915\u0939\u0947\u0902 \nc. \u0938\u092e\u092f \u092a\u0930 \u092a\u0939\u0941\u0901\u091a\u0947\u093e \u092f\u0939 \u0935\u093f\u0936\u094d\u200d\u0935\u0938\u0928\u0940\u092f\u0924\u093e \u090f\u0935\u0902 \u091c\u093f\u092e\u094d\u200d\u092e\u0947\u0926\u093e\u0930\u0940 \u0926\u0930\u094d\u0936\u093e\u0924\u093e \u0939\u0948 \nd. \u0909\u092a\u0930\u094b\u0915\u094d\u200d\u0924 \u0938\u092d\u0940");
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName(i + "");
				child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u0909\u092a\u0930\u094b\u0915\u094d\u200d\u0924 \u0938\u092d\u0940");
				parent.getChildren().add(child);
			}else if(i==9){
				parent.setName(i + "");
				parent.setText1("9) \u0928\u093f\u092e\u094d\u200d\u0928\u0932\u093f\u0916\u093f\u0924 \u092e\u0947\u0902 \u0938\u0947 \u0938\u092c \u0938\u0947 \u092e\u091c\u092c\u0942\u0924 \u0915\u094d\u200d\u092f\u093e \u0939\u0948?");
				parent.setText2("a. \u092a\u094d\u200d\u0932\u093e\u0938\u094d\u091f\u093f\u0915 \u092a\u093e\u0907\u092a \nb. \u0938\u094d\u200d\u091f\u0940\u0932 \u092a\u093e\u0907\u092a \nc. \u0932\u0915\u0921\u093c\u0940 \u0915\u093e \u092a\u093e\u0907\u092a \nd. \u0915\u093e\u0902\u091a \u0915\u093e \u092a\u093e\u0907\u092a");
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName(i + "");
				child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u0938\u094d\u200d\u091f\u0940\u0932 \u092a\u093e\u0907\u092a");
				parent.getChildren().add(child);
			}else if(i==10){
				parent.setName(i + "");
				parent.setText1("10) '\u091f\u094d\u0930\u094d\u0915' \u0936\u092c\u094d\u200d\u0926 \u0938\u0947 \u0938\u0902\u092c\u0927\u093f\u0924 \u0915\u094d\u200d\u092f\u093e \u0939\u0948");
				parent.setText2("a. \u0909\u0921\u093c\u0928\u093e \nb. \u092a\u0930\u093f\u0935\u0939\u0928 \nc. \u0938\u092e\u0941\u0926\u094d\u0930\u0940 \u092f\u093e\u0924\u094d\u0930\u093e \nd. \u0909\u092a\u0930\u094b\u0915\u094d\u200d\u0924 \u0938\u092d\u0940");
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName(i + "");
				child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u092a\u0930\u093f\u0935\u0939\u0928");
				parent.getChildren().add(child);
			}

			// The group is added at index i - 1, so position 0 holds question 1.
			list.add(parent);

		}

		return list;
	}

	/**
	 * A null argument is ignored and leaves the current data and adapter as they are.
	 */
	private void loadHosts(ArrayList<Parent> newParents) {
		if (newParents == null)
			return;

		// Assigned before the adapter is created or refreshed, since the adapter reads this field
		// for every count and row.
		parents = newParents;

		// Check for ExpandableListAdapter object
		if (this.getExpandableListAdapter() == null) {
			// Create ExpandableListAdapter Object
			MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();

			// Set Adapter to ExpandableList Adapter
			this.setListAdapter(mAdapter);
		} else {
			// Refresh ExpandableListView data
			((MyExpandableListAdapter) getExpandableListAdapter())
					.notifyDataSetChanged();
		}
	}

	
}
