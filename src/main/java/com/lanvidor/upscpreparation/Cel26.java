/*
 * Shows a ten-question Hindi multiple-choice quiz as an expandable list, where each group row
 * holds a question, its options, a numbered image and a checkbox, and expanding a group reveals
 * one child row with the answer. onCreate styles the list, builds the questions and passes them to
 * loadHosts, which stores them in the shared parents list and installs the inner adapter. The
 * adapter reads parents for every row it draws. Ticking a checkbox writes that state into its
 * Parent and refreshes the list, so the group's mark image follows the checkbox. An interstitial
 * ad is requested at start-up and shown as soon as it loads.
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

public class Cel26 extends ExpandableListActivity{
	/**
	 * Written by getGroupId with the last group position it was asked about, with position 0
	 * stored as -1; nothing shown here reads it.
	 */
	private int ParentClickStatus=-1;
	/**
	 * Written by getChildId with the last child position it was asked about.
	 */
	private int ChildClickStatus=-1;
	private static final String STR_CHECKED = " has Checked!";
	private static final String STR_UNCHECKED = " has unChecked!";

	/**
	 * Backing data for the adapter, assigned in loadHosts; every adapter method indexes into it,
	 * so it must be set before the adapter is installed.
	 */
	private ArrayList<Parent> parents;

	private InterstitialAd interAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// One drawable serves as both group and child divider, drawn 1 pixel high; the group
		// indicator is removed so the row layout supplies its own images.
		Drawable devider = getResources().getDrawable(R.drawable.line);
		getExpandableListView().setGroupIndicator(null);
		getExpandableListView().setDivider(devider);
		getExpandableListView().setChildDivider(devider);
		getExpandableListView().setDividerHeight(1);

		registerForContextMenu(getExpandableListView());

		ArrayList<Parent> dummyList = buildDummyData();
		// loadHosts assigns parents before creating the adapter, so this call must come before the
		// list is drawn.
		loadHosts(dummyList);



		//Create the interstitial
		interAd = new InterstitialAd(this);
		interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		//Create ad Request
		AdRequest adRequest1 = new AdRequest.Builder().build();
		// LOad Ads Using ad request
		interAd.loadAd(adRequest1);
		// The listener calls displayInterstitial from onAdLoaded, so the ad appears as soon as
		// loading finishes, without any user action.
		interAd.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});


	}
	// call this method when you want to display the adview

	public void displayInterstitial()
	{
		// show() is only called once the ad has finished loading; calling this earlier does
		// nothing.
		if(interAd.isLoaded())
		{
			interAd.show();
		}

	}

	/**
	 * Builds ten groups, for i from 1 to 10, each with exactly one child. The group name is the
	 * number as text (i=3 gives "3"), text1 is the question, text2 holds the four options
	 * separated by newlines, and the child's text1 holds the answer.
	 */
	private ArrayList<Parent> buildDummyData() {
		final ArrayList<Parent> list = new ArrayList<Parent>();
		for (int i = 1; i < 11; i++) {
			
			Parent parent = new Parent();
			// Each branch repeats the same shape: name, question, options, a fresh child list and
			// one child with the same name.
			if(i==1){
			
				parent.setName(""+i);
				parent.setText1("1) हमारे सौर मंडल का सबसे गर्म ग्रह कौन सा है?");
				parent.setText2("a. पृथ्वी \nb. बृहस्पति \nc. मंगल ग्रह \nd. शुक्र");
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName(""+i);
				child.setText1("सही उत्तर है : शुक्र" );
				parent.getChildren().add(child);
			}
			else if(i==2){
				parent.setName(""+i);
				parent.setText1("2) गिनीज बुक ऑफ वर्ल्ड रिकॉर्ड के अनुसार अब तक सबसे लंबे व्यक्ति का कद कितना है?");
				parent.setText2("a. 6ft 9 इंच \nb. 7ft 10 इंच \nc. 8ft 11 इंच \nd. 9ft 10 इंच");
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName(""+i);
				child.setText1("सही उत्तर है : 8ft 11 इंच" );
				parent.getChildren().add(child);
			
			}
			else if(i==3){
				parent.setName(""+i);
				parent.setText1("3) 96 और 98 का गुणनफल क्या है?");
				parent.setText2("a. 9308 \nb. 9408 \nc. 9518 \nd. 9618");
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName(""+i);
				child.setText1("सही उत्तर है : 9408" );
				parent.getChildren().add(child);
			}
			else if(i==4){
				parent.setName(""+i);
				parent.setText1("4) निम्न में से आर्थिक विकास के लिए एक कारक है");
				parent.setText2("a. मानव संसाधन \nb. राष्ट्रीय संसाधन \nc. पूंजी निर्माण और प्रौद्योगिकी \nd. उपरोक्त सभी");
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName(""+i);
				child.setText1("सही उत्तर है : उपरोक्त सभी" );
				parent.getChildren().add(child);
			}
			else if(i==5){
				parent.setName(""+i);
				parent.setText1("5) निम्नलिखित में से बैडमिंटन नेट की ऊंचाई है");
				parent.setText2("a. 4 फीट \nb. 5 फीट \nc. 6 फीट \nd. 6.5 फीट");
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName(""+i);
				child.setText1("सही उत्तर है : 5 फीट" );
				parent.getChildren().add(child);
			}	
			else if(i==6){
				parent.setName(""+i);
				parent.setText1("6) 8 -12 वर्ष के खिलाड़ियों द्वारा इस्तेमाल की जाने वाली फुटबॉल की परिधि कितनी होती है?");
				parent.setText2("a. 56 सेमी \nb. 61 सेमी \nc. 66 सेमी \nd. 69 सेमी");
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName(""+i);
				child.setText1("सही उत्तर है : 66 सेमी" );
				parent.getChildren().add(child);
			}
			else if(i==7){
				parent.setName(""+i);
				parent.setText1("7) अंडे, जिगर और दूध आदि की तरह पशु उत्पादों में पाया जाना विटामिन है,");
				parent.setText2("a. विटामिन बी \nb. विटामिन ए \nc. विटामिन सी \nd. विटामिन");
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName(""+i);
				child.setText1("सही उत्तर है : विटामिन ए" );
				parent.getChildren().add(child);
			}
			else if(i==8){
				parent.setName(""+i);
				parent.setText1("8) 28.88 से 18.99 घटा\u090f\u0901");
				parent.setText2("a. 10.99 \nb. 9.89 \nc. 10.89 \nd. 9.99");
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName(""+i);
				child.setText1("सही उत्तर है : 9.89" );
				parent.getChildren().add(child);
			}
			else if(i==9){
				parent.setName(""+i);
				parent.setText1("9) 90 डिग्री के कोण का त्रिकोण कहलाता है");
				parent.setText2("a. न्यूनकोण त्रिभुज \nb. समकोण त्रिभुज \nc. अधिक कोण त्रिभुज \nd. उपरोक्त में से कोई नहीं");
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName(""+i);
				child.setText1("सही उत्तर है : समकोण त्रिभुज" );
				parent.getChildren().add(child);
			}
			else if(i==10){
				parent.setName(""+i);
				parent.setText1("10) अंतर्राष्ट्रीय योग महोत्सव मनाया जाता है");
				parent.setText2("a. 1 मार्च \nb. 3 मार्च \nc. 5 मार्च \nd. 7 मार्च");
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName(""+i);
				child.setText1("सही उत्तर है : 1 मार्च" );
				parent.getChildren().add(child);
			}
			
			// Every iteration adds its parent, so the list always ends with ten entries in
			// question order.
			list.add(parent);
		}
		return list;
	}
	private void loadHosts(final ArrayList<Parent> newParents) {
		// A null list is ignored and leaves parents unchanged, which on the first call means no
		// adapter is ever installed.
		if (newParents == null)
			return;

		parents = newParents;

		// The adapter is created only once; later calls reuse it and just ask it to redraw from
		// the new parents list.
		if (getExpandableListAdapter() == null) {
			final MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();

			setListAdapter(mAdapter);
		} else {
			((MyExpandableListAdapter)getExpandableListAdapter()).notifyDataSetChanged();
		}
	}


	/**
	 * Maps parents to rows: group positions index into parents, and child positions index into
	 * that parent's children.
	 */
	private class MyExpandableListAdapter extends BaseExpandableListAdapter{

		 private LayoutInflater inflater;
		public MyExpandableListAdapter() {
			inflater = LayoutInflater.from(Cel26.this);
		}
		
		@Override
		public View getGroupView(final int groupPosition, final boolean isExpanded,final View convertView, final ViewGroup parentView) {
			final Parent parent = parents.get(groupPosition);
			// A new row is inflated on every call, and convertView is never reused.
			View v=inflater.inflate(R.layout.grouprow, parentView,false);
			((TextView)v.findViewById(R.id.text1)).setText(parent.getText1());
			((TextView)v.findViewById(R.id.text)).setText(parent.getText2());
			 ImageView image=(ImageView)v.findViewById(R.id.image);
			 // Builds a drawable name from the group name, so group "3" resolves to drawable
			 // "setting3" in this package; getIdentifier returns 0 when no such drawable exists.
			 final String uri ="com.lanvidor.upscpreparation:drawable/"+"setting"+parent.getName();
			 image.setImageResource(getResources().getIdentifier(uri, null, null));
			 
			 ImageView rightcheck =(ImageView)v.findViewById(R.id.rightcheck);
			 // Chooses the mark image from the stored checked state, using "rightcheck" when
			 // checked and "button_check" otherwise.
			 if(parent.isChecked()==true){
				 final String uri1 ="com.lanvidor.upscpreparation:drawable/"+"rightcheck";
				 rightcheck.setImageResource((getResources().getIdentifier(uri1, null, null)));
			 }
			 else{
				 final String uri1 ="com.lanvidor.upscpreparation:drawable/"+"button_check";
				 rightcheck.setImageResource((getResources().getIdentifier(uri1, null, null)));
			 }
			CheckBox checkbox = ((CheckBox)v.findViewById(R.id.checkbox)); 

			// The checked state is set before the listener is attached, so setting up the row does
			// not trigger onCheckedChanged.
			checkbox.setChecked(parent.isChecked());
			checkbox.setOnCheckedChangeListener(new CheckUpdateListener(parent));	

			return v;

		}
		/*
		 * Stores the CheckBox state in the parent and refreshes the list
		 */
		private final class CheckUpdateListener implements CompoundButton.OnCheckedChangeListener{
			/**
			 * The Parent this row was drawn for; a listener instance belongs to a single group.
			 */
			private final Parent parent;
			private CheckUpdateListener(final Parent parent) {
				this.parent=parent;
			}
			@Override
			public void onCheckedChanged(final CompoundButton buttonView,final boolean isChecked) {
				Log.i("onCheckedChanged", "isChecked: "+isChecked);
				// Storing the state in the Parent lets it survive redraws; the refresh then
				// redraws the group so getGroupView picks the matching mark image.
				parent.setChecked(isChecked);
				((MyExpandableListAdapter)getExpandableListAdapter()).notifyDataSetChanged();

			}

		}

		@Override
		public View getChildView(final int groupPosition, final int childPosition,final boolean isLastChild, final View convertView, final ViewGroup parentView)
		{
			final Parent parent = parents.get(groupPosition);
			// Each group built here has one child, so childPosition is 0 in practice.
			final Child child = parent.getChildren().get(childPosition);

			final View v = inflater.inflate(R.layout.childrow, parentView,false);
			((TextView)v.findViewById(R.id.text1)).setText(child.getText1());
			final ImageView image=(ImageView)v.findViewById(R.id.image);
			 // The child row reuses its group's numbered image, so question 3's answer shows
			 // "setting3" as well.
			 final String uri ="com.lanvidor.upscpreparation:drawable/"+"setting"+parent.getName();
			 image.setImageResource(getResources().getIdentifier(uri, null, null));
			return v;
		}



		@Override
		public Object getChild(final int groupPosition, final int childPosition) {
			return parents.get(groupPosition).getChildren().get(childPosition);
		}

		@Override
		public long getChildId(final int groupPosition, final int childPosition) {

			// Records the position, and the id returned is the child position itself.
			if(ChildClickStatus!=childPosition){
				ChildClickStatus=childPosition;

			}
			return childPosition;
		}

		@Override
		public int getChildrenCount(final int groupPosition) {
			// Treats a null child list as zero children instead of failing; every group built here
			// has one child.
			final int size = parents.get(groupPosition).getChildren() == null
					? 0 : parents.get(groupPosition).getChildren().size();
					return size;
		}

		@Override
		public Object getGroup(final int groupPosition) {

			Log.i("Parent",groupPosition+"=  getGroup ");
			return parents.get(groupPosition);
		}

		@Override
		public int getGroupCount() {
			return parents.size();
		}

		@Override
		public long getGroupId(final int groupPosition) {
			Log.i("Parent",groupPosition+"=  getGroupId "+ParentClickStatus);

			// Records the position, except that position 0 is stored as -1 (0 gives -1, 4 gives
			// 4); the returned id is always the plain position.
			ParentClickStatus=groupPosition;
			if(ParentClickStatus==0){
				ParentClickStatus=-1;
			}
			return groupPosition;
		}

		@Override
		public void notifyDataSetChanged() {
			// Refresh List rows
			super.notifyDataSetChanged();
		}

		@Override
		public boolean isEmpty() {
			// Also true when loadHosts never assigned a list.
			return ((parents == null) || parents.isEmpty());
		}

		@Override
		public boolean isChildSelectable(final int groupPosition, final int childPosition) {
			return true;
		}

		@Override
		public boolean hasStableIds() {
			// Ids are positions, which stay stable here because the list of parents is fixed once
			// built.
			return true;
		}
		@Override
		public boolean areAllItemsEnabled(){
			return true;
		}



	}

}
