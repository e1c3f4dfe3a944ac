/*
 * Shows ten Hindi quiz questions in an expandable list and loads an interstitial ad that is shown
 * once it has loaded. Each group row holds a question and its four options, and its one child row
 * holds the answer. onCreate styles the list, builds the data with buildDummyData and passes it to
 * loadHosts, which stores it in the parents field and binds the inner adapter. The adapter reads
 * parents for every row it draws. Checking a group row's checkbox writes the flag back into that
 * Parent and redraws the list, so the check image follows the stored flag.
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
 * Extends ExpandableListActivity, so the activity owns the ExpandableListView and binds its
 * adapter through setListAdapter.
 */
public class Cel25 extends ExpandableListActivity {
	
	
	

	/**
	 * Backing data for the adapter, indexed by group position; only loadHosts assigns it. Every
	 * adapter method except isEmpty assumes it is non-null.
	 */
	private ArrayList<Parent> parents;
	private InterstitialAd interAd ;
	private static final String  STR_CHECKED = " has Checked!";
	private static final String STR_UNCHECKED = " has unChecked!";
	
	/**
	 * Written by getGroupId, which resets it to -1 whenever group 0 is asked for; it never changes
	 * the returned id.
	 */
	private int ParentClickStatus = -1;
	/**
	 * Written by getChildId with the last child position asked for.
	 */
	private int ChildClickStatus = -1;
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		

		// One drawable is shared by group and child dividers, drawn 1 pixel high.
		Drawable devider = getResources().getDrawable(R.drawable.line);
		// Passing null removes the default expand/collapse arrow, leaving the row layout's own
		// images as the only markers.
		getExpandableListView().setGroupIndicator(null);
	    getExpandableListView().setDivider(devider);
		getExpandableListView().setChildDivider(devider);
		getExpandableListView().setDividerHeight(1);
		
		// Long presses on the list will now request a context menu from this activity.
		registerForContextMenu(getExpandableListView());
		
		
		
		// The list data is built and bound synchronously here, before any ad work starts, so the
		// quiz does not depend on the ad loading.
		ArrayList<Parent> dummyList = buildDummyData();
		loadHosts(dummyList);
		
		interAd = new InterstitialAd(this);
        // The unit id must be set before loadAd is called.
        interAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        
        AdRequest adRequest =
                new AdRequest.Builder().build();
       
        interAd.loadAd(adRequest);
        
