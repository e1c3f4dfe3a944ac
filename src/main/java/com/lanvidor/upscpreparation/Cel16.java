/*
 * Shows a ten-question multiple-choice quiz as an expandable list, with an interstitial ad on top.
 * onCreate styles the list, builds the question data with buildDummyData and passes it to
 * loadHosts. loadHosts stores the data in the parents field and attaches a MyExpandableListAdapter
 * the first time. The adapter reads parents on every call: each group row is drawn from a Parent's
 * two texts plus a checkbox, and each child row from that Parent's single Child. Toggling a
 * checkbox writes the state back into its Parent and asks the adapter to redraw, so the tick icon
 * follows the stored state. The ad is requested in onCreate and shown from its load callback.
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

public class Cel16 extends ExpandableListActivity{
	private static final String STR_CHECKED = " has Checked!";
	private static final String STR_UNCHECKED = " has unChecked!";
	/**
	 * Shared by loadHosts, which replaces it, and by every adapter method, which indexes it by
	 * group position.
	 */
	private ArrayList<Parent> parents;
	/**
	 * Set by getGroupId to the last group position asked for, except that position 0 is stored as
	 * -1, the same as this starting value.
	 */
	private int ParentClickStatus = -1;
	/**
	 * Set by getChildId to the last child position asked for.
	 */
	private int ChildClickStatus = -1;
	private InterstitialAd interAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// One drawable serves as both the group and the child divider.
		Drawable devider = getResources().getDrawable(R.drawable.line);
		// A null indicator removes the default expand arrow, so the row layouts' own images are
		// the only markers shown.
		getExpandableListView().setGroupIndicator(null);
		getExpandableListView().setDivider(devider);
		getExpandableListView().setChildDivider(devider);
		getExpandableListView().setDividerHeight(1);
		registerForContextMenu(getExpandableListView());
				
		// The list is filled before the ad is requested, so the questions appear whether or not an
		// ad ever loads.
		ArrayList<Parent> dummyList = buildDummyData();
		loadHosts(dummyList);
		
		interAd = new InterstitialAd(this);
		interAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequest1 = new AdRequest.Builder().build();
		interAd.loadAd(adRequest1);
		// The listener is attached after loadAd is called. When onAdLoaded fires, the ad is shown
		// at once through displayInterstitial.
		interAd.setAdListener(new AdListener() {
			public void onAdLoaded() {
				displayInterstitial();
			}
			});

	}
	
	public void displayInterstitial() {
		// The isLoaded check makes a call that arrives before the ad does a no-op instead of an
		// attempt to show.
		if (interAd.isLoaded()) {
		interAd.show();
		}
	}
	
/**
 * Loops i from 1 to 10 and builds one Parent per pass. Each Parent gets i as its name, a question
 * in text1 and four options labelled a to d, one per line, in text2. It also gets a new children
 * list holding one Child whose text1 is the answer. The branches cover every i the loop reaches,
 * so every Parent has a non-null, one-element children list.
 */
