/*
 * Shows ten multiple-choice questions in an expandable list. Each group row holds a question and
 * its four options, and its single child row holds the answer text. onCreate styles the list,
 * builds the question data with buildDummyData and passes it to loadHosts, which stores it in the
 * shared parents field and installs the inner adapter. It then loads an interstitial ad and shows
 * it as soon as it finishes loading. The adapter reads parents for every count, item and view, and
 * each group checkbox writes its state back into its Parent and asks the adapter to redraw.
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
 * The Activity's own ExpandableListView displays the rows, so the adapter set through
 * setListAdapter supplies every group and child view.
 */
public class Cel4 extends ExpandableListActivity {

    private static final String STR_CHECKED = " has Checked!"; 
    private static final String STR_UNCHECKED = " has unChecked!"; 

    /**
     * Created in onCreate; the AdListener below and displayInterstitial both use this same
     * instance.
     */
    private InterstitialAd interAd;
	
    /**
     * Holds the only copy of the data list that the adapter reads, assigned in loadHosts before
     * any adapter exists, so adapter calls never see it unset.
     */
    private ArrayList<Parent> parents;
    /**
     * Written only by getGroupId, which stores the last asked-for group position and resets it to
     * -1 when that position is 0.
     */
    private int ParentClickStatus=-1;
    /**
     * Written only by getChildId, which stores the last asked-for child position.
     */
    private int ChildClickStatus=-1;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	
    	// One drawable serves as both the group divider and the child divider, so groups and
    	// answers are separated by the same line.
    	Drawable devider = getResources().getDrawable(R.drawable.line);
    	// A null indicator removes the default expand arrow, leaving the layout's own icons as the
    	// only visual cue.
    	getExpandableListView().setGroupIndicator(null);
    	
    	getExpandableListView().setDivider(devider);
    	getExpandableListView().setChildDivider(devider);
    	// Height is in pixels, giving a one-pixel line whatever the drawable's own size.
    	getExpandableListView().setDividerHeight(1);
    	
        // Long presses on group or child rows will request a context menu for this list.
        registerForContextMenu(getExpandableListView());
        
        // The list is filled before the ad work starts, so the questions appear even if the ad
        // never loads.
        ArrayList<Parent> demoParents = buildDummyData();
        loadHosts(demoParents);
        
        // Create the interstitial.
        interAd = new InterstitialAd(this);
        // The unit id has to be set before loadAd is called, or the load cannot start.
        interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Create ad request.
        AdRequest adRequest1 = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interAd.loadAd(adRequest1);
        
