/*
 * Shows a ten-question multiple-choice quiz as an expandable list: each group row holds a question
 * and its four options, and its single child row holds the correct answer. onCreate styles the
 * list, builds the question models with buildDummyData and passes them to loadHosts, which
 * installs the inner adapter; it then starts loading an interstitial ad that is shown as soon as
 * it loads. The adapter reads the shared parents field for every row it draws. A checkbox in each
 * group row writes its state back onto that row's Parent and triggers a redraw, which swaps the
 * row's tick image.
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

public class Cel34 extends ExpandableListActivity {
	/**
	 * Question models the adapter reads on every call; set by loadHosts before the adapter is
	 * created, so it is non-null whenever the adapter runs.
	 */
	private ArrayList<Parent> parents;
	/**
	 * Holds the last position passed to getGroupId, except that position 0 is stored as -1, so -1
	 * means both "not yet set" and "first group".
	 */
	private int ParentClickStatus = -1;
	/**
	 * Holds the last childPosition passed to getChildId.
	 */
	private int ChildClickStatus = -1;

	private static final String STR_CHECKED = " has Checked!";
	private static final String STR_UNCHECKED = " has unChecked!";
	private InterstitialAd interAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Drawable devider=this.getResources().getDrawable(R.drawable.line);
		// Removing the default expand arrow leaves the images in the row layouts as the only
		// visual markers.
		getExpandableListView().setGroupIndicator(null);
		// The same drawable separates both group rows and child rows, drawn one pixel high.
		getExpandableListView().setDivider(devider);
		getExpandableListView().setChildDivider(devider);
		getExpandableListView().setDividerHeight(1);
		registerForContextMenu(getExpandableListView());

		ArrayList<Parent> dummyList = buildDummyData();

		// Must run before any row is drawn, because it sets parents and attaches the adapter.
		loadHosts(dummyList);
		
		interAd = new InterstitialAd(this);
		interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest1 = new AdRequest.Builder().build();
		interAd.loadAd(adRequest1);
				// onAdLoaded calls displayInterstitial, so the ad appears over the quiz as soon as
				// it loads, without waiting for user action.
				interAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						displayInterstitial();
					}
				});
	}

	public void displayInterstitial() {
		// If the ad is not loaded, nothing is shown and no reload is attempted.
		if (interAd.isLoaded()) {
			interAd.show();
		}
	}

	// Here we build the dummy model data
	private ArrayList<Parent> buildDummyData() {
		final ArrayList<Parent> list = new ArrayList<Parent>();
		// We populate the hosts
		for (int i = 1; i < 11; i++) {
			// A host with an index that has no branch would still be added, with null text and
			// null children; getChildrenCount reports such a group as having 0 children.
			Parent host = new Parent();
			if (i == 1) {
				host.setName("" + i);
				host.setText1("31) शब्द हुकिंग इस खेल के साथ जुड़ा हुआ है");
				host.setText2("a. हॉकी \nb. बैडमिंटन \nc. क्रिकेट \nd. फुटबॉल");
				host.setChildren(new ArrayList<Child>());

				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : हॉकी");
				host.getChildren().add(child);

			} else if (i == 2) {
				host.setName("" + i);
				host.setText1("32) निम्न में से क्या हाथ से बनाया जाता है?");
				host.setText2("a. मिट्टी का बर्तन \nb. प्लास्टिक बॉक्स \nc. कंप्यूटर \nd. दर्पण");
				host.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : मिट्टी का बर्तन");
				host.getChildren().add(child);
			} else if (i == 3) {
				host.setName("" + i);
				host.setText1("33) सुनने के अध्ययन को कहा जाता है");
				host.setText2("a. डर्मेटोलोजी \nb. ऑडियोलॉजी \nc. ज्योतिष \nd. पारिस्थितिकी");
				host.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : ऑडियोलॉजी");
				host.getChildren().add(child);
			} else if (i == 4) {
				host.setName("" + i);
				host.setText1("34) 666÷ 9 =");
				host.setText2("a. 64 \nb. 68 \nc. 74 \nd. 78");
				host.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : 74");
				host.getChildren().add(child);

			} else if (i == 5) {
				host.setName("" + i);
				host.setText1("35) नोबेल विज्ञान पुरस्कार के लिए पुरस्कार राशि कितनी है?");
				host.setText2("a. रु. 1.3 करोड़ \nb. रु. 4.3 करोड़ \nc. रु. 8.3 करोड़ \nd. रु. 12.3 करोड़");
				host.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : रु. 8.3 करोड़");
				host.getChildren().add(child);
			} else if (i == 6) {
				host.setName("" + i);
				// The three pieces join into one question string, with "|" marks as sentence
				// breaks.
				host.setText1("36) श्रीहरि के पास 9.5 किलोग्राम पुराने समाचार पत्र हैं"
						+ "| श्रीहरि को पुराने समाचार पत्र के लिए 80.75 रुपए की राशि प्राप्त हुई"
						+ "| प्रति किलोग्राम की दर का पता लगाएं|");
				host.setText2("a. रु.6.50 \nb. रु. 7.25 \nc. रु.8.50 \nd. रु.9.25");
				host.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : रु.8.50");
				host.getChildren().add(child);

			} else if (i == 7) {
				host.setName("" + i);
				host.setText1("37) 31 के बाद अगली अभाज्य संख्या क्या है?");
				host.setText2("a. 32 \nb. 33 \nc. 35 \nd. 37");
				host.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : 37");
				host.getChildren().add(child);
			} else if (i == 8) {
				host.setName("" + i);
				host.setText1("38) निम्न में से बड़ी संख्या कौन सी है?");
				host.setText2("a. लाख \nb. हजार \nc. करोड़ \nd. मिलियन");
				host.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : करोड़");
				host.getChildren().add(child);
			} else if (i == 9) {
				host.setName("" + i);
				host.setText1("39) 3 पर 0 की शक्ति =");
				host.setText2("a. 0 \nb. 1 \nc. 2 \nd. 3");
				host.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : 1");
				host.getChildren().add(child);
			} else if (i == 10) {
				host.setName("" + i);
				host.setText1("40) अपने ह्रदय से और आपके शरीर में रक्त के प्रवाह को कहा जाता है?");
				host.setText2("a. दौड़ना \nb. परिसंचरण \nc. गिरता \nd. उपरोक्त में से कोई नहीं");
				host.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : परिसंचरण");
				host.getChildren().add(child);

			}

			list.add(host);
		}
		return list;
	}

	/**
	 * A null list is ignored and the current data stays on screen.
	 */
	private void loadHosts(ArrayList<Parent> newParents) {
		if (newParents == null)
			return;

		parents = newParents;

		// Check for ExpandableListAdapter object
		if (this.getExpandableListAdapter() == null) {
			// Create ExpandableListAdapter Object
			final MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();

			// Set Adapter to ExpandableList Adapter
			this.setListAdapter(mAdapter);
		} else {
			// Refresh ExpandableListView data
			((MyExpandableListAdapter) getExpandableListAdapter()).notifyDataSetChanged();
		}
	}

	private class MyExpandableListAdapter extends BaseExpandableListAdapter {

		private LayoutInflater inflater;

		public MyExpandableListAdapter() {
			// Create Layout Inflator
			inflater = LayoutInflater.from(Cel34.this);
		}

		// This Function used to inflate parent rows view

		@Override
		public View getGroupView(final int groupPosition, final boolean isExpanded, final View convertView,
				final ViewGroup parentView) {
			// convertView is never reused; a fresh row is inflated on every call, so each checkbox
			// gets exactly one listener.
			final Parent parent = parents.get(groupPosition);

			// Inflate grouprow.xml file for parent rows
			View v = inflater.inflate(R.layout.grouprow, parentView, false);

			// Get grouprow.xml file elements and set values
			((TextView) v.findViewById(R.id.text1)).setText(parent.getText1());
			((TextView) v.findViewById(R.id.text)).setText(parent.getText2());
			ImageView image = (ImageView) v.findViewById(R.id.image);
			// Resolves the image by full "package:type/name" string, so the group's name (1 to 10)
			// selects setting1 to setting10.
			image.setImageResource(
					getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting" + parent.getName(),
							null, null));
			ImageView rightcheck = (ImageView) v.findViewById(R.id.rightcheck);
			// Checked questions show the rightcheck image and unchecked ones show button_check.
			if (parent.isChecked()) {
				rightcheck.setImageResource(
						getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/rightcheck", null, null));
			} else {
				rightcheck.setImageResource(getResources()
						.getIdentifier("com.lanvidor.upscpreparation:drawable/button_check", null, null));
			}

			CheckBox checkbox = (CheckBox) v.findViewById(R.id.checkbox);
			// The state is restored before the listener is attached, so this call cannot trigger
			// onCheckedChanged.
			checkbox.setChecked(parent.isChecked());
			checkbox.setOnCheckedChangeListener(new CheckUpdateListener(parent));

			return v;
		}

		// This Function used to inflate child rows view
		@Override
		public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild,
				final View convertView, final ViewGroup parentView) {
			final Parent parent = parents.get(groupPosition);
			// Every group was built with exactly one child, so childPosition is 0 here.
			final Child child = parent.getChildren().get(childPosition);

			// Inflate childrow.xml file for child rows
			View v = inflater.inflate(R.layout.childrow, parentView, false);

			// Get childrow.xml file elements and set values
			((TextView) v.findViewById(R.id.text1)).setText(child.getText1());
			ImageView image = (ImageView) v.findViewById(R.id.image);
			// The child reuses its parent's image, so the answer row matches its question row.
			image.setImageResource(
					getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting" + parent.getName(),
							null, null));

			return v;
		}

		@Override
		public Object getChild(final int groupPosition, final int childPosition) {
			return parents.get(groupPosition).getChildren().get(childPosition);
		}

		@Override
		public long getChildId(final int groupPosition, final int childPosition) {
			// Records the position and returns it as the id, so child ids repeat across groups
			// (each group's only child has id 0).
			if (ChildClickStatus != childPosition) {
				ChildClickStatus = childPosition;
			}

			return childPosition;
		}

		@Override
		public int getChildrenCount(final int groupPosition) {
			// A group with no children list counts as having none instead of throwing.
			int size = 0;
			if (parents.get(groupPosition).getChildren() != null)
				size = parents.get(groupPosition).getChildren().size();
			return size;
		}

		@Override
		public Object getGroup(final int groupPosition) {
			Log.i("Parent", groupPosition + "=  getGroup ");
			return parents.get(groupPosition);
		}

		@Override
		public int getGroupCount() {
			return parents.size();
		}

		@Override
		public long getGroupId(final int groupPosition) {
			Log.i("Parent", groupPosition + "=  getGroupId " + ParentClickStatus);

			// Position 0 is stored as -1, so this field cannot tell the first group apart from the
			// initial state.
			ParentClickStatus = groupPosition;
			if (ParentClickStatus == 0)
				ParentClickStatus = -1;

			// Group ids equal positions. hasStableIds reports true, which holds only while the
			// list order stays fixed.
			return groupPosition;
		}

		@Override
		public void notifyDataSetChanged() {
			// Refresh List rows
			super.notifyDataSetChanged();
		}

		@Override
		public boolean isEmpty() {
			// Null-safe, unlike getGroupCount, which dereferences parents directly.
			return ((parents == null) || parents.isEmpty());
		}

		@Override
		public boolean areAllItemsEnabled() {
			return true;
		}

		@Override
		public boolean isChildSelectable(final int groupPosition, final int childPosition) {
			return true;
		}

		@Override
		public boolean hasStableIds() {
			return true;
		}

		/**
		 * Binds one Parent to one checkbox, so a toggle updates that question and no other.
		 */
		private final class CheckUpdateListener implements CompoundButton.OnCheckedChangeListener {
			private final Parent parent;

			private CheckUpdateListener(final Parent parent) {
				this.parent = parent;
			}

			@Override
			public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
				Log.i("onCheckedChanged", "isChecked: " + isChecked);
				// The model changes first; the redraw then rebuilds every group row from the
				// models, which flips the rightcheck image for this question.
				parent.setChecked(isChecked);
				((MyExpandableListAdapter) getExpandableListAdapter()).notifyDataSetChanged();

			}
		}
	}
}
