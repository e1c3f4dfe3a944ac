/*
 * Shows ten fixed multiple-choice quiz questions in an expandable list. Each group row holds a
 * question and its options, and its single child row reveals the answer. onCreate styles the list
 * and builds the data with buildDummyData. It passes that data to loadHosts, which installs
 * MyExpandableListAdapter, and then starts loading an interstitial ad that is shown once it loads.
 * The adapter reads the shared parents list for every count, id and row, and each group checkbox
 * writes its state back into its Parent before asking the adapter to redraw.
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

public class Cel50 extends ExpandableListActivity {

	private static final String STR_UNCHECKED = " has unChecked!";
	private static final String STR_CHECKED = " has Checked!";
	/**
	 * Rewritten by getGroupId on every id lookup: position 0 is stored as -1, and any other
	 * position is stored as is.
	 */
	private int ParentClickStatus = -1;
	/**
	 * Set by getChildId to the last child position asked for.
	 */
	private int ChildClickStatus = -1;
	/**
	 * The single source for the adapter's counts and rows, assigned by loadHosts; rows are rebuilt
	 * from it on each refresh, so a Parent's checked flag is the only place a tick survives.
	 */
	private ArrayList<Parent> parents;
	private InterstitialAd interAd;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The same drawable separates group rows and child rows, and setDividerHeight(1) then
		// forces it to one pixel thick.
		Drawable devider = getResources().getDrawable(R.drawable.line);
		// Removes the default expand arrow; the group layout shows its own images instead.
		getExpandableListView().setGroupIndicator(null);
		this.getExpandableListView().setDivider(devider);
		getExpandableListView().setChildDivider(devider);
		getExpandableListView().setDividerHeight(1);
		registerForContextMenu(getExpandableListView());

		// The data must exist before loadHosts, because the adapter created there reads parents as
		// soon as the list asks for counts.
		ArrayList<Parent> demo = buildDummyData();
		loadHosts(demo);
		
	
		// Create the interstitial.
		interAd = new InterstitialAd(this);
		interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interAd.loadAd(adRequest);
		// The listener calls displayInterstitial from onAdLoaded, so the ad appears by itself as
		// soon as loading completes.
		interAd.setAdListener(new AdListener() {
			public void onAdLoaded() {
				displayInterstitial();
			}
		});

	}
	/**
	 * Does nothing until the ad has loaded, so an early call cannot show an empty interstitial.
	 */
	public void displayInterstitial() {
		if (interAd.isLoaded()) {
			interAd.show();
		}
	}
	/*
	 * metoda care construieste datele buildDummyData
	 */

	private ArrayList<Parent> buildDummyData() {
		// Positions 1 to GROUP each get one Parent; only numbers 1 to 10 have an if-branch, so
		// raising GROUP would add Parents with no text and no children list.
		final int GROUP = 10;

		ArrayList<Parent> demo = new ArrayList<Parent>();
		for (int i = 1; i < GROUP + 1; i++) {
			Parent p = new Parent();
			// Every branch follows one pattern: the name is the position as a string (i = 3 gives
			// "3"), text1 is the question, text2 holds the four options split by newlines, and a
			// single Child carries the answer with the same name.
			if ((i) == 1) {
				
				p.setName("" + i);
				p.setText1("41) 80389, के निकटतम हजार का सन्निकट मान बताएं।");
				p.setText2("a. 80380 \nb. 80300 \nc. 80000 \nd. 81000");

				// The list is created before getChildren().add, so the add has a list to write to.
				p.setChildren(new ArrayList<Child>());
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("सही उत्तर है : 80000");
				p.getChildren().add(ch);
			} else if ((i) == 2) {
				
				
				p.setName("" + i);
				p.setText1("42) वीडियो गेम का आविष्कार किसने किया था?");
				p.setText2("a. विलियम शॉकले \nb. विलियम हिगिनबोथम \nc. विलियम मरडॉक \nd. बिलबर राइट");
				p.setChildren(new ArrayList<Child>());
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("सही उत्तर है : विलियम हिगिनबोथम");

				p.getChildren().add(ch);
			}else if ((i) == 3) {
				
				
				p.setName("" + i);
				p.setText1("43) कृषि के कामों में ज्यादातर किस वाहन का इस्तेमाल किया जाता है?");
				p.setText2("a. जीप \nb. ट्रेन \nc. ट्रैक्टर \nd. एम्बुलेंस");
				p.setChildren(new ArrayList<Child>());
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("सही उत्तर है : ट्रैक्टर");

				p.getChildren().add(ch);
			}
			else if ((i) == 4) {
				
				p.setName("" + i);
				p.setText1("44) जल में घुलनशील वस्तु ज्ञात करें।");
				p.setText2("a. तेल \nb. रेत \nc. दूध \nd. लकड़ी का बुरादा");
				p.setChildren(new ArrayList<Child>());
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("सही उत्तर है : दूध");
				p.getChildren().add(ch);

			} 

			else if ((i) == 5) {
				
				p.setName("" + i);
				p.setText1("45) XIX राष्ट्र मंडल खेलों (दिल्ली 2010) में किस देश ने सबसे अधिक संख्या में स्वर्ण पदक जीते?");
				p.setText2("a. ऑस्ट्रेलिया \nb. कनाडा \nc. इंग्लैंड \nd. भारत");
				p.setChildren(new ArrayList<Child>());
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("सही उत्तर है : ऑस्ट्रेलिया");

				p.getChildren().add(ch);
			}
		else if ((i) == 6) {
				
				
				p.setName("" + i);
				p.setText1("46) यदि परिणाम के रूप में 128 चाहिए तो निम्नलिखित में से कौन सा सही है?");
				p.setText2("a. 2 x 4 x 6 x 8 \nb. 8 x 6 x 3 \nc. 2 x 4 x 16 \nd. 2 x 3 x 3 x 3 x 4");
				p.setChildren(new ArrayList<Child>());
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("सही उत्तर है : 2 x 4 x 16");

				p.getChildren().add(ch);
			}
		else if ((i) == 7) {
				
				
				p.setName("" + i);
				p.setText1("47) स्वामी एंड फ्रेंड्स नामक पुस्तक किसने लिखी?");
				p.setText2("a. सरोजिनी नायडू \nb. कालिदास \nc. आर के नारायण \nd. कबीरदास");
				p.setChildren(new ArrayList<Child>());
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("सही उत्तर है : आर के नारायण");

				p.getChildren().add(ch);
			} else if ((i) == 8) {
				
				
				p.setName("" + i);
				p.setText1("48) निम्नलिखित में से कौन सा खाना पकाने का तरीका नहीं है?");
				p.setText2("a. रोस्टिंग \nb. फ्राइंग \nc. बेकिंग \nd. उपरोक्त में से कोई नहीं");
				p.setChildren(new ArrayList<Child>());
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("सही उत्तर है : उपरोक्त में से कोई नहीं");

				p.getChildren().add(ch);
			} else if ((i) == 9) {
				
				
				p.setName("" + i);
				p.setText1("49) मलेरिया, डेंगू, चिकनगुनिया का प्रसार किसके द्वारा होता है?");
				p.setText2("a. पालतू कुत्ता \nb. सूअर \nc. बिल्ली \nd. मच्छर");
				p.setChildren(new ArrayList<Child>());
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("सही उत्तर है : मच्छर");

				p.getChildren().add(ch);
			}else if ((i) == 10) {
				
				
				p.setName("" + i);
				p.setText1("50) कृत्रिम पांव के साथ सफल भारतीय नर्तकी कौन हैं?");
				p.setText2("a. रागमयी \nb. सुधा चन्द्रन \nc. सारदा \nd. प्रीती");
				p.setChildren(new ArrayList<Child>());
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("सही उत्तर है : सुधा चन्द्रन");

				p.getChildren().add(ch);
			}


			// Parents are added in loop order, so group position p maps to the question built for
			// i = p + 1.
			demo.add(p);
		}
		return demo;
	}

	/**
	 * A null argument returns early and leaves both parents and the adapter unchanged.
	 */
	private void loadHosts(ArrayList<Parent> newParents) {
		if (newParents == null)
			return;

		parents = newParents;

		// check for ExpandableListAdapter
		if (this.getExpandableListAdapter() == null) {
			//This is Simple Adapter for ExpandableListView
			// Set up our adapter
			MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();
			// The first call installs a new adapter; later calls only tell the existing one that
			// parents has been replaced.
			this.setListAdapter(mAdapter);
		} else {
			// For Updating the List
			((MyExpandableListAdapter) getExpandableListAdapter()).notifyDataSetChanged();
		}
	}

	private class MyExpandableListAdapter extends BaseExpandableListAdapter {
		// Sample usage of Inflating Layout with Expandable List Activity
		private LayoutInflater inflater;

		public MyExpandableListAdapter() {
			// Cache the LayoutInflate to avoid asking for a new one each time.
			inflater = LayoutInflater.from(Cel50.this);
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			// No bounds check is made: positions come from getGroupCount and getChildrenCount,
			// which both read this same list.
			return parents.get(groupPosition).getChildren().get(childPosition);
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			if (ChildClickStatus != childPosition)
				ChildClickStatus = childPosition;

			return childPosition;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// A Parent whose children list was never set counts as having zero children rather
			// than throwing.
			int size = 0;
			if (parents.get(groupPosition).getChildren() != null) {
				size = parents.get(groupPosition).getChildren().size();
			}

			return size;
		}

		/*
		 * This Function used to inflate parent rows view
		 */

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			// convertView is ignored, so each call inflates a fresh row; a recycled row can
			// therefore never keep the checkbox listener of another group.
			final Parent parentData = parents.get(groupPosition);

			// Inflate a new view from XML...
			View v = inflater.inflate(R.layout.grouprow, parent, false);

			// ... so that we can modify it to display specific data
			// for this row in the ListView.
			TextView tv = (TextView) v.findViewById(R.id.text1);
			tv.setText(parentData.getText1());

			TextView tvtxt = (TextView) v.findViewById(R.id.text);
			tvtxt.setText(parentData.getText2());
			ImageView image = (ImageView) v.findViewById(R.id.image);
			// The icon is looked up by name built from the Parent name, so name "3" resolves
			// "com.lanvidor.upscpreparation:drawable/setting3". getIdentifier returns 0 when no
			// such drawable exists.
			image.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting"+parentData.getName(), null, null));

			ImageView rightImage = (ImageView) v.findViewById(R.id.rightcheck);
			// The right-hand image mirrors the stored flag: "rightcheck" when checked, otherwise
			// "button_check".
			if (parentData.isChecked()) {
				rightImage.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/rightcheck", null, null));
				} else {
					rightImage.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/button_check", null, null));
				}
			CheckBox checkbox = (CheckBox) v.findViewById(R.id.checkbox);

			// The checkbox state is set before the listener is attached, so restoring it does not
			// fire onCheckedChanged and write back into the Parent.
			checkbox.setChecked(parentData.isChecked());

			checkbox.setOnCheckedChangeListener(new CheckUpdateListener(parentData));
			return v;
		}

		/**
		 * Holds the Parent of one row, so a tick updates that question even after positions are
		 * looked up again.
		 */
		private final class CheckUpdateListener implements CompoundButton.OnCheckedChangeListener {
			private final Parent parent;

			private CheckUpdateListener(Parent parent) {
				this.parent = parent;
			}

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				Log.i("onCheckedChanged", "isChecked: " + isChecked);
				// The flag is stored first and the adapter is notified afterwards; the redraw
				// rebuilds the row, so the right-hand image switches to match the new state.
				parent.setChecked(isChecked);
				((MyExpandableListAdapter) getExpandableListAdapter()).notifyDataSetChanged();
			}
		};

		@Override
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
			final Parent parentData = parents.get(groupPosition);
			// Each Parent built here has exactly one Child, so childPosition is 0 in practice.
			final Child childData = parentData.getChildren().get(childPosition);

			// Inflate a new view from XML...
			View v = inflater.inflate(R.layout.childrow, parent, false);

			// ... so that we can modify it to display specific data
			// for this row in the ListView.
			TextView tv = (TextView) v.findViewById(R.id.text1);
			tv.setText(childData.getText1());

			ImageView image = (ImageView) v.findViewById(R.id.image);
			// The answer row reuses the group's icon through the same name lookup, so the question
			// and its answer show one image.
			image.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting"+parentData.getName(), null, null));

			return v;
		}

		@Override
		public long getGroupId(int groupPosition) {
			Log.i("Parent", groupPosition + "=  getGroupId " + ParentClickStatus);
			// For example, position 4 stores 4, and position 0 stores -1 in the next step.
			ParentClickStatus = groupPosition;

			if (ParentClickStatus == 0)
				ParentClickStatus = -1;

			return groupPosition;
		}

		@Override
		public void notifyDataSetChanged() {
			// Refresh List rows
			super.notifyDataSetChanged();
		}

		@Override
		public boolean isEmpty() {
			// Covers both the state before loadHosts has run and an empty question list.
			return ((parents == null) || parents.isEmpty());
		}

		@Override
		public boolean areAllItemsEnabled() {
			return true;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

		@Override
		public boolean hasStableIds() {
			// Ids equal positions (getGroupId and getChildId return them directly), which holds
			// steady here because parents is only replaced as a whole.
			return true;
		}

		@Override
		public Object getGroup(int groupPosition) {
			Log.i("Parent", groupPosition + "=  getGroup ");
			return parents.get(groupPosition);
		}

		@Override
		public int getGroupCount() {
			// Throws if called before loadHosts has set parents; loadHosts avoids this by setting
			// parents before installing the adapter.
			return parents.size();
		}

	}

}
