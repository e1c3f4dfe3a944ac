/*
 * Shows a ten-question Hindi quiz as an expandable list: each group row holds a question with its
 * four options, and expanding it reveals one child row with the correct answer. onCreate styles
 * the list, builds the questions with buildDummyData and passes them to loadHosts. loadHosts
 * stores them in the parents field, which the inner adapter reads for every count and row. Each
 * group row has a checkbox whose state is kept on its Parent and picks the row's check image. An
 * interstitial ad is requested in onCreate and shown from its listener as soon as it loads.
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

public class Cel5 extends ExpandableListActivity {
	/**
	 * Question list shared with the adapter; it stays null until loadHosts assigns it, and every
	 * adapter method except isEmpty indexes it directly.
	 */
	private ArrayList<Parent> parents;
	private InterstitialAd interAd;

	/**
	 * Starts at -1 and is overwritten by getGroupId on each call; the shown code reads it only to
	 * log it.
	 */
	private int ParentClickStatus = -1;
	/**
	 * Starts at -1 and is overwritten by getChildId whenever a different child position is
	 * requested.
	 */
	private int ChildClickStatus = -1;

	private static final String STR_UNCHECKED = " has unChecked!";
	private static final String STR_CHECKED = " has Checked!";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// One divider drawable serves both group and child rows, with a height of 1 pixel.
		Drawable devider = this.getResources().getDrawable(R.drawable.line);
		// A null group indicator removes the list's default expand arrow, leaving the row layout's
		// own images.
		getExpandableListView().setGroupIndicator(null);
		getExpandableListView().setDivider(devider);
		getExpandableListView().setChildDivider(devider);
		getExpandableListView().setDividerHeight(1);
		registerForContextMenu(getExpandableListView());
		// The data must exist before loadHosts, because loadHosts creates the adapter that reads
		// it.
		ArrayList<Parent> demo = buildDummyData();

		loadHosts(demo);
		interAd = new InterstitialAd(this);
		interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest1 = new AdRequest.Builder().build();

		interAd.loadAd(adRequest1);
		// The listener shows the ad from onAdLoaded, so it appears as soon as loading finishes,
		// without any user action.
		interAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}

		});

	}

	public void displayInterstitial() {
		// Calling show before the ad has loaded is skipped, so a call made early does nothing.
		if (interAd.isLoaded()) {
			interAd.show();
		}
	}

	/**
	 * Builds ten Parents for i from 1 to 10. Each gets the number as its name, the question in
	 * text1, its four lettered options joined by newlines in text2, and a child list holding one
	 * Child whose text1 gives the answer.
	 */
	private ArrayList<Parent> buildDummyData() {
		ArrayList<Parent> demo = new ArrayList<Parent>();
		// ParentList
		for (int i = 1; i < 11; i++) {

			// The name is the number as a string, for example "3", and the adapter later appends
			// it to a drawable name.
			Parent parent = new Parent();
			if (i == 1) {
				parent.setName("" + i);
				parent.setText1("41) आप 95 को रोमन अंकों में कैसे लिख सकते हैं?");
				parent.setText2("a. VCIX \nb. VCX \nc. XCV \nd. IXV");
				parent.setChildren(new ArrayList<Child>());

				Child child1 = new Child();
				child1.setName("" + i);
				child1.setText1("सही उत्तर है : XCV");
				parent.getChildren().add(child1);

			} else if (i == 2) {
				parent.setName("" + i);
				parent.setText1("42) 35678 में 5 का मूल्य क्या है?");
				parent.setText2("a. दशम \nb. सैंक\u095cा \nc. हजार \nd. लाख");
				parent.setChildren(new ArrayList<Child>());

				Child child1 = new Child();
				child1.setName("" + i);
				child1.setText1("सही उत्तर है : हजार");
				parent.getChildren().add(child1);

			} else if (i == 3) {
				parent.setName("" + i);
				parent.setText1("43) एक संख्या को 7 से विभाजित करने पर भागफल 17 और शेष 4 प्राप्त होता है। वह संख्या क्या होगी?");
				parent.setText2("a. 121 \nb. 123 \nc. 125 \nd. 127");
				parent.setChildren(new ArrayList<Child>());

				Child child1 = new Child();
				child1.setName("" + i);
				child1.setText1("सही उत्तर है : 123");
				parent.getChildren().add(child1);

			} else if (i == 4) {
				parent.setName("" + i);
				parent.setText1("44) 'बच्चों के लिए प्रज्ञा कहानियां' पुस्तक के लेखक");
				parent.setText2("a. तेनाली रामकृष्ण \nb. रामकृष्ण परमहंस \nc. एम.के. गांधी \nd. श्री राम शर्मा आचार्य");
				parent.setChildren(new ArrayList<Child>());

				Child child1 = new Child();
				child1.setName("" + i);
				child1.setText1("सही उत्तर है : श्री राम शर्मा आचार्य");
				parent.getChildren().add(child1);

			} else if (i == 5) {
				parent.setName("" + i);
				parent.setText1("45) निम्नलिखित में से गलत वर्तनी शब्द ज्ञात करें");
				parent.setText2("a. success \nb. positive \nc. failure \nd. negetive");
				parent.setChildren(new ArrayList<Child>());

				Child child1 = new Child();
				child1.setName("" + i);
				child1.setText1("सही उत्तर है : negetive");
				parent.getChildren().add(child1);
			} else if (i == 6) {
				parent.setName("" + i);
				parent.setText1("46) स्कूल जाने वाले बच्चों के लिए व्यायाम के लाभ क्या हैं?");
				parent.setText2("a. व्यायाम नींद की गुणवत्ता में सुधार लाता है \nb. अधिक आत्म सम्मान और बेहतर कौशल प्राप्त होते हैं \nc. पारस्परिक कौशल और टीम भावना में सुधार होता है \nd. उपरोक्त सभी");
				parent.setChildren(new ArrayList<Child>());
				Child child1 = new Child();
				child1.setName("" + i);
				child1.setText1("सही उत्तर है : उपरोक्त सभी");
				parent.getChildren().add(child1);
			} else if (i == 7) {
				parent.setName("" + i);
				parent.setText1("47) इनमें से एक हिमालयन हिल स्टेशन कौन सा नहीं है?");
				parent.setText2("a. गुलमर्ग \nb. धर्मशाला \nc. जालंधर \nd. नैनीताल");
				parent.setChildren(new ArrayList<Child>());
				Child child1 = new Child();
				child1.setName("" + i);
				child1.setText1("सही उत्तर है : जालंधर");
				parent.getChildren().add(child1);
			} else if (i == 8) {
				parent.setName("" + i);
				parent.setText1("48) ध्वनि उत्पन्न करने के लिए ध्वनि तरंगों को बिजली के कंपन में परिवर्तित करने के लिए इस्तेमाल एक साधन कहलाता है-");
				parent.setText2("a. हाइड्रोफ\u093cोन \nb. फोनोग्राफ \nc. माइक्रोफोन \nd. उपरोक्त सभी");
				parent.setChildren(new ArrayList<Child>());
				Child child1 = new Child();
				child1.setName("" + i);
				child1.setText1("सही उत्तर है : माइक्रोफोन");
				parent.getChildren().add(child1);
			} else if (i == 9) {
				parent.setName("" + i);
				parent.setText1("49) पन्ना का रंग है");
				parent.setText2("a. लाल \nb. नीला \nc. हरा \nd. सफ\u093cेद");
				parent.setChildren(new ArrayList<Child>());
				Child child1 = new Child();
				child1.setName("" + i);
				child1.setText1("सही उत्तर है : हरा");
				parent.getChildren().add(child1);
			} else if (i == 10) {
				parent.setName("" + i);
				parent.setText1("50) निम्न में से क्या प्रदूषण से संबंधित नियमों का उल्लंघन नहीं है?");
				parent.setText2("a. सार्वजनिक परिवहन में धूम्रपान \nb. साइलेंस जोन में हॉर्न का उपयोग करना \nc. नियंत्रण के तहत प्रदूषण \nd. प्रेशर हॉर्न बजाना");
				parent.setChildren(new ArrayList<Child>());
				Child child1 = new Child();
				child1.setName("" + i);
				child1.setText1("सही उत्तर है : नियंत्रण के तहत प्रदूषण");
				parent.getChildren().add(child1);
			}



			// Every iteration adds its Parent, so the list always holds ten groups in question
			// order.
			demo.add(parent);
		}
		return demo;
	}

	/**
	 * A null list is ignored and the current data kept. Otherwise the adapter is created on the
	 * first call and refreshed on later ones.
	 */
	private void loadHosts(ArrayList<Parent> newParents) {
		if (newParents == null)
			return;

		// Assigned before the adapter is created or notified, because the adapter reads this field
		// rather than holding its own copy.
		parents = newParents;

		// create the adapter on first load, otherwise refresh it
		if (this.getExpandableListAdapter() == null) {

			// create custom adapter for our expandablelistview
			MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();

			setListAdapter(mAdapter);// setting the adapter in the list
		} else {
			((MyExpandableListAdapter) getExpandableListAdapter())
					.notifyDataSetChanged();
		}

	}

	// This is our custom Adapter class
	private class MyExpandableListAdapter extends BaseExpandableListAdapter {
		private LayoutInflater inflater;

		public MyExpandableListAdapter() {
			// Create Layout Inflator
			inflater = LayoutInflater.from(Cel5.this);
		}

		// This Function used to inflate parent rows view

		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			final Parent group = parents.get(groupPosition);

			// A new row is inflated on every call and convertView is never reused, so the texts,
			// images, checkbox state and listener below are always set on a fresh view.
			convertView = inflater.inflate(R.layout.grouprow, parent, false);

			TextView tv2 = (TextView) convertView.findViewById(R.id.text1);
			tv2.setText(group.getText1());

			TextView tv1 = (TextView) convertView.findViewById(R.id.text);
			tv1.setText(group.getText2());
			ImageView image = (ImageView) convertView.findViewById(R.id.image);
			// The drawable is looked up by name, for example "setting3" for the group named "3".
			// getIdentifier returns 0 when no drawable has that name.
			int resId = getResources()
					.getIdentifier(
							"com.lanvidor.upscpreparation:drawable/setting"
									+ group.getName(), null, null);
			
			image.setImageResource(resId);

			ImageView rightcheck = (ImageView) convertView
					.findViewById(R.id.rightcheck);
			// A checked group shows the rightcheck drawable, and an unchecked one shows
			// button_check.
			if (group.isChecked()) {
				int resId1 = getResources()
						.getIdentifier(
								"com.lanvidor.upscpreparation:drawable/rightcheck",
								null, null);
				rightcheck.setImageResource(resId1);

			} else {
				int resId1 = getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/button_check",
						null, null);
				rightcheck.setImageResource(resId1);
			}

			CheckBox checkbox = (CheckBox) convertView
					.findViewById(R.id.checkbox);
			// The checkbox state is set before the listener is attached, so restoring the saved
			// state does not trigger onCheckedChanged.
			checkbox.setChecked(group.isChecked());
			checkbox.setOnCheckedChangeListener(new CheckUpdateListener(
					group));

			return convertView;
		}

		/**
		 * Ties one checkbox to the Parent it was built for, so a toggle updates that group's data
		 * rather than a position.
		 */
		private final class CheckUpdateListener implements
				CompoundButton.OnCheckedChangeListener {
			private final Parent parent;

			private CheckUpdateListener(Parent parent) {
				this.parent = parent;
			}

			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				Log.i("onCheckedChanged", "isChecked: " + isChecked);
				// The state is stored on the Parent first, so the refresh below rebuilds the row
				// with the matching check image.
				parent.setChecked(isChecked);

				((MyExpandableListAdapter) getExpandableListAdapter())
						.notifyDataSetChanged();

			}
		}

		// This Function used to inflate child rows view
		@Override
		public View getChildView(int groupPosition, final int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {

			final Parent group = parents.get(groupPosition);
			// Throws if the group has no child list, but every group built here has one child at
			// position 0.
			final Child child = group.getChildren().get(
					childPosition);
			convertView = inflater.inflate(R.layout.childrow, parent, false);

			TextView tv1 = (TextView) convertView.findViewById(R.id.text1);
			tv1.setText(child.getText1());

			ImageView image = (ImageView) convertView.findViewById(R.id.image);
			int resId = getResources()
					.getIdentifier(
							"com.lanvidor.upscpreparation:drawable/setting"
									+ group.getName(), null, null);
			// The child row uses the same setting-plus-name image as its group.
			image.setImageResource(resId);
			return convertView;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

		/**
		 * The ids reported here are the positions returned by getGroupId and getChildId.
		 */
		public boolean hasStableIds() {
			return true;
		}

		@Override
		// Returns the child at the given position
		public Object getChild(int groupPosition, int childPosition) {
			return parents.get(groupPosition).getChildren().get(
					childPosition);

		}

		// Remembers the last requested child position and uses it as the id
		@Override
		public long getChildId(int groupPosition, int childPosition) {
			// Records the requested child position, for example 0 for every row here, and the
			// position itself is returned as the id.
			if (ChildClickStatus != childPosition) {
				ChildClickStatus = childPosition;
			}

			return childPosition;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// A group whose child list is null reports zero children instead of throwing.
			int size = 0;

			// count the children only if the parent has a child list
			if (parents.get(groupPosition).getChildren() != null)
				size = parents.get(groupPosition).getChildren()
						.size();
			return size;
		}

		@Override
		// Returns the parent at the given position
		public Object getGroup(int groupPosition) {
			Log.i("Parent", groupPosition + "=  getGroup ");

			return parents.get(groupPosition);
		}

		// This Function used to get the size of the parents list
		@Override
		public int getGroupCount() {
			return parents.size();
		}

		@Override
		// Remembers the last requested group position (0 is stored as -1) and uses it as the id
		public long getGroupId(int groupPosition) {
			Log.i("Parent", groupPosition + "=  getGroupId "
					+ ParentClickStatus);

			// Position 0 is stored as -1 and position 4 as 4; the returned id is the position
			// either way.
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
			// Reports empty both before loadHosts has run and when it was given an empty list.
			return ((parents == null) || parents.isEmpty());
		}

		/**
		 * Every group and child row is treated as enabled, which matches isChildSelectable
		 * returning true.
		 */
		public boolean areAllItemsEnabled() {
			return true;
		}

	}
}
