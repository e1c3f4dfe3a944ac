/*
 * Shows a fixed set of ten question groups in an expandable list and loads an interstitial ad that
 * appears as soon as it finishes loading. Each group row holds a question and its options, and its
 * single child row holds one answer line. onCreate styles the list, builds the data with
 * buildDummyData and passes it to loadHosts, which stores it in the shared parents field and
 * installs the inner adapter. The adapter reads parents directly for every count and row, so
 * changes reach the screen only after notifyDataSetChanged. Ticking a group's checkbox stores the
 * flag on its Parent and refreshes the list so the tick image follows it.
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
 * ExpandableListActivity supplies getExpandableListView and the
 * setListAdapter/getExpandableListAdapter pair that loadHosts and the checkbox listener rely on.
 */
public class Cel29 extends ExpandableListActivity {

	private static final String STR_CHECKED = " has Checked!";
	private static final String STR_UNCHECKED = " has unChecked!";
	/**
	 * Shared by the activity and its adapter; null until loadHosts runs, and each entry's index
	 * doubles as its group id.
	 */
	private ArrayList<Parent> parents;
	/**
	 * Created in onCreate and read later by displayInterstitial, so onCreate must run before that
	 * method is called.
	 */
	private InterstitialAd interAd;
	/**
	 * Last positions recorded by getGroupId and getChildId; both start at -1, and a group position
	 * of 0 is also stored as -1.
	 */
	private int ParentClickStatus = -1, ChildClickStatus = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// One drawable serves as the divider both between groups and between children, drawn 1
		// pixel high by setDividerHeight below.
		Drawable devider = getResources().getDrawable(R.drawable.line);

		// Null removes the default expand/collapse arrow, so group rows show only their own image,
		// tick image and checkbox.
		getExpandableListView().setGroupIndicator(null);
		getExpandableListView().setDivider(devider);
		getExpandableListView().setChildDivider(devider);
		getExpandableListView().setDividerHeight(1);

		// Registers the list so a long press on a row can open a context menu for it.
		registerForContextMenu(getExpandableListView());

		// Push the data into the activity so that we have it when we need it
		ArrayList<Parent> dummyList = buildDummyData();
		// Must run before any rows are drawn, because the adapter it installs reads parents on
		// every call.
		loadHosts(dummyList);

		// Create the interstitial.
		interAd = new InterstitialAd(this);
		// Identifies which ad slot the interstitial requests; loadAd below uses it.
		interAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		// Create ad request.
		AdRequest adRequest1 = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interAd.loadAd(adRequest1);