private ArrayList<Parent> buildDummyData() 
	{
		final ArrayList<Parent> list = new ArrayList<Parent>();
		for (int i = 1; i < 11; i++) {
			final Parent parent = new Parent();
			if (i == 1) {
				// The name is only the number as text. For example, "3" later becomes part of the
				// drawable name setting3.
				parent.setName("" + i);
				parent.setText1("1) 3860 रूपए की राशि का भुगतान करने के लिए 20 रुपये के कितने नोटों की आवश्यकता है?");
				parent.setText2("a. 163 \n"+"b. 188 \n"+"c. 193 \n"
				+"d. 198");

				parent.setChildren(new ArrayList<Child>());
				final Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : 193");

				parent.getChildren().add(child);

			} else if (i == 2) {
				parent.setName("" + i);
				parent.setText1("2) 90 डिग्री के कोण वाले त्रिकोण कहा जाता है,");
				parent.setText2("a. न्यूनकोण त्रिभुज \n"+"b. समकोण त्रिभुज \n"+"c. अधिककोण त्रिभुज \n"
						+"d. उपरोक्त में से कोई नहीं");

				parent.setChildren(new ArrayList<Child>());
				final Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : समकोण त्रिभुज");

				parent.getChildren().add(child);
			} else if (i == 3) {
				parent.setName("" + i);
				parent.setText1("3) जहरीले सांप के काटने के तुरंत बाद क्या किया जाना चाहिए?");
				parent.setText2("a. शांत रहें और घबराएं नहीं \n"+"b. काटने के स्थान के 2 से चार इंच ऊपर पट्टी बान्धें \n"+"c. तत्काल सहायता के लिए 108 पर कॉल करें \n"
						+"d. उपरोक्त सभी");

				parent.setChildren(new ArrayList<Child>());
				final Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : उपरोक्त सभी");

				parent.getChildren().add(child);
			} else if (i == 4) {
				parent.setName("" + i);
				parent.setText1("4) निम्न में से क्या जल प्रदूषण का कारण है?");
				parent.setText2("a. गन्दा पानी और ठोस अपशिष्ट ताज़े पानी में डालना \n"+"b. खेतों का अपशिष्ट (कीटनाशक व रसायन) \n"+"c. अनुपचारित औद्योगिक अपशिष्ट \n"
						+"d. उपरोक्त सभी");

				parent.setChildren(new ArrayList<Child>());
				final Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : उपरोक्त सभी");

				parent.getChildren().add(child);
			} else if (i == 5) {
				parent.setName("" + i);
				parent.setText1("5) ट्रेडमिल पर 25 घंटे चलकर लिम्का रिकॉर्ड बनाने वाली पहली भारतीय महिला कौन है?");
				parent.setText2("a. पी टी उषा \n"+"b. मिशेल ककडे \n"+"c. तिंतु लूका \n"
						+"d. एम.आर.पूवम्मा");

				parent.setChildren(new ArrayList<Child>());
				final Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : मिशेल ककडे");

				parent.getChildren().add(child);
			} else if (i == 6) {
				parent.setName("" + i);
				parent.setText1("6) EQ इसे दर्शाता है");
				parent.setText2("a. एजुकेशन कोशंट \n"+"b. इमोशनल कोशंट \n"+"c. एग्ज़ामिनेशन कोशंट \n"
						+"d. एम्प्लॉयी कोशंट");

				parent.setChildren(new ArrayList<Child>());
				final Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : इमोशनल कोशंट");

				parent.getChildren().add(child);
			} else if (i == 7) {
				parent.setName("" + i);
				parent.setText1("7) मानव शरीर में पसलियां इस तरह कार्य करती हैं");
				parent.setText2("a. स्तम्भ \n"+"b. पिंजरा \n"+"c. छत \n"
						+"d. तल");

				parent.setChildren(new ArrayList<Child>());
				final Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : पिंजरा");

				parent.getChildren().add(child);
			} else if (i == 8) {
				parent.setName("" + i);
				parent.setText1("8) इनमें से क्या एक बुरा आचरण है?");
				parent.setText2("a. सार्वजनिक स्थान पर थूकना और आवश्यकता नहीं होने पर भी लगातार अपशब्दों का प्रयोग \n"+"b. खाते समय ज़ोर से आवाज़ करना तथा लोगो, जानवरों, वस्तुओं आदि को लात मारना \n"+"c. छींकना और नाक को नहीं ढकना और अपनी नाक कुरेदना \n"
						+"d. उपरोक्त सभी");

				parent.setChildren(new ArrayList<Child>());
				final Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : उपरोक्त सभी");

				parent.getChildren().add(child);
			} else if (i == 9) {
				parent.setName("" + i);
				parent.setText1("9) निम्नलिखित में से क्कौन सी वस्तु पानी पर तैरती है?");
				parent.setText2("a. प्लास्टिक की गेंद \n"+"b. स्टील की गेन्द \n"+"c. कांच की गेंद \n"
						+"d. उपरोक्त सभी");

				parent.setChildren(new ArrayList<Child>());
				final Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : प्लास्टिक की गेंद");

				parent.getChildren().add(child);
			} else if (i == 10) {
				parent.setName("" + i);
				parent.setText1("10) शब्द 'दुरंतो' इससे संबंधित है");
				parent.setText2("a. सड़क परिवहन \n"+"b. एअरलाइंस \n"+"c. रेलवेज़ \n"
						+"d. जल परिवहन");

				parent.setChildren(new ArrayList<Child>());
				final Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : रेलवेज़");

				parent.getChildren().add(child);
			} 

			// Added after the branch, so the list order matches the question order: group position
			// p holds question p + 1.
			list.add(parent);
		}
		return list;
	}

/**
 * Reads the outer parents field directly rather than keeping its own copy. Replacing parents and
 * calling notifyDataSetChanged is therefore enough to show new data.
 */
