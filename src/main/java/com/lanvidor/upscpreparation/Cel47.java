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

public class Cel47 extends ExpandableListActivity
{
    // String Constants...

    private static final String STR_CHECKED   = " has Checked!";
    private static final String STR_UNCHECKED = " has unChecked!";

    // Objects
    private ArrayList<Parent>    parents;
    private int ParentClickStatus = -1;
    private int ChildClickStatus = -1;
    private InterstitialAd interAd;
   
    /**
     * When ExpandableListView is created, onCreate() of the Activity is called.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {   
        super.onCreate(savedInstanceState);
        Drawable divider = getResources().getDrawable(R.drawable.line);
        // A null indicator removes the default expand arrow. The group layout supplies its own
        // images instead.
        getExpandableListView().setGroupIndicator(null);
        getExpandableListView().setDivider(divider);
        getExpandableListView().setChildDivider(divider);
        // Dividers from R.drawable.line are drawn 1 pixel high, between groups and between
        // children.
        getExpandableListView().setDividerHeight(1); 
        registerForContextMenu(getExpandableListView());

        // The data must be built before loadHosts, which binds it to the list.
        ArrayList<Parent> dummyList = buildDummyData();
        loadHosts(dummyList);
        
        interAd = new InterstitialAd(this);
		interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest1 = new AdRequest.Builder()
				.build();
		interAd.loadAd(adRequest1);
		// Show the interstitial as soon as it has loaded
		interAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// The interstitial is shown as soon as it finishes loading, so it appears over the
				// list shortly after the screen opens.
				displayInterstitial();				
			}
     });
    }
    
    public void displayInterstitial() 
    {		
    	// If no ad has loaded, nothing is shown and nothing is retried here.
    	if (interAd.isLoaded()) 
    	{			
    		interAd.show();
    	}
    }
  
    /**
     * This function defines two arrayList: list parents & its children,
     * which are bound to the root class ExpandableListActivity through
     * the custom BaseExpandableListAdapter object.
     * @return the question groups, each with its answer as the only child
     */
    private ArrayList<Parent> buildDummyData() 
    {
        // Creating ArrayList of type parent class to store parent class objects
        final ArrayList<Parent> list = new ArrayList<Parent>();
        // i runs from 1 to 10, giving ten groups. Each branch matches one value of i, so every
        // group is filled exactly once.
        for (int i = 1; i < 11; i++) {
            Parent parent = new Parent();
            if (i == 1) {
                // The name "1" to "10" also serves as the drawable suffix used by both row views.
                parent.setName("" + i);
                parent.setText1("11) इंटेंशनल शब्द का विलोम ढूंढें।");
                parent.setText2("a. इंटरनेशनल \nb. नॉट विलिंग \nc. एक्सिडेंटल \nd. ओकेज़नली");
                parent.setChildren(new ArrayList<Child>());
                // This loop runs once (j = 1 only), so each question has exactly one answer child.
                for (int j = 1; j < 2; j++) {
                    Child child = new Child();
                    child.setName("" + i);
                    child.setText1("सही उत्तर है : एक्सिडेंटल");
                    parent.getChildren().add(child);
                }

            } else if (i == 2) {
                parent.setName("" + i);
                parent.setText1("12) निम्नलिखित में से किसका इस्तेमाल कम्प्यूटर पर कक्षा 5 का प्रश्नपत्र तैयार करने के लिए किया जाता है?");
                parent.setText2("a. एमएस-वर्ड \nb. एमएस-एकसेल \nc. एमएस-पेंट \nd. ई-मेल");
                parent.setChildren(new ArrayList<Child>());
                for (int j = 1; j < 2; j++) {
                    Child child = new Child();
                    child.setName("" + i);
                    child.setText1("सही उत्तर है : एमएस-वर्ड");
                    parent.getChildren().add(child);
                }

            } else if (i == 3) {
                parent.setName("" + i);
                parent.setText1("13) मालती को खेलने के लिए एक षट्कोण टाइल मिला। टाइल की कितनी भुजाएं हैं?");
                parent.setText2("a. 4 \nb. 6 \nc. 8 \nd. 10");
                parent.setChildren(new ArrayList<Child>());
                for (int j = 1; j < 2; j++) {
                    Child child = new Child();
                    child.setName("" + i);
                    child.setText1("सही उत्तर है : 6");
                    parent.getChildren().add(child);
                }

            } else if (i == 4) {
                parent.setName("" + i);
                parent.setText1("14) सही भूत कालिक वाक्य चुनिए।");
                parent.setText2("a. कल हम सिनेमा देखने जाएंगे \nb. कल हम सिनेमा गए थे \nc. आज हम सिनेमा जा रहे हैं \nd. शनिवार को हम सिनेमा जा सकते हैं");
                parent.setChildren(new ArrayList<Child>());
                for (int j = 1; j < 2; j++) {
                    Child child = new Child();
                    child.setName("" + i);
                    child.setText1("सही उत्तर है : कल हम सिनेमा गए थे");
                    parent.getChildren().add(child);
                }

            } 
            
            else if(i == 5){
            	parent.setName("" + i);
                parent.setText1("15) निम्नलिखित में से कौन सा आउटडोर खेल नहीं है?");
                parent.setText2("a. पर्वतारोहण \nb. हॉकी \nc. टेबल टेनिस \nd. कबड्डी");
                parent.setChildren(new ArrayList<Child>());
                for (int j = 1; j < 2; j++) {
                    Child child = new Child();
                    child.setName("" + i);
                    child.setText1("सही उत्तर है : टेबल टेनिस");
                    parent.getChildren().add(child);
                }

            }
            
            else if(i == 6){
            	parent.setName("" + i);
                parent.setText1("16) 2012 के उगाडी अवार्ड में सर्वोत्तम बाल कलाकार कौन था/थी?");
                parent.setText2("a. पवन \nb. सारा \nc. धनुष \nd. गौरव");
                parent.setChildren(new ArrayList<Child>());
                for (int j = 1; j < 2; j++) {
                    Child child = new Child();
                    child.setName("" + i);
                    child.setText1("सही उत्तर है : सारा");
                    parent.getChildren().add(child);
                }

            }
            
            else if(i == 7){
            	parent.setName("" + i);
                parent.setText1("17) इससे वोट का संबंध है");
                parent.setText2("a. सेलेक्शन \nb. कलेक्शन \nc. एडाप्टेशन \nd. इलेक्शन");
                parent.setChildren(new ArrayList<Child>());
                for (int j = 1; j < 2; j++) {
                    Child child = new Child();
                    child.setName("" + i);
                    child.setText1("सही उत्तर है : इलेक्शन");
                    parent.getChildren().add(child);
                }

            }
            
            else if(i == 8){
            	parent.setName("" + i);
                parent.setText1("18) MP3 इसका विस्तार है .....");
                parent.setText2("a. डेटा फाइल \nb. एमएस-पेंट फाइल \nc. ऑडियो फाइल \nd. वीडियो फाइल");
                parent.setChildren(new ArrayList<Child>());
                for (int j = 1; j < 2; j++) {
                    Child child = new Child();
                    child.setName("" + i);
                    child.setText1("सही उत्तर है : ऑडियो फाइल");
                    parent.getChildren().add(child);
                }

            }
            
            else if(i == 9){
            	parent.setName("" + i);
                parent.setText1("19) आप कबड्डी कितनी बार खेलते हैं?");
                parent.setText2("a. दोस्तों के साथ \nb. रविवार को \nc. सप्ताह में दो बार \nd. होम वर्क के बाद");
                parent.setChildren(new ArrayList<Child>());
                for (int j = 1; j < 2; j++) {
                    Child child = new Child();
                    child.setName("" + i);
                    child.setText1("सही उत्तर है : सप्ताह में दो बार");
                    parent.getChildren().add(child);
                }

            }
            
            else if(i == 10){
            	parent.setName("" + i);
                parent.setText1("20)  Syllabus के लिए बहुवचन शब्द लिखें।");
                parent.setText2("a. Syllabuses \nb. Syllabus \nc. Syllabuy \nd. Syllabi");
                parent.setChildren(new ArrayList<Child>());
                for (int j = 1; j < 2; j++) {
                    Child child = new Child();
                    child.setName("" + i);
                    child.setText1("सही उत्तर है : Syllabi");
                    parent.getChildren().add(child);
                }

            }
           
            // Groups are added in order of i, so group position equals i minus 1.
            list.add(parent);
        }
        
        
        return list;
    }

