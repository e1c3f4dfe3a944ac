/*
 * Shows ten Hindi multiple-choice quiz questions in an expandable list, with the correct answer
 * revealed as the single child row when a question is expanded, and tries to show an interstitial
 * ad as soon as one loads. onCreate styles the list, builds the question data with buildDummyData,
 * and hands it to loadHosts, which stores it in the shared parents field read by the inner
 * adapter. The adapter inflates fresh group and child rows from that list on every request. A
 * checkbox on each question row writes its state back into the Parent and refreshes the list, so
 * the tick image beside it changes.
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
 * Activity whose adapter and checkbox listener are inner classes, so they read and write the
 * parents list and the click-status fields directly.
 */
public class Cel39 extends ExpandableListActivity{
    private static final String STR_CHECKED = " has Checked!";
    private static final String STR_UNCHECKED = " has unChecked!";
	/**
	 * Interstitial ad created in onCreate and shown by displayInterstitial once its load finishes.
	 */
	private InterstitialAd interAd;
	/**
	 * Last group position passed to getGroupId, except that position 0 is stored as -1; starts at
	 * -1.
	 */
	private int ParentClickStatus = -1;
	/**
	 * Last child position passed to getChildId; starts at -1.
	 */
	private int ChildClickStatus = -1;
	/**
	 * Question list shared with the adapter; it stays null until loadHosts runs, which isEmpty
	 * allows for.
	 */
	private ArrayList<Parent> parents;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // One divider drawable is reused for both group and child separators, drawn at a height of
        // 1.
        Drawable devider = getResources().getDrawable(R.drawable.line);
        // Removing the default expand indicator leaves the row's own image and tick icons as the
        // only markers.
        getExpandableListView().setGroupIndicator(null);
        getExpandableListView().setDivider(devider);
		getExpandableListView().setChildDivider(devider);
		getExpandableListView().setDividerHeight(1);
		
        this.registerForContextMenu(getExpandableListView());
        
      //load getGroup() and getChild() methods with host details
        ArrayList<Parent> dummyList = buildDummyData();
        // loadHosts must run before the list is drawn, because every adapter method reads the
        // parents field it sets.
        loadHosts(dummyList);
        
		//Display AdMob interstitial ad
        // Create the interstitial.
        interAd = new InterstitialAd(this);
        interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        
        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        
        // Begin loading your interstitial.
        interAd.loadAd(adRequest);
        
