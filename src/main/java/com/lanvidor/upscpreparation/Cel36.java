/*
 * Shows a fixed set of ten Hindi quiz questions in an expandable list. Each group row holds a
 * question with its four options, and its single child row shows the answer. onCreate styles the
 * list, builds the data with buildDummyData and hands it to loadHosts, which stores it in the
 * parents field and installs the inner adapter. Every adapter callback reads parents, so it must
 * be set before the adapter is attached. Ticking a group's checkbox updates that Parent's checked
 * flag and redraws the list, swapping the right-hand check image. An interstitial ad is requested
 * on creation and shown as soon as it loads.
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

public class Cel36 extends ExpandableListActivity {
    private InterstitialAd interAd;

	/**
	 * Written by getGroupId with the last group position it was asked for, except that position 0
	 * is stored as -1.
	 */
	private int ParentClickStatus=-1;
	/**
	 * Written by getChildId with the last child position it was asked for.
	 */
	private int ChildClickStatus=-1;

	private static final String STR_CHECKED = " has Checked!";
	private static final String STR_UNCHECKED = " has unChecked!";
	/**
	 * The data source for the adapter. loadHosts replaces it whole, and adapter callbacks index
	 * into it by group position.
	 */
	private ArrayList<Parent> parents;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Drawable devider = getResources().getDrawable(R.drawable.line);

		// Passing null removes the default expand/collapse arrow from group rows.
		getExpandableListView().setGroupIndicator(null);

		getExpandableListView().setDivider(devider);
		getExpandableListView().setChildDivider(devider);
		// A height of 1 pixel makes the line drawable a thin rule between both group rows and
		// child rows.
		getExpandableListView().setDividerHeight(1);

		// Long presses on list rows will ask this activity for a context menu.
		registerForContextMenu(getExpandableListView());

		ArrayList<Parent> demoParents = buildDummyData();
		// need to load data and prepare displaying content
		loadHosts(demoParents);
		
		// for interstitial_ad
		interAd = new InterstitialAd(this);
		interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		AdRequest adRequest = new AdRequest.Builder().build();

		interAd.loadAd(adRequest);
		// Shows the ad as soon as it finishes loading, not on a later user action.
		interAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});
	}

	public void displayInterstitial() {
		
		// Calls show() only when the ad has loaded; otherwise it does nothing.
		if (interAd.isLoaded()) {
			interAd.show();
		}
	}
	
	/**
	 * Fills one group per position: each i from 1 to 10 picks one hard-coded question, and the
	 * group name is i as text, such as "4". That name later selects the row image. Each filled
	 * group gets exactly one Child carrying the answer line under the same name.
	 */
	private ArrayList<Parent> buildDummyData() {
		// Must agree with the if branches below, because any value of i that no branch handles
		// still adds a group with nothing filled in.
		final int GROUP_COUNT = 10;
		ArrayList<Parent> list = new ArrayList<Parent>();
		Parent group ;
		Child child ;

		// Starts at 1 so that i matches the question number shown in each text.
		for (int i=1; i <= GROUP_COUNT; i++) {
			group = new Parent();
			
			if (i==1) {
				group.setName(i+"");
				group.setText1("1) एक सिलेंडर में कितने कोने होते हैं?");
				group.setText2("a. 0 \nb. 1 \nc. 2 \nd. 3");
				group.setChildren(new ArrayList<Child>());

				child = new Child();
				child.setName(i+"");
				child.setText1("सही उत्तर है : 0");
				group.getChildren().add(child);
			}	else if (i==2) {
				group.setName(i+"");
				group.setText1("2) इनमें से क्या अधिक तेजी से चलेगा?");
				group.setText2("a. घन \nb. षटफलक \nc. गोल वस्तु \nd. शंकु");
				group.setChildren(new ArrayList<Child>());

				child = new Child();
				child.setName(i+"");
				child.setText1("सही उत्तर है : गोल वस्तु");
				group.getChildren().add(child);
			}	else if (i==3) {
				group.setName(i+"");
				group.setText1("3) इनमें से कौन पानी पर तैरता है?");
				group.setText2("a. पत्थर \nb. लोहे की गेंद \nc. लकड़ी का टुकड़ा \nd. गीले कपड़े");
				group.setChildren(new ArrayList<Child>());

				child = new Child();
				child.setName(i+"");
				child.setText1("सही उत्तर है : लकड़ी का टुकड़ा");
				group.getChildren().add(child);
			}	else if (i==4) {
				group.setName(i+"");
				group.setText1("4) भारत ने अपनी अंतरिक्ष यात्रा की शुरूआत किस वर्ष में की?");
				group.setText2("a. 1969 \nb. 1975 \nc. 1982 \nd. 1989");
				group.setChildren(new ArrayList<Child>());

				child = new Child();
				child.setName(i+"");
				child.setText1("सही उत्तर है : 1975");
				group.getChildren().add(child);
			}	else if (i==5) {
				group.setName(i+"");
				group.setText1("5) आधा लीटर कितना होता है?");
				group.setText2("a. 350 मिलीलीटर \nb. 500 मिलीलीटर \nc. 650 मिलीलीटर \nd. 750 मिलीलीटर");
				group.setChildren(new ArrayList<Child>());

				child = new Child();
				child.setName(i+"");
				child.setText1("सही उत्तर है : 500 मिलीलीटर");
				group.getChildren().add(child);
			}	else if (i==6) {
				group.setName(i+"");
				group.setText1("6) 475 ग्राम + 395 ग्राम + 115 ग्राम जोड़ें.");
				group.setText2("a. 965 ग्राम \nb. 975 ग्राम \nc. 985 ग्राम \nd. 995 ग्राम");
				group.setChildren(new ArrayList<Child>());

				child = new Child();
				child.setName(i+"");
				child.setText1("सही उत्तर है : 985 ग्राम");
				group.getChildren().add(child);
			}	else if (i==7) {
				group.setName(i+"");
				group.setText1("7) 12, 21, 31, 42,____ की श्रृंखला में अगली संख्या खोजें.");
				group.setText2("a. 51 \nb. 52 \nc. 53 \nd. 54");
				group.setChildren(new ArrayList<Child>());

				child = new Child();
				child.setName(i+"");
				child.setText1("सही उत्तर है : 54");
				group.getChildren().add(child);
			}	else if (i==8) {
				group.setName(i+"");
				group.setText1("8) हृदय और फेफड़ों की रक्षा करने वाली हड्डियों को कहा जाता है");
				group.setText2("a. कंधे की हड्डी \nb. हंसली \nc. पसलियाँ \nd. त्रिकास्थि");
				group.setChildren(new ArrayList<Child>());

				child = new Child();
				child.setName(i+"");
				child.setText1("सही उत्तर है : पसलियाँ");
				group.getChildren().add(child);
			}	else if (i==9) {
				group.setName(i+"");
				group.setText1("9) 17, 22 और 9 का गुणनफल =");
				group.setText2("a. 3266 \nb. 3366 \nc. 3466 \nd. 3566");
				group.setChildren(new ArrayList<Child>());

				child = new Child();
				child.setName(i+"");
				child.setText1("सही उत्तर है : 3366");
				group.getChildren().add(child);
			}	else if (i==10) {
				group.setName(i+"");
				group.setText1("10) यदि 144 नोट बुक्स 9 बच्चों के बीच वितरित की जाती हैं, तो उनमें से प्रत्येक को कितनी मिलेंगी?");
				group.setText2("a. 14 \nb. 15 \nc. 16 \nd. 17");
				group.setChildren(new ArrayList<Child>());

				child = new Child();
				child.setName(i+"");
				child.setText1("सही उत्तर है : 16");
				group.getChildren().add(child);
			}
			
			// Each group is appended whatever branch ran, so the list always has GROUP_COUNT
			// entries.
			list.add(group);
		}
		return list;
	}	

	/**
	 * A null list is ignored, and the data already loaded stays in place.
	 */
	private void loadHosts(ArrayList<Parent> newParents) {
		if (newParents == null) {
			return;
		}

		parents = newParents;

		if (this.getExpandableListAdapter() == null) {
			// The adapter is created and set only once; later calls just refresh it.
			MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();
			
			this.setListAdapter(mAdapter);
		} else {
			((MyExpandableListAdapter)getExpandableListAdapter()).notifyDataSetChanged();
		}
	}

	/**
	 * Inflates a new view for every row instead of reusing convertView, and reads parents on each
	 * call, so a redraw always reflects the current Parent state.
	 */
	private class MyExpandableListAdapter extends BaseExpandableListAdapter {
		private LayoutInflater inflater;

		public MyExpandableListAdapter() {
			// Create inflators
			inflater = LayoutInflater.from(Cel36.this);  
		}

		public Object getChild(int groupPosition, int childPosition) {
			return parents.get(groupPosition).getChildren().get(childPosition);
		}

		/**
		 * The child id is simply its position within the group.
		 */
		public long getChildId(int groupPosition, int childPosition) {
			if(ChildClickStatus!=childPosition)
			{
				ChildClickStatus=childPosition;
			}
			return childPosition;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition,boolean isLastChild, View convertView, 
			ViewGroup parent) {
			Parent group = parents.get(groupPosition);
			Child child = group.getChildren().get(childPosition);

			// Inflate the layout for this view
			View view = inflater.inflate(R.layout.childrow, parent, false);

			TextView text = (TextView) view.findViewById(R.id.text1);

			text.setText(child.getText1());
			
			// ------for jpges--------
			ImageView image = (ImageView) view.findViewById(R.id.image);
			// Builds a drawable name from the group name, so group "7" looks up setting7. The
			// child row shows the same image as its group. If no drawable has that name,
			// getIdentifier returns 0.
			int Resource_id=getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting"+group.getName(), null, null);
			image.setImageResource(Resource_id);

			
			return view;
		}

		/**
		 * A group whose children list is null reports 0, so it shows no child rows instead of
		 * failing on size().
		 */
		public int getChildrenCount(int groupPosition) {
			int count = 0;
			if (parents.get(groupPosition).getChildren() != null) {
				count = parents.get(groupPosition).getChildren().size();
			}
			return count;
		}


		public Object getGroup(int groupPosition) {
			Log.i("Parent",groupPosition+"=  getGroup ");
			return parents.get(groupPosition);
		}

		/**
		 * Ten groups, as produced by buildDummyData.
		 */
		public int getGroupCount() {
			return parents.size();
		}

		/**
		 * Returns the position as the id. Position 3 leaves ParentClickStatus at 3, while position
		 * 0 leaves it at -1.
		 */
		public long getGroupId(int groupPosition) {
			Log.i("Parent",groupPosition+"=  getGroupId "+ParentClickStatus);
			ParentClickStatus=groupPosition;
			if(ParentClickStatus==0)
				ParentClickStatus=-1;
				return groupPosition;
		}

		public View getGroupView(int groupPosition, boolean isExpanded,View convertView, ViewGroup parent) {
			Parent group = parents.get(groupPosition);

			// Inflate grouprow.xml file for parent rows
			View view = inflater.inflate(R.layout.grouprow, parent, false);
			

			// Get grouprow.xml file elements and set values
			((TextView) view.findViewById(R.id.text1)).setText(group.getText1());
			((TextView) view.findViewById(R.id.text)).setText(group.getText2());

			// ------for jpges--------
			ImageView image = (ImageView) view.findViewById(R.id.image);
			// Same name-based lookup as the child row, keyed on the group name.
			int Resource_id=getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting"+group.getName(), null, null);
			image.setImageResource(Resource_id);

			//--------for image on right---------
			ImageView rightcheck = (ImageView) view.findViewById(R.id.rightcheck);

			// Picks the right-hand image from the checked flag: rightcheck when checked,
			// button_check otherwise.
			if (group.isChecked()){
				int Resource_check=getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/rightcheck", null, null);
				rightcheck.setImageResource(Resource_check);
			} else {
				int Resource_check=getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/button_check", null, null);
				rightcheck.setImageResource(Resource_check);
			}

			// setChecked runs on a freshly inflated checkbox before any listener is attached.
			// Restoring the saved state therefore fires no callback and causes no extra redraw.
			CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
			checkbox.setChecked(group.isChecked());
			checkbox.setOnCheckedChangeListener(new CheckUpdateListener(group));
			return view;
		}

		/**
		 * Ids are positions, and nothing here reorders parents, so each id keeps pointing at the
		 * same row.
		 */
		public boolean hasStableIds() {
			return true;
		}

		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

		@Override
		public boolean areAllItemsEnabled() {
			return true;
		}

		@Override
		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();
		}

		@Override
		public boolean isEmpty() {
			// A list that has not been loaded yet (null) counts as empty, the same as a loaded
			// list with no groups.
			return (parents == null || parents.isEmpty());
		}

		/**
		 * Holds the Parent object itself rather than a position, so the update lands on the row
		 * whose checkbox was toggled.
		 */
		private final class CheckUpdateListener implements CompoundButton.OnCheckedChangeListener {

			private final Parent parent;

			private CheckUpdateListener(Parent parent) {
				this.parent = parent;
			}

			/**
			 * Writes the new state into the Parent, then redraws every row so getGroupView shows
			 * the matching right-hand image.
			 */
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
				Log.i("onCheckedChanged", "isChecked: " + isChecked);
				parent.setChecked(isChecked);

				((MyExpandableListAdapter)Cel36.this.getExpandableListAdapter()).notifyDataSetChanged();
				
			}
		}


	}



}
