/*
 * Shows a fixed set of ten items in an expandable list, and loads a full-screen interstitial ad
 * that is shown as soon as it finishes loading. onCreate styles the list, builds the items with
 * buildDummyData and passes them to loadHosts. loadHosts stores them in the parents field and
 * installs the inner adapter, which reads that shared field for every group and child row. Each
 * group row has a checkbox whose listener writes the checked flag back into its Parent and
 * refreshes the list, so the redrawn row shows the matching check image.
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

public class Cel17 extends ExpandableListActivity {

	private static final String STR_CHECKED = " has Checked!";
	private static final String STR_UNCHECKED = " has unChecked!";
	private ArrayList<Parent> parents;
	/**
	 * Written only by getGroupId: it holds the last group position requested, except that position
	 * 0 is stored as -1.
	 */
	private int ParentClickStatus = -1;
	/**
	 * Written only by getChildId with the last child position requested.
	 */
	private int ChildClickStatus = -1;
	private InterstitialAd interAd ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// One drawable serves as both the group and child divider, drawn 1 pixel high.
		Drawable devider = getResources().getDrawable(R.drawable.line);
		// Removing the default group indicator leaves the row's own images as the only markers.
		getExpandableListView().setGroupIndicator(null);
		getExpandableListView().setDivider(devider);
		getExpandableListView().setChildDivider(devider);
		getExpandableListView().setDividerHeight(1);
		registerForContextMenu(getExpandableListView());

		// The data must be built and handed to loadHosts before any row is drawn, because the
		// adapter reads the parents field directly.
		ArrayList<Parent> dummyList = buildDummyData();
		loadHosts(dummyList);

		interAd = new InterstitialAd(this);
		// Insert the Ad Unit ID
		interAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		AdRequest adRequest1 = new AdRequest.Builder().build();

		// Load ads into Interstitial Ads
		interAd.loadAd(adRequest1);

		// onAdLoaded calls displayInterstitial, so the ad appears as soon as loading completes
		// rather than at a later user action.
		interAd.setAdListener(new AdListener() {
			public void onAdLoaded() {
				displayInterstitial();
			}
		});

	}

	public void displayInterstitial() {
		// show is only called once the ad reports it is loaded; otherwise the call does nothing.
		if (interAd.isLoaded()) {

			interAd.show();

		}
	}

	/**
	 * Each index gets its own branch. The name is the index as a string, text1 holds the prompt,
	 * text2 holds four options separated by newlines, and a single child with the same name
	 * carries the answer text.
	 */
	private ArrayList<Parent> buildDummyData() {

		ArrayList<Parent> list = new ArrayList<Parent>();

		// i runs from 1 to 10, giving ten parents. An index without a branch would still be added
		// below, but as a Parent with none of its setters called.
		for (int i = 1; i < 11; i++) {

			Parent parent = new Parent();

			if(i==1){
				parent.setName("" + i);
				parent.setText1("11) सत्यम शिवम सुंदरम' इसका नारा है");
				parent.setText2("a. आकाशवाणी \nb. भारतीय सेना \nc. दूरदर्शन \nd. भारतीय रेलवे");
				parent.setChildren(new ArrayList<Child>());


				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : दूरदर्शन");
				parent.getChildren().add(child);

			}else if(i==2){

				parent.setName("" + i);
				parent.setText1("12) निम्न से बेजोड़ पहचानें");
				parent.setText2("a. आइसक्रीम \nb. गुलाब जामुन \nc. समोसा \nd. चम-चम");
				parent.setChildren(new ArrayList<Child>());

				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : समोसा");
				parent.getChildren().add(child);

			}else if(i==3){

				parent.setName("" + i);
				parent.setText1("13) इनमें से क्या कंप्यूटर का एक हिस्सा नहीं है?");
				parent.setText2("a. एचडीडी \nb. मदर बोर्ड \nc. एसएमपीएस \nd. प्रिंटर");
				parent.setChildren(new ArrayList<Child>());

				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : प्रिंटर");
				parent.getChildren().add(child);

			}else if(i==4){

				parent.setName("" + i);
				parent.setText1("14) 28, 46, 59 और -37 का योग =");
				parent.setText2("a. 86 \nb. 90 \nc. 96 \nd. 99");
				parent.setChildren(new ArrayList<Child>());

				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : 96");
				parent.getChildren().add(child);

			}else if(i==5){

				parent.setName("" + i);
				parent.setText1("15) अर्थपूर्ण शब्द बनाने के लिए शब्द miexntainao को पुनर्व्यवस्थित करें");
				parent.setText2("a. extainaonim \nb. taminoaexin \nc. examination \nd. mintaaoxenn");
				parent.setChildren(new ArrayList<Child>());

				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : examination");
				parent.getChildren().add(child);

			}else if(i==6){

				parent.setName("" + i);
				parent.setText1("16) इनमें से भारत से संबंधित है?");
				parent.setText2("a. फोंग न्हा गुफा \nb. अजंता और एलोरा गुफाएं \nc. स्कोक्जन गुफाएं \nd. क्रिस्टल गुफा");
				parent.setChildren(new ArrayList<Child>());

				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : अजंता और एलोरा गुफाएं");
				parent.getChildren().add(child);

			}else if(i==7){

				parent.setName("" + i);
				parent.setText1("17) 1, 4,9,16, 25 श्रृंखला में अगली संख्या का पता लगाएं.");
				parent.setText2("a. 32 \nb. 36 \nc. 40 \nd. 44");
				parent.setChildren(new ArrayList<Child>());

				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : 36");
				parent.getChildren().add(child);

			}else if(i==8){

				parent.setName("" + i);
				parent.setText1("18) जुलाई 2013 में क्या अधिक महंगा है?");
				parent.setText2("a. एक लीटर पेट्रोल \nb. एक लीटर डीज\u093cल \nc. एक लीटर दूध \nd. एक किलोग्राम सीएनजी");
				parent.setChildren(new ArrayList<Child>());

				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : एक लीटर पेट्रोल");
				parent.getChildren().add(child);

			}else if(i==9){

				parent.setName("" + i);
				parent.setText1("19) मनुष्य इस प्रकार के अंतर्गत आता है");
				parent.setText2("a. पाइसेस \nb. एम्फिबिअन \nc. सरीसृप \nd. स्तनधारी");
				parent.setChildren(new ArrayList<Child>());

				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : स्तनधारी");
				parent.getChildren().add(child);

			}else if(i==10){

				parent.setName("" + i);
				parent.setText1("20) राजू बिस्कुट के 3 पैकेट लाया. प्रत्येक पैकेट में 11 बिस्कुट हैं। 9 दोस्तों में से प्रत्येक ने 3 बिस्कुट लिए। राजू के पास कितने बिस्कुट बचे?");
				parent.setText2("a. 2 \nb. 4 \nc. 6 \nd. 8");
				parent.setChildren(new ArrayList<Child>());

				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : 6");
				parent.getChildren().add(child);

			}

			list.add(parent);

		}

		return list;
	}

	/**
	 * A null list is ignored and the current data stays. Otherwise parents is replaced, and the
	 * adapter is either created on first use or notified so that it redraws from the new list.
	 */
	private void loadHosts(ArrayList<Parent> newParents) {
		if (newParents == null)
			return;

		parents = newParents;

		if (this.getExpandableListAdapter() == null) {
			// 첫번째 화면인 경우는 Adapter 생성
			MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();

			// Sets the adapter that provides data to the list.
			setListAdapter(mAdapter);
		} else {
			// 이미 Adapter가 생성되어 있는 경우는 데이터 변경 안내
			((MyExpandableListAdapter) getExpandableListAdapter())
					.notifyDataSetChanged();
		}

	}

	/**
	 * Every count, group and child is read live from the activity's parents list, so that list
	 * must be set before this adapter is installed.
	 */
	private class MyExpandableListAdapter extends BaseExpandableListAdapter {

		private LayoutInflater inflater;
	

		public MyExpandableListAdapter() {
			inflater = LayoutInflater.from(Cel17.this);
		
		}

		/**
		 * Each listener is bound to the single Parent whose row created it, so toggling the box
		 * updates only that item.
		 */
		private final class CheckUpdateListener implements
		CompoundButton.OnCheckedChangeListener {
			private final Parent parent;

			private CheckUpdateListener(Parent parent) {
				this.parent = parent;
			}

			@Override
			public void onCheckedChanged(final CompoundButton buttonView,
					final boolean isChecked) {
				Log.i("onCheckedChanged", "isChecked: " + isChecked);
				// The flag goes into the model first. The refresh then makes getGroupView rebuild
				// the row and choose the check image from the new value.
				parent.setChecked(isChecked);

				((MyExpandableListAdapter) getExpandableListAdapter())
				.notifyDataSetChanged();

			}
		}

		/**
		 * A fresh grouprow layout is inflated on every call and filled from parents at
		 * groupPosition.
		 */
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
				ViewGroup parentView) {
			Parent parent = parents.get(groupPosition);

			View view = inflater
					.inflate(R.layout.grouprow, parentView, false);
			TextView textview = (TextView) view.findViewById(R.id.text1);
			textview.setText(parent.getText1());
			TextView textview1 = (TextView) view.findViewById(R.id.text);
			textview1.setText(parent.getText2());


			ImageView imageview = (ImageView) view.findViewById(R.id.image);
			// The image is looked up by name: a parent named "3" resolves to drawable/setting3 in
			// this package.
			imageview.setImageResource(Cel17.this
					.getResources()
					.getIdentifier(
							"com.lanvidor.upscpreparation:drawable/setting"
							+ parent.getName(), null, null));



			ImageView imageview1 = (ImageView) view.findViewById(R.id.rightcheck);
			// rightcheck is shown for a checked item and button_check for an unchecked one.
			if(parent.isChecked()){
				imageview1.setImageResource(Cel17.this
						.getResources()
						.getIdentifier(
								"com.lanvidor.upscpreparation:drawable/rightcheck", null,
								null));
			}else{
				imageview1.setImageResource(Cel17.this
						.getResources()
						.getIdentifier(
								"com.lanvidor.upscpreparation:drawable/button_check", null,
								null));
			}
			CheckBox cb = (CheckBox) view.findViewById(R.id.checkbox);
			// The state is set before the listener is attached, so restoring it here does not fire
			// a new change event and another refresh.
			cb.setChecked(parent.isChecked());
			cb.setOnCheckedChangeListener(new CheckUpdateListener(parent));
			
			
			return view;
		}

		/**
		 * The child row reuses its group's setting drawable, so the answer shows the same image as
		 * its prompt.
		 */
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
				ViewGroup parentView) {
			Parent parent = parents.get(groupPosition);
			Child child = parent.getChildren().get(childPosition);

			View view = inflater
					.inflate(R.layout.childrow, parentView, false);
			TextView textview = (TextView) view.findViewById(R.id.text1);
			textview.setText(child.getText1());


			ImageView imageview = (ImageView) view.findViewById(R.id.image);
			imageview.setImageResource(Cel17.this
					.getResources()
					.getIdentifier(
							"com.lanvidor.upscpreparation:drawable/setting"
							+ parent.getName(), null, null));

			return view;
		}

		public Object getChild(int groupPosition, int childPosition) {
			return parents.get(groupPosition).getChildren().get(childPosition);
		}

		/**
		 * The child position doubles as the id, and is also recorded in ChildClickStatus.
		 */
		public long getChildId(int groupPosition, int childPosition) {
			if (ChildClickStatus != childPosition) {
				ChildClickStatus = childPosition;

			}

		
			return childPosition;
		}

		public int getChildrenCount(int groupPosition) {
			// A parent whose children list is null reports 0 rows, so expanding it shows nothing
			// instead of failing.
			int size = 0;
			if(parents.get(groupPosition).getChildren() != null)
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
		 * Delegates to the base class, which tells the attached list to redraw.
		 */
		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();

		}

		public boolean isEmpty() {
			// The list counts as empty both before parents is assigned and when it holds no items.
			return (parents == null || parents.isEmpty());
		}

		/**
		 * The return value is always groupPosition. For example, position 4 leaves
		 * ParentClickStatus at 4, while position 0 leaves it at -1.
		 */
		public long getGroupId(int groupPosition) {
			Log.i("Parent", groupPosition + "=  getGroupId " + ParentClickStatus);

			ParentClickStatus = groupPosition;

			if (ParentClickStatus == 0) {
				ParentClickStatus = -1;
			}

			return groupPosition;
		}

		/**
		 * Ids equal positions, so they stay stable only while the parents list keeps its order.
		 */
		public boolean hasStableIds() {
			return true;
		}

		/**
		 * Every answer row can be selected.
		 */
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

		public boolean areAllItemsEnabled() {

			return true;
		}
	}


}
