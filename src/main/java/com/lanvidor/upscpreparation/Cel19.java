/*
 * Builds an expandable list screen of ten quiz questions, where each group row shows a question
 * with its options and its one child row shows the answer. onCreate styles the list, builds the
 * data with buildDummyData and passes it to loadHosts, which stores it in the parents field and
 * installs the inner adapter. Every adapter method then reads that shared parents list by
 * position. Ticking a group's checkbox writes the flag into that Parent and asks the adapter to
 * redraw, so the tick image follows the model. An interstitial ad is also requested and shown as
 * soon as it finishes loading.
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

public class Cel19 extends ExpandableListActivity {
	/**
	 * Model shared with the adapter; it stays null until loadHosts assigns it, so adapter calls
	 * other than isEmpty need loadHosts to have run first.
	 */
	private ArrayList<Parent> parents;   
	private InterstitialAd interAd;	
	/**
	 * Both start at -1; getGroupId and getChildId overwrite them with the last position the list
	 * asked about.
	 */
	private int ParentClickStatus=-1,ChildClickStatus=-1;
	private static final String STR_CHECKED = " has Checked!";
	private static final String STR_UNCHECKED = " has unChecked!";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The same drawable serves as both the group divider and the child divider, drawn 1 pixel
		// high.
		Drawable devider = getResources().getDrawable(R.drawable.line);

		// Passing null removes the default expand arrow, so only the row layout's own images show.
		getExpandableListView().setGroupIndicator(null);
		getExpandableListView().setDivider(devider);
		getExpandableListView().setChildDivider(devider);
		getExpandableListView().setDividerHeight(1);
		registerForContextMenu(getExpandableListView());

		// Data must exist before loadHosts, because the adapter it creates reads parents as soon
		// as the list draws.
		ArrayList<Parent> dummyList = buildDummyData();
		loadHosts(dummyList);
		// Create the interstitial.
		interAd = new InterstitialAd(this);
		// The ad unit id has to be set before loadAd is called on this object.
		interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Create ad request.
		AdRequest adRequest1 = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interAd.loadAd(adRequest1);
		// onAdLoaded calls displayInterstitial, so the ad pops up over the list as soon as loading
		// finishes, with no user action.
		interAd.setAdListener(new AdListener() {
			public void onAdLoaded() {
				// Call displayInterstitial() function
				displayInterstitial();
			}
		});


	}
	/**
	 * isLoaded guards show, so calling this before loading completes does nothing.
	 */
	public void displayInterstitial() {
		// If Ads are loaded, show Interstitial else show nothing.
		if (interAd.isLoaded()) {
			interAd.show();
		}
	}
	/**
	 * The loop runs i from 1 to 10, and each branch fills one question, so the list always holds
	 * ten groups, each with exactly one child.
	 */
	private ArrayList<Parent> buildDummyData() 
	{
		final ArrayList<Parent> list = new ArrayList<Parent>();
		//  group item

		for (int i = 1; i < 11; i++) 
		{
			Parent parent = new Parent();
			if(i==1){
				// The name is the loop number as text, for example "4"; the adapter appends it to
				// "setting" to pick the row icon, giving "setting4".
				parent.setName("" + i);

				parent.setText1("31) शिकारी पौधे को ज्ञात करें?");
				parent.setText2("a. जंगली गुलाब \nb. पिचर प्लांट \nc. ऑरेंज स्वैलो-वोर्ट \nd. हिबिस्कस");

				/* 1ST DATA */
				parent.setChildren(new ArrayList<Child>());
				// The single child holds only the answer line; the child rows show nothing else
				// from it apart from the parent's icon.
				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : पिचर प्लांट");
				parent.getChildren().add(child);	
			}else if(i==2){
				parent.setName("" + i);
				parent.setText1("32) आपके घर, स्कूल और पड़ोस में मच्छर पैदा नहीं होने देने के लिए आप क्या कर सकते हैं? सही उत्तर का चयन करें.");

				parent.setText2("a. मैं घर, स्कूल और पड़ोस के आसपास पानी इकट्ठा नहीं होने देता हूं। \nb. मैं पानी के बर्तन, कूलर तथा टंकी साफ रखता हों और उन्हें हर हफ्ते सुखाया जाना चाहिए। \nc. मछलियों को तालाब में रखें ताकि वे मच्छरों के लार्वा को खा जाएं \nd. उपरोक्त सभी");
				/* 1ST DATA */
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : उपरोक्त सभी");
				parent.getChildren().add(child);	
			}else if(i==3){
				parent.setName("" + i);
				parent.setText1("33) 0.9 सेमी का क्या मतलब है?");

				parent.setText2("a. 9 सेमी \nb. 9 मिमी \nc. 9 डीएम \nd. उपरोक्त में से कोई नहीं");
				/* 1ST DATA */
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : 9 मिमी");
				parent.getChildren().add(child);	
			}else if(i==4){
				parent.setName("" + i);
				parent.setText1("34) सुधा को हर दिन 37 लाइनें लिखने की आदत है। 2 सप्ताह के बाद, उसके द्वारा कितनी लाइनों को पूरा कर लिया जाएगा?");

				parent.setText2("a. 74 लाइनें \nb. 214 लाइनें \nc. 518 लाइनें \nd. 555 लाइनें");
				/* 1ST DATA */
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : 518 लाइनें");
				parent.getChildren().add(child);	
			}else if(i==5){
				parent.setName("" + i);
				parent.setText1("35) आपका आधार कार्ड होगा। क्या आप जानते हैं, आधार की अद्वितीय संख्या में कितने अंक हैं?");

				parent.setText2("a. 8 \nb. 10 \nc. 12 \nd. 14");
				/* 1ST DATA */
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : 12");
				parent.getChildren().add(child);	
			}else if(i==6){
				parent.setName("" + i);
				parent.setText1("36) निम्न में से क्या सबसे बड़ी संख्या है?");

				parent.setText2("a. 31.05 \nb. 31.5 \nc. 31.15 \nd. 31.155");
				/* 1ST DATA */
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : 31.5");
				parent.getChildren().add(child);	
			}else if(i==7){
				parent.setName("" + i);
				parent.setText1("37) 800 के 5% का पता लगाएं?");

				parent.setText2("a. 20 \nb. 30 \nc. 40 \nd. 50");
				/* 1ST DATA */
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : 40");
				parent.getChildren().add(child);	
			}else if(i==8){
				parent.setName("" + i);
				parent.setText1("38) चीन की राजधानी है");

				parent.setText2("a. ढाका \nb. बीजिंग \nc. काबुल \nd. कराची");
				/* 1ST DATA */
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : बीजिंग");
				parent.getChildren().add(child);	
			}else if(i==9){
				parent.setName("" + i);
				parent.setText1("39) निम्न में से किसकी उच्चतर क्षमता है?");

				parent.setText2("a. 10 टीबी \nb. 10 जीबी \nc. 10 एमबी \nd. 100 केबी");
				/* 1ST DATA */
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : 10 टीबी");
				parent.getChildren().add(child);	
			}else if(i==10){
				parent.setName("" + i);
				parent.setText1("40) तेलुगू पुस्तक चडुवुला वेलुगुलु के प्रकाशक कौन है?");

				parent.setText2("a. एमेस्को बुक्स \nb. नवसाहिथी बुक हाउस \nc. मंची पुस्तकम \nd. सहिथि प्रचुरानुलु");
				/* 1ST DATA */
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : मंची पुस्तकम");
				parent.getChildren().add(child);	
			}


			// The add sits outside the branches, so each index adds exactly one Parent.
			list.add(parent);

		}
		return list;
	}

	/**
	 * A null argument returns early and leaves both parents and any existing adapter unchanged.
	 */
	private void loadHosts(ArrayList<Parent> newParents)
	{

		if(newParents==null)
			return;

		parents = newParents;

		// check the ExpandableListAdapter
		if (this.getExpandableListAdapter() == null)
		{
			// On the first call no adapter exists yet, so one is created; later calls keep the
			// same adapter and only notify it, which makes it re-read the replaced parents list.
			MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();
			// Set the adapter to the ExpandableListView
			this.setListAdapter(mAdapter);
		}
		else
		{
			// Refresh ExpandableListView data 
			((MyExpandableListAdapter)getExpandableListAdapter()).notifyDataSetChanged();
		}

	}

	private class MyExpandableListAdapter extends BaseExpandableListAdapter 
	{

		/**
		 * Created once from the activity and reused for every row inflation.
		 */
		private LayoutInflater inflater;

		public MyExpandableListAdapter() {
			// Create Layout Inflator
			inflater = LayoutInflater.from(Cel19.this);	
		}

		// This Function used to inflate parent rows view

		@Override
		public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {
			// A fresh row is inflated on every call rather than reusing convertView, so each row
			// gets new views and a new listener.
			final Parent group = parents.get(groupPosition);	
			//Return the inflated layout
			final View v = inflater.inflate(R.layout.grouprow, parent, false);
			((TextView)v.findViewById(R.id.text1)).setText(group.getText1());
			((TextView)v.findViewById(R.id.text)).setText(group.getText2());
			ImageView image = (ImageView)v.findViewById(R.id.image);
			// getIdentifier resolves the drawable by its full package:type/name string, for
			// example "setting1" for group "1", and returns 0 when no such drawable exists.
			image.setImageResource(Cel19.this.getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting" + group.getName(), null, null));

			// Set the button image here
			ImageView rightcheck = (ImageView)v.findViewById(R.id.rightcheck);


			// The image is chosen from the model flag on each redraw, so it switches right after
			// the listener calls notifyDataSetChanged.
			if (group.isChecked())
			{	
				rightcheck.setImageResource(Cel19.this.getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/rightcheck", null, null));
			}
			else
			{
				// Otherwise set the unchecked image
				rightcheck.setImageResource(Cel19.this.getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/button_check", null, null));
			}

			CheckBox checkbox = (CheckBox)v.findViewById(R.id.checkbox);
			// The box is checked before the listener is attached, so restoring the saved state
			// does not fire onCheckedChanged and cause another redraw.
			checkbox.setChecked(group.isChecked());
			// The listener holds the Parent object itself, not the position, so the tap updates
			// the right question whichever row view fired it.
			checkbox.setOnCheckedChangeListener(new CheckUpdateListener(group));

			//Return the view
			return   v;

		}

		// In this you have to return the view for Child row which is going to display
		@Override
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

			final Parent group = parents.get(groupPosition);

			// Child lookup goes through the group first; childPosition is 0 for every row here,
			// since each group has one child.
			final Child child = group.getChildren().get(childPosition);
			//Return the inflated layout
			View v = inflater.inflate(R.layout.childrow, parent, false);

			//Getting the view's id and setting the value
			((TextView)v.findViewById(R.id.text1)).setText(child.getText1());
			ImageView image = (ImageView)v.findViewById(R.id.image);
			// The child row uses the same numbered icon as its group.
			image.setImageResource(Cel19.this.getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting" + group.getName(), null, null));

			return   v;   
		}  

		// This Function used to get the child of the particular group/Parent Item	
		@Override
		public Object getChild(int groupPosition, int childPosition) {
			final Parent group = parents.get(groupPosition);	
			return group.getChildren().get(childPosition);
		}
		// This Function used to get the Id of each single child of particular Group
		@Override
		public long getChildId(int groupPosition, int childPosition) {
			// Records the last child position asked for; the id returned is simply the position.
			if(ChildClickStatus!=childPosition)
			{
				ChildClickStatus=childPosition;
			}

			return childPosition;
		}

		// This function Used to get the child count of each group item
		@Override
		public int getChildrenCount(int groupPosition) {
			// A group whose children list was never set counts as having zero children instead of
			// failing.
			int size=0;
			if(Cel19.this.parents.get(groupPosition).getChildren()!=null)
				size = Cel19.this.parents.get(groupPosition).getChildren().size();

			return size;
		}

		// This Function used to get the Group from the Arraylist possition
		@Override
		public Object getGroup(int groupPosition) {
			// Logs each lookup under the "Parent" tag before returning the group by position.
			Log.i("Parent", groupPosition+"=  getGroup ");
			return Cel19.this.parents.get(groupPosition);	
		}

		// This Function used to get the Group Count of total parent Present
		@Override
		public int getGroupCount() {
			return Cel19.this.parents.size();
		}
		//This Function used to get the id of particular group
		@Override
		public long getGroupId(int groupPosition) {
			// The log shows the value stored by the previous call, before it is overwritten.
			Log.i("Parent", groupPosition+"=  getGroupId "+ParentClickStatus);

			ParentClickStatus=groupPosition;		
			// Position 0 is stored as -1, the same as the initial value; for example, position 3
			// is stored as 3, while 0 becomes -1.
			if(ParentClickStatus==0)
				ParentClickStatus=-1;

			return groupPosition;
		}

		/**
		 * Only delegates to the base class, which tells the list view to rebuild its rows.
		 */
		@Override
		public void notifyDataSetChanged() {
			// Refresh List rows
			super.notifyDataSetChanged();
		}

		@Override
		public boolean isEmpty() {
			// Checks null first, so it is correct even before loadHosts has assigned the list.
			return ((Cel19.this.parents == null) || Cel19.this.parents.isEmpty());
		}

		@Override
		public boolean areAllItemsEnabled() 
		{

			// Every row is enabled; nothing is greyed out.
			return true;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) 
		{

			// Answer rows can be selected and clicked.
			return true;
		}

		@Override
		public boolean hasStableIds() {

			// Ids are the positions themselves, and the list never changes order after loading, so
			// each position keeps the same id.
			return true;
		}

		/**
		 * One instance is made per group row each time that row is drawn.
		 */
		private final class CheckUpdateListener implements CompoundButton.OnCheckedChangeListener {
			private final Parent parent;

			private CheckUpdateListener(final Parent parent) {
				this.parent = parent;
			}

			@Override
			public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
				Log.i("onCheckedChanged","isChecked: "+isChecked);
				// Writes the new state into the model first, so the redraw that follows shows the
				// matching tick image.
				parent.setChecked(isChecked);
				((MyExpandableListAdapter)getExpandableListAdapter()).notifyDataSetChanged();
			}
		}
	}



}