private class MyExpandableListAdapter extends BaseExpandableListAdapter
	{
		private LayoutInflater inflater;

		public MyExpandableListAdapter() {
			inflater = LayoutInflater.from(Cel16.this);
		}

		public Object getChild(int groupPosition, int childPosition)
		{
			// The positions come from the list view and stay within getGroupCount and
			// getChildrenCount, so the get calls stay in range.
			return parents.get(groupPosition).getChildren().get(childPosition);
		}

		public long getChildId(int groupPosition, int childPosition)
		{
			// The returned id is the child position itself. With hasStableIds true, this position
			// is the identity the list view uses for the row.
			if (ChildClickStatus != childPosition) {
				ChildClickStatus = childPosition;

			}
			return childPosition;
		}

		public int getChildrenCount(int groupPosition)
		{
			int size = 0;
			// A Parent with null children counts as having zero child rows instead of throwing.
			if (parents.get(groupPosition).getChildren() != null)
				size = parents.get(groupPosition).getChildren().size();
			return size;
		}

		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent)
		{
			final Parent group = parents.get(groupPosition);
			final Child child = group.getChildren().get(
					childPosition);
			// A fresh row is inflated on every call and convertView is not used, so no state from
			// an earlier row carries over.
			final View view = inflater
					.inflate(R.layout.childrow, parent, false);

			TextView text = (TextView) view.findViewById(R.id.text1);
			text.setText(child.getText1());

			final ImageView image = (ImageView) view.findViewById(R.id.image);

			// Builds the name from the group name. For example, group "3" resolves
			// "com.lanvidor.upscpreparation:drawable/setting3", and getIdentifier returns 0 when
			// no such drawable exists.
			int imageResource = getResources()
					.getIdentifier(
							"com.lanvidor.upscpreparation:drawable/setting"
									+ group.getName(), null, null);
			image.setImageResource(imageResource);

			return view;
		}

		public Object getGroup(int groupPosition)
		{
			Log.i("Parent", groupPosition + "=  getGroup ");

			return parents.get(groupPosition);
		}

		public int getGroupCount()
		{
			return parents.size();
		}

		public void notifyDataSetChanged()
		{
			super.notifyDataSetChanged();
		}

		public long getGroupId(int groupPosition)
		{
			Log.i("Parent", groupPosition + "=  getGroupId " + ParentClickStatus);
			
			// Examples: position 4 leaves ParentClickStatus at 4, while position 0 leaves it at
			// -1. The id returned is the position in both cases.
			ParentClickStatus = groupPosition;
			if (ParentClickStatus == 0)
				ParentClickStatus = -1;
			return groupPosition;
		}

		/* View for parent row */

		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent)
		{
			final Parent group = parents.get(groupPosition);
			int imageResource;

			// Passing false lets the list view attach the row itself while still applying the
			// parent's layout parameters.
			final View view = inflater.inflate(R.layout.grouprow, parent, false);
			TextView text = (TextView) view.findViewById(R.id.text1);
			text.setText(group.getText1());

			text = (TextView) view.findViewById(R.id.text);
			text.setText(group.getText2());

			final ImageView image = (ImageView) view.findViewById(R.id.image);

			imageResource = getResources().getIdentifier(
					"com.lanvidor.upscpreparation:drawable/setting"
							+ group.getName(), null, null);
			image.setImageResource(imageResource);

			final ImageView tick = (ImageView) view
					.findViewById(R.id.rightcheck);

			// The tick icon is chosen from the stored Parent state rather than from the checkbox,
			// so it is correct after each redraw.
			if (group.isChecked()) {
				imageResource = getResources().getIdentifier(
						"com.lanvidor.upscpreparation:drawable/rightcheck", null,
						null);
				tick.setImageResource(imageResource);
			} else {
				imageResource = getResources().getIdentifier(
						"com.lanvidor.upscpreparation:drawable/button_check",
						null, null);
				tick.setImageResource(imageResource);
			}

			final CheckBox checkbox = (CheckBox) view
					.findViewById(R.id.checkbox);
			// The state is restored before the listener is attached. Setting it therefore does not
			// fire onCheckedChanged, which would call notifyDataSetChanged again while the row is
			// still being built.
			checkbox.setChecked(group.isChecked());

			// Each listener is bound to its row's Parent. The toggle reaches the right item even
			// though rows are rebuilt on every redraw.
			checkbox.setOnCheckedChangeListener(new CheckUpdateListener(group));
			return view;
		}

		public boolean hasStableIds()
		{
			// Ids equal positions in getGroupId and getChildId, and this flag tells the list view
			// to treat them as lasting identities.
			return true;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition)
		{
			return true;
		}

		@Override
		public boolean
				areAllItemsEnabled()
		{
			return true;
		}

		public boolean isEmpty() {
			// A null parents list counts as empty, the same as a list with no elements.
			return ((parents == null) || parents.isEmpty());
		}

		private final class CheckUpdateListener implements
				CompoundButton.OnCheckedChangeListener
		{
			private final Parent parent;

			private CheckUpdateListener(Parent parent) {
				this.parent = parent;
			}

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked)
			{
				Log.i("onCheckedChanged", "isChecked: " + isChecked);
				// The state is stored before the redraw is requested, because getGroupView
				// re-reads isChecked to set both the checkbox and the tick icon.
				parent.setChecked(isChecked);
				((MyExpandableListAdapter) getExpandableListAdapter()).notifyDataSetChanged();
				}

	}

	}

/**
 * Installs a new data set. The first call creates and attaches the adapter, and later calls only
 * tell the existing adapter to redraw from the new list.
 */
private void loadHosts(final ArrayList<Parent> newParents)
	{
		// Null input returns early and leaves the current data and adapter unchanged.
		if (newParents == null)
			return;

		// Assigned before the adapter is created or notified, because the list view queries the
		// adapter, which reads this field, as soon as it is attached or told to redraw.
		parents = newParents;

		// Check for ExpandableListAdapter object
		if (this.getExpandableListAdapter() == null) {
			// Create ExpandableListAdapter Object
			final MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();

			// Set Adapter to ExpandableList Adapter
			this.setListAdapter(mAdapter);
		}
		else {
			// Refresh ExpandableListView data
			((MyExpandableListAdapter) getExpandableListAdapter())
					.notifyDataSetChanged();
		}
	}

}