    /**
     * Binds the given parents to the list, creating the adapter or refreshing the existing one.
     */
    private void loadHosts(final ArrayList<Parent> newParents) 
    {
        // A null list leaves the current data and adapter as they are.
        if (newParents != null) 
        {
            // The adapter reads the outer parents field, so it must be assigned before the adapter
            // is created or refreshed.
            this.parents = newParents;
            // The first call creates the adapter. Later calls keep it and only tell it the data
            // changed.
            if (this.getExpandableListAdapter() == null) 
            {
                final MyExpandableListAdapter mAdapter =new MyExpandableListAdapter();
                setListAdapter(mAdapter);
            } else 
            {
                ((MyExpandableListAdapter)getExpandableListAdapter()).notifyDataSetChanged();
            }
        }
    }

    /**
     * Adapter supplying the question groups and their answer rows
     */
    private class MyExpandableListAdapter extends BaseExpandableListAdapter 
    {
    	private LayoutInflater inflater;
    		
    	public MyExpandableListAdapter() 
    	{
            // Create layout inflator object to inflate the rows
            inflater = LayoutInflater.from(Cel47.this);
        }

        /**
         * Group defines the no of parent element present in the list
         * getGroupCount() counts the number of parent objects present in the list
         */
        @Override
        public int getGroupCount() {
            // This assumes parents is set. The adapter is only created in loadHosts, after a
            // non-null list has been assigned.
            return parents.size();
        }

