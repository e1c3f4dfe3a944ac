/*
 * Shows ten fixed multiple-choice questions as an expandable list, and loads a full-screen
 * interstitial ad that is shown once it has loaded. Each group row holds a numbered question with
 * four options, and its one child row holds the answer line. onCreate styles the list, builds the
 * data with buildDummyData and passes it to loadHosts, which stores it in the shared parents field
 * and attaches the inner adapter. The adapter reads parents on every callback, so that field must
 * be set before the list asks for rows. Ticking a group's check box saves the flag in that Parent
 * and refreshes the list, which redraws the tick image from the saved flag.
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

public class Cel27 extends ExpandableListActivity {

	/**
	 * The question data shared by the activity and its adapter, set only in loadHosts; every
	 * adapter callback indexes into it by group position.
	 */
	private ArrayList<Parent> parents;
	/**
	 * Holds the group position last passed to getGroupId, except that position 0 is stored as -1;
	 * it starts at -1 before any call.
	 */
	private int ParentClickStatus = -1;
	/**
	 * Holds the child position last passed to getChildId; it starts at -1 before any call.
	 */
	private int ChildClickStatus = -1;
	private static final String STR_CHECKED = " has Checked!";
	private static final String STR_UNCHECKED = " has unChecked!";
	/**
	 * Created and loaded in onCreate; displayInterstitial uses it, so it must not be called before
	 * onCreate has run.
	 */
	private InterstitialAd interAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// One drawable serves as both the group and the child divider, drawn one pixel tall by
		// setDividerHeight below.
		Drawable devider = getResources().getDrawable(R.drawable.line);
		// Passing null removes the list's default expand and collapse indicator, so the row images
		// are the only markers on each row.
		getExpandableListView().setGroupIndicator(null);
		getExpandableListView().setDivider(devider);

		getExpandableListView().setChildDivider(devider);
		getExpandableListView().setDividerHeight(1);

		// set group items
		registerForContextMenu(getExpandableListView());
		// The list is built and attached here, before the ad work starts, so the rows do not wait
		// on the ad request.
		ArrayList<Parent> demo = buildDummyData();
		loadHosts(demo);


		// Create the interstitial.
		interAd = new InterstitialAd(this);
		interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Create ad request.
		AdRequest adRequest1 = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interAd.loadAd(adRequest1);
		// The listener shows the ad from onAdLoaded, so it appears as soon as loading finishes and
		// not at a fixed point in the flow.
		interAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});
	}

	/**
	 * The isLoaded check stops show from being called on an ad that has not finished loading or
	 * failed to load.
	 */
	public void displayInterstitial() {
		if (interAd.isLoaded()) {
			interAd.show();
		}
	}


	/**
	 * Builds ten groups for i = 1 to 10. Each branch sets the group's name to the decimal text of
	 * i, text1 to a question heading numbered i + 10 (i = 4 gives name "4" and heading "14)"), and
	 * text2 to four options a to d joined by line breaks. It also adds one child with the same
	 * name and the answer line in text1. The adapter later joins that name to "setting" to pick
	 * each row's image, for example "setting4".
	 */
	private ArrayList<Parent> buildDummyData() {
		ArrayList<Parent> list = new ArrayList<Parent>();

		// The bound i < 11 gives exactly ten passes, and each value 1 to 10 has its own branch, so
		// every group gets a name, texts and one child.
		for (int i = 1; i < 11; i++) {
			Parent group = new Parent();
			if (i == 1) {
				group.setName("" + i);
				group.setText1("11) \u0906\u0935\u0930\u094d\u0924 \u0938\u093e\u0930\u0923\u0940 \u092e\u0947\u0902 \u092a\u0939\u0932\u093e \u0924\u0924\u094d\u0935 \u0915\u094d\u092f\u093e \u0939\u0948?");
				group.setText2("a. \u0915\u093e\u0930\u094d\u092c\u0928 \nb. \u0939\u093e\u0907\u0921\u094d\u0930\u094b\u091c\u0928 \nc. \u0939\u0940\u0932\u093f\u092f\u092e \nd. \u0911\u0915\u094d\u0938\u0940\u091c\u0928");

				// The empty list is attached before the child is added, because the add goes
				// through getChildren on the group.
				ArrayList<Child> children = new ArrayList<Child>();
				group.setChildren(children);
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u0939\u093e\u0907\u0921\u094d\u0930\u094b\u091c\u0928");
				group.getChildren().add(ch);
			}
			else if (i == 2) {
				group.setName("" + i);
				group.setText1("12) \u0915\u0902\u092a\u094d\u092f\u0942\u091f\u0930 \u0915\u0940 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0915\u094b \u0938\u0902\u0917\u094d\u0930\u0939\u0940\u0924 \u0915\u093f\u092f\u093e \u091c\u093e\u0924\u093e \u0939\u0948?");
				group.setText2("a. \u0935\u0930\u094d\u0923\u092e\u093e\u0932\u093e \nb. \u0921\u093f\u091c\u0940\u091f\u0932 \nc. \u0921\u094d\u0930\u093e\u0907\u0902\u0917 \nd. \u092a\u094d\u0930\u093e\u0915\u0943\u0924\u093f\u0915 \u0938\u0902\u0916\u094d\u092f\u093e");

				ArrayList<Child> children = new ArrayList<Child>();
				group.setChildren(children);
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u0921\u093f\u091c\u0940\u091f\u0932");
				group.getChildren().add(ch);
			}
			else if (i == 3) {
				group.setName("" + i);
				group.setText1("13) \u092d\u093e\u0902\u0917\u0921\u093c\u093e' \u0928\u0943\u0924\u094d\u092f \u092d\u093e\u0930\u0924 \u0915\u0947 \u0930\u093e\u091c\u094d\u092f \u0915\u0947 \u0938\u093e\u0925 \u091c\u0941\u0921\u093c\u093e \u0939\u0948");
				group.setText2("a. \u091a\u0947\u0928\u094d\u0928\u0908 \nb. \u0915\u0930\u094d\u0928\u093e\u091f\u0915 \nc. \u092a\u0902\u091c\u093e\u092c \nd. \u0915\u0936\u094d\u092e\u0940\u0930");

				ArrayList<Child> children = new ArrayList<Child>();
				group.setChildren(children);
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u092a\u0902\u091c\u093e\u092c");
				group.getChildren().add(ch);
			}
			else if (i == 4) {

				group.setName("" + i);
				group.setText1("14) 3888 \u0938\u0902\u0916\u094d\u092f\u093e \u0935\u093f\u092d\u093e\u091c\u094d\u092f \u0939\u0948");
				group.setText2("a. 11 \nb. 16 \nc. 19 \nd. 21");

				ArrayList<Child> children = new ArrayList<Child>();
				group.setChildren(children);
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : 16");
				group.getChildren().add(ch);
			}

			else if (i == 5) {
				group.setName("" + i);
				group.setText1("15) \u0935\u093f\u0936\u094d\u0935 \u0935\u0930\u094d\u0924\u0928\u0940 \u0926\u093f\u0935\u0938 \u092e\u0928\u093e\u092f\u093e \u091c\u093e\u0924\u093e \u0939\u0948");
				group.setText2("a. 1 \u092e\u093e\u0930\u094d\u091a \nb. 3 \u092e\u093e\u0930\u094d\u091a \nc. 5 \u092e\u093e\u0930\u094d\u091a \nd. 7 \u092e\u093e\u0930\u094d\u091a");

				ArrayList<Child> children = new ArrayList<Child>();
				group.setChildren(children);
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : 5 \u092e\u093e\u0930\u094d\u091a");
				group.getChildren().add(ch);
			}
			else if (i == 6) {
				group.setName("" + i);
				group.setText1("16) \u0915\u093f\u0924\u0928\u0947 \u0918\u0902\u091f\u0947 \u092e\u0947\u0902 \u092e\u091a\u094d\u091b\u0930\u094b\u0902 \u0915\u0947 \u0905\u0902\u0921\u0947 \u0932\u093e\u0930\u094d\u0935\u093e \u092e\u0947\u0902 \u092c\u0926\u0932 \u091c\u093e\u0924\u0947 \u0939\u0948\u0902?");
				group.setText2("a. 24 \u0918\u0902\u091f\u0947 \nb. 48 \u0918\u0902\u091f\u0947 \nc. 72 \u0918\u0902\u091f\u0947 \nd. 96 \u0918\u0902\u091f\u0947");

				ArrayList<Child> children = new ArrayList<Child>();
				group.setChildren(children);
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : 48 \u0918\u0902\u091f\u0947");
				group.getChildren().add(ch);
			}
			else if (i == 7) {
				group.setName("" + i);
				group.setText1("17) 77, 9009, 6 \u0914\u0930 808 \u0915\u093e \u092f\u094b\u0917 =");
				group.setText2("a. 9800 \nb. 9900 \nc. 9889 \nd. 9910");

				ArrayList<Child> children = new ArrayList<Child>();
				group.setChildren(children);
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : 9900");
				group.getChildren().add(ch);

			}
			else if (i == 8) {
				group.setName("" + i);
				group.setText1("18) \u092f\u094b\u0917 \u0915\u093e \u0932\u093e\u092d \u0939\u0948");
				group.setText2("a. \u092e\u091c\u092c\u0942\u0924 \u0914\u0930 \u0932\u091a\u0940\u0932\u093e \u0936\u0930\u0940\u0930 \u0935\u093f\u0915\u0938\u093f\u0924 \u0939\u094b\u0924\u093e \u0939\u0948 \u0914\u0930 \u090f\u0915\u093e\u0917\u094d\u0930\u0924\u093e, \u0927\u094d\u092f\u093e\u0928 \u0914\u0930 \u0938\u091c\u0917\u0924\u093e \u092c\u0922\u093c \u091c\u093e\u0924\u0940 \u0939\u0948\u0902 \nb. \u092e\u0941\u0926\u094d\u0930\u093e \u0914\u0930 \u0938\u0902\u0930\u0947\u0916\u0923 \u092c\u0947\u0939\u0924\u0930 \u0915\u093e\u092e \u0915\u0930\u0924\u093e \u0939\u0948 \u0914\u0930 \u0924\u0928\u093e\u0935 \u0914\u0930 \u091a\u093f\u0902\u0924\u093e \u0915\u094b \u0915\u092e \u0915\u0930 \u0926\u0947\u0924\u093e \u0939\u0948 \nc. \u0938\u094b\u091a \u0914\u0930 \u0938\u094d\u092e\u0943\u0924\u093f \u0915\u094b \u092c\u0922\u093c\u093e\u0935\u093e \u0926\u0947\u0924\u093e \u0939\u0948 \nd. \u0909\u092a\u0930\u094b\u0915\u094d\u0924 \u0938\u092d\u0940");

				ArrayList<Child> children = new ArrayList<Child>();
				group.setChildren(children);
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u0909\u092a\u0930\u094b\u0915\u094d\u0924 \u0938\u092d\u0940");
				group.getChildren().add(ch);
			}

			else if (i == 9) {
				group.setName("" + i);
				group.setText1("19) \u090f\u0915 \u092c\u0949\u0915\u094d\u0938 \u092e\u0947\u0902 8 \u0917\u0947\u0902\u0926 \u0939\u0948\u0902\u0964 \u0905\u0917\u0930 \u0930\u093e\u091c\u0942 \u092a\u0941\u0930\u0938\u094d\u0915\u093e\u0930 \u0935\u093f\u0924\u0930\u0923 \u0915\u0947 \u0932\u093f\u090f 7 \u092c\u0915\u094d\u0938\u0947 \u0932\u093e\u092f\u093e, \u0914\u0930 \u0916\u094b\u0932\u0928\u0947 \u092a\u0930 \u092a\u094d\u0930\u0924\u094d\u092f\u0947\u0915 \u092c\u0949\u0915\u094d\u0938 \u092e\u0947\u0902 1 \u0917\u0947\u0902\u0926 \u0915\u092e \u0926\u093f\u0916\u093e\u0908 \u0926\u0940 \u0924\u094b \u0935\u093f\u0924\u0930\u0923 \u0915\u0947 \u0932\u093f\u090f \u0915\u093f\u0924\u0928\u0940 \u0917\u0947\u0902\u0926 \u0909\u092a\u0932\u092c\u094d\u0927 \u0939\u0948\u0902?");
				group.setText2("a. 15 \nb. 56 \nc. 55 \nd. 49");

				ArrayList<Child> children = new ArrayList<Child>();
				group.setChildren(children);
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : 49");
				group.getChildren().add(ch);
			}
			else if (i == 10) {
				group.setName("" + i);
				group.setText1("20) \u0938\u092c\u0938\u0947 \u0932\u092e\u094d\u092c\u0940 \u092e\u0942\u0902\u091b \u0915\u0947 \u0917\u093f\u0928\u0940\u091c \u0935\u093f\u0936\u094d\u0935 \u0930\u093f\u0915\u0949\u0930\u094d\u0921 \u0915\u0947 \u0905\u0928\u0941\u0938\u093e\u0930 \u0930\u093e\u092e \u0938\u093f\u0902\u0939 \u091a\u094c\u0939\u093e\u0928 \u0915\u0940 \u092e\u0942\u0902\u091b \u0915\u0940 \u0932\u092e\u094d\u092c\u093e\u0908 \u0939\u0948");
				group.setText2("a. 12 \u092b\u0940\u091f \nb. 14 \u092b\u0940\u091f \nc. 16 \u092b\u0940\u091f \nd. 18 \u092b\u0940\u091f");

				ArrayList<Child> children = new ArrayList<Child>();
				group.setChildren(children);
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : 14 \u092b\u0940\u091f");
				group.getChildren().add(ch);
			}
			// Groups are added in order of i, so list position = i - 1; the group named "1" sits
			// at position 0.
			list.add(group);
		}
		return list;
	}

	/**
	 * Stores new question data and makes the list show it. The first call attaches a new adapter.
	 * Later calls keep the existing adapter and only notify it, because it reads the parents field
	 * directly.
	 */
	private void loadHosts(ArrayList<Parent> newParents) {

		// A null list leaves the current data and adapter untouched; on the first call this means
		// no adapter is ever attached.
		if (newParents == null)
			return;

		parents = newParents;

		// check the ExpandableListAdapter
		if (this.getExpandableListAdapter() == null) {

			// create the adapter by passing your ArrayList data
			MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();

			// attach the adapter to the list
			setListAdapter(mAdapter);
		} else {
			((MyExpandableListAdapter) getExpandableListAdapter())
					.notifyDataSetChanged();
		}
	}

	/**
	 * Serves rows straight from the outer parents field rather than from its own copy, so any
	 * change to that field is seen on the next redraw.
	 */
	private class MyExpandableListAdapter extends BaseExpandableListAdapter {

		private LayoutInflater inflater;

		public MyExpandableListAdapter() {
			// Taken from the outer activity so that inflated rows use the activity's context and
			// theme.
			inflater = LayoutInflater.from(Cel27.this);

		}

		/**
		 * Tied to one Parent when its group row is built, so each check box writes only to the
		 * question it was drawn for.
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
				// The flag is stored in the model rather than in the view, because rows are
				// rebuilt from the model on every redraw.
				parent.setChecked(isChecked);
				((MyExpandableListAdapter) getExpandableListAdapter())
						.notifyDataSetChanged();

			}

		}

		// This Function used to inflate parent rows view

		@Override
		public View getGroupView(final int groupPosition,
								 final boolean isExpanded, View convertView, final ViewGroup parent) {

			// Group rows are inflated fresh from grouprow on each call, and every field, image and
			// listener is then set from this Parent.
			final Parent group = parents.get(groupPosition);

			// Inflate grouprow.xml file for parent rows
			convertView = inflater.inflate(R.layout.grouprow, parent, false);

			// Get grouprow.xml file elements and set values
			((TextView) convertView.findViewById(R.id.text1)).setText(group
					.getText1());

			((TextView) convertView.findViewById(R.id.text)).setText(group
					.getText2());

			((ImageView) convertView.findViewById(R.id.image))

					// Image for left of each Parent rows

					.setImageResource(getResources().getIdentifier(
							"com.lanvidor.upscpreparation:drawable/setting"
									+ group.getName(), null, null));

			// The right-hand image mirrors the saved checked flag: "rightcheck" when ticked and
			// "button_check" otherwise, both looked up by name with getIdentifier.
			ImageView image = ((ImageView) convertView
					.findViewById(R.id.rightcheck));

			if (group.isChecked() == true) {

				image.setImageResource(getResources().getIdentifier(
						"com.lanvidor.upscpreparation:drawable/rightcheck", null,
						null));

			} else {

				image.setImageResource(getResources().getIdentifier(
						"com.lanvidor.upscpreparation:drawable/button_check",
						null, null));

			}

			// setChecked runs before the listener is attached, so restoring the saved state on a
			// freshly inflated row does not fire CheckUpdateListener and refresh the list again.
			CheckBox checkbox = (CheckBox) convertView.findViewById(R.id.checkbox);
			checkbox.setChecked(group.isChecked());
			checkbox.setOnCheckedChangeListener(new CheckUpdateListener(group));

			return convertView;
		}

		// This Function used to inflate child rows view
		@Override
		public View getChildView(final int groupPosition,
								 final int childPosition, boolean isLastChild, View convertView,
								 final ViewGroup parent) {
			// Indexes the group, then its child list; both positions must be in range, and each
			// group built here has exactly one child, at position 0.
			final Parent parentElement = parents.get(groupPosition);
			final Child childElement = parentElement.getChildren().get(
					childPosition);

			// Inflate childrow.xml file for child rows
			convertView = inflater.inflate(R.layout.childrow, parent, false);

			// Get childrow.xml file elements and set values
			((TextView) convertView.findViewById(R.id.text1))
					.setText(childElement.getText1());

			((ImageView) convertView.findViewById(R.id.image))

					// Image for left of each Child rows

					.setImageResource(getResources().getIdentifier(
							"com.lanvidor.upscpreparation:drawable/setting"
									+ parentElement.getName(), null, null));

			// The child's image is taken from the parent's name, so an answer row shows the same
			// "settingN" icon as its question row.
			return convertView;
		}

		// This Function used to get child rows.
		@Override
		public Object getChild(final int groupPosition, final int childPosition) {
			// Returns the Child model itself, the same object getChildView draws from.
			final Parent parentElement = parents.get(groupPosition);
			final Child childElement = parentElement.getChildren().get(
					childPosition);
			return childElement;
		}

		// Remembers the last requested child position
		@Override
		public long getChildId(final int groupPosition, final int childPosition) {

			// The returned id is just childPosition, so children of different groups share ids 0,
			// 1 and so on.
			if (ChildClickStatus != childPosition)
				ChildClickStatus = childPosition;

			return childPosition;
		}

		// This Function used to count child rows.
		@Override
		public int getChildrenCount(final int groupPosition) {
			// A group whose children list is null counts as having no children instead of causing
			// an exception; the data built here always gives 1.
			int size = 0;
			if (parents.get(groupPosition).getChildren() != null)
				size = parents.get(groupPosition).getChildren().size();
			return size;
		}

		// This Function used to get Parent rows.
		@Override
		public Object getGroup(final int groupPosition) {
			Log.i("Parent", groupPosition + "=  getGroup ");

			// Returns the Parent model itself, the same object getGroupView draws from.
			return parents.get(groupPosition);
		}

		// Remembers the last requested group position, 0 resets it to -1
		@Override
		public long getGroupId(final int groupPosition) {
			Log.i("Parent", groupPosition + "=  getGroupId "
					+ ParentClickStatus);

			// Group 0 is stored as -1, the same value the field starts with, so this field cannot
			// tell the first group apart from no call at all.
			ParentClickStatus = groupPosition;
			if (ParentClickStatus == 0)
				ParentClickStatus = -1;

			return groupPosition;
		}

		// This Function used to get the number of parent rows.
		@Override
		public int getGroupCount() {
			// Ten for the data built in buildDummyData.
			return parents.size();
		}

		/**
		 * Defers to the base class, which tells the attached list to redraw; CheckUpdateListener
		 * and loadHosts both rely on that call.
		 */
		@Override
		public void notifyDataSetChanged() {
			// Refresh List rows

			super.notifyDataSetChanged();
		}

		@Override
		public boolean isEmpty() {
			// The null check lets the list ask for emptiness before parents is set without an
			// exception.
			return ((parents == null) || parents.isEmpty());
		}

		@Override
		public boolean areAllItemsEnabled() {
			return true;
		}

		/**
		 * Every answer row can be selected, for any group and child position.
		 */
		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {

			return true;
		}

		@Override
		public boolean hasStableIds() {
			// Ids are the row positions themselves; they stay tied to the same rows only while
			// parents keeps its order.
			return true;
		}

	}

}
