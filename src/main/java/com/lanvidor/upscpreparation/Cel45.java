/*
 * Shows ten Hindi multiple-choice quiz questions in an expandable list: each group row shows a
 * question and four options, and expanding it reveals one child row with the correct answer. The
 * activity builds the Parent and Child data in buildDummyData and stores it in parents through
 * loadHosts. The inner adapter reads that shared list on every call. A group's check box writes
 * its checked flag back to the Parent and refreshes the list, so the row's right-hand image
 * follows the flag. Separately, onCreate loads an interstitial ad and shows it once it has loaded.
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
 * Keeps the quiz data in parents, which the inner adapter reads directly. The two status fields
 * are written only by the adapter's id methods.
 */
public class Cel45 extends ExpandableListActivity {
	private static final String STR_CHECKED = " has Checked!";
	private static final String STR_UNCHECKED = " has unChecked!";
	/**
	 * Assigned in loadHosts before the adapter is attached; every adapter method indexes into it
	 * by group position.
	 */
	private ArrayList<Parent> parents;
	private int ParentClickStatus = -1;
	private int ChildClickStatus = -1;
	private InterstitialAd interAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The same line drawable separates both groups and children, and a divider height of 1
		// draws it as a one-pixel rule. With the group indicator removed, the row layout's own
		// images are the only markers.
		Drawable devider = getResources().getDrawable(R.drawable.line);
		getExpandableListView().setGroupIndicator(null);
		getExpandableListView().setDivider(devider);
		getExpandableListView().setChildDivider(devider);
		getExpandableListView().setDividerHeight(1);
		registerForContextMenu(getExpandableListView());

		// The list is filled synchronously here, before the ad request starts, so it does not wait
		// on the ad.
		ArrayList<Parent> dummyList = buildDummyData();
		loadHosts(dummyList);
		
		interAd = new InterstitialAd(this);

		interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		AdRequest adRequest1 = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interAd.loadAd(adRequest1);
		
