/*
 * Shows a fixed set of ten multiple-choice quiz questions in an expandable list and loads a
 * full-screen interstitial ad that appears as soon as it has loaded. onCreate styles the list,
 * builds the questions with buildDummyData and hands them to loadHosts, which stores them in the
 * shared parents field and attaches the inner adapter. The adapter reads parents for every row:
 * each group row shows a question with its options and a checkbox, and its single child row shows
 * the answer. Ticking a group's checkbox updates that question's checked state and redraws the
 * list so the tick image follows it.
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

public class Cel35 extends ExpandableListActivity {

	/**
	 * Shared between loadHosts, which assigns it, and every adapter callback, which indexes into
	 * it by group position; it stays null until loadHosts receives a non-null list.
	 */
	private ArrayList<Parent> parents;
	
	private static final String STR_CHECKED     = " has Checked!";
	private static final String STR_UNCHECKED   = " has unChecked!";
	/**
	 * Written by getGroupId with the last group position it was asked about, except that position
	 * 0 is stored as -1, so -1 covers both "none yet" and "first group".
	 */
	private int ParentClickStatus=-1;
	/**
	 * Written by getChildId with the last child position it was asked about; starts at -1.
	 */
	private int ChildClickStatus=-1;

	 private InterstitialAd interAd; 

	    
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// One drawable is used both between groups and between a group and its child row, drawn 1
		// pixel high.
		Drawable devider = getResources().getDrawable(R.drawable.line);
		
		 // A null indicator removes the default expand arrow, so the row layouts alone show
		 // whether a group is open.
		 getExpandableListView().setGroupIndicator(null);
		 getExpandableListView().setDivider(devider);
		 getExpandableListView().setChildDivider(devider);
		 getExpandableListView().setDividerHeight(1);
		 
		registerForContextMenu(getExpandableListView());
		
		// The list must be filled before the ad code runs so the questions are on screen even when
		// the ad fails to load.
		ArrayList<Parent> demo = buildDummyData();
		loadHosts(demo);

		// Create the interstitial.
		    interAd = new InterstitialAd(this);
		    interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		    // Create ad request.
		    AdRequest adRequest1 = new AdRequest.Builder().build();

		    // Begin loading your interstitial.
		    interAd.loadAd(adRequest1);

		    	  // The listener is attached after loadAd is called, and it shows the ad from
		    	  // onAdLoaded, so the interstitial appears on its own as soon as loading finishes
		    	  // rather than on a user action.
		    	  interAd.setAdListener(new AdListener() {
		              public void onAdLoaded() {
		   		       displayInterstitial();
		              }
		          });	
	}

	
	
	 /**
	  * Guarded by isLoaded so a call made before loading has finished, or after it has failed,
	  * does nothing instead of trying to show an empty ad.
	  */
	 public void displayInterstitial() {
		  if (interAd.isLoaded()) {
		    interAd.show();
		  }
		}
	
	
	/**
	 * Builds ten groups, one per loop pass with i from 1 to 10, and each branch gives its group a
	 * one-element child list holding the answer line. The name is the loop index as text, for
	 * example "4" on the fourth pass, and the adapter later appends it to "setting" to pick that
	 * row's drawable. The option string uses "\n" so the four lettered options show on separate
	 * lines in one TextView.
	 */
	private ArrayList<Parent> buildDummyData() {
		
	  ArrayList<Parent> list = new ArrayList<Parent>();

	    // The bounds match the branches exactly: an index outside 1 to 10 would reach list.add
	    // with no children set, and getChildrenCount would then report 0 for that group.
	    for (int i = 1; i < 11; ++i) {
	    	Parent mParent = new Parent();
	    		if(i==1)
	    		{
		    		mParent.setName(i + "");
		        mParent.setText1("41) इनमें से क्या पानी पर तैरता है?");
		        mParent.setText2("a. 5 रुपये का सिक्का \nb. नाखून \nc. चाक का टुकड़ा \nd. बर्फ");
		               
		        mParent.setChildren(new ArrayList<Child>());
		        Child mChild	= new Child();
		        mChild.setName(i + "");
		        mChild.setText1("सही उत्तर है : बर्फ");

		        mParent.getChildren().add(mChild);
	    		}
	    		else
	    		if(i==2)
	    		{
		    		mParent.setName(i + "");
		        mParent.setText1("42) एक मकड़ी के कितने पैर होते हैं?");
		        mParent.setText2("a. 6 \nb. 8 \nc. 10 \nd. 12");
		               
		        mParent.setChildren(new ArrayList<Child>());
		        Child mChild	= new Child();
		        mChild.setName(i + "");
		        mChild.setText1("सही उत्तर है : 8");

		        mParent.getChildren().add(mChild);
	    		}
	    		else
	    		if(i==3)
	    		{
		    		mParent.setName(i + "");
		        mParent.setText1("43) पृथ्वी पर सबसे ऊंचे पर्वत का नाम?");
		        mParent.setText2("a. हिमलचुली \nb. मकालू \nc. माउंट एवरेस्ट \nd. नंदा देवी");
		               
		        mParent.setChildren(new ArrayList<Child>());
		        Child mChild	= new Child();
		        mChild.setName(i + "");
		        mChild.setText1("सही उत्तर है : माउंट एवरेस्ट");

		        mParent.getChildren().add(mChild);
	    		} 
	    		else
				if(i==4)
				{
		    		mParent.setName(i + "");
		        mParent.setText1("44) माणिक रत्न का रंग होता है");
		        mParent.setText2("a. नीला \nb. हरा \nc. बैंगनी \nd. लाल");
		               
		        mParent.setChildren(new ArrayList<Child>());
		        Child mChild	= new Child();
		        mChild.setName(i + "");
		        mChild.setText1("सही उत्तर है : लाल");

		        mParent.getChildren().add(mChild);
			} 
				else
				if(i==5)
				{
		    		mParent.setName(i + "");
		        mParent.setText1("45) तैराकी के स्ट्रोक का सबसे धीमा स्वरूप क्या है?");
		        mParent.setText2("a. तितली \nb. बैकस्ट्रोक \nc. ब्रेस्टस्ट्रोक \nd. फ्रीस्ट्रोक");
		               
		        mParent.setChildren(new ArrayList<Child>());
		        Child mChild	= new Child();
		        mChild.setName(i + "");
		        mChild.setText1("सही उत्तर है : ब्रेस्टस्ट्रोक");

		        mParent.getChildren().add(mChild);
			} 
			else
			if(i==6)
			{
	    		mParent.setName(i + "");
	        mParent.setText1("46) विद्युत शक्ति की इकाई है");
	        mParent.setText2("a. ओह्म \nb. वाट \nc. जूल \nd. उपरोक्त में से कोई नहीं");
    		
	        mParent.setChildren(new ArrayList<Child>());
	        Child mChild	= new Child();
	        mChild.setName(i + "");
	        mChild.setText1("सही उत्तर है : वाट");

	        mParent.getChildren().add(mChild);
		} 
		else
		if(i==7)
		{
    		mParent.setName(i + "");
        mParent.setText1("47) वृत्त के केंद्र से वृत्त पर किसी बिंदु की दूरी होती है");
        mParent.setText2("a. व्यास \nb. कोर्ड \nc. त्रिज्या \nd. स्पर्शरेखा");
		
        mParent.setChildren(new ArrayList<Child>());
        Child mChild	= new Child();
        mChild.setName(i + "");
        mChild.setText1("सही उत्तर है : त्रिज्या");

        mParent.getChildren().add(mChild);
		} 
		else
		if(i==8)
		{
    		mParent.setName(i + "");
        mParent.setText1("48) युवा काउंसिलिंग के लिए सरकार का टोल मुक्त नंबर है");
        mParent.setText2("a. 1800-180-1407 \nb. 1800-116-888 \nc. 1091 \nd. 1800-444-550");
		
        mParent.setChildren(new ArrayList<Child>());
        Child mChild	= new Child();
        mChild.setName(i + "");
        mChild.setText1("सही उत्तर है : 1800-116-888");

        mParent.getChildren().add(mChild);
		}
		else
		if(i==9)
		{
    		mParent.setName(i + "");
        mParent.setText1("49) The pen is mighter than the ________. इस कहावत को पूरा करने के लिए रिक्त स्थान में सही शब्द भरें|");
        mParent.setText2("a. पेंसिल \nb. छड़ी \nc. तलवार \nd. उपरोक्त में से कोई नहीं");
		
        mParent.setChildren(new ArrayList<Child>());
        Child mChild	= new Child();
        mChild.setName(i + "");
        mChild.setText1("सही उत्तर है : तलवार");

        mParent.getChildren().add(mChild);
		}
		else
		if(i==10)
		{
    		mParent.setName(i + "");
        mParent.setText1("50) मौसम की भविष्यवाणी करने का प्रयास इसके रूप में जाना जाता है");
        mParent.setText2("a. रिपोर्ट \nb. पूर्वानुमान \nc. संरचना \nd. आकार");
		
        mParent.setChildren(new ArrayList<Child>());
        Child mChild	= new Child();
        mChild.setName(i + "");
        mChild.setText1("सही उत्तर है : पूर्वानुमान");

        mParent.getChildren().add(mChild);
		}
	        // Every pass adds its group in index order, so group position p holds the question
	        // named p + 1.
	        list.add(mParent);
	     }

	    return list;
	}

	/**
	 * A null list returns early and leaves both parents and the adapter unchanged. The first
	 * non-null call creates the adapter; later calls only swap the list and ask the existing
	 * adapter to redraw.
	 */
	private void loadHosts(ArrayList<Parent> newParents) {
		// This is just to loaded data into our view. First check if content is
		// loaded
		if (newParents == null)
			return;

		parents = newParents;

		// Check for ExpandableListAdapter object
		if (this.getExpandableListAdapter() == null) {
			// Create ExpandableListAdapter Object
			MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();

			// Set Adapter to ExpandableList Adapter
			this.setListAdapter(mAdapter);
		} else {
			// Refresh ExpandableListView data
			((MyExpandableListAdapter) getExpandableListAdapter())
					.notifyDataSetChanged();
		}
	}

	private class MyExpandableListAdapter extends BaseExpandableListAdapter {

		private LayoutInflater inflater;

		public MyExpandableListAdapter() {
			// Create Layout Inflator
			inflater = LayoutInflater.from(Cel35.this);

		}

    

		// This Function used to inflate parent rows view

		@Override
		public View getGroupView(final int groupPosition, final boolean isExpanded,
				View convertView, final ViewGroup parentView) {

			// convertView is never reused: each call inflates a fresh row, so nothing left over
			// from an earlier group can leak into this one.
			final Parent parent = parents.get(groupPosition);

			// Inflate grouprow.xml file for parent rows
			convertView = inflater.inflate(R.layout.grouprow, parentView, false);

			// Get grouprow.xml file elements and set values
			((TextView) convertView.findViewById(R.id.text1)).setText(parent.getText1());
			((TextView) convertView.findViewById(R.id.text)).setText(parent.getText2());
			ImageView image = ((ImageView) convertView.findViewById(R.id.image));
			// getIdentifier resolves the name at run time, so the group named "3" loads the
			// drawable "setting3"; a name with no matching drawable yields id 0.
			image.setImageResource(getResources().getIdentifier(
					"com.lanvidor.upscpreparation:drawable/" + "setting"+ parent.getName(), null, null));
			
			ImageView rightcheck = ((ImageView) convertView.findViewById(R.id.rightcheck));
			// The tick image is chosen from the stored checked state on every redraw, which is why
			// the listener below calls notifyDataSetChanged after changing it.
			if (parent.isChecked()) {
				rightcheck.setImageResource(getResources().getIdentifier(
						"com.lanvidor.upscpreparation:drawable/" + "rightcheck" , null, null));
			} else {
				rightcheck.setImageResource(getResources().getIdentifier(
						"com.lanvidor.upscpreparation:drawable/" + "button_check" , null, null));
			}
			final CheckBox parentCheckBox = ((CheckBox)convertView.findViewById(R.id.checkbox));
		    // The state is set before the listener is attached, so this restoring call on a new
		    // row does not fire onCheckedChanged and start another redraw.
		    parentCheckBox.setChecked(parent.isChecked());	
		    parentCheckBox.setOnCheckedChangeListener(new CheckUpdateListener(parent));
			
			return convertView;
		}
		
		/**
		 * Bound to one Parent when the row is built, so a tap updates that question even though
		 * the views themselves are replaced on every redraw.
		 */
		private final class CheckUpdateListener implements CompoundButton.OnCheckedChangeListener {
			 
		    private final Parent parent;
		     
		     
		    private CheckUpdateListener(final Parent parent) {
		        this.parent = parent;
		    }
		     
		    @Override
		    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
		        // log some info and set the new checked state for the task
		        Log.i("onCheckedChanged", "isChecked: " + isChecked);
		        // Storing the state on the Parent and not on the view is what keeps it across
		        // redraws, since getGroupView reads it back each time.
		        this.parent.setChecked(isChecked);
		        ((MyExpandableListAdapter) getExpandableListAdapter()).notifyDataSetChanged();
		        }
		    }
		
		
		

		@Override
		public View getChildView(final int groupPosition, final int childPosition,
				final boolean isLastChild, final View convertView, final ViewGroup parentView) {

			// Each group has exactly one child, so childPosition is 0 in practice and the row
			// shows that group's answer text.
			final Parent parent = parents.get(groupPosition);
			final Child  child  = parent.getChildren().get(childPosition);

			// Inflate childrow.xml file for child rows
			View view = inflater.inflate(R.layout.childrow, parentView, false);

			// Get childrow.xml file elements and set values
			((TextView) view.findViewById(R.id.text1)).setText(child.getText1());
			ImageView image = ((ImageView) view.findViewById(R.id.image));
			// Uses the same "setting" plus name lookup as the group row, so a question and its
			// answer show the same image.
			image.setImageResource(getResources().getIdentifier(
					"com.lanvidor.upscpreparation:drawable/" + "setting" + parent.getName(), null, null));
			
			return view;
		}
		

		@Override
		public Object getChild(final int groupPosition, final int childPosition) {
			// Indexes straight into the shared list with no bounds check, so positions must come
			// from the counts this adapter reports.
			return parents.get(groupPosition).getChildren().get(childPosition);
		}

		@Override
		public long getChildId(final int groupPosition, final int childPosition) {
			// Remembers the last child position asked for; the returned id is simply the position.
			if (ChildClickStatus != childPosition)
	            ChildClickStatus = childPosition;
	        return childPosition;
		}

		@Override
		public int getChildrenCount(final int groupPosition) {
			int size=0;
			// Guards against a group whose children were never set, reporting 0 rows for it
			// instead of throwing.
			if(parents.get(groupPosition).getChildren() != null)
				size = parents.get(groupPosition).getChildren().size();
	         
			 return size;
		}

		@Override
		public Object getGroup(final int groupPosition) {
			Log.i("Parent", groupPosition+"=  getGroup "  );
			return parents.get(groupPosition);
		}

		@Override
		public int getGroupCount() {
			return parents.size();
		}

		@Override
		public long getGroupId(final int groupPosition) {
			// Logs the previous remembered value before overwriting it.
			Log.i("Parent", groupPosition+"=  getGroupId " + ParentClickStatus); 
			
			// For example, position 2 is stored as 2, but position 0 is stored as -1; the returned
			// id is always the position itself.
			ParentClickStatus=groupPosition;
			if(ParentClickStatus==0)
				ParentClickStatus=-1;
			
			 return groupPosition;
		}

		@Override
		public void notifyDataSetChanged() {
			// Refresh List rows
			super.notifyDataSetChanged();
		}

		@Override
		public boolean isEmpty() {
			// Treats a list that has not been loaded yet the same as an empty one.
			return ((parents == null) || parents.isEmpty());
		}

		@Override
		public boolean areAllItemsEnabled() {
			return true;
		}

		@Override
		public boolean isChildSelectable(final int groupPosition, final int childPosition) {
			return true;
		}

		@Override
		public boolean hasStableIds() {
			// Ids equal positions, and the list built in onCreate never changes order, so a given
			// position always refers to the same question.
			return true;
		}

	}
}
