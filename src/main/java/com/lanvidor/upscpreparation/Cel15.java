/*
 * Shows ten fixed multiple-choice questions in an expandable list, where each group row holds a
 * question with its four options and its single child row holds the answer. onCreate styles the
 * list, builds the question objects and hands them to loadHosts, which stores them in the shared
 * parents field and installs the inner adapter. Every adapter method reads that same list by
 * position. Each group row carries a checkbox whose listener writes the checked flag back into its
 * Parent and asks the adapter to redraw, which swaps the tick image. An interstitial ad is
 * requested at startup and shown from its loaded callback.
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
 * As an ExpandableListActivity, this class gets its list view, adapter slot and setListAdapter
 * from the base class rather than from a layout file.
 */
public class Cel15 extends ExpandableListActivity {
	private static final String STR_CHECKED = " has Checked!";
	private static final String STR_UNCHECKED = " has unChecked!";
	/**
	 * Backing data for the adapter. It stays null until loadHosts runs, and every row lookup
	 * indexes into it directly.
	 */
	private ArrayList<Parent> parents;
	/**
	 * Holds the last group position passed to getGroupId, starting at -1. It is set back to -1
	 * whenever that position is 0.
	 */
	private int ParentClickStatus = -1;
	/**
	 * Holds the last child position passed to getChildId, starting at -1.
	 */
	private int ChildClickStatus = -1;
	private InterstitialAd interAd;

