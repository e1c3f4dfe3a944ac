/*
 * Shows ten Hindi multiple-choice quiz questions as an expandable list. Each group row holds the
 * question, its four options, a picture and a checkbox, and expanding it reveals one child row
 * with the correct answer. onCreate styles the list, builds the questions in memory and passes
 * them to loadHosts, which stores them in the shared parents field and installs the adapter. It
 * then starts loading an interstitial ad, which is shown as soon as it finishes loading. The
 * adapter reads parents on every call, and the checkbox listener writes each group's checked flag
 * back into that list before asking the list to redraw.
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

public class Cel48 extends ExpandableListActivity {
	/**
	 * Set only by loadHosts, which onCreate calls before any adapter exists, so the adapter can
	 * dereference it without a null check.
	 */
	private ArrayList<Parent> parents;
	private static final String STR_CHECKED = " has Checked!";
	private static final String STR_UNCHECKED = " has unChecked!";
	private int ParentClickStatus=-1;
	private int ChildClickStatus=-1;
	private InterstitialAd interAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// One drawable serves as both the group and the child divider. Removing the group
		// indicator leaves the row's own images as the only visual state.
		Drawable devider = this.getResources().getDrawable(R.drawable.line);
		getExpandableListView().setGroupIndicator(null);
		getExpandableListView().setDivider(devider);
		getExpandableListView().setChildDivider(devider);
		getExpandableListView().setDividerHeight(1);
		registerForContextMenu(this.getExpandableListView());
		ArrayList<Parent> dummyList = buildDummyData();
		// On this first call no adapter is attached yet, so loadHosts creates one rather than
		// notifying an existing one.
		loadHosts(dummyList);
// Create an ad.
		
		interAd = new InterstitialAd(this);
		interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");		