        /**
         * gets the children count present in the group 
         * getChildrenCount() method of BaseExpandableAdapter class counts the child elements of each parent present in the list
         */
        @Override
        public int getChildrenCount(int groupPosition) {
            int size = 0;
            // A group with a null children list counts as having 0 children instead of failing.
            if (parents.get(groupPosition).getChildren() != null)
                size = parents.get(groupPosition).getChildren().size();
            return size;
        }

        /**
         * getGroup(int) returns the parent at the given position
         */
        @Override
        public Object getGroup(int groupPosition) {
        	
        	Log.i("Parent", groupPosition+"=  getGroup ");
            return parents.get(groupPosition);
            
        }

        /**
         * getChild(int, int) method of BaseExpandable adapter gets the children at a given position 
         */
        @Override
        public Object getChild(int parentPosition, int childPosition) {
            return parents.get(parentPosition).getChildren().get(childPosition);
        }

        /**
         * getGroupId() method is used to uniquely identify the group or parent elements.
         */
        @Override
        public long getGroupId(int groupPosition) 
        {
        	
        	Log.i("Parent", groupPosition+"=  getGroupId "+ParentClickStatus);
        	// This records the last group asked for, but stores position 0 as -1, so -1 stands
        	// both for no group and for the first group. The returned id does not depend on this
        	// field.
        	ParentClickStatus = groupPosition;
        	
        	if(ParentClickStatus==0)
        	{
        		ParentClickStatus = -1;
        	}
        	
            // Group ids are just positions. They stay stable, as hasStableIds promises, only
            // because the list is built once and never reordered.
            return groupPosition;
        }

        /**
         * a child objects are uniquely identified through getChildId() method 
         */
        @Override
        public long getChildId(int parentPosition, int childPosition) 
        {
        	if(ChildClickStatus != childPosition)
        	{
        		ChildClickStatus = childPosition;	
        	}
            // Child ids are positions within their group, so the first answer of every group has
            // id 0. BaseExpandableListAdapter combines group and child ids, so these only need to
            // be unique within one group.
            return childPosition;
        }