		// The listener fires when loading completes, so the ad shows as soon as it is ready rather
		// than waiting for a user action.
		interAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// Goes through the isLoaded check in displayInterstitial before showing.
				displayInterstitial();
			}
		});
	}

	/**
	 * Shows the interstitial only when isLoaded reports true; otherwise it returns without effect,
	 * so an early call just does nothing.
	 */
	public void displayInterstitial() {
		if (interAd.isLoaded()) {
			interAd.show();
		}
	}

	/**
	 * Here we build our data we would like to display.
	 */
	private ArrayList<Parent> buildDummyData() {
		// We need to build a place to hold our data
		final ArrayList<Parent> list = new ArrayList<Parent>();

		// i runs from 1 to 10 and each value matches exactly one branch, so the list ends up with
		// ten parents in that order.
		for (int i = 1; i < 11; i++) {
			final Parent parent = new Parent();
			if (i == 1) {
				// The name is i as text, for example "3" when i is 3; getGroupView and
				// getChildView append it to "setting" to choose the row image.
				parent.setName(i + "");
				// The question label starts at "31)", so on-screen numbering runs 31 to 40 while
				// names run 1 to 10.
				parent.setText1("31) \u0926\u093f\u0932 \u0907\u0938\u0915\u0940 \u0924\u0930\u0939 \u0938\u0947 \u0915\u093e\u092e \u0915\u0930\u0924\u093e \u0939\u0948");
				// Options are joined with "\n" so the four choices appear on separate lines in the
				// group row's second text view.
				parent.setText2("a. \u092a\u093e\u0907\u092a \nb. \u092a\u092e\u094d\u092a \nc. \u091f\u0948\u0902\u0915 \nd. \u0909\u092a\u0930\u094b\u0915\u094d\u0924 \u092e\u0947\u0902 \u0938\u0947 \u0915\u094b\u0908 \u0928\u0939\u0940\u0902");
				// Each parent gets its own list holding exactly one child, so getChildrenCount
				// returns 1 for every group.
				parent.setChildren(new ArrayList<Child>());
				// Add Children here
				final Child child = new Child();
				child.setName(i + "");
				// This answer line is the only text shown in the child row when the group is
				// expanded.
				child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u092a\u092e\u094d\u092a");
				parent.getChildren().add(child);
			} else if (i == 2) {
				parent.setName(i + "");
				parent.setText1("32) -16, -7, 1, 8, 14, _____ \u0936\u094d\u0930\u0943\u0902\u0916\u0932\u093e \u092e\u0947\u0902 \u0905\u0917\u0932\u0940 \u0938\u0902\u0916\u094d\u092f\u093e \u0915\u093e \u092a\u0924\u093e \u0932\u0917\u093e\u090f\u0902");
				// Options here are plain numbers, and the child below repeats one of them as the
				// answer.
				parent.setText2("a. 17 \nb. 18 \nc. 19 \nd. 20");
				parent.setChildren(new ArrayList<Child>());
				// Add Children here
				final Child child = new Child();
				child.setName(i + "");
				child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : 19");
				parent.getChildren().add(child);
			} else if (i == 3) {
				parent.setName(i + "");
				parent.setText1("33) \u0928\u093f\u092e\u094d\u0928\u0932\u093f\u0916\u093f\u0924 \u092e\u0947\u0902 \u0938\u0947 \u0915\u094c\u0928 \u0938\u093e \u0936\u0939\u0930 \u0917\u094b\u0932\u094d\u0921\u0928 \u0938\u093f\u091f\u0940 \u0915\u0939\u0932\u093e\u0924\u093e \u0939\u0948?");
				parent.setText2("a. \u0905\u0939\u092e\u0926\u093e\u092c\u093e\u0926 \nb. \u0905\u092e\u0943\u0924\u0938\u0930 \nc. \u091c\u092f\u092a\u0941\u0930 \nd. \u092e\u0926\u0941\u0930\u0948");
				parent.setChildren(new ArrayList<Child>());
				// Add Children here
				final Child child = new Child();
				child.setName(i + "");
				child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u0905\u092e\u0943\u0924\u0938\u0930");
				parent.getChildren().add(child);
			} else if (i == 4) {
				parent.setName(i + "");
				// The question holds plain digits and a percent sign; the answer child names one
				// of the four options that follow.
				parent.setText1("34) 10500 \u0915\u093e 35% \u0939\u0948");
				parent.setText2("a. 3925 \nb. 3850 \nc. 3675 \nd. 3550");
				parent.setChildren(new ArrayList<Child>());
				// Add Children here
				final Child child = new Child();
				child.setName(i + "");
				child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : 3675");
				parent.getChildren().add(child);
			} else if (i == 5) {
				parent.setName(i + "");
				parent.setText1("35) \u092d\u093e\u0930\u0924\u0940\u092f \u0927\u094d\u0935\u091c \u092e\u0947\u0902 \u0915\u094c\u0928 \u0938\u093e \u0930\u0902\u0917 \u0926\u0947\u0936 \u0915\u0940 \u0924\u093e\u0915\u0924, \u0938\u093e\u0939\u0938 \u0915\u094b \u0907\u0902\u0917\u093f\u0924 \u0915\u0930\u0924\u093e \u0939\u0948?");
				parent.setText2("a. \u0938\u092b\u093c\u0947\u0926 \nb. \u0915\u0947\u0938\u0930 \nc. \u0917\u0939\u0930\u093e \u0939\u0930\u093e \nd. \u0928\u0940\u0932\u093e");
				parent.setChildren(new ArrayList<Child>());
				// Add Children here
				final Child child = new Child();
				child.setName(i + "");
				child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u0915\u0947\u0938\u0930");
				parent.getChildren().add(child);
			} else if (i == 6) {
				parent.setName(i + "");
				parent.setText1("36) \u0928\u093f\u092e\u094d\u0928 \u092e\u0947\u0902 \u0938\u0947 \u0915\u094d\u092f\u093e \u0938\u0939\u0940 \u0939\u0948?");
				parent.setText2("a. \u0939\u092e\u0947\u0936\u093e \u0915\u0947\u0935\u0932 \u092b\u0941\u091f\u092a\u093e\u0925 \u092a\u0930 \u091a\u0932\u0928\u093e \u091a\u093e\u0939\u093f\u090f \nb. \u0939\u092e\u0947\u0936\u093e \u0915\u0947\u0935\u0932 \u091c\u093c\u0947\u092c\u0930\u093e \u0932\u093e\u0907\u0928 \u0938\u0947 \u0938\u0921\u093c\u0915 \u092a\u093e\u0930 \u0915\u0930\u0928\u0940 \u091a\u093e\u0939\u093f\u090f \nc. \u0939\u0930\u093e \u0930\u0902\u0917 \u0915\u0940 \u0930\u094b\u0936\u0928\u0940 \u0915\u093e \u0938\u094d\u092a\u0937\u094d\u091f \u0938\u0902\u0915\u0947\u0924 \u0939\u094b\u0928\u0947 \u092a\u0930 \u0938\u0921\u093c\u0915 \u092a\u093e\u0930 \u0915\u0930\u0928\u0940 \u091a\u093e\u0939\u093f\u090f \nd. \u0909\u092a\u0930\u094b\u0915\u094d\u0924 \u0938\u092d\u0940");
				parent.setChildren(new ArrayList<Child>());
				// Add Children here
				final Child child = new Child();
				child.setName(i + "");
				child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u0909\u092a\u0930\u094b\u0915\u094d\u0924 \u0938\u092d\u0940");
				parent.getChildren().add(child);
			} else if (i == 7) {
				parent.setName(i + "");
				parent.setText1("37) \u0938\u094d\u0915\u0942\u0932\u0940 \u092c\u091a\u094d\u091a\u094b\u0902 \u0915\u0947 \u0932\u093f\u090f \u092e\u0927\u094d\u092f\u093e\u0939\u094d\u0928 \u092d\u094b\u091c\u0928 \u092f\u094b\u091c\u0928\u093e \u0915\u093f\u0938 \u0926\u093f\u0928 \u0936\u0941\u0930\u0942 \u0915\u0940 \u0917\u0908 \u0925\u0940");
				parent.setText2("a. 15 \u0905\u0917\u0938\u094d\u0924 1990 \nb. 15 \u0905\u0917\u0938\u094d\u0924 1992 \nc. 15 \u0905\u0917\u0938\u094d\u0924 1995 \nd. 15 \u0905\u0917\u0938\u094d\u0924 1998");
				parent.setChildren(new ArrayList<Child>());
				// Add Children here
				final Child child = new Child();
				child.setName(i + "");
				child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : 15 \u0905\u0917\u0938\u094d\u0924 1995");
				parent.getChildren().add(child);
			} else if (i == 8) {
				parent.setName(i + "");
				parent.setText1("38) \u092c\u091a\u094d\u091a\u094b\u0902 \u0915\u0947 \u0932\u093f\u090f \u092e\u0941\u092b\u094d\u0924 \u0914\u0930 \u0905\u0928\u093f\u0935\u093e\u0930\u094d\u092f \u0936\u093f\u0915\u094d\u0937\u093e \u0915\u0947 \u0905\u0927\u093f\u0915\u093e\u0930 \u0905\u0927\u093f\u0928\u093f\u092f\u092e \u0915\u0940 \u0928\u093f\u092e\u094d\u0928\u0932\u093f\u0916\u093f\u0924 \u092e\u0947\u0902 \u0938\u0947 \u092a\u094d\u0930\u092e\u0941\u0916 \u0935\u093f\u0936\u0947\u0937\u0924\u093e \u0915\u094d\u092f\u093e \u0939\u0948?");
				parent.setText2("a. \u092d\u093e\u0930\u0924 \u0915\u0947 \u091b\u0939 \u0938\u0947 14 \u0938\u093e\u0932 \u0906\u092f\u0941 \u0935\u0930\u094d\u0917 \u0915\u0947 \u0938\u092d\u0940 \u092c\u091a\u094d\u091a\u094b\u0902 \u0915\u0947 \u0932\u093f\u090f \u0928\u093f: \u0936\u0941\u0932\u094d\u0915 \u0914\u0930 \u0905\u0928\u093f\u0935\u093e\u0930\u094d\u092f \u0936\u093f\u0915\u094d\u0937\u093e \ufffd \nb. \u092a\u094d\u0930\u093e\u0925\u092e\u093f\u0915 \u0936\u093f\u0915\u094d\u0937\u093e \u092a\u0942\u0930\u0940 \u0939\u094b\u0928\u0947 \u0924\u0915 \u0915\u093f\u0938\u0940 \u092c\u091a\u094d\u091a\u0947 \u0915\u094b \u0930\u094b\u0915\u093e, \u0928\u093f\u0937\u094d\u0915\u093e\u0938\u093f\u0924 \u0928\u0939\u0940\u0902 \u0915\u093f\u092f\u093e \u091c\u093e\u090f\u0917\u093e, \ufffd \nc. \u0938\u092d\u0940 \u0928\u093f\u091c\u0940 \u0938\u094d\u0915\u0942\u0932\u094b\u0902 \u092e\u0947\u0902 \u0906\u0930\u094d\u0925\u093f\u0915 \u0930\u0942\u092a \u0938\u0947 \u0935\u0902\u091a\u093f\u0924 \u0938\u092e\u0941\u0926\u093e\u092f\u094b\u0902 \u0915\u0947 \u0932\u093f\u090f \u0915\u0915\u094d\u0937\u093e \u090f\u0915 \u092e\u0947\u0902 \u092a\u094d\u0930\u0935\u0947\u0936 \nd. \u0909\u092a\u0930\u094b\u0915\u094d\u0924 \u0938\u092d\u0940");
				parent.setChildren(new ArrayList<Child>());
				// Add Children here
				final Child child = new Child();
				child.setName(i + "");
				child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u0909\u092a\u0930\u094b\u0915\u094d\u0924 \u0938\u092d\u0940");
				parent.getChildren().add(child);
			} else if (i == 9) {
				parent.setName(i + "");
				parent.setText1("39) \u092c\u093e\u0902\u0917\u094d\u0932\u093e\u0926\u0947\u0936 \u0915\u0940 \u0930\u093e\u091c\u0927\u093e\u0928\u0940 \u0939\u0948");
				parent.setText2("a. \u0922\u093e\u0915\u093e \nb. \u0926\u093f\u0932\u094d\u0932\u0940 \nc. \u0915\u093e\u0920\u092e\u093e\u0902\u0921\u0941 \nd. \u0915\u094b\u0932\u092e\u094d\u092c\u094b");
				parent.setChildren(new ArrayList<Child>());
				// Add Children here
				final Child child = new Child();
				child.setName(i + "");
				child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u0922\u093e\u0915\u093e");
				parent.getChildren().add(child);
			} else if (i == 10) {
				parent.setName(i + "");
				parent.setText1("40) \u0913\u0932\u0902\u092a\u093f\u0915 2012 \u092e\u0947\u0902 \u092d\u093e\u0930\u0924 \u0928\u0947 \u0932\u0902\u0926\u0928 \u092e\u0947\u0902 \u0915\u093f\u0924\u0928\u0947 \u092a\u0926\u0915 \u091c\u0940\u0924\u0947?");
				parent.setText2("a. 4 \nb. 5 \nc. 6 \nd. 7");
				parent.setChildren(new ArrayList<Child>());
				// Add Children here
				final Child child = new Child();
				child.setName(i + "");
				child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : 6");
				parent.getChildren().add(child);
			}
			// Added after the branch chain, so every i, including one that matched no branch,
			// yields one parent in the list.
			list.add(parent);
		}

		// The caller gets a new list on each call; onCreate passes it straight to loadHosts.
		return list;
	}

	/**
	 * This method is used to set our custom adapter which will display the
	 * content of our ExpandableListView. Here is where the Parent
	 * objects are passed to the adapter class
	 */
	private void loadHosts(final ArrayList<Parent> newParents) {
		// A null list leaves the current data and adapter untouched.
		if (newParents == null)
			return;

		// The first call creates the adapter and sets it on the activity; later calls keep that
		// adapter and call notifyDataSetChanged, which works because the adapter reads this field
		// on every call rather than holding its own copy.
		parents = newParents;

		// Check for ExpandableListAdapter object
		if (this.getExpandableListAdapter() == null) {
			// Create ExpandableListAdapter Object
			final MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();

			// Set Adapter to ExpandableList Adapter
			this.setListAdapter(mAdapter);
		} else {
			// Refresh ExpandableListView data
			((MyExpandableListAdapter) getExpandableListAdapter())
					.notifyDataSetChanged();
		}

	}

	/**
	 * A Custom adapter to create Parent views and Child views
	 * 
	 */
	private class MyExpandableListAdapter extends BaseExpandableListAdapter {
		// Inflater for group and child rows
		private LayoutInflater inflater;

		/**
		 * Constructor that prepares the layout inflater
		 */
		public MyExpandableListAdapter() {
			// Create Layout Inflator
			inflater = LayoutInflater.from(Cel29.this);
		}

		/**
		 * This method is used to set the child layout
		 */
		public View getChildView(final int parentPosition, final int childPosition,
				final boolean isLastChild, View convertView, final ViewGroup parentview) {
			// Positions are used without bounds checks, relying on the list view to ask only
			// within getGroupCount and getChildrenCount.
			final Parent parent = parents.get(parentPosition);
			final Child child = parent.getChildren().get(childPosition);

			// Declare Child view
			convertView = inflater.inflate(R.layout.childrow, parentview, false);

			// Set Child contents
			((TextView) convertView.findViewById(R.id.text1)).setText(child
					.getText1());

			// The child row shows the same image as its group, since the name comes from the
			// parent, not the child.
			final ImageView imageView = (ImageView) convertView
					.findViewById(R.id.image);
			// The resource name is built as package, "drawable/setting" and the parent's name,
			// e.g. group "7" gives "com.lanvidor.upscpreparation:drawable/setting7"; getIdentifier
			// returns 0 when no such resource exists.
			imageView.setImageResource(getResources().getIdentifier(
					"com.lanvidor.upscpreparation:drawable/setting"
							+ parent.getName(), null, null));

			// A new row is inflated on each call, and that row is what the list view displays.
			return convertView;
		}

		/**
		 * This method is used to set the group layout
		 */
		public View getGroupView(final int parentPosition, final boolean isExpanded,
				View convertView, final ViewGroup parentview) {
			// The Parent looked up here is also handed to the checkbox listener, tying the row's
			// checkbox to this entry.
			final Parent parent = parents.get(parentPosition);
			// attachToRoot is false so the list view attaches the row itself while the parent
			// still supplies layout parameters.
			final View view = inflater.inflate(R.layout.grouprow, parentview, false);

			((TextView) view.findViewById(R.id.text1)).setText(parent.getText1());
			((TextView) view.findViewById(R.id.text)).setText(parent.getText2());

			// Same name scheme as the child row, so a group and its child share one image.
			final ImageView imageView = (ImageView) view.findViewById(R.id.image);
			imageView.setImageResource(getResources().getIdentifier(
					"com.lanvidor.upscpreparation:drawable/setting"
							+ parent.getName(), null, null));

			// This image mirrors the checked flag, so it only changes when the row is rebuilt
			// after notifyDataSetChanged.
			final ImageView rightcheck = (ImageView) view
					.findViewById(R.id.rightcheck);

			// Checked groups show the rightcheck drawable; unchecked ones show button_check.
			if (parent.isChecked()) {
				rightcheck.setImageResource(getResources().getIdentifier(
						"com.lanvidor.upscpreparation:drawable/rightcheck", null, null));
			} else {
				rightcheck.setImageResource(getResources().getIdentifier(
						"com.lanvidor.upscpreparation:drawable/button_check", null, null));
			}

			final CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
			// The stored state is applied before the listener is attached, so binding the row does
			// not fire onCheckedChanged and its refresh.
			checkbox.setChecked(parent.isChecked());

			// A new listener per row captures this row's Parent, so a tap updates the right entry
			// even though rows are rebuilt often.
			checkbox.setOnCheckedChangeListener(new CheckUpdateListener(parent));

			return view;
		}

		/**
		 * This method is used to set the children count for each parent
		 */
		public int getChildrenCount(final int parentPosition) {
			// Get count from parent object
			int childcount = 0;
			// A parent whose children list is null counts as having 0 children instead of
			// throwing.
			if (parents.get(parentPosition).getChildren() != null) {
				childcount = parents.get(parentPosition).getChildren().size();
			}
			return childcount;
		}

		/**
		 * This method is used to return the parent child object
		 */
		public Object getChild(final int parentPosition, final int childPosition) {
			// Get parent using parentGroupID first
			final Parent parent = parents.get(parentPosition);
			// get child using childPosition second
			final Object child = parent.getChildren().get(childPosition);
			// return child info
			return child;
		}

		/**
		 * This method is used to return parent object using parentPosition as key
		 */
		public Object getGroup(final int parentPosition) {
			// Logs every call with its position under the "Parent" tag.
			Log.i("Parent", parentPosition + "=  getGroup ");
			return parents.get(parentPosition);
		}

		/**
		 * This method is used to get the size of the parent list
		 */
		public int getGroupCount() {
			// Equals the number of parents, 10 for the data built in buildDummyData.
			return parents.size();
		}

		/**
		 * This method is used to return the parentID
		 */
		public long getGroupId(final int parentPosition) {
			// Logs the position together with the value recorded by the previous call.
			Log.i("Parent", parentPosition + "=  getGroupId "
					+ ParentClickStatus);
			// Records the latest position asked about; e.g. position 3 stores 3, while position 0
			// is turned into -1 by the next line.
			ParentClickStatus = parentPosition;
			if (ParentClickStatus == 0)
				ParentClickStatus = -1;

			// The id is the position itself, so group ids run 0 to 9 for the ten parents.
			return parentPosition;
		}

		/**
		 * This method is used to get the child ID
		 */
		public long getChildId(final int parentPosition, final int childPosition) {

			// Records the latest child position; the id returned is that position, 0 for every
			// group here since each has one child.
			if (ChildClickStatus != childPosition)
				ChildClickStatus = childPosition;

			return childPosition;
		}

		/**
		 * This method is used to notify observers of data changes
		 */
		public void notifyDataSetChanged() {
			// Refresh List rows
			super.notifyDataSetChanged();
		}

		/**
		 * Treats both a missing list and an empty one as empty, so this check works before
		 * loadHosts has run.
		 */
		public boolean isEmpty() {
			return ((parents == null) || parents.isEmpty());
		}

		/**
		 * Reports every row as enabled, so no divider or row is skipped for being disabled.
		 */
		public boolean areAllItemsEnabled() {

			return true;
		}

		/**
		 * Every child row can be selected and clicked.
		 */
		public boolean isChildSelectable(final int groupPosition, final int childPosition) {
			return true;
		}

		/**
		 * Ids are plain positions, so each id stays tied to the same Parent only while the list
		 * keeps its order.
		 */
		public boolean hasStableIds() {
			return true;
		}

		/**
		 * This inner class is used to check or uncheck the selected group
		 * 
		 */
		private final class CheckUpdateListener implements CompoundButton.OnCheckedChangeListener {
			/**
			 * The Parent whose checked flag this listener updates; fixed when the row is bound.
			 */
			private final Parent parent;

			/**
			 * Called once per group row from getGroupView with that row's Parent.
			 */
			private CheckUpdateListener(final Parent parent) {
				this.parent = parent;
			}

			/**
			 * Runs whenever the user toggles the checkbox, after its state is set at bind time.
			 */
			public void onCheckedChanged(final CompoundButton buttonView,
					final boolean isChecked) {

				// Logs each toggle with the new state under the "onCheckedChanged" tag.
				Log.i("onCheckedChanged", "isChecked: " + isChecked);

				// The flag is stored before the refresh so the rebuilt row reads the new state for
				// both the checkbox and the tick image.
				parent.setChecked(isChecked);
				((MyExpandableListAdapter) Cel29.this.getExpandableListAdapter())
						.notifyDataSetChanged();


			}

		}
	}
}