// Create ad request.
		AdRequest adRequest1 = new AdRequest.Builder().build();
		// Begin loading your interstitial.
		interAd.loadAd(adRequest1);
		// The listener is attached right after loadAd. When loading finishes, onAdLoaded calls
		// displayInterstitial, so the ad appears without any user action.
		interAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
				}
				});
		
	}

	
	
	  public void displayInterstitial() {
		    // The isLoaded guard makes a call before loading completes do nothing rather than
		    // attempt to show an ad that isn't ready.
		    if (interAd.isLoaded()) {
		      interAd.show();
		    }
		  }

	
	/**
	 * Loops i from 1 to 10, one branch per value, so the list always has ten groups in question
	 * order. Each group's name is its index as a string, text1 is the question and text2 holds the
	 * four options separated by newlines. Each group gets exactly one Child whose text1 is the
	 * answer line. The name later selects the row image, so group 3 loads drawable setting3.
	 */
	private ArrayList<Parent> buildDummyData() {

		ArrayList<Parent> list = new ArrayList<Parent>();
		for (int i = 1; i < 11; i++) {
			Parent parent = new Parent();
			if (i == 1) {
				parent.setName("" + i);
				parent.setText1("21) मिट्टी के बरतन बनाने के लिए आवश्यक सामग्री ज्ञात करें?");
				parent.setText2("a. पानी \nb. आग \nc. पहिया \nd. उपरोक्त सभी");
				
				ArrayList<Child> children = new ArrayList<Child>();
					Child child = new Child();
					child.setName("" + i);
					child.setText1("सही उत्तर है : उपरोक्त सभी");
					parent.setChildren(children);
				parent.getChildren().add(child);
			} else if(i == 2){
				parent.setName("" + i);			
				parent.setText1("22) जानवरों को मारने वाले लोग क्या कहलाते हैं?");
				parent.setText2("a. काला बाजारी करने वाले \nb. हवाला ब्रोकर \nc. शिकारी \nd. डाकू");
				
				ArrayList<Child> children = new ArrayList<Child>();
					Child child = new Child();
					child.setName("" + i);
					child.setText1("सही उत्तर है : शिकारी");
					parent.setChildren(children);
				parent.getChildren().add(child);
			} else if(i == 3){
				parent.setName("" + i);			
				parent.setText1("23) पीने के पानी में क्लोरीन मिलाने को क्या कहा जाता है?");
				parent.setText2("a. मिश्रण \nb. क्लोरिनेशन \nc. सफाई \nd. एक्टिवेटिंग");
				
				ArrayList<Child> children = new ArrayList<Child>();
					Child child = new Child();
					child.setName("" + i);
					child.setText1("सही उत्तर है : क्लोरिनेशन");
					parent.setChildren(children);
				parent.getChildren().add(child);
			} else if(i == 4){
				parent.setName("" + i);			
				parent.setText1("24) निम्नलिखित में से क्या कर्सर को स्क्रीन पर चलाता है?");
				parent.setText2("a. की बोर्ड \nb. पेन ड्राइव \nc. माउस \nd. सीडी");
				
				ArrayList<Child> children = new ArrayList<Child>();
					Child child = new Child();
					child.setName("" + i);
					child.setText1("सही उत्तर है : माउस");
					parent.setChildren(children);
				parent.getChildren().add(child);
			} else if(i == 5){
				parent.setName("" + i);			
				parent.setText1("25) 8057401 में 5 का स्थानीय मान ज्ञात करें।");
				parent.setText2("a. सैकड़ा \nb. हजार \nc. दस हजार \nd. लाख");
				
				ArrayList<Child> children = new ArrayList<Child>();
					Child child = new Child();
					child.setName("" + i);
					child.setText1("सही उत्तर है : दस हजार");
					parent.setChildren(children);
				parent.getChildren().add(child);
			} else if(i == 6){
				parent.setName("" + i);			
				parent.setText1("26) यांत्रिक ऊर्जा को विद्युत ऊर्जा में बदलने का उदाहरण?");
				parent.setText2("a. बिजली का बल्ब \nb. बैटरी सेल \nc. मोबाइल \nd. डाइनामो");
				
				ArrayList<Child> children = new ArrayList<Child>();
					Child child = new Child();
					child.setName("" + i);
					child.setText1("सही उत्तर है : डाइनामो");
					parent.setChildren(children);
				parent.getChildren().add(child);
			} else if(i == 7){
				parent.setName("" + i);			
				parent.setText1("27) 23.75 किग्रा भार का दुगुना भार क्या होगा?");
				parent.setText2("a. 43.75 किग्रा \nb. 47.5 किग्रा \nc. 46. 75 किग्रा \nd. 46.5 किग्रा");
				
				ArrayList<Child> children = new ArrayList<Child>();
					Child child = new Child();
					child.setName("" + i);
					child.setText1("सही उत्तर है : 47.5 किग्रा");
					parent.setChildren(children);
				parent.getChildren().add(child);
			} else if(i == 8){
				parent.setName("" + i);			
				parent.setText1("28) किसके कान बड़े होते हैं?");
				parent.setText2("a. कुत्ता \nb. हाथी \nc. बिल्ली \nd. बाघ");
				
				ArrayList<Child> children = new ArrayList<Child>();
					Child child = new Child();
					child.setName("" + i);
					child.setText1("सही उत्तर है : हाथी");
					parent.setChildren(children);
				parent.getChildren().add(child);
			} else if(i == 9){
				parent.setName("" + i);			
				parent.setText1("29) दहन में निम्नलिखित में से क्या सक्रिय भूमिका निभाता है?");
				parent.setText2("a. ऑक्सीजन \nb. जल \nc. कार्बन डाइऑक्साइड \nd. उपरोक्त में से कोई नहीं");
				
				ArrayList<Child> children = new ArrayList<Child>();
					Child child = new Child();
					child.setName("" + i);
					child.setText1("सही उत्तर है : ऑक्सीजन");
					parent.setChildren(children);
				parent.getChildren().add(child);
			} else if(i == 10){
				parent.setName("" + i);			
				parent.setText1("30) यह मानव शरीर का एक अंग है।");
				parent.setText2("a. मस्तिष्क \nb. दिल \nc. लिवर \nd. उपरोक्त सभी");
				
				ArrayList<Child> children = new ArrayList<Child>();
					Child child = new Child();
					child.setName("" + i);
					child.setText1("सही उत्तर है : उपरोक्त सभी");
					parent.setChildren(children);
				parent.getChildren().add(child);
			}
			// Added after the if chain, so every index from 1 to 10 produces a group.
			list.add(parent);

		}
		return list;
	}


	/**
	 * A null argument returns before anything changes, leaving the current list and adapter as
	 * they were. Otherwise the new list replaces parents. An existing adapter is told to refresh,
	 * so counts and rows are re-read from the new list.
	 */
	private void loadHosts(final ArrayList<Parent> newParents) {
		if (newParents == null)
			return;

		parents = newParents;

		// check for ExpandableListAdapter
		if (this.getExpandableListAdapter() == null) {

			// Create the new adapter using the parent list!
			final MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();
			this.setListAdapter(mAdapter);

		} else {
			// otherwise just tell the adapter to refresh
			((MyExpandableListAdapter) getExpandableListAdapter())
					.notifyDataSetChanged();
		}
	}

	/**
	 * MyExpandable mList Adapter
	 */
	private class MyExpandableListAdapter extends BaseExpandableListAdapter {
		private LayoutInflater inflater;

		public MyExpandableListAdapter() {
			// Create Layout Inflator
			inflater = LayoutInflater.from(Cel48.this);
		}
		@Override
		public boolean hasStableIds() {
			// Group and child ids below are their positions, so they stay stable only while the
			// order of parents and their children does not change.
			return true;
		}
		@Override
		public long getChildId(int groupPosition, int childPosition) {
			if(ChildClickStatus!=childPosition)
			{
				ChildClickStatus=childPosition;
				}
			// The child id is its position inside its group. With one child per group here, every
			// child id is 0.
			return childPosition;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {

			return true;
		}
		@Override
		public Object getGroup(int groupPosition) {
			Log.i("Parent", groupPosition + "=  getGroup ");

			return parents.get(groupPosition);
		}

		@Override
		public int getGroupCount() {
			// With the data from buildDummyData this is 10.
			return parents.size();
		}

		@Override
		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();
			
		}
		/**
		 * 父列表信息
		 */
		@Override
		public long getGroupId(int groupPosition) {
			
			Log.i("Parent", groupPosition + "=  getGroupId "+ParentClickStatus);

			ParentClickStatus=groupPosition;
			if(ParentClickStatus==0)
			{
				ParentClickStatus=-1;
			}
			return groupPosition;
		}

		@Override
		public boolean areAllItemsEnabled() {

			return true;
		}
		//孩子信息
		@Override
		public Object getChild(int groupPosition, int childPosition) {

			return parents.get(groupPosition).getChildren().get(childPosition);
		}
		//子列表信息

		@Override
		public int getChildrenCount(int groupPosition) {
			int size=0;
			// A group whose child list is null reports zero children, so expanding it shows
			// nothing instead of failing on size().
			if(parents.get(groupPosition).getChildren()!=null){
				size = parents.get(groupPosition).getChildren().size();
			}
			return size;
		}

		// Return a isGroup View
		@SuppressWarnings("null")
		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			// Get the current Parent, then the view
			final Parent group = parents.get(groupPosition);
			// Discarding the recycled view means the null check below always passes and a fresh
			// grouprow layout is inflated on every call.
			convertView = null;

			if (convertView == null) {
				// Inflate new view
				convertView = inflater.inflate(R.layout.grouprow, parent, false);
			}

			TextView text1 = (TextView) convertView.findViewById(R.id.text1);
			text1.setText(group.getText1());
			TextView text = (TextView) convertView.findViewById(R.id.text);
			text.setText(group.getText2());
			ImageView image =(ImageView) convertView.findViewById(R.id.image);
			// The resource is resolved by name at run time. For example, group name "7" gives the
			// lookup string com.lanvidor.upscpreparation:drawable/setting7.
			String uri = "com.lanvidor.upscpreparation:drawable/setting" + group.getName();
			int imageResource = getResources().getIdentifier(uri,null,null);
			image.setImageResource(imageResource);
			ImageView rightcheck =(ImageView) convertView.findViewById(R.id.rightcheck);
			// The rightcheck image mirrors the stored flag. It uses drawable rightcheck when the
			// group is checked and button_check otherwise.
			if (group.isChecked()) {

				rightcheck.setImageResource(Cel48.this.getResources().getIdentifier(
						"com.lanvidor.upscpreparation:drawable/rightcheck", null, null));
			}else{
				rightcheck.setImageResource(Cel48.this.getResources().getIdentifier(
						"com.lanvidor.upscpreparation:drawable/button_check", null, null));
				
			}
			CheckBox checkbox = (CheckBox) convertView
						.findViewById(R.id.checkbox);
				// The box is set before the listener is attached. On this freshly inflated view,
				// restoring the stored state therefore does not fire onCheckedChanged.
				checkbox.setChecked(group.isChecked());
				checkbox.setOnCheckedChangeListener(new CheckUpdateListener(group));

			return convertView;
		}

		/**
		 * Holds the Parent it was bound to, so a toggle updates that group's flag directly without
		 * looking up a position.
		 */
		private final class CheckUpdateListener implements CompoundButton.OnCheckedChangeListener {
			private final Parent parent;

			private CheckUpdateListener(Parent parent) {
				this.parent = parent;
			}

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
			
				Log.i("onCheckedChanged", "isChecked: " + isChecked);

					// The refresh makes the list call getGroupView again. That call re-reads
					// isChecked and swaps the rightcheck image to match the new state.
					parent.setChecked(isChecked);
					((MyExpandableListAdapter)getExpandableListAdapter()).notifyDataSetChanged();
			}
		}

		// Return a Child view (custom view)
		@Override
		public View getChildView(int groupPosition, final int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			// Get the Child, Parent and the item view
			final Parent group = parents.get(groupPosition);
			// Each group built by buildDummyData has one child, so childPosition is 0 here.
			final Child child = group.getChildren().get(childPosition);

			// As with group rows, a new childrow layout is inflated on every call.
			convertView = null;

			if(convertView == null) {
				// Inflate a new view
				convertView = inflater.inflate(R.layout.childrow, parent, false);
			}

			TextView text1 = (TextView) convertView.findViewById(R.id.text1);
			text1.setText(child.getText1());
			ImageView image =(ImageView) convertView.findViewById(R.id.image);
			// The child reuses its group's setting<name> picture, so the answer row shows the same
			// image as its question.
			String uri = "com.lanvidor.upscpreparation:drawable/setting" + group.getName();
			int imageResource = getResources().getIdentifier(uri,null,null);
			image.setImageResource(imageResource);
			
			
			return convertView;
		}

		@Override
		public boolean isEmpty() {
			// The null test comes first, so isEmpty() is only called on a non-null list. A null or
			// empty list both count as empty.
			return ((parents == null) || (parents.isEmpty()));
		}

	}
}
