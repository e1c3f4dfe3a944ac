/*
 * Shows a ten-question Hindi quiz as an expandable list and loads an interstitial ad that is shown
 * as soon as it has loaded. onCreate styles the list, builds the question list in buildDummyData,
 * and hands it to loadHosts, which stores it in the shared parents field and attaches the inner
 * adapter. The adapter reads parents for every count, item and view: each group row shows a
 * question, its four options, an icon and a checkbox, and its single child row shows the answer.
 * Ticking a group's checkbox updates that question's checked flag and rebinds the list so the tick
 * icon changes.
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

public class Cel31 extends ExpandableListActivity {
	 
	private static final String STR_CHECKED = " has Checked!";
    private static final String STR_UNCHECKED = " has unChecked!";
  
    /**
     * Written only by getGroupId, which stores the position but maps position 0 to -1, so it reads
     * -1 both before any call and after getGroupId(0).
     */
    private int ParentClickStatus = -1;
    /**
     * Written only by getChildId; because every group holds one child, it becomes 0 after the
     * first call and stays 0.
     */
    private int ChildClickStatus = -1;
     private InterstitialAd interAd;

     
     @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One drawable serves as both the group and child divider, drawn 1 pixel high.
        Drawable devider = getResources().getDrawable(R.drawable.line);
        // A null indicator removes the default expand arrow; each group row draws its own icons
        // instead.
        getExpandableListView().setGroupIndicator(null);
        getExpandableListView().setDivider(devider);
        getExpandableListView().setChildDivider(devider);
        getExpandableListView().setDividerHeight(1);
        registerForContextMenu(getExpandableListView());
        // The list must be built and stored before the adapter exists, since the adapter reads
        // parents as soon as the list asks for counts.
        ArrayList<Parent> dummyList = buildDummyData();
        loadHosts(dummyList);
        interAd = new InterstitialAd(this);
        interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest1 = new AdRequest.Builder().build();
        interAd.loadAd(adRequest1);
        // Once the ad finishes loading, onAdLoaded shows it at once, with no user action needed.
        interAd.setAdListener(new AdListener() {
    		
    		 @Override
             public void onAdLoaded() {
    		
    			 displayInterstitial();
                 
             }
    	});
    }
     /**
      * The isLoaded check keeps show from being called before an ad is ready.
      */
     public void displayInterstitial() {
    	    if (interAd.isLoaded()) {
    	    	interAd.show();
    	    }
    	  }
     
     
    /**
     * Builds exactly ten questions; the loop runs i from 1 to 10 and every value hits one branch,
     * so each Parent gets a name, text, options and one child.
     */
    private ArrayList<Parent> buildDummyData(){
    	ArrayList<Parent> dummyList = new ArrayList<Parent>();
    	 
    	for(int i = 1 ; i <11 ; i++){
    		
    		Parent parent = new Parent();
    		
    		if(i == 1){
    			// The name is the number as a string, for example 3 becomes "3"; the adapter later
    			// appends it to "setting" to find that row's icon, giving "setting3".
    			parent.setName(i+"");
    			parent.setText1("1) वृत्त खींचने के लिए इस्तेमाल गणितीय उपकरण का नाम है" );
    			// Options are joined with newline characters so a single TextView shows them on
    			// four lines.
    			parent.setText2("a. कोणमापक \nb. वर्ग सेट \nc. कम्पास \nd. रूलर" );
    			
    			// The child list must be created before getChildren().add is used below.
    			parent.setChildren(new ArrayList<Child>());
    	
    				Child child = new Child();
    				child.setName(i+"");
    				// The one child of each question holds the answer line shown when the group
    				// expands.
    				child.setText1("सही उत्तर है : कम्पास");
    				parent.getChildren().add(child);
    				

    		}else if(i == 2){
    			parent.setName(i+"");
    			parent.setText1("2) इनमें से क्या अधिक तेज़ी से चलता है");
    			parent.setText2("a. हेलीकाप्टर \nb. राकेट \nc. जेट विमान \nd. वायुयान");
    			
    			parent.setChildren(new ArrayList<Child>());
    	
    				Child child = new Child();
    				child.setName(i+"");
    					child.setText1("सही उत्तर है : राकेट");
    					parent.getChildren().add(child);
    				
    		}else if(i == 3){
    			parent.setName(i+"");
    			parent.setText1("3) इनमें से कौन सा खेल स्टिक्स द्वारा खेला जाता है?");
    			parent.setText2("a. कबड्डी \nb. खो - खो \nc. हॉकी \nd. टेनिस");
    		
    			parent.setChildren(new ArrayList<Child>());
    			
    				Child child = new Child();
    				child.setName(i+"");
    				
    					child.setText1("सही उत्तर है : हॉकी");
    					parent.getChildren().add(child);
    				
    		}else if(i == 4){
    			parent.setName(i+"");
    			parent.setText1("4) इनमें से क्या उपग्रह प्रौद्योगिकी का उपयोग है?");
    			parent.setText2("a. टेलीफोन सेवाएं \nb. रेडियो, टेलीविजन प्रसारण सेवाएं \nc. डाटा संचार \nd. उपरोक्त सभी");
    			parent.setChildren(new ArrayList<Child>());
    			
    				Child child = new Child();
    				child.setName(i+"");
    				
    					child.setText1("सही उत्तर है : उपरोक्त सभी");
    					parent.getChildren().add(child);
    		}else if(i == 5){
    			parent.setName(i+"");
    			parent.setText1("5) डिज़ाइन के अनुसार खाली स्थिति में भार के अतिरिक्त निर्दिष्ट स्थितियों में वाहन द्वारा ढोए जाने वाले भार को कहा जाता है");
    			parent.setText2("a. अधिक वजन \nb. पे लोड \nc. कम वजन \nd. उपरोक्त में से कोई नहीं");
    			parent.setChildren(new ArrayList<Child>());
    			
    				Child child = new Child();
    				child.setName(i+"");
    				
    					child.setText1("सही उत्तर है : पे लोड");
    					parent.getChildren().add(child);
    		}else if(i == 6){
    			parent.setName(i+"");
    			parent.setText1("6) 45.5 ग्राम + 8.95 ग्राम + 22.55 ग्राम का योग होगा");
    			parent.setText2("a. 75.5 ग्राम \nb. 76 ग्राम \nc. 76.5 ग्राम \nd. 77 ग्राम");
    			parent.setChildren(new ArrayList<Child>());
    			
    				Child child = new Child();
    				child.setName(i+"");
    				
    					child.setText1("सही उत्तर है : 77 ग्राम");
    					parent.getChildren().add(child);
    		}else if(i == 7){
    			parent.setName(i+"");
    			parent.setText1("7) 5,7,11,13,_ की श्रेणी में अगली संख्या बताएं");
    			parent.setText2("a. 15 \nb. 17 \nc. 19 \nd. 23");
    			parent.setChildren(new ArrayList<Child>());
    			
    				Child child = new Child();
    				child.setName(i+"");
    				
    					child.setText1("सही उत्तर है : 17");
    					parent.getChildren().add(child);
    		}else if(i == 8){
    			parent.setName(i+"");
    			parent.setText1("8) इनमें से क्या बच्चों में दृष्टि की समस्या होती है?");
    			parent.setText2("a. धुंधली व दोहरी दृष्टि \nb. पढ़ने और लिखने में दिक्कत \nc. सिरदर्द या आंख दर्द \nd. उपरोक्त सभी");
    			parent.setChildren(new ArrayList<Child>());
    			
    				Child child = new Child();
    				child.setName(i+"");
    				
    					child.setText1("सही उत्तर है : उपरोक्त सभी");
    					parent.getChildren().add(child);
    		}else if(i == 9){
    			parent.setName(i+"");
    			parent.setText1("9) 8.5 व 12.5 का गुणनफल =");
    			parent.setText2("a. 104.25 \nb. 105.25 \nc. 106.25 \nd. 107.25");
    			parent.setChildren(new ArrayList<Child>());
    			
    				Child child = new Child();
    				child.setName(i+"");
    				
    					child.setText1("सही उत्तर है : 106.25");
    				
    					parent.getChildren().add(child);
    		}else if(i == 10){
    			parent.setName(i+"");
    			parent.setText1("10) एक आयताकार खेत 855 मीटर लम्बा व 395 मीटर चौड़ा है। उसकी परिधि किलोमीटर में ज्ञात करें।");
    			parent.setText2("a. 1.25 किमी. \nb. 1.75 किमी. \nc. 2.5 किमी \nd. 2.75 किमी.");
    			parent.setChildren(new ArrayList<Child>());
    			
    				Child child = new Child();
    				child.setName(i+"");
    				
    					child.setText1("सही उत्तर है : 2.5 किमी");
    					parent.getChildren().add(child);
    		}
    		
    		
    		
    		dummyList.add(parent);
    	}
    	 
    	return dummyList;
    }
     
    /**
     * A null list returns at once and keeps whatever list was loaded before. The first call
     * creates and attaches the adapter; later calls only swap the list and notify the existing
     * adapter so open rows redraw.
     */
    private void loadHosts(ArrayList<Parent> newParents) {
        if (newParents == null)
            return;
 
        parents = newParents;
         
        if(getExpandableListAdapter() == null){
            //Set up our adapter
            MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();
            setListAdapter(mAdapter);             
        }else{
            ((MyExpandableListAdapter)getExpandableListAdapter()).notifyDataSetChanged();
        }
         
    }
     
	  /**
	   * Serves every row straight from the outer parents list, so any change to that list or to a
	   * Parent's checked flag appears after notifyDataSetChanged.
	   */
	  private class MyExpandableListAdapter extends BaseExpandableListAdapter {
 
        private LayoutInflater inflater;
 
        public MyExpandableListAdapter() {
            // Create inflater
            inflater = LayoutInflater.from(Cel31.this);
        }
 
        /**
         * Out-of-range positions throw from ArrayList.get; the list only asks for positions inside
         * the counts below.
         */
        @Override
        public Object getChild(int groupPosition, int childPosition) {
            //Get individual row object
            return parents.get(groupPosition).getChildren().get(childPosition);
        }
 
        @Override
        public long getChildId(int groupPosition, int childPosition) {
            //Get individual row id
            if(ChildClickStatus != childPosition){
                ChildClickStatus = childPosition;
             }
            // The id is just the child's position; with one child per group every child id is 0.
            return childPosition;
        }
 
        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                ViewGroup parent) {
            //Get individual row view
            View v;
             
                final Parent group = parents.get(groupPosition);
                 Child child = group.getChildren().get(childPosition);
                // A fresh row is inflated on every call rather than reusing convertView.
                v = inflater.inflate(R.layout.childrow, parent, false);
                 TextView tv = (TextView) v.findViewById(R.id.text1);
                tv.setText(child.getText1());
            
            
           
               ImageView rightcheck = (ImageView) v.findViewById(R.id.image);
       		   // getIdentifier returns 0 when no drawable of that name exists; with group "7" it
       		   // looks up "setting7".
       		   int icon = getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/"+"setting"+group.getName(), null, null);
       		   rightcheck.setImageResource(icon);      	  
       		   
          
            
            return v;
        }
 
        @Override
        public int getChildrenCount(int groupPosition) {
            //How many children in that group
        	 int size=0;
             // A group whose child list is null reports 0 children instead of throwing.
             if(parents.get(groupPosition).getChildren()!=null)
                 size = parents.get(groupPosition).getChildren().size();
             return size;
        }
 
        @Override
        public Object getGroup(int groupPosition) {
            //Get the group at the specified position
            Log.i("Parent", groupPosition+"=  getGroup ");
             return parents.get(groupPosition);
        }
 
        @Override
        public int getGroupCount() {
            //Get group count
            return parents.size();
        }
 
        @Override
        public long getGroupId(int groupPosition) {
            //Get group position
            Log.i("Parent", groupPosition+"=  getGroupId "+ ParentClickStatus);
	          // Example: position 4 stores 4; position 0 stores -1.
	          ParentClickStatus = groupPosition;
	              if(ParentClickStatus ==0)
             ParentClickStatus = -1;
            return groupPosition;
        }
 
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            //Get the group view at the given position.
             
            View v;
             
                final Parent group = parents.get(groupPosition);
                 
                v = inflater.inflate(R.layout.grouprow, parent, false);
                TextView tv = (TextView) v.findViewById(R.id.text1);
                tv.setText(group.getText1());
             
            
            
           TextView tv1 = (TextView) v.findViewById(R.id.text);
           tv1.setText(group.getText2());
          
           
		   ImageView image = (ImageView) v.findViewById(R.id.image);
		   // Same name-based lookup as in the child row, so a group and its answer row show the
		   // same icon.
		   int icon = getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/"+"setting"+group.getName(), null, null);
		   image.setImageResource(icon);    
		   
		   ImageView rightcheck = (ImageView) v.findViewById(R.id.rightcheck);
	
		   // The right-hand image mirrors the checked flag: "rightcheck" when ticked,
		   // "button_check" otherwise.
		   if (group.isChecked()) {
			   rightcheck.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/"+"rightcheck", null, null));
			   
		   	
		   } else {
		
			   rightcheck.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/"+"button_check", null, null));
			   
		   }
		   
		   CheckBox checkbox = (CheckBox) v.findViewById(R.id.checkbox);
           // The state is set before the listener is attached; if the order were swapped, binding
           // a ticked row would fire onCheckedChanged and trigger another notifyDataSetChanged
           // during layout.
           checkbox.setChecked(group.isChecked());
           // Each row gets its own listener holding its own Parent, so a tick changes only that
           // question.
           checkbox.setOnCheckedChangeListener(new CheckUpdateListener(group));
           
		   
            return v;
        }
 
        @Override
        public boolean hasStableIds() {
            // Stable ids are reported even though both id methods return plain positions.
            return true;
        }
 
        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
         }
 
        @Override
        public boolean isEmpty() {
            // Also covers the case where parents is still null, before loadHosts has stored a
            // list.
            return ((parents == null) || parents.isEmpty());
        }
         
        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }
         
        @Override
        public boolean areAllItemsEnabled() {
            //All childs are selectable
            return true;
        }
 
        /**
         * Links one checkbox to one Parent; it holds the Parent object itself, not its position.
         */
        private final class CheckUpdateListener implements CompoundButton.OnCheckedChangeListener {
            private final Parent parent;
 
            private CheckUpdateListener(Parent parent) {
                this.parent = parent;
            }
 
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.i("onCheckedChanged", "isChecked: "+isChecked);
                // Stores the new state on the Parent, then forces a rebind so getGroupView redraws
                // the tick image from it.
                parent.setChecked(isChecked);
                ((MyExpandableListAdapter)Cel31.this.getExpandableListAdapter()).notifyDataSetChanged();
                
                
               
              
            }
        }
       
 
    }
	  /**
	   * Shared between loadHosts, which replaces it, and every adapter method, which reads it; it
	   * stays null until onCreate calls loadHosts.
	   */
	  private ArrayList<Parent> parents;
	
}