	/**
	 * The list is styled and filled before the ad request is made, and the ad arrives later
	 * through the listener callback.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Drawable devider = getResources().getDrawable(R.drawable.line);
		// Passing null removes the default expand/collapse arrow, so group rows show only what the
		// grouprow layout provides.
		getExpandableListView().setGroupIndicator(null);
		getExpandableListView().setDivider(devider);
		getExpandableListView().setChildDivider(devider);
		// The same line drawable separates both groups and children, drawn one pixel tall.
		getExpandableListView().setDividerHeight(1);
		registerForContextMenu(getExpandableListView());
		// Build the Parent Child Objects List
		ArrayList<Parent> dummyList = buildDummyData();
		// Load ExpandableList
		loadHosts(dummyList);
		interAd = new InterstitialAd(this);
		interAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		/* Build and assign AdRequest objects to the InterstitialAd instance. */
		AdRequest adRequest1 = new AdRequest.Builder().build();
		interAd.loadAd(adRequest1);
		// listen for the ad loaded callback and display the ad when it loads:
		interAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// displayInterstitial checks isLoaded again before calling show.
				displayInterstitial();
			}
		});
	}

	/**
	 * Shows the interstitial only when the SDK reports a loaded ad. Otherwise it does nothing.
	 */
	public void displayInterstitial() {
		if (interAd.isLoaded()) {
			interAd.show();
		}
	}

	/**
	 * Builds the ten questions. i runs from 1 to 10 inclusive and each value matches exactly one
	 * branch. So every Parent gets a name equal to i, a question in text1, four options "a." to
	 * "d." joined with " \n" in text2, and one Child with the same name carrying the answer
	 * string. For example, i = 3 gives a group named "3", whose group and child rows both load the
	 * drawable named setting3.
	 */
	private ArrayList<Parent> buildDummyData() {
		ArrayList<Parent> list = new ArrayList<Parent>();
		for (int i = 1; i < 11; i++) {
			Parent p = new Parent();
			if (i == 1) {
				p.setName("" + i);
				p.setText1("41) \u0907\u0902\u0926\u094d\u0930\u0927\u0928\u0941\u0937 \u0915\u0947 \u092c\u093e\u0939\u0930\u0940 \u092d\u093e\u0917 \u092a\u0930 \u0926\u093f\u0916\u093e\u0908 \u0926\u0947\u0928\u0947 \u0935\u093e\u0932\u093e \u0930\u0902\u0917 \u0915\u094d\u092f\u093e \u0939\u0948?");
				p.setText2("a. \u092c\u0948\u0902\u0917\u0928\u0940 \nb. \u0928\u0940\u0932\u093e \nc. \u0932\u093e\u0932 \nd. \u0928\u0940\u0932");
				p.setChildren(new ArrayList<Child>());
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u0932\u093e\u0932");
				p.getChildren().add(ch);
			} else if (i == 2) {
				p.setName("" + i);
				p.setText1("42) 42\u00a0X 101\u00a0\u0915\u093e \u0917\u0941\u0923\u0928\u092b\u0932 \u0939\u0948");
				p.setText2("a. 410 \nb. 400 \nc. 280 \nd. 4242");
				p.setChildren(new ArrayList<Child>());
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : 4242");
				p.getChildren().add(ch);
			} else if (i == 3) {
				p.setName("" + i);
				p.setText1("43) FIDE \u0930\u0947\u091f\u093f\u0902\u0917 \u092e\u0947\u0902 1465 \u0936\u0924\u0930\u0902\u091c \u0916\u093f\u0932\u093e\u0921\u093c\u093f\u092f\u094b\u0902 \u092e\u0947\u0902 6 \u0935\u0930\u094d\u0937\u0940\u092f \u0938\u092c\u0938\u0947 \u0915\u092e \u0909\u092e\u094d\u0930 \u0915\u093e \u0916\u093f\u0932\u093e\u0921\u093c\u0940 \u0915\u094c\u0928 \u0939\u0948?");
				p.setText2("a. \u092a\u0930\u093f\u092e\u093e\u0930\u094d\u091c\u0928 \u0928\u093e\u0917\u0940 \nb. \u0926\u0947\u0935 \u0936\u093e\u0939 \nc. \u0915\u094b\u0928\u0947\u0930\u0942 \u0939\u092e\u094d\u092a\u0940 \nd. \u092a\u0947\u0928\u094d\u0926\u093f\u092f\u093e\u0932\u093e \u0939\u0930\u093f\u0915\u0943\u0937\u094d\u0923\u093e");
				p.setChildren(new ArrayList<Child>());
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u0926\u0947\u0935 \u0936\u093e\u0939");
				p.getChildren().add(ch);
			} else if (i == 4) {
				p.setName("" + i);
				p.setText1("44) \u0907\u0928\u092e\u0947\u0902 \u0938\u0947 \u0915\u093f\u0928\u092e\u0947\u0902 \u0917\u0902\u0927 \u0915\u0947 \u0932\u093f\u090f \u0914\u0930 \u0905\u0927\u093f\u0915 \u0930\u093f\u0938\u0947\u092a\u094d\u091f\u0930\u094d\u0938 \u0939\u094b\u0924\u0947 \u0939\u0948?");
				p.setText2("a. \u0916\u0930\u0917\u094b\u0936 \nb. \u0915\u0941\u0924\u094d\u0924\u093e \nc. \u092c\u093e\u0918 \nd. \u092e\u093e\u0928\u0935");
				p.setChildren(new ArrayList<Child>());
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u0915\u0941\u0924\u094d\u0924\u093e");
				p.getChildren().add(ch);
			} else if (i == 5) {
				p.setName("" + i);
				p.setText1("45) 1234, 6464, 3993 \u0914\u0930 1999 \u0915\u093e \u092f\u094b\u0917 \u0939\u0948");
				p.setText2("a. 12880 \nb. 13080 \nc. 13690 \nd. 14180");
				p.setChildren(new ArrayList<Child>());
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : 13690");
				p.getChildren().add(ch);
			} else if (i == 6) {
				p.setName("" + i);
				p.setText1("46) 977 \u0914\u0930 997 \u0915\u093e \u0917\u0941\u0923\u0928\u092b\u0932 \u0939\u0948?");
				p.setText2("a. 966049 \nb. 964069 \nc. 974069 \nd. 984069");
				p.setChildren(new ArrayList<Child>());
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : 974069");
				p.getChildren().add(ch);
			} else if (i == 7) {
				p.setName("" + i);
				p.setText1("47) \u0936\u093f\u0915\u094d\u0937\u093e \u0915\u093e \u0905\u0927\u093f\u0915\u093e\u0930 \u0905\u0927\u093f\u0928\u093f\u092f\u092e 2009 \u0926\u094d\u0935\u093e\u0930\u093e \u092a\u094d\u0930\u0926\u093e\u0928 \u0915\u093f\u092f\u093e \u091c\u093e\u0924\u093e \u0939\u0948?");
				p.setText2("a. \u092f\u0939 \u0938\u0941\u0928\u093f\u0936\u094d\u091a\u093f\u0924 \u0915\u0930\u0924\u0947 \u0939\u0941\u090f \u0936\u093f\u0915\u094d\u0937\u0915\u094b\u0902 \u0915\u0940 \u0935\u093e\u091c\u093f\u092c \u0924\u0948\u0928\u093e\u0924\u0940 \u0915\u093f \u0928\u093f\u0930\u094d\u0926\u093f\u0937\u094d\u091f \u091b\u093e\u0924\u094d\u0930 \u0936\u093f\u0915\u094d\u0937\u0915 \u0905\u0928\u0941\u092a\u093e\u0924 \u092a\u094d\u0930\u0924\u094d\u092f\u0947\u0915 \u0938\u094d\u0915\u0942\u0932 \u0915\u0947 \u0932\u093f\u090f \u092c\u0928\u093e\u090f \u0930\u0916\u093e \u091c\u093e \u0938\u0915\u0947 \nb. \u0909\u091a\u093f\u0924 \u0930\u0942\u092a \u0938\u0947 \u092a\u094d\u0930\u0936\u093f\u0915\u094d\u0937\u093f\u0924 \u0936\u093f\u0915\u094d\u0937\u0915, \u0905\u0930\u094d\u0925\u093e\u0924 \u0905\u092a\u0947\u0915\u094d\u0937\u093f\u0924 \u092a\u094d\u0930\u0935\u0947\u0936 \u0914\u0930 \u0936\u0948\u0915\u094d\u0937\u0923\u093f\u0915 \u092f\u094b\u0917\u094d\u092f\u0924\u093e \u0915\u0947 \u0936\u093f\u0915\u094d\u0937\u0915 \nc. \u0938\u0902\u0935\u093f\u0927\u093e\u0928 \u092e\u0947\u0902 \u0928\u093f\u0939\u093f\u0924 \u092e\u0942\u0932\u094d\u092f\u094b\u0902 \u0915\u0947 \u0905\u0928\u0941\u0930\u0942\u092a \u092a\u093e\u0920\u094d\u092f\u0915\u094d\u0930\u092e \u0915\u093e \u0935\u093f\u0915\u093e\u0938 \nd. \u0909\u092a\u0930\u094b\u0915\u094d\u0924 \u0938\u092d\u0940");
				p.setChildren(new ArrayList<Child>());
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u0909\u092a\u0930\u094b\u0915\u094d\u0924 \u0938\u092d\u0940");
				p.getChildren().add(ch);
			} else if (i == 8) {
				p.setName("" + i);
				p.setText1("48) \u092e\u093e\u0927\u0941\u0930\u0940 \u0915\u094b \u091b\u093e\u0924\u094d\u0930\u0935\u0943\u0924\u094d\u0924\u093f \u0915\u0947 \u0932\u093f\u090f \u0930\u0941. 900 \u0915\u093e \u091a\u0947\u0915 \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0939\u0941\u0906\u0964 \u0935\u0939 \u091a\u0947\u0915 \u0915\u093f\u0924\u0928\u0947 \u0938\u092e\u092f \u0915\u0947 \u0932\u093f\u090f \u091a\u0947\u0915 \u092e\u093e\u0928\u094d\u092f \u0939\u0948?");
				p.setText2("a. \u090f\u0915 \u092e\u0939\u0940\u0928\u093e \nb. \u0926\u094b \u092e\u0939\u0940\u0928\u0947 \nc. \u0924\u0940\u0928 \u092e\u0939\u0940\u0928\u0947 \nd. \u091b\u0939 \u092e\u0939\u0940\u0928\u0947");
				p.setChildren(new ArrayList<Child>());
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u0924\u0940\u0928 \u092e\u0939\u0940\u0928\u0947");
				p.getChildren().add(ch);
			} else if (i == 9) {
				p.setName("" + i);
				p.setText1("49) \u0928\u093f\u092f\u092e\u093f\u0924 \u0936\u093e\u0930\u0940\u0930\u093f\u0915 \u0935\u094d\u092f\u093e\u092f\u093e\u092e \u0915\u093e \u0915\u094d\u092f\u093e \u0932\u093e\u092d \u0939\u0948?");
				p.setText2("a. \u0938\u094d\u0935\u0938\u094d\u0925 \u0935\u0943\u0926\u094d\u0927\u093f \u0914\u0930 \u0935\u093f\u0915\u093e\u0938\u0964 \nb. \u092e\u091c\u092c\u0942\u0924 \u0926\u093f\u0932, \u092e\u093e\u0902\u0938\u092a\u0947\u0936\u093f\u092f\u094b\u0902 \u0914\u0930 \u0939\u0921\u094d\u0921\u093f\u092f\u094b\u0902 \u0915\u093e \u0928\u093f\u0930\u094d\u092e\u093e\u0923\u0964 \nc. \u0939\u0932\u091a\u0932, \u0938\u0902\u0924\u0941\u0932\u0928, \u0938\u092e\u0928\u094d\u0935\u092f \u0914\u0930 \u092a\u094d\u0930\u0924\u093f\u0915\u094d\u0930\u093f\u092f\u093e \u0938\u092e\u092f \u092e\u0947\u0902 \u0938\u0941\u0927\u093e\u0930\u0964 \nd. \u0909\u092a\u0930\u094b\u0915\u094d\u0924 \u0938\u092d\u0940");
				p.setChildren(new ArrayList<Child>());
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u0909\u092a\u0930\u094b\u0915\u094d\u0924 \u0938\u092d\u0940");
				p.getChildren().add(ch);
			} else if (i == 10) {
				p.setName("" + i);
				p.setText1("50) \u092c\u093f\u0915\u094d\u0930\u0940 \u0915\u0947 \u0932\u093f\u090f \u0915\u0941\u091b \u092a\u094d\u0930\u0926\u093e\u0928 \u0915\u0930\u0928\u0947 \u0935\u093e\u0932\u0947 \u0935\u094d\u092f\u0915\u094d\u0924\u093f \u092f\u093e \u0915\u0902\u092a\u0928\u0940 \u0915\u094b \u0915\u0939\u093e \u091c\u093e\u0924\u093e \u0939\u0948");
				p.setText2("a. \u0928\u093f\u0930\u094d\u092e\u093e\u0924\u093e \nb. \u0916\u0930\u0940\u0926\u0926\u093e\u0930 \nc. \u0935\u093f\u0915\u094d\u0930\u0947\u0924\u093e \nd. \u0909\u092a\u0930\u094b\u0915\u094d\u0924 \u0938\u092d\u0940");
				p.setChildren(new ArrayList<Child>());
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u0935\u093f\u0915\u094d\u0930\u0947\u0924\u093e");
				p.getChildren().add(ch);
			}
			// The add happens after the branch, so list order follows i, and that order is the
			// position the adapter later uses.
			list.add(p);
		}
		return list;
	}

	/**
	 * Null input is ignored, leaving any earlier list in place. On the first call there is no
	 * adapter yet, so one is created. On later calls the existing adapter is told to redraw, since
	 * it reads parents directly and holds no copy of the list.
	 */
	private void loadHosts(ArrayList<Parent> newParents) {
		if (newParents == null)
			return;
		parents = newParents;
		if (this.getExpandableListAdapter() == null) {
			// Set The Adpater
			MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();
			// setListAdapter from the base class attaches the adapter to the activity's expandable
			// list view.
			setListAdapter(mAdapter);
		} else {
			// Refresh
			((MyExpandableListAdapter) this.getExpandableListAdapter())
					.notifyDataSetChanged();
		}
	}

	/**
	 * Every callback reads the enclosing activity's parents field, so rows always reflect the list
	 * last passed to loadHosts.
	 */
	private class MyExpandableListAdapter extends BaseExpandableListAdapter {
		private LayoutInflater inflater;

		public MyExpandableListAdapter() {
			// The inflater is taken once from the activity and reused for every row.
			inflater = LayoutInflater.from(Cel15.this);
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			// Throws IndexOutOfBoundsException if either position is outside its list. The list
			// view asks only for positions within the counts reported below.
			return parents.get(groupPosition).getChildren().get(childPosition);
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			// Records the child position being asked about. The id returned is the child position
			// itself.
			if (ChildClickStatus != childPosition) {
				ChildClickStatus = childPosition;

			}

			return childPosition;
		}

		/**
		 * A fresh childrow layout is inflated on every call and convertView is not reused, so each
		 * child row is built from scratch.
		 */
		@Override
		public View getChildView(int groupPosition, final int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			Parent p = parents.get(groupPosition);
			Child c = p.getChildren().get(childPosition);
			convertView = inflater.inflate(R.layout.childrow, parent, false);
			((TextView) convertView.findViewById(R.id.text1)).setText(c
					.getText1());
			ImageView image = (ImageView) convertView.findViewById(R.id.image);
			// The icon is looked up by name at run time, so a group named "7" resolves to drawable
			// setting7. getIdentifier returns 0 when no drawable has that name.
			image.setImageResource(getResources().getIdentifier(
					"com.lanvidor.upscpreparation:drawable/setting"
							+ p.getName(), null, null));
			return convertView;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// A Parent whose children list was never set counts as having no children instead of
			// throwing.
			if (parents.get(groupPosition).getChildren() != null)
				return parents.get(groupPosition).getChildren().size();
			else
				return 0;
		}

		@Override
		public Object getGroup(int groupPosition) {
			Log.i("Parent", groupPosition + "=  getGroup ");
			return parents.get(groupPosition);
		}

		@Override
		public int getGroupCount() {
			// Throws NullPointerException if called before loadHosts has assigned parents.
			return parents.size();
		}

		@Override
		public long getGroupId(int groupPosition) {
			Log.i("Parent", groupPosition + "=  getGroupId " + (ParentClickStatus));
			// Stores the queried group position, then turns position 0 into -1, so after a call
			// for the first group the field holds -1 rather than 0. The returned id is the
			// position itself.
			if (ParentClickStatus != groupPosition) {
				ParentClickStatus = groupPosition;
			}
			if(ParentClickStatus==0){
				ParentClickStatus=-1;
			}
			return groupPosition;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {

			Parent p = parents.get(groupPosition);
			// The group row is inflated fresh each time, like in getChildView, so the checkbox
			// listener set below always belongs to this row's Parent.
			convertView = inflater.inflate(R.layout.grouprow, parent, false);
			((TextView) convertView.findViewById(R.id.text1)).setText(p.getText1());
			((TextView) convertView.findViewById(R.id.text)).setText(p.getText2());
			ImageView image = (ImageView) convertView.findViewById(R.id.image);
			image.setImageResource(getResources().getIdentifier(
					"com.lanvidor.upscpreparation:drawable/setting"
							+ p.getName(), null, null));
			ImageView rightcheck = (ImageView) convertView
					.findViewById(R.id.rightcheck);
			// The tick image mirrors the Parent's checked flag: rightcheck when checked,
			// button_check otherwise.
			if (p.isChecked()) {
				rightcheck.setImageResource(getResources().getIdentifier(
						"com.lanvidor.upscpreparation:drawable/rightcheck", null,
						null));
			} else {
				rightcheck.setImageResource(getResources().getIdentifier(
						"com.lanvidor.upscpreparation:drawable/button_check",
						null, null));
			}

			CheckBox box = ((CheckBox) convertView.findViewById(R.id.checkbox));
			// The box is set to the model value before the listener is attached. This way,
			// restoring the state does not fire CheckUpdateListener and trigger another
			// notifyDataSetChanged.
			box.setChecked(p.isChecked());
			box.setOnCheckedChangeListener(new CheckUpdateListener(p));
			return convertView;
		}

		/**
		 * Ids are positions, which stay valid as long as parents is not reordered.
		 */
		@Override
		public boolean hasStableIds() {
			return true;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

		@Override
		public void notifyDataSetChanged() {
			// Refresh List rows
			super.notifyDataSetChanged();
		}

		@Override
		public boolean isEmpty() {
			// Reports empty both before loadHosts has assigned a list and when the list has no
			// entries.
			return ((parents == null) || parents.isEmpty());
		}

		@Override
		public boolean areAllItemsEnabled() {
			return true;
		}

		/**
		 * Each listener holds the Parent of the row it was created for, so a tap updates that
		 * question's flag.
		 */
		private final class CheckUpdateListener implements
				CompoundButton.OnCheckedChangeListener {
			private final Parent parent;

			private CheckUpdateListener(Parent parent) {
				this.parent = parent;
			}

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				Log.i("onCheckedChanged", "isChecked: " + isChecked);
				// The flag is written before the redraw is requested, so getGroupView reads the
				// new value and swaps the tick image accordingly.
				parent.setChecked(isChecked);
				((MyExpandableListAdapter) getExpandableListAdapter())
						.notifyDataSetChanged();
			}
		}
	}
}