        /**
         * getGroupView() method is used to set the layout for each group or parent item
         */
        @Override
        public View getGroupView(int groupPosition, boolean isLastChild, View convertView, ViewGroup parent) 
        {
        	// Getting parent object for each list items
        	final Parent group = parents.get(groupPosition);
            
            // Inflating the grouprow layout for each group.
            // LayoutInflater is class to instantiate a layout XML file into its corresponding View objects.
            final View view = inflater.inflate(R.layout.grouprow, parent, false);
            // question and options text
            final TextView textView1 = (TextView) view.findViewById(R.id.text1);
            textView1.setText(group.getText1());
            final TextView textView = (TextView) view.findViewById(R.id.text);
            textView.setText(group.getText2());
            // icon of the group
            final ImageView imageView = (ImageView) view.findViewById(R.id.image);
            // The icon name is "setting" plus the group's name, so group 3 looks up drawable
            // "setting3". getIdentifier returns 0 when no drawable has that name, so every name
            // built in buildDummyData needs a matching drawable.
            imageView.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting"+group.getName(), null, null));
            
            // The check image shows the rightcheck drawable when the group is checked and
            // button_check when it is not.
            ImageView  imageView1 = (ImageView) view.findViewById(R.id.rightcheck);
            // check mark reflects the group's checked state
            if(group.isChecked())
            {
            	imageView1.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/rightcheck", null, null));
            }else
            {
            	imageView1.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/button_check", null, null));
            }

            // Get CheckBox view
            final CheckBox checkbox = (CheckBox)view.findViewById(R.id.checkbox);
            
        	// Set its checked status
            checkbox.setChecked(group.isChecked());
            
            // Set the CheckBox's OnCheckedChangeListener
            // to update the data set
            checkbox.setOnCheckedChangeListener(new CheckUpdateListener(group));

            // finally return the view
            return view;
        }

        /**
         * getChildView() method is used to set the layout for each child items
         */
        @Override
        public View getChildView(int parentPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) 
        {
        	final Parent group = parents.get(parentPosition);
            final Child child = group.getChildren().get(childPosition);
            final View view = inflater.inflate(R.layout.childrow, parent, false);
          
            // answer text
            final TextView textView1 = (TextView) view.findViewById(R.id.text1);
            textView1.setText(child.getText1());
           // icon of the parent group
            final ImageView imageView = (ImageView) view.findViewById(R.id.image);
            // The child row uses its parent's name, not its own, so an answer row shows the same
            // icon as its question row.
            imageView.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting"+group.getName(), null, null));
          
            // finally return the view
            return view;
        }

        /**
         * Implementation to set whether the child is selectable or not
         */
        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) 
        {
            // Answer rows are selectable, so taps on them are delivered to the list.
            return true;
        }
        /**
         * Item IDs stay the same when the data changes.
         */
        @Override
        public boolean hasStableIds() {
            // This holds because positions never shift after onCreate builds the list.
            return true;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return true;
        }

        @Override
        public void notifyDataSetChanged()
      {
    	  // This only calls the base class. The listener below calls it after each toggle so the
    	  // rows rebuild.
    	  super.notifyDataSetChanged();
      }
    	
    	@Override
    	public boolean isEmpty() 
    	{
    		// return whether parent object is empty or not
    		return (parents == null || parents.isEmpty());
  		}
    	
    	 // class used to handle OnCheckedChangeListener
        // we will update data set on CheckedChangeListener
        private final class CheckUpdateListener implements  CompoundButton.OnCheckedChangeListener
	    {
          /**
           * The listener keeps the Parent itself, so the toggle always reaches the question it was
           * bound to.
           */
          private final Parent parent;

          private CheckUpdateListener(Parent parent)
          {
            this.parent = parent;
          }

          @Override
          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
          {
            // Set the value of checkbox to maintain its state.
            Log.i("onCheckedChanged", "isChecked: " + isChecked);
            // This updates the Parent captured when the row was bound, not a position.
            // notifyDataSetChanged then rebuilds the group rows, so the check image above is
            // redrawn from the new isChecked value.
            parent.setChecked(isChecked);
            ((MyExpandableListAdapter)getExpandableListAdapter()).notifyDataSetChanged();
          }
       } // End of CheckUpdateListener
      
	} // End of MyExpandableListAdapter
	
} //End of Cel47