        // Set an AdListener on the InterstitialAd.
        interAd.setAdListener(new AdListener() {
          // Fires when the load started above completes; the ad is then shown immediately instead
          // of waiting for a later call.
          public void onAdLoaded() {
            // Call displayInterstitial() function
        	  displayInterstitial();
          }
        });
    
    }
	/* Invoke displayInterstitial() when you are ready to display an interstitial. */
	public void displayInterstitial() {
	    // Show only when the ad has finished loading, so a call made early or after a failed load
	    // does nothing.
	    if (interAd.isLoaded()) {
	    	interAd.show();
	    }
	}
    //dummy data Array list
    private ArrayList<Parent> buildDummyData() {        
        final ArrayList<Parent> list = new ArrayList<Parent>();
        // Runs i from 1 to 10, so the list always ends up with ten questions in order; each branch
        // below has the same shape and differs only in its texts.
        for (int i = 1; i < 11; i++) {      
            final Parent parent = new Parent();
            if (i == 1) {
	            // The name is the loop index as a string, for example "4"; the row views build the
	            // drawable name "setting4" from it.
	            parent.setName(i + "");
	            parent.setText1("31) शब्द Love इस खेल के साथ जुड़ा हुआ है");
	            // The four options are joined with newlines so a single TextView in the group row
	            // shows them on four lines.
	            parent.setText2("a. शतरंज " + "\n" + "b. बैडमिंटन "  + "\n" + "c. क्रिकेट " + "\n" + "d. फुटबॉल");
	            // The children list must exist before the getChildren().add call below, which
	            // appends to it.
	            parent.setChildren(new ArrayList<Child>());
            
            
	            final Child child = new Child();
	            child.setName(i + "");
	            // The child text is the answer line shown under the question when the group is
	            // expanded.
	            child.setText1("सही उत्तर है : बैडमिंटन");
	            parent.getChildren().add(child);
	            
            }
            else if (i ==2) {
	            parent.setName(i + "");
	            parent.setText1("32) निम्न में से क्या मशीन द्वारा निर्मित है?");
	            parent.setText2("a. मछली " + "\n" + "b. अंडा "  + "\n" + "c. टमाटर " + "\n" + "d. बिस्कुट");
	            parent.setChildren(new ArrayList<Child>());
            
            
	            final Child child = new Child();
	            child.setName(i + "");
	            child.setText1("सही उत्तर है : बिस्कुट");
	            parent.getChildren().add(child);
	            
            }
            else if (i ==3) {
	            parent.setName(i + "");
	            parent.setText1("33) ग्रहों, चंद्रमा, तारों आदि के अध्ययन को कहा जाता है");
	            parent.setText2("a. प्रत्यय " + "\n" + "b. ज्योतिष शास्त्र "  + "\n" + "c. खगोल शास्त्र " + "\n" + "d. खगोल भौतिकी शास्त्र");
	            parent.setChildren(new ArrayList<Child>());
            
            
	            final Child child = new Child();
	            child.setName(i + "");
	            child.setText1("सही उत्तर है : खगोल शास्त्र");
	            parent.getChildren().add(child);
	            
            }
            else if (i ==4) {
	            parent.setName(i + "");
	            parent.setText1("34) 2.197, 1.297 और 3.397 जोड़ें");
	            parent.setText2("a. 6.981 " + "\n" + "b. 6.891 "  + "\n" + "c. 6.189 " + "\n" + "d. 6.819");
	            parent.setChildren(new ArrayList<Child>());
            
            
	            final Child child = new Child();
	            child.setName(i + "");
	            child.setText1("सही उत्तर है : 6.891");
	            parent.getChildren().add(child);
	            
            }
            else if (i ==5) {
	            parent.setName(i + "");
	            parent.setText1("35) डेनमार्क ओपन सुपर श्रृंखला 2012 के विजेता के लिए पुरस्कार राशि कितनी है?");
	            parent.setText2("a. रु. 1 करोड़ " + "\n" + "b. रु. 1.62 करोड़ "  + "\n" + "c. रु. 2 करोड़ " + "\n" + "d. रु. 2.62 करोड़");
	            parent.setChildren(new ArrayList<Child>());
            
            
	            final Child child = new Child();
	            child.setName(i + "");
	            child.setText1("सही उत्तर है : रु. 1.62 करोड़");
	            parent.getChildren().add(child);
	            
            }
            else if (i ==6) {
	            parent.setName(i + "");
	            parent.setText1("36) शंकर के पास 13 किलोग्राम पुराने समाचार पत्र हैं. रद्दी सामान के दुकानदार ने उसे प्रति किलोग्राम रु. 7.75 की पेशकश की. पुराने समाचार पत्र के लिए शंकर को कितनी राशि मिल जाएगी?");
	            parent.setText2("a. रु. 91.75 " + "\n" + "b. रु. 95.25 "  + "\n" + "c. रु. 100.75 " + "\n" + "d. रु. 105.25");
	            parent.setChildren(new ArrayList<Child>());
            
            
	            final Child child = new Child();
	            child.setName(i + "");
	            child.setText1("सही उत्तर है : रु. 100.75");
	            parent.getChildren().add(child);
	            
            }
            else if (i ==7) {
	            parent.setName(i + "");
	            parent.setText1("37) आयतफलकी का आयतन =");
	            parent.setText2("a. लंबाई x चौड़ाई " + "\n" + "b. लंबाई का आधा x चौड़ाई "  + "\n" + "c. लंबाई x चौड़ाई x ऊंचाई " + "\n" + "d. लंबाई x ऊंचाई x चौड़ाई का आधा");
	            parent.setChildren(new ArrayList<Child>());
            
            
	            final Child child = new Child();
	            child.setName(i + "");
	            child.setText1("सही उत्तर है : लंबाई x चौड़ाई x ऊंचाई");
	            parent.getChildren().add(child);
	            
            }
            else if (i ==8) {
	            parent.setName(i + "");
	            parent.setText1("38) 13 मिनट 27 सेकंड को 3 से भाग दें");
	            parent.setText2("a. 4 मिनट 9 सेकंड " + "\n" + "b. 4 मिनट 19 सेकंड "  + "\n" + "c. 4 मिनट 29 सेकंड " + "\n" + "d. 4 मिनट 49 सेकंड");
	            parent.setChildren(new ArrayList<Child>());
            
            
	            final Child child = new Child();
	            child.setName(i + "");
	            child.setText1("सही उत्तर है : 4 मिनट 29 सेकंड");
	            parent.getChildren().add(child);
	            
            }
            else if (i ==9) {
	            parent.setName(i + "");
	            parent.setText1("39) रोगी के शरीर के तापमान को मापने के लिए निम्न में से किसका प्रयोग किया जाता है?");
	            parent.setText2("a. पायरोमीटर " + "\n" + "b. ओडीयोमीटर "  + "\n" + "c. स्पीडोमीटर " + "\n" + "d. थर्मामीटर");
	            parent.setChildren(new ArrayList<Child>());
            
            
	            final Child child = new Child();
	            child.setName(i + "");
	            child.setText1("सही उत्तर है : थर्मामीटर");
	            parent.getChildren().add(child);
	            
            }
            else if (i ==10) {
	            parent.setName(i + "");
	            parent.setText1("40) निम्न में से क्या ऊर्जा का एक स्रोत है?");
	            parent.setText2("a. पानी " + "\n" + "b. हवा "  + "\n" + "c. सूर्य " + "\n" + "d. उपरोक्त सभी");
	            parent.setChildren(new ArrayList<Child>());
            
            
	            final Child child = new Child();
	            child.setName(i + "");
	            child.setText1("सही उत्तर है : उपरोक्त सभी");
	            parent.getChildren().add(child);
	            
            }
            
            // Added after the if chain, so every pass of the loop contributes exactly one parent.
            list.add(parent);
        }       
        return list;   
    }
    
    /**
     * Stores the given list as the adapter's data. It creates the adapter on the first call and
     * only refreshes it on later calls; a null list returns early and keeps the current data.
     */
    private void loadHosts(ArrayList<Parent> newParents) {
        if (newParents == null)
            return;
        
        parents = newParents;
        
        if (this.getExpandableListAdapter() == null) {
            //Set up our adapter
            MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();
            this.setListAdapter(mAdapter);
        } else {
            ((MyExpandableListAdapter)getExpandableListAdapter()).notifyDataSetChanged();
        }
    }

    /**
     * Reads all its rows from the outer parents list by position, so the row order is the list
     * order.
     */
    private class MyExpandableListAdapter extends BaseExpandableListAdapter {
    	private LayoutInflater inflater;
        public MyExpandableListAdapter() {
           super();
           inflater = LayoutInflater.from(Cel39.this);
        }
        
        public Object getChild(int groupPosition, int childPosition) {
            // Indexes the parent by group position and then its children by child position;
            // out-of-range positions throw.
            return (parents.get(groupPosition)).getChildren().get(childPosition);//parents.get(groupPosition) is the parent at the groupPosition.
            //getChildren() is Array list of child at that groupPosition, and get(childPosition) will get you the child at child position in that list
            }
     
        /**
         * Uses the child position itself as the id and records it in ChildClickStatus.
         */
        public long getChildId(int groupPosition, int childPosition) {
        	//if the child is changed only then it will update or will use last index position
        	if(ChildClickStatus != childPosition)
        	{
        		ChildClickStatus = childPosition;
        	}
        	return childPosition;
        }

        public int getChildrenCount(int groupPosition) {

        	// A parent whose children list is null reports zero children instead of failing; every
        	// parent built here has exactly one child.
        	int size=0;
            if ((parents.get(groupPosition)).getChildren()!=null)
            	size=(parents.get(groupPosition)).getChildren().size();
            return size;
        }
     
        public Object getGroup(int groupPosition) {
        	// Logs each group lookup by position.
        	Log.i("Parent",groupPosition+"=  getGroup "  );
            return parents.get(groupPosition);
            }

        public int getGroupCount() {
            return parents.size();
            }

        /**
         * Uses the group position as the id and records it in ParentClickStatus, mapping position
         * 0 to -1, which is the same value as the initial state.
         */
        public long getGroupId(int groupPosition) {
        	Log.i("Parent",groupPosition+"=  getGroupId " + ParentClickStatus );
        	
        	ParentClickStatus=groupPosition;
        	if(ParentClickStatus==0)
        		ParentClickStatus=-1;
            return groupPosition;
            }
        
     
        public void notifyDataSetChanged() {
            // Notify View that data changed
            super.notifyDataSetChanged();
    	}

        public boolean isEmpty() {
            // Checks for null first so the adapter reports empty before any data is loaded.
            return ((parents == null) || parents.isEmpty());
            }
     
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
     
        /**
         * Ids are the positions returned by getGroupId and getChildId.
         */
        public boolean hasStableIds() {
            return true;
            }

        public boolean areAllItemsEnabled() {
            return true;
        }

        
		/**
		 * Always inflates a new row and ignores convertView, so no state from a recycled row
		 * carries over.
		 */
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) 
		{
			final Parent group = parents.get(groupPosition);
            final Child child = group.getChildren().get(childPosition);
            
            //inflate row.xml file for child views.
            convertView = inflater.inflate(R.layout.childrow, parent, false);
            //set inflated row.xml file textviews.
            TextView text = (TextView) convertView.findViewById(R.id.text1);
			text.setText(child.getText1());        
			ImageView image = (ImageView) convertView.findViewById(R.id.image);
			// Picks the icon by name from the parent's name; for group "3" the lookup is
			// "com.lanvidor.upscpreparation:drawable/setting3".
			image.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting" + group.getName(), null, null));

            return convertView;
		}
		
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) 
		{
			 // Each row is inflated fresh, so the checkbox below starts with no listener from an
			 // earlier row.
			 final Parent group = parents.get(groupPosition);
			 //inflate grouprow.xml file for parent views
			 convertView = inflater.inflate(R.layout.grouprow, parent, false);
			 //set inflated grouprow.xml file textviews.
			 TextView text = (TextView) convertView.findViewById(R.id.text1);
			 text.setText(group.getText1());
			 TextView text2 = (TextView) convertView.findViewById(R.id.text);
			 text2.setText(group.getText2());
			 ImageView image = (ImageView) convertView.findViewById(R.id.image);
			 // Uses the same setting-plus-name icon as that group's child row.
			 image.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting"+group.getName(), null, null));
			 //to display right checked button
			 ImageView rightcheck = (ImageView) convertView.findViewById(R.id.rightcheck);
			 // The tick image reflects the stored checked state: "rightcheck" when checked,
			 // "button_check" otherwise.
			 if(group.isChecked())
			 {
				 rightcheck.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/rightcheck", null, null));
			 } else {
				 rightcheck.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/button_check", null, null));
			 }
	
	        CheckBox box = (CheckBox) convertView.findViewById(R.id.checkbox);
	        // The state is set before the listener is attached, so restoring it here does not
	        // trigger onCheckedChanged.
	        box.setChecked( group.isChecked());
	        // Each listener is bound to the one Parent this row shows.
	        box.setOnCheckedChangeListener(new CheckUpdateListener(group));
	
			return convertView ;
			
		}
		/*
		 * to display Check mark and Right check symbol
		 */
		private final class CheckUpdateListener implements CompoundButton.OnCheckedChangeListener {
	        /**
	         * The question whose checked flag this listener updates.
	         */
	        private final Parent parent;
	
	        private CheckUpdateListener(Parent parent) {
	            super();
	            this.parent = parent;
	        }
	
	        /**
	         * Saves the new state on the Parent first and then refreshes the list, so the rebuilt
	         * group row reads the updated flag and switches the tick image.
	         */
	        public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
	            Log.i("onCheckedChanged", "isChecked: " + isChecked);
	        //store the new checked state on this parent
	            parent.setChecked(isChecked);
	        //this will refresh/call getGroupCount() method and getView() method 
	            ((MyExpandableListAdapter) getExpandableListAdapter()).notifyDataSetChanged();
	        }
	    }
    }
}