        // Show the interstitial as soon as it has loaded.
        interAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Reached only after a successful load, so displayInterstitial's isLoaded check
                // passes and the ad shows at once, over the list.
                displayInterstitial();
            }
        });
    }
    
    /**
     * Guards show() with isLoaded, so calling this before or without a finished load does nothing.
     */
    public void displayInterstitial() {
        if (interAd.isLoaded()) {
        	interAd.show();
        }
    }
    
    
    
    /**
     * Builds ten groups whose names are "1" to "10". That name also picks each row's icon
     * drawable, for example group 3 uses setting3. Each group carries its question in text1, four
     * newline-separated options in text2, and exactly one Child whose text1 is the answer line.
     */
    private ArrayList<Parent> buildDummyData() {
        final int GROUP_SIZE = 10;
      
        ArrayList<Parent> groups = new ArrayList<Parent>();
        // Runs i from 1 to 10 inclusive because the bound is GROUP_SIZE+1, and each i matches one
        // branch below.
        for (int i = 1; i < GROUP_SIZE+1; i++) {
        	
            Parent group = new Parent();
            
            
            // Each branch sets name, text1 and text2 and creates the children list before adding
            // to it; getChildren would have no list to add to if setChildren came later.
            if (i == 1) {
                group.setName( i + "");
                group.setText1("31) निम्न में से क्या सही है?");

                group.setText2("a. 4 + (6-3) = 9 \n"
                + "b. 6 - (4-3)> 9 \n"
                + "c. 9 - (4 + 3) <3 \n"
                + "d. 9 + (3 + 4) = 2");	
                
                // A fresh list per group, so answers never leak between questions.
                group.setChildren(new ArrayList<Child>());
                
                {
                Child child = new Child();
                child.setName(i + "");
                child.setText1("सही उत्तर है : 9 - (4 + 3) <3");
               
                group.getChildren().add(child);
                }
                
            }else if (i == 2) {
                group.setName( i + "");
                group.setText1("32) 'तारे \u091c\u093cमीन पर' है एक");

                group.setText2("a. कॉमिक बुक \n"
                + "b. बच्चों की फिल्म \n"
                + "c. रेस्टोरेंट \n"
                + "d. बच्चों का पार्क");            
                group.setChildren(new ArrayList<Child>());

                Child child = new Child();
                child.setName(i + "");
                child.setText1("सही उत्तर है : बच्चों की फिल्म");

                group.getChildren().add(child);

            } else if (i == 3) {
                group.setName( i + "");
                group.setText1("33) निम्न में से क्या सही नहीं है?");

                group.setText2("a. पानी दो तत्वों हाइड्रोजन और ऑक्सीजन से बना है \n"
                + "b. जल पृथ्वी की सतह को लगभग 70% घेरता है \n"
                + "c. पानी का अस्तित्व पृथ्वी पर जीवन के लिए आवश्यक नहीं है \n"
                + "d. शुद्ध पानी में गंध और स्वाद नहीं होते हैं");            
                group.setChildren(new ArrayList<Child>());

                Child child = new Child();
                child.setName(i + "");
                child.setText1("सही उत्तर है : पानी का अस्तित्व पृथ्वी पर जीवन के लिए आवश्यक नहीं है");

                group.getChildren().add(child);

            }else if (i == 4) {
                group.setName( i + "");
                group.setText1("34) निम्नलिखित में से कौन सा कथन असत्य है?");

                group.setText2("a. त्रिभुज की 3 भुजाएं होती हैं \n"
                + "b. वर्ग में 4 समकोण होते हैं \n"
                + "c. आयत में दो बराबर भुजाएं और 4 समकोण होते हैं \n"
                + "d. त्रिभुज में 4 शीर्ष होते हैं");            
                group.setChildren(new ArrayList<Child>());

                Child child = new Child();
                child.setName(i + "");
                child.setText1("सही उत्तर है : त्रिभुज में 4 शीर्ष होते हैं");

                group.getChildren().add(child);

            }else if (i == 5) {
                group.setName( i + "");
                group.setText1("35) I want to become a __________. (education). Find the write suffix for the word given in the bracket.");

                group.setText2("a. al \n"
                + "b. ist \n"
                + "c. ate \n"
                + "d. None of the above");            
                group.setChildren(new ArrayList<Child>());

                Child child = new Child();
                child.setName(i + "");
                child.setText1("सही उत्तर है : ist");

                group.getChildren().add(child);

            }else if (i == 6) {
                group.setName( i + "");
                group.setText1("36) सारदा देवी का जन्मदिन है");

                group.setText2("a. 18 दिसंबर \n"
                + "b. 22 दिसंबर \n"
                + "c. 26 दिसंबर \n"
                + "d. 30 दिसंबर");            
                group.setChildren(new ArrayList<Child>());

                Child child = new Child();
                child.setName(i + "");
                child.setText1("सही उत्तर है : 22 दिसंबर");

                group.getChildren().add(child);

            }else if (i == 7) {
                group.setName( i + "");
                group.setText1("37) राधा ने 7 नोटबुक खरीदी।प्रत्येक में 97 पृष्ठ हैं। पृष्ठों की कुल संख्या क्या है?");

                group.setText2("a. 629 \n"
                + "b. 659 \n"
                + "c. 679 \n"
                + "d. 699");            
                group.setChildren(new ArrayList<Child>());

                Child child = new Child();
                child.setName(i + "");
                child.setText1("सही उत्तर है : 679");

                group.getChildren().add(child);

            }else if (i == 8) {
                group.setName( i + "");
                group.setText1("38) श्रृंखला 15, 19, 24, 30, \u2026...में अगली संख्या क्या है?");

                group.setText2("a. 34 \n"
                + "b. 36 \n"
                + "c. 38 \n"
                + "d. 40");            
                group.setChildren(new ArrayList<Child>());

                Child child = new Child();
                child.setName(i + "");
                child.setText1("सही उत्तर है : 36");

                group.getChildren().add(child);

            }else if (i == 9) {
                group.setName( i + "");
                group.setText1("39) रांची राज्य की राजधानी है");

                group.setText2("a. गुजरात \n"
                + "b. छत्तीसग\u0922\u093c \n"
                + "c. झारखंड \n"
                + "d. उत्तरांचल");            
                group.setChildren(new ArrayList<Child>());

                Child child = new Child();
                child.setName(i + "");
                child.setText1("सही उत्तर है : झारखंड");

                group.getChildren().add(child);

            }else if (i == 10) {
                group.setName( i + "");
                group.setText1("40) 3 की घात 2 इसके बराबर है");

                group.setText2("a. 32 \n"
                + "b. 6 \n"
                + "c. 9 \n"
                + "d. 23");            
                group.setChildren(new ArrayList<Child>());

                Child child = new Child();
                child.setName(i + "");
                child.setText1("सही उत्तर है : 9");

                group.getChildren().add(child);

            }
            // Added after the if-chain, so a value of i matching no branch would still add an
            // empty Parent; with the bound above that never happens.
            groups.add(group);
        }
        return groups;
    }

    /**
     * A null argument returns early and leaves both parents and the adapter as they were.
     */
    private void loadHosts(ArrayList<Parent> newParents) {
        if (newParents == null)
            return;
        
        parents = newParents;
        
        // The first call creates and installs the adapter. Later calls keep the same adapter and
        // only tell it to redraw from the new parents list.
        if (getExpandableListAdapter() == null) {
            
            MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();
            setListAdapter(mAdapter);
        }
        else {
            // refresh
            ((MyExpandableListAdapter)getExpandableListAdapter()).notifyDataSetChanged();
        }
        
    }

    /**
     * A Custom adapter to create Parent views (Rows) and Child Views() 
     */
     private class MyExpandableListAdapter extends BaseExpandableListAdapter {
        
        /**
         * Built once from the Activity and reused to inflate every group and child row.
         */
        private LayoutInflater inflater;
       
        public MyExpandableListAdapter() {
            // Create Layout Inflator 
            inflater = LayoutInflater.from(Cel4.this);
        }
    	
        /* = = = = = = = = = = = = = = = = = = = = = = = = = = =
         * =                      Child
         * = = = = = = = = = = = = = = = = = = = = = = = = = = = */
        
        @Override
        public boolean hasStableIds() {
            // Ids returned below are the positions themselves, so they stay the same as long as
            // the list order does not change.
            return true;
        }

        /**
         * {@inheritDoc}
         */
        public Object getChild(int groupPosition, int childPosition) {
               // Indexes the shared list directly; an out-of-range position throws rather than
               // returning null.
               return parents.get(groupPosition).getChildren().get(childPosition);
        }

        /**
         * {@inheritDoc}
         */
        public long getChildId(int groupPosition, int childPosition) {

        		// Records the position as a side effect. The id is just the child position, so the
        		// first child of every group reports id 0.
        		if(ChildClickStatus !=childPosition ) ChildClickStatus=childPosition;
           		
           return childPosition;
        }

        /**
         * {@inheritDoc}
         */
        public int getChildrenCount(int groupPosition) {
               // A group whose children list is null counts as having 0 children instead of
               // failing on size().
               int size=0;
               if (parents.get(groupPosition).getChildren() != null)
                   size = parents.get(groupPosition).getChildren().size();
               return size;
        }

        /**
         * {@inheritDoc}
         *
         * <p>Make a ExpandableListView Row.  A row is made of a ImageView and a TextView 
         * containing the answer text
         */
        public View getChildView(int groupPosition, int childPosition,
                       boolean isLastChild, View convertView, ViewGroup parent) {

            // Looks up both levels from parents on every call, so edits to the data show after the
            // next redraw.
            Parent parentItem = parents.get(groupPosition);
            Child child = parentItem.getChildren().get(childPosition);
            
               // A new row is inflated on each call and convertView is not used, so every call
               // returns a separate view.
               View v = inflater.inflate(R.layout.childrow, parent, false);
               
           	TextView text1 = (TextView)v.findViewById(R.id.text1);
           	text1.setText(child.getText1());
            ImageView i = (ImageView)v.findViewById(R.id.image);
            
            // Load Image as Resource Dynamically
            int resID = Cel4.this.getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting"+parentItem.getName(), null, null);
            // The icon name is built from the group's name. Group "7" resolves
            // com.lanvidor.upscpreparation:drawable/setting7, the same drawable its group row
            // shows.
            i.setImageResource(resID);

                  return v; 
        }

        /* = = = = = = = = = = = = = = = = = = = = = = = = = = =
         * =                      Group                      =
         * = = = = = = = = = = = = = = = = = = = = = = = = = = = */
        
        /**
         * {@inheritDoc}
         */
        public Object getGroup(int groupPosition) {
        	   // Logs every lookup under the "Parent" tag before returning the Parent at that
        	   // index.
        	   Log.i("Parent", groupPosition+"=  getGroup ");
               return parents.get(groupPosition);
        }

        /**
         * {@inheritDoc}
         */
        public int getGroupCount() {
               // Equals the number of Parent objects, ten after buildDummyData.
               return parents.size();
        }

        /**
         * {@inheritDoc}
         */
        public long getGroupId(int groupPosition) {
            // Logs the position together with the status value left by the previous call.
            Log.i("Parent", groupPosition+"=  getGroupId "+ParentClickStatus);
            if(ParentClickStatus !=groupPosition ){
        		ParentClickStatus=groupPosition;
        	}
            
            // Worked example: getGroupId(3) leaves the status at 3, but getGroupId(0) sets it to 0
            // and then straight back to -1.
            if( ParentClickStatus==0){
            	
            	ParentClickStatus=-1;
            }
            
        	// The returned id is always the position, whatever the status value became.
        	return groupPosition;    
        }

        /**
         * {@inheritDoc}
         */
        public void notifyDataSetChanged() {
               // Refresh List rows
               super.notifyDataSetChanged();
        }

        /**
         * {@inheritDoc}
         */
        public boolean isEmpty() {
               // Reports empty both before parents is assigned and when the assigned list has no
               // groups.
               return ((parents == null) || parents.isEmpty());
        }

        /**
         * {@inheritDoc}
         */
        public boolean areAllItemsEnabled() 
        { 
        	  return true; 
        }

        /**
         * {@inheritDoc}
         */
        public boolean isChildSelectable(int groupPosition, int childPosition) 
        { 
        	return true; 
        }

        /**
         * {@inheritDoc}
         *
         * <p>The check icon shows whether the row has been checked.
         */
        public View getGroupView(int groupPosition, boolean isExpanded,
                      View convertView, ViewGroup parent) {
        	  
        	  // The Parent fetched here is also handed to this row's listener, so a checkbox
        	  // change updates this same object.
        	  Parent group = parents.get(groupPosition);

        	  // Freshly inflated each time, so the checkbox below has no listener yet when its
        	  // state is set.
        	  View row = inflater.inflate(R.layout.grouprow, parent, false);
              
        	// set the title
             TextView title = (TextView)row.findViewById(R.id.text1);
             title.setText(group.getText1());
             
          // set the text 
             TextView text = (TextView)row.findViewById(R.id.text);
             text.setText(group.getText2());
             
            // set the Icon
             ImageView image_setting = (ImageView)row.findViewById(R.id.image);

             // The resource name uses the same setting-plus-name scheme as the child rows.
             // getIdentifier returns 0 when no such drawable exists.
             int resID = Cel4.this.getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting"+group.getName(), null, null);
             image_setting.setImageResource(resID);
          	

             // set the Icon
             ImageView rightcheck = (ImageView)row.findViewById(R.id.rightcheck);
             // Picks the rightcheck drawable for checked groups and button_check otherwise; each
             // checkbox change triggers a redraw that runs this again.
             if(group.isChecked()==true){
                 int resID_rightcheck = Cel4.this.getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/rightcheck", null, null);
                 rightcheck.setImageResource(resID_rightcheck);
            }else{
                 int resID_rightcheck = Cel4.this.getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/button_check", null, null);
            	rightcheck.setImageResource(resID_rightcheck);
            }
           
          // Now the Checkbox 
           CheckBox checkbox = (CheckBox)row.findViewById(R.id.checkbox);
           // Runs before the listener is attached, so restoring the saved state does not call
           // onCheckedChanged or start another redraw.
           checkbox.setChecked(group.isChecked());
           
           // Add the CheckedChange listener
           checkbox.setOnCheckedChangeListener(new CheckUpdateListener(group));

           // The finished row carries the question, options, both icons and a checkbox wired to
           // this group.
           return row;
        }


        /**
         * Bound to one Parent per row and writes checkbox changes straight into that object, so
         * the state survives row re-inflation.
         */
        private final class CheckUpdateListener implements CompoundButton.OnCheckedChangeListener 
        {
        	/**
        	 * The group this checkbox belongs to, fixed when getGroupView creates the listener.
        	 */
        	private final Parent parent;
        	
            private CheckUpdateListener(Parent parent) {
            	this.parent = parent;
            }
            
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				Log.i("onCheckedChanged", "isChecked: "+isChecked);
				// Stores the new state first, so the redraw requested next reads the updated value
				// when getGroupView picks the check icon.
				parent.setChecked(isChecked);
				((MyExpandableListAdapter)getExpandableListAdapter()).notifyDataSetChanged();
			}
        }
    }

}