        // Show the interstitial as soon as it has loaded
        interAd.setAdListener(new AdListener()
        {
        	@Override
        	public void onAdLoaded() {
        		displayInterstitial();
        	}
		});
	}
	
	
	 /**
	  * Shows the ad only if it has finished loading; otherwise the call does nothing.
	  */
	 public void displayInterstitial() {
		    if (interAd.isLoaded()) {
		    	interAd.show();
		    }
		  }
	
	
	    
	    
	/**
	 * Fills one Parent per i from 1 to 10 with a question, its options joined by "\n" and a single
	 * Child holding the answer. The name is the string of i and later picks the row image, so i=4
	 * gives name "4" and drawable "setting4".
	 */
	private ArrayList<Parent> buildDummyData() {
		final ArrayList<Parent> list = new ArrayList<Parent>();
		
		
		// i runs 1 to 10 inclusive and every value has its own branch, so all ten Parents get text
		// and a children list.
		for (int i = 1; i < 11; i++) {
			final Parent parent = new Parent();
			
			if(i==1)
			{
				parent.setName("" + i);
				parent.setText1("41) 85 X 101\u00a0का गुणोत्‍तर क्‍या है?");
				parent.setText2("a. 805 \nb. 580 \nc. 850 \nd. 8510");
				parent.setChildren(new ArrayList<Child>());
			
				
				final Child child = new Child();
				child.setName("" + i);
						
					child.setText1("सही उत्तर है : 850");
					
					parent.getChildren().add(child);
		   }
	
			else if(i==2)
			{
				parent.setName("" + i);
				parent.setText1("42) नियमित रूप से योग का अभ्‍यास करने का लाभ क्‍या है?");
				parent.setText2("a. वजन में कमी \nb. तनावमुक्ति \nc. उन्‍नत प्रतिरोधक क्षमता \nd. उपरोक्‍त सभी");
				parent.setChildren(new ArrayList<Child>());
			
				
				final Child child = new Child();
				child.setName("" + i);
						
					child.setText1("सही उत्तर है : उपरोक्‍त सभी");
					
					parent.getChildren().add(child);
			
				
				
			
		   }	
			else if(i==3)
			{
				parent.setName("" + i);
				parent.setText1("43) विश्‍व हास्‍य दिवस मनाया जाता है");
				parent.setText2("a. मई के 1ले रविवार \nb. मई के 2रे रविवार \nc. मई के 3रे रविवार \nd. मई के 4थे रविवार");
				parent.setChildren(new ArrayList<Child>());
			
				
				final Child child = new Child();
				child.setName("" + i);
						
					child.setText1("सही उत्तर है : मई के 1ले रविवार");
					
					parent.getChildren().add(child);
			
				
				
			
		   }	
			else if(i==4)
			{
				parent.setName("" + i);
				parent.setText1("44) भारतीय सिनेमा के कितने वर्ष पूरे हुए?");
				parent.setText2("a. 50 \nb. 75 \nc. 100 \nd. 125");
				parent.setChildren(new ArrayList<Child>());
			
				
				final Child child = new Child();
				child.setName("" + i);
						
					child.setText1("सही उत्तर है : 100");
					
					parent.getChildren().add(child);
			
				
				
			
		   }	
			else if(i==5)
			{
				parent.setName("" + i);
				parent.setText1("45) दिल के अभ्‍यास को कहते हैं");
				parent.setText2("a. कॅरियोलॉजी \nb. क्रायोलॉजी \nc. कार्डियोलॉजी \nd. क्रायटोलॉजी");
				parent.setChildren(new ArrayList<Child>());
			
				
				final Child child = new Child();
				child.setName("" + i);
						
					child.setText1("सही उत्तर है : कार्डियोलॉजी");
					
					parent.getChildren().add(child);
			
				
				
			
		   }	
			
		else if(i==6)
		{
			parent.setName("" + i);
			parent.setText1("46) आईआईटी मुंबई में से किसने भारतीय रूपये का प्रतीक बनाया?");
			parent.setText2("a. डॉ. राजकुमार \nb. डॉ. उदयकुमार \nc. टी.श्रवणकुमार \nd. उपरोक्‍त में से कोई नहीं");
			parent.setChildren(new ArrayList<Child>());
		
			
			final Child child = new Child();
			child.setName("" + i);
					
				child.setText1("सही उत्तर है : डॉ. उदयकुमार");
				
				parent.getChildren().add(child);
		
			
			
		
	   }	
		else if(i==7)
		{
			parent.setName("" + i);
			parent.setText1("47) कानून के अनुसार भारत का ध्‍वज बनाया जाना चाहिये");
			parent.setText2("a. सिल्‍क \nb. खादी \nc. जीन्‍स \nd. कोई भी कपडा");
			parent.setChildren(new ArrayList<Child>());
		
			
			final Child child = new Child();
			child.setName("" + i);
					
				child.setText1("सही उत्तर है : खादी");
				
				parent.getChildren().add(child);
		
			
			
		
	   }	
		else if(i==8)
		{
			parent.setName("" + i);
			parent.setText1("48) यॉनेक्‍स-सनराइज़ मलेशिया ग्रॅन्‍ड प्रिक्‍स गोल्‍ड बैंडमिंटन टूर्नामेंट की विजेता धुरंधर महिला खिलाड़ी है");
			parent.setText2("a. सायना नेहवाल \nb. जुआन गु \nc. पी वी सिंधू \nd. वीटा मारिसा");
			parent.setChildren(new ArrayList<Child>());
		
			
			final Child child = new Child();
			child.setName("" + i);
					
				child.setText1("सही उत्तर है : पी वी सिंधू");
				
				parent.getChildren().add(child);
		
			
			
		
	   }	
		else if(i==9)
		{
			parent.setName("" + i);
			parent.setText1("49) अखबार के लिखने वाले को कहते हैं");
			parent.setText2("a. कंपोजि़टर \nb. जर्नलिस्‍ट \nc. कॅप्‍टन \nd. ऑप्टिशियन");
			parent.setChildren(new ArrayList<Child>());
		
			
			final Child child = new Child();
			child.setName("" + i);
					
				child.setText1("सही उत्तर है : जर्नलिस्‍ट");
				
				parent.getChildren().add(child);
		
			
			
		
	   }	
		else if(i==10)
		{
			parent.setName("" + i);
			parent.setText1("50) ''ब्‍लॉजम'' का विपरीत शब्‍द बताएं");
			parent.setText2("a. फेड \nb. कुम्‍हलाना \nc. मुरझाना \nd. उपरोक्‍त सभी");
			parent.setChildren(new ArrayList<Child>());
		
			
			final Child child = new Child();
			child.setName("" + i);
					
				child.setText1("सही उत्तर है : उपरोक्‍त सभी");
				
				parent.getChildren().add(child);
		
			
			
		
	   }	
			// Sits outside the if chain, so each pass adds exactly one Parent and the list order
			// matches i.
			list.add(parent);
		}
		return list;
	}
	
	/**
	 * A null list leaves the current data and adapter untouched. The first call creates the
	 * adapter, and later calls reuse it and only ask it to refresh.
	 */
	private void loadHosts(final ArrayList<Parent> newParents) {
		if (newParents == null)
			return;

		// Assigned before the adapter is created or notified, because the adapter reads this field
		// on every call rather than keeping its own copy.
		parents = newParents;

		
		
		// Check for ExpandableListAdapter object
		if (this.getExpandableListAdapter() == null) {
			//Create ExpandableListAdapter Object
			final MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();
			
			// Set Adapter to ExpandableList Adapter
			this.setListAdapter(mAdapter);
		} else {          		
			// Refresh ExpandableListView data 
			((MyExpandableListAdapter)getExpandableListAdapter()).notifyDataSetChanged();
		}
		

	}
	
	/**
	 * Reads the outer parents field directly, so replacing that field and calling
	 * notifyDataSetChanged is enough to show new data.
	 */
	private class MyExpandableListAdapter extends BaseExpandableListAdapter {
		private LayoutInflater inflater;
		public MyExpandableListAdapter() {
			// Create Layout Inflator
			inflater = LayoutInflater.from(Cel25.this);
		}

		
		// This Function used to inflate parent rows view

		@Override
		public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {
			// A fresh grouprow view is inflated on every call and convertView is never reused.
			// That way no recycled row keeps another group's checkbox listener or check image.
			final Parent group = parents.get(groupPosition);
			
			// Inflate grouprow.xml file for parent rows
			convertView = inflater.inflate(R.layout.grouprow, parent, false);
			((TextView) convertView.findViewById(R.id.text1)).setText(group.getText1());
			((TextView) convertView.findViewById(R.id.text)).setText(group.getText2());
			
			//Get grouprow.xml file elements and set values
       	 ImageView image = (ImageView) convertView.findViewById(R.id.image);
       	 
       	 
       	 // Builds a name like "com.lanvidor.upscpreparation:drawable/setting3" for the group named
       	 // "3" and looks up its resource id.
       	 image.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/"+"setting"+group.getName(), null, null));
       
       	 ImageView rightcheck = (ImageView) convertView.findViewById(R.id.rightcheck);
       	 // The right-hand image mirrors the stored flag: "rightcheck" when checked, "button_check"
       	 // otherwise.
       	 if(group.isChecked()){
       	rightcheck.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/"+"rightcheck", null, null));
    }
       	 else{
       		
       		rightcheck.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/"+"button_check", null, null));
       	 }
			
			 final CheckBox checkbox = (CheckBox) convertView.findViewById(R.id.checkbox);
			    // Runs while the new checkbox has no listener yet, so restoring the state here
			    // does not fire CheckUpdateListener and trigger another redraw.
			    checkbox.setChecked(group.isChecked());
			
			// The listener is bound to this row's Parent object, not its position.
			checkbox.setOnCheckedChangeListener(new CheckUpdateListener(group));
			
			return convertView;
		}
		
		// This Function used to inflate child rows view
		@Override
		public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView, final ViewGroup parent) {
			// Child rows use the same "setting"+name image as their group, so an answer shows the
			// same picture as its question.
			final Parent group = parents.get(groupPosition);
			final Child child = group.getChildren().get(childPosition);
			
			// Inflate childrow.xml file for child rows
			convertView = inflater.inflate(R.layout.childrow, parent, false);
			
			//Get childrows.xml file elements and set values
			((TextView) convertView.findViewById(R.id.text1)).setText(child.getText1());
       	 ImageView image = (ImageView) convertView.findViewById(R.id.image);
       	 
       	 
       	 image.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/"+"setting"+group.getName(), null, null));

       	
			
			return convertView;
		}

		
		/**
		 * Stores the checked state in its Parent and refreshes the list, so getGroupView redraws
		 * the row with the matching check image.
		 */
		private final class CheckUpdateListener implements CompoundButton.OnCheckedChangeListener {
			private final Parent parent;
			
			private CheckUpdateListener(final Parent parent) {
				this.parent = parent;
			}
			
			@Override
			public void onCheckedChanged(final CompoundButton buttonView, 
					final boolean isChecked) {
				Log.i("onCheckedChanged", "isChecked: " + isChecked);
				// The flag has to be stored before the refresh, because the redraw reads it back
				// through isChecked.
				parent.setChecked(isChecked);
				((MyExpandableListAdapter) Cel25.this.getExpandableListAdapter()).notifyDataSetChanged();
				
			}
		}	

		/**
		 * Looks up the child the same way getChildView does, by group then child position.
		 */
		@Override
		public Object getChild(final int groupPosition, final int childPosition) {
			// This will called to get child rows
			return parents.get(groupPosition).getChildren().get(childPosition);
		}

		/**
		 * The id is simply the child position; the field update is a side effect only.
		 */
		@Override
		public long getChildId(final int groupPosition, final int childPosition) {
			// This will called to get child ID rows
			if(ChildClickStatus!=childPosition)
			{
				ChildClickStatus=childPosition;
			}	
			
			return childPosition;
			
		}
      
		@Override
		public int getChildrenCount(final int groupPosition) {    
			// A Parent with a null children list counts as having no children instead of throwing.
			return parents.get(groupPosition).getChildren() == null ? 0 : parents.get(groupPosition).getChildren().size(); 
		}

		@Override
		public Object getGroup(final int groupPosition) {
			Log.i("Parent",groupPosition+"=  getGroup ");

			// This will called to get parent rows
			return parents.get(groupPosition);
		}


		@Override
		public int getGroupCount() {
			// This will called to get parent rows count
			return parents.size();
		}

		/**
		 * Ids equal positions in getGroupId and getChildId, so they stay stable only while parents
		 * is not reordered.
		 */
		@Override
		public boolean hasStableIds() {
			return true;
		}

		@Override
		public long getGroupId(final int groupPosition) {
			// Example trace: a call with 2 sets the status to 2, and a call with 0 sets it to 0
			// and then back to -1. The return value is the position either way.
			Log.i("Parent",groupPosition+"=  getGroupId "+ParentClickStatus);
			
			
			// This will called to get parent rows ID
			if(ParentClickStatus!=groupPosition)
			{
				ParentClickStatus=groupPosition;
			}	
			
			if(ParentClickStatus==0)
			{
				ParentClickStatus=-1;
			}	
			
			
			
			return groupPosition;
		}

		
		/**
		 * Only delegates to the base class, which tells the list view to redraw its rows.
		 */
		@Override
		public void notifyDataSetChanged() {
			// Refresh List rows
			super.notifyDataSetChanged();
		}

		/**
		 * Null-safe, unlike the other methods, so it can be asked before loadHosts has stored any
		 * data.
		 */
		@Override
		public boolean isEmpty() {
			// If no list items 
			return ((parents == null) || parents.isEmpty());
		}

		/**
		 * Every row reports itself enabled.
		 */
		@Override
		public boolean areAllItemsEnabled() {
			// Return true if clickable, false otherwise
			return true;
		}

		/**
		 * Answer rows accept clicks as well as question rows.
		 */
		@Override
		public boolean isChildSelectable(final int groupPosition, final int childPosition) {
			// Return true if clickable, false otherwise
			return true;
		}
		
	
	}
	}