		// Show the interstitial as soon as it has loaded
		interAd.setAdListener(new AdListener() {

	    // Loading finishes asynchronously, so this listener, attached after loadAd, still receives
	    // onAdLoaded and shows the ad as soon as it is ready.
	    public void onAdLoaded() {
	        displayInterstitial();
	    }
	    
	    
	    });
	}
	
	/**
	 * The isLoaded guard makes a call before the ad is ready do nothing.
	 */
	public void displayInterstitial() {
	    if (interAd.isLoaded()) {
	    	interAd.show();
	    }
	
	}

	/**
	 * Builds one Parent per loop pass. Each gets the loop index as its name, the question in
	 * text1, four newline-separated options in text2, and a single Child whose text1 holds the
	 * answer. The name also serves as the icon suffix in the adapter: i = 3 gives name "3" and
	 * drawable setting3.
	 */
	private ArrayList<Parent> buildDummyData() {

		ArrayList<Parent> list = new ArrayList<Parent>();
		Parent mParent = null;
		Child mChild = null;

		// i runs from 1 to 10, giving ten groups, and each of those values has its own branch
		// below.
		for (int i = 1; i < 11; i++) {
			
			mParent = new Parent();
			if (i==1)
			{
				
				
				mParent.setName("" + i);
				mParent.setText1("41) ओलंपिक 2012 में एथलीटों द्वारा जीते गए कुल मेडलों की संख्या?");
				mParent.setText2("a. 982 \nb. 962 \nc. 942 \nd. 922");
				
				
				ArrayList<Child> children = new ArrayList<Child>();
				// The empty children list is attached first because the child is then added
				// through getChildren().
				mParent.setChildren(children);
				mChild = new Child();
				mChild.setName("" + i);
				
				mChild.setText1("सही उत्तर है : 962");
				mParent.getChildren().add(mChild);
		
			}
				else if(i==2)
				{
					
					mParent.setName("" + i);
					mParent.setText1("42) कुचीपुडी नृत्य भारत के किस राज्य से संबंधित है?");
					mParent.setText2("a. आंध्र प्रदेश \nb. केरल \nc. मुम्बई \nd. उड़ीसा");
					
					
					ArrayList<Child> children = new ArrayList<Child>();
					mParent.setChildren(children);
					
					mChild = new Child();
					mChild.setName("" + i);
				    mChild.setText1("सही उत्तर है : आंध्र प्रदेश");
					mParent.getChildren().add(mChild);
					
				}
			
			
			else if(i==3)
				{
					mParent.setName("" + i);
					mParent.setText1("43) संख्या 338 विभाजित है");
					mParent.setText2("a. 12 से \nb. 16 से \nc. 13 से \nd. 14 से");
					
					
					ArrayList<Child> children = new ArrayList<Child>();
					mParent.setChildren(children);
					
					mChild = new Child();
					mChild.setName("" + i);
 				    mChild.setText1("सही उत्तर है : 13 से");
						mParent.getChildren().add(mChild);
			}
				
			else if(i==4)
				{
					mParent.setName("" + i);
					mParent.setText1("44) गांधी जयंती मनाई जाती है");
					mParent.setText2("a. 12 जनवरी को \nb. 5 सितंबर को \nc. 2 अक्टूबर को \nd. 14 नवंबर को");
					
					
					ArrayList<Child> children = new ArrayList<Child>();
					mParent.setChildren(children);
				
					mChild = new Child();
					mChild.setName("" + i);
					mChild.setText1("सही उत्तर है : 2 अक्टूबर को");
					mParent.getChildren().add(mChild);
				
					
			}
			
			else if(i==5)
			{
				mParent.setName("" + i);
				mParent.setText1("45) कौन-सा प्राणी सबसे बड़ा देता है?");
				mParent.setText2("a. मगरमच्छ \nb. मेंढक \nc. बाज \nd. ऑस्ट्रिच");
				
				
				ArrayList<Child> children = new ArrayList<Child>();
				mParent.setChildren(children);
			
				mChild = new Child();
				mChild.setName("" + i);
			    mChild.setText1("सही उत्तर है : ऑस्ट्रिच");
				mParent.getChildren().add(mChild);
			
				
		         }
			else if(i==6)
			{
				mParent.setName("" + i);
				mParent.setText1("46) 189, 28, -37 और -56 का योगफल होगा");
				mParent.setText2("a. 114 \nb. 124 \nc. 134 \nd. 144");
				
				
				ArrayList<Child> children = new ArrayList<Child>();
				mParent.setChildren(children);
			
				mChild = new Child();
				mChild.setName("" + i);
			    mChild.setText1("सही उत्तर है : 124");
				mParent.getChildren().add(mChild);
			
				
		   }
			
			else if(i==7)
			{
				mParent.setName("" + i);
				mParent.setText1("47) प्रातः काल टहलने से");
				mParent.setText2("a. हमारा हृदय मजबूत होता है \nb. शरीर का वजन नियंत्रित होता है \nc. रोगरोधी क्षमता बढ़ती है \nd. उपरोक्त में सभी");
				
				
				ArrayList<Child> children = new ArrayList<Child>();
				mParent.setChildren(children);
			
				mChild = new Child();
				mChild.setName("" + i);
			    mChild.setText1("सही उत्तर है : उपरोक्त में सभी");
				mParent.getChildren().add(mChild);
			
			
		}
			else if(i==8)
			{
			
				
				mParent.setName("" + i);
				mParent.setText1("48) औषधि की सलाह दी जाती है");
				mParent.setText2("a. शिक्षक द्वारा \nb. पुलिस द्वारा \nc. वकील द्वारा \nd. चिकित्सक द्वारा");
				
				
				ArrayList<Child> children = new ArrayList<Child>();
				mParent.setChildren(children);
			
				
				mChild = new Child();
				mChild.setName("" + i);
			    mChild.setText1("सही उत्तर है : चिकित्सक द्वारा");
				mParent.getChildren().add(mChild);
		}
			
			else if(i==9)
			{
				mParent.setName("" + i);
				mParent.setText1("49) जमीन पर रहने वाला सबसे ऊंचा प्राणी है");
				mParent.setText2("a. हाथी \nb. जिराफ \nc. ध्रुवीय भालू \nd. बाघ");
				
				
				ArrayList<Child> children = new ArrayList<Child>();
				mParent.setChildren(children);
			
				mChild = new Child();
				mChild.setName("" + i);
			    mChild.setText1("सही उत्तर है : जिराफ");
				mParent.getChildren().add(mChild);
		}
			
			else if(i==10)
			{
				mParent.setName("" + i);
				mParent.setText1("50) सिली प्वाइंट' का संबंध है");
				mParent.setText2("a. फुटबॉल से \nb. टेनिस से \nc. क्रिकेट से \nd. बैडमिंटन से");
				
				
				ArrayList<Child> children = new ArrayList<Child>();
				mParent.setChildren(children);
			
				mChild = new Child();
				mChild.setName("" + i);
			    mChild.setText1("सही उत्तर है : क्रिकेट से");
				mParent.getChildren().add(mChild);
				
		}
			
			
			// Runs after the branch, so each pass appends one group in order and group position
			// equals i - 1.
			list.add(mParent);
		}
		return list;
	}

	/**
	 * Null input is ignored, leaving any earlier data in place. On the first call the adapter is
	 * created and attached. On later calls the existing adapter is refreshed, since it reads
	 * parents directly rather than holding its own copy.
	 */
	private void loadHosts(ArrayList<Parent> newParents) {
		if (newParents == null)
			return;

		parents = newParents;

		if (getExpandableListAdapter() == null) {
			MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();
			setListAdapter(mAdapter);
		} else {
			((MyExpandableListAdapter) getExpandableListAdapter()).notifyDataSetChanged();
		}

	}

	/**
	 * Every call reads the outer parents list, so changes to it, or to a Parent's checked flag,
	 * appear after notifyDataSetChanged.
	 */
	private class MyExpandableListAdapter extends BaseExpandableListAdapter {

		private LayoutInflater inflater;

		public MyExpandableListAdapter() {
			// Create inflators
			inflater = LayoutInflater.from(Cel45.this);

		}

		

		@Override
		public Object getChild(int groupPosition, int childPosition) {

			return parents.get(groupPosition).getChildren().get(childPosition);
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			// Records the last requested child position in ChildClickStatus. The id is the child
			// position itself, so with one child per group every child id is 0.
			if (ChildClickStatus != childPosition)
				ChildClickStatus = childPosition;

			return childPosition;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
				ViewGroup parent) {
			Parent p = parents.get(groupPosition);
			Child c = p.getChildren().get(childPosition);
			ImageView image;
			View view;
			view = inflater.inflate(R.layout.childrow, parent, false);
			((TextView) view.findViewById(R.id.text1)).setText(c.getText1());
			image = (ImageView) view.findViewById(R.id.image);
			
			  // Builds the icon's resource name from the group's name, not the child's, so a child
			  // shows its group's icon. For example, group position 0 has name "1" and resolves
			  // drawable/setting1.
			  image.setImageResource(getResources().getIdentifier(
			  "com.lanvidor.upscpreparation:drawable/setting" +
					  p.getName(), null, null));
			 
			return view;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// Returns 0 rather than failing when a group has no children list.
			int size = 0;
			if (parents.get(groupPosition).getChildren() != null)
				size = parents.get(groupPosition).getChildren().size();
			return size;
		}

		

		@Override
		public Object getGroup(int groupPosition) {
			Log.i("Parent", groupPosition + "=  getGroup " );
			return parents.get(groupPosition);
		}

		@Override
		public int getGroupCount() {
			return parents.size();
		}

		@Override
		public long getGroupId(int groupPosition) {
			Log.i("Parent", groupPosition + "=  getGroupId " + ParentClickStatus);
			// Stores the requested position, then turns 0 into -1. After group 0 is asked for,
			// ParentClickStatus reads -1; after group 4, it reads 4. The returned id is always the
			// position.
			if (ParentClickStatus != groupPosition)
				ParentClickStatus = groupPosition;

			if (ParentClickStatus == 0)
				ParentClickStatus = -1;

			return groupPosition;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

			ImageView image;
			
			View view;

			Parent p = parents.get(groupPosition);
			view = inflater.inflate(R.layout.grouprow, parent, false);
			((TextView) view.findViewById(R.id.text1)).setText(p.getText1());
			((TextView) view.findViewById(R.id.text)).setText(p.getText2());
		
			 image = (ImageView) view.findViewById(R.id.image);
			 image.setImageResource(getResources().getIdentifier(
			 "com.lanvidor.upscpreparation:drawable/setting" +
					  p.getName(),  null, null));
			 // The right-hand image mirrors the Parent's checked flag: rightcheck when checked,
			 // button_check otherwise. It is redrawn on each refresh.
			 ImageView rightcheck = (ImageView)view.findViewById(R.id.rightcheck);
			 if (p.isChecked())
			  rightcheck.setImageResource(getResources().getIdentifier(
			  "com.lanvidor.upscpreparation:drawable/rightcheck",
			  null, null));
			 else
				 rightcheck.setImageResource(getResources().getIdentifier(
				  "com.lanvidor.upscpreparation:drawable/button_check",
				  null, null));
			 
			 
			CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
			// The state is set before this row's listener is attached. Restoring it on a freshly
			// inflated row therefore does not fire onCheckedChanged or start another refresh.
			checkbox.setChecked(p.isChecked());
			
			// A new listener is bound to this row's Parent, so a toggle updates only the group
			// shown in this row.
			checkbox.setOnCheckedChangeListener(new CheckUpdateListener(p));
			

			return view;
		}

		/**
		 * Ids are positions, so each id stays tied to the same item only while the group list
		 * keeps its order.
		 */
		@Override
		public boolean hasStableIds() {
			return true;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

		@Override
		public boolean areAllItemsEnabled() {
			return true;
		}

		@Override
		public boolean isEmpty() {
			// A null list counts as empty, as does a list with no groups.
			return parents == null || parents.isEmpty();
		}

		@Override
		public void notifyDataSetChanged() {

			super.notifyDataSetChanged();

		}

		/**
		 * 
		 * Checklistener for when a check box is clicked. It keeps the parent
		 * item whose checked state it updates.
		 * 
		 */
		private final class CheckUpdateListener implements CompoundButton.OnCheckedChangeListener {
			/**
			 * Fixed at construction, so the listener always writes to the group it was created
			 * for, even though rows are inflated anew on each draw.
			 */
			private final Parent parent;

			private CheckUpdateListener(Parent p) {
				parent = p;
			}

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				Log.i("onCheckedChanged", "isChecked: " + isChecked);

				// Update a model
				parent.setChecked(isChecked);

				// Update current list using updated model data
				MyExpandableListAdapter adapter = (MyExpandableListAdapter) getExpandableListAdapter();
				// The refresh makes getGroupView run again, which swaps the right-hand image to
				// match the flag just stored and binds a fresh listener.
				adapter.notifyDataSetChanged();


			}
		}
	}

}
