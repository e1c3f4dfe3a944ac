/*
 * Shows a fixed ten-question Hindi quiz as an expandable list, where each group row holds a
 * question with its four options and expanding it reveals one child row with the correct answer.
 * onCreate styles the list and builds the questions with buildDummyData. It then passes them to
 * loadHosts, which stores them in the shared parents field and installs the inner adapter. The
 * adapter reads parents on every callback, so the field must be set before the adapter is
 * attached. Each group's checkbox writes its state into its Parent and triggers a redraw that
 * swaps the tick image. An interstitial ad is also requested and shown as soon as it finishes
 * loading.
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

public class Cel6 extends ExpandableListActivity{

    /**
     * Written only by getGroupId, which stores the last group position it was asked for, except
     * that position 0 is stored as -1, the same value it starts with.
     */
    private int ParentClickStatus = -1;
    /**
     * Written only by getChildId with the last child position it was given, starting at -1.
     */
    private int ChildClickStatus = -1;
    /**
     * The quiz data that every adapter callback indexes by group position; it stays null until
     * loadHosts runs.
     */
    private ArrayList<Parent> parents;
	private static final String STR_UNCHECKED = " has unChecked!";
	private static final String STR_CHECKED = " has Checked!";
	/**
	 * Created in onCreate and read by displayInterstitial, so displayInterstitial must not be
	 * called before onCreate has run.
	 */
	private InterstitialAd interAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 
		// The same drawable separates groups and children, and setDividerHeight fixes it at one
		// pixel whatever the drawable's own height is.
		Drawable devider = getResources().getDrawable(R.drawable.line);
        // The default expand arrow is removed, so rows show only the images set in getGroupView.
        getExpandableListView().setGroupIndicator(null);
        getExpandableListView().setDivider(devider);
        getExpandableListView().setChildDivider(devider);
        getExpandableListView().setDividerHeight(1);

        registerForContextMenu(getExpandableListView());

        // No adapter exists yet at this point, so loadHosts takes its branch that creates and
        // attaches one.
        ArrayList<Parent> dummyList = this.buildDummyData();

        this.loadHosts(dummyList);

        
        interAd = new InterstitialAd(this);// Insert the Ad Unit ID
        interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        interAd.loadAd(adRequest);
        // The listener shows the ad the moment loading finishes, so it appears over the quiz
        // without any user action.
        interAd.setAdListener(new AdListener() {
                public void onAdLoaded() {
                        displayInterstitial();
                }
        });
        
	}

	/**
	 * Checking isLoaded first means a call made before the ad has arrived shows nothing rather
	 * than failing.
	 */
	public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (interAd.isLoaded()) {
            interAd.show();
        }
	}
	/**
     * Builds the quiz questions and their answers.
     * 
     * @return List<?>
     */
	
    private ArrayList<Parent> buildDummyData() {

    	Parent parent;
		Child child;
    	
    	ArrayList<Parent> list = new ArrayList<Parent>();
        // i runs from 1 to 10 and each branch matches one value, so the list always ends with ten
        // parents in question order.
        for (int i=1; i<11; i++) {
        	parent = new Parent();
        	
        	if (i == 1) {
        		// The name is the question number as text; the row views append it to the drawable
        		// name "setting", so question 3 looks up setting3.
        		parent.setName(""+ i);
        		parent.setText1("1) 3,9,0 और 7 के साथ तीन अंकों की उच्चतम संख्या क्या है ?");
        		// The options are separated by newlines so they appear as four lines in the row's
        		// second text view.
        		parent.setText2("a. 907 \nb. 937 \nc. 973 \nd. 9730");
            	
            	// The answer list is created here, before the child is added to it through
            	// getChildren().
            	parent.setChildren(new ArrayList<Child>());
            	
        		// Every question gets exactly one child, which holds the answer text, so
        		// childPosition in the adapter is always 0.
        		child = new Child();
        		child.setName("" + i);
        		child.setText1("सही उत्तर है : 973");
            	parent.getChildren().add(child);
        	}
        	
        	else if (i == 2) {
        		parent.setName("" + i);
        		parent.setText1("2) निम्न में से क्या एक अच्छा आचरण नहीं है ?");
        		parent.setText2("a. खांसते या छींकते समय मुंह को ढंकना \nb. मुंह बंद कर चबाना \nc. दूसरों की चीजों का अनुमति के बिना उपयोग " +
        				"\nd. यदि कोई हम से आहत है, तो विनम्रतापूर्वक 'मैं माफी चाहता हूँ' कहना");
            	
            	parent.setChildren(new ArrayList<Child>());
            	
        		child = new Child();
        		child.setName("" + i);
        		child.setText1("सही उत्तर है : दूसरों की चीजों का अनुमति के बिना उपयोग");
        		parent.getChildren().add(child); 
        	}
        	
        	else if (i == 3) {
        		parent.setName("" + i);
        		parent.setText1("3) शब्द 'rtaehce' को अर्थपूर्ण शब्द में बदलने के लिए पुनर्व्यवस्थित करें");
        		parent.setText2("a. chearte \nb. cheetar \nc. teacher \nd. arteech");
                
            	parent.setChildren(new ArrayList<Child>());
                
                child = new Child();
                child.setName("" + i);
                child.setText1("सही उत्तर है : teacher");
                parent.getChildren().add(child);
        	}
        	
        	else if (i == 4) {
        		parent.setName("" + i);
                parent.setText1("4) 98,888 से 89,999 घटाएँ");
                parent.setText2("a. 9888 \nb. 9988 \nc. 8889 \nd. 8899");
                
            	parent.setChildren(new ArrayList<Child>());
                
                child = new Child();
                child.setName("" + i);
                child.setText1("सही उत्तर है : 8889");
                parent.getChildren().add(child);
        	}
        	
        	else if (i == 5) {
        		parent.setName("" + i);
        		parent.setText1("5) गोल्ड' के लिए प्रतीक क्या है ?");
        		parent.setText2("a. Au \nb. Ga \nc. Gd \nd. उपरोक्त सभी");
        		
            	parent.setChildren(new ArrayList<Child>());
        		
        		child = new Child();
        		child.setName("" + i);
        		child.setText1("सही उत्तर है : Au");
            	parent.getChildren().add(child);
        	}
        	
        	else if (i == 6) {
        		parent.setName("" + i);
        		parent.setText1("6) क्या अधिक है? 2500 ग्राम या 3 किग्रा?");
        		parent.setText2("a. 2500 ग्राम \nb. 3 किग्रा \nc. दोनों बराबर हैं \nd. ज्ञात नहीं");
        		
            	parent.setChildren(new ArrayList<Child>());
        		
        		child = new Child();
        		child.setName("" + i);
        		child.setText1("सही उत्तर है : 3 किग्रा");
            	parent.getChildren().add(child);
        	}
        	
        	else if (i == 7) {
        		parent.setName("" + i);
        		parent.setText1("7) पुस्तक 'Swamy and friends' 'के लेखक हैं");
        		parent.setText2("a. रामकृष्ण परमहंस \nb. परमहंस योगानंद \nc. आर के नारायण \nd. बुलुसू वेंकटेश्वरलू");
        				
            	parent.setChildren(new ArrayList<Child>());
        		
        		child = new Child();
        		child.setName("" + i);
        		child.setText1("सही उत्तर है : आर के नारायण");
        		parent.getChildren().add(child);
        	}
        	
        	else if (i == 8) {
        		parent.setName("" + i);
        		parent.setText1("8) 60 डिग्री प्रत्येक के कोण वाले त्रिकोण को कहा जाता है");
        		parent.setText2("a. समद्विबाहु त्रिकोण \nb. विषमभुज त्रिभुज \nc. समबाहु त्रिभुज \nd. उपरोक्त में से कोई" );
        		
            	parent.setChildren(new ArrayList<Child>());
        		
        		child = new Child();
        		child.setName("" + i);
        		child.setText1("सही उत्तर है : समबाहु त्रिभुज");
            	parent.getChildren().add(child);
        	}
        	
        	else if (i == 9) {
        		parent.setName("" + i);
        		parent.setText1("9) निम्न में से क्या नाजुक है और सावधानी से संभाला जाना चाहिए?");
        		parent.setText2("a. स्टील ग्लास \nb. मोबाइल फ़ोन \nc. नोट बुक \nd. लकड़ी का खिलौना");
        		
            	parent.setChildren(new ArrayList<Child>());
        		
        		child = new Child();
        		child.setName("" + i);
        		child.setText1("सही उत्तर है : मोबाइल फ़ोन");
        		parent.getChildren().add(child);
        	}
        	
        	else if (i == 10) {
        		parent.setName("" + i);
        		parent.setText1("10) पूजा का निम्न में से कौन सा स्थान भारत में नहीं है ?");
        		parent.setText2("a. श्री हरमंदिर साहिब \nb. मेडक कैथेड्रल चर्च \nc. जेतवनारमाया \nd. जामा मस्जिद");
        				
            	parent.setChildren(new ArrayList<Child>());
        		
        		child = new Child();
        		child.setName("" + i);
        		child.setText1("सही उत्तर है : जेतवनारमाया");
        		parent.getChildren().add(child);
        	}
			// The add sits outside the if chain, so any value of i with no matching branch would
			// still add a parent with no name or text.
			list.add(parent);
        }
		return list;
    }

    /**
     * Stores the given parents and sets or refreshes the list adapter.
     * 
     * @param newParents
     *            {@code List <?>}
     */
    private void loadHosts(ArrayList<Parent> newParents) {

        // A null argument leaves both the stored parents and the current adapter untouched.
        if (newParents == null) {
            return;
        }

        // The field is replaced before the adapter is created or refreshed, because the adapter
        // reads parents directly rather than keeping its own copy.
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
            ((MyExpandableListAdapter)getExpandableListAdapter()).notifyDataSetChanged();           
        }   
    }

	 
	/**
	 * Inner adapter that reads the activity's parents field on every call, so replacing that field
	 * and calling notifyDataSetChanged is enough to show new data.
	 */
	private class MyExpandableListAdapter extends BaseExpandableListAdapter {

	 private LayoutInflater inflater;
	        
        public MyExpandableListAdapter () {
        	// Create Layout Inflator
            inflater = LayoutInflater.from(Cel6.this);
        }

        // This Function used to inflate parent rows view
        @Override
        public View getGroupView(final int groupPosition,
                final boolean isExpanded, View convertView,
                final ViewGroup parentView) {

            // A fresh row is inflated on every call and convertView is never reused, so no image
            // or checkbox state carries over from an earlier row.
            final Parent parent = parents.get(groupPosition);

            // Inflate grouprow.xml file for parent rows
            convertView = inflater.inflate(R.layout.grouprow, parentView,
                    false);

            // grouprow.xml file for parent rows
            TextView text1 = (TextView) convertView.findViewById(R.id.text1);
            text1.setText(parent.getText1());
            
            TextView text = (TextView) convertView.findViewById(R.id.text);
            text.setText(parent.getText2());


            // Get grouprow.xml file elements and set values
            ImageView image = (ImageView) convertView.findViewById(R.id.image);
            // getIdentifier receives the full "package:drawable/name" string, which is why its
            // type and package arguments can be null; for the parent named "4" it looks up
            // setting4.
            image.setImageResource(getResources().getIdentifier(
                    "com.lanvidor.upscpreparation:drawable/setting"
                            +  parent.getName(), null, null));
            
            ImageView rightcheck = (ImageView) convertView.findViewById(R.id.rightcheck);
            // The tick image follows the model's checked state, so it changes only after a redraw,
            // which the checkbox listener requests.
            if(parent.isChecked()) {
            	rightcheck.setImageResource(getResources().getIdentifier(
                        "com.lanvidor.upscpreparation:drawable/rightcheck", null, null));
            } else {
            	rightcheck.setImageResource(getResources().getIdentifier(
                        "com.lanvidor.upscpreparation:drawable/button_check", null, null));
            }
            final CheckBox checkbox = (CheckBox) convertView.findViewById(R.id.checkbox);
            // The row is new and has no listener yet, and the state is restored before one is
            // attached, so restoring it does not fire onCheckedChanged.
            checkbox.setChecked(parent.isChecked());
            checkbox.setOnCheckedChangeListener(new CheckUpdateListener(parent));
            return convertView;
        }

        /**
         * Bound to the Parent object rather than to a position, so each toggle updates exactly the
         * question whose row was built with it.
         */
        private final class CheckUpdateListener implements CompoundButton.OnCheckedChangeListener {
            private final Parent parent;
            private CheckUpdateListener(final Parent parent) {
                    this.parent = parent;}

            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                    Log.i("onCheckedChanged", "isChecked: " + isChecked);
                    // The model is updated before the refresh so that getGroupView, when rerun,
                    // picks the matching tick image.
                    parent.setChecked(isChecked);
                    ((MyExpandableListAdapter)getExpandableListAdapter()).notifyDataSetChanged();
            }
    }
        
        // This Function used to inflate child rows view
        @Override
        public View getChildView(final int groupPosition, final int childPosition,
                final boolean isLastChild, final View convertView, final ViewGroup parentView) {

            // The group position picks the question and the child position picks its answer, which
            // is 0 for every question built here.
            final Parent parent = parents.get(groupPosition);
            final Child child = parent.getChildren().get(childPosition);

            // Inflate childrow.xml file for child rows
            View cView = inflater.inflate(R.layout.childrow, parentView, false);

             // Get childrow.xml file elements and set values
            TextView text1 = (TextView) cView.findViewById(R.id.text1);
            text1.setText(child.getText1());
            
            ImageView image = (ImageView) cView.findViewById(R.id.image);
            // The answer row shows the same setting image as its question, chosen by the parent's
            // name.
            image.setImageResource(getResources().getIdentifier(
                    "com.lanvidor.upscpreparation:drawable/setting"
                            +  parent.getName(), null, null));

            return cView;
        }

        @Override
        public boolean isChildSelectable(final int groupPosition, final int childPosition) {
                return true;
        }
        
        @Override
        public Object getChild(final int groupPosition, final int childPosition) {
            return parents.get(groupPosition).getChildren().get(childPosition);
        }

        /**
         * The child id is simply its position, and the branch only records that position in
         * ChildClickStatus.
         */
        @Override
        public long getChildId(final int groupPosition, final int childPosition) {
            if(ChildClickStatus != childPosition) {
                ChildClickStatus = childPosition;
            }
            return childPosition;
        }

        @Override
        public int getChildrenCount(final int groupPosition) {

                // A question whose children list is null counts as having zero children, so
                // expanding it shows nothing instead of throwing.
                int size = 0;
                if (parents.get(groupPosition).getChildren() != null) {
                        size = parents.get(groupPosition).getChildren().size();
                }
                return size;
        }

        @Override
        public Object getGroup(final int groupPosition) {

            Log.i("Parent", groupPosition + "=  getGroup " );

            return parents.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return parents.size();
        }

        @Override
        public long getGroupId(final int groupPosition) {

            // The log prints the value left by the previous call, before this call overwrites it.
            Log.i("Parent", groupPosition + "=  getGroupId " + ParentClickStatus);

            // Position 0 is stored as -1 and, for example, position 3 as 3, while the returned id
            // is always the plain position.
            ParentClickStatus = groupPosition;
            if(ParentClickStatus == 0)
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
                // Also guards against a null parents field, which is the case before loadHosts has
                // stored any data.
                return ((parents == null) || parents.isEmpty());
        }

        @Override
        public boolean hasStableIds() {
                // Ids are positions, which stay stable here because the question list is built
                // once and never reordered.
                return true;
        }

        @Override
        public boolean areAllItemsEnabled() {
                return true;
        }
        
    }

}
