/*
 * Shows a ten-question quiz as an expandable list: each group row shows a question and its
 * options, and expanding it reveals one child row with the answer. onCreate styles the list,
 * builds the groups through buildDummyData and passes them to loadHosts. loadHosts stores them in
 * the shared parents field and installs or refreshes the inner adapter, which reads parents for
 * every count and row. Each group row's checkbox listener writes the checked flag back into its
 * Parent and asks the adapter to redraw, so the tick image follows the flag. An interstitial ad is
 * requested at creation and shown as soon as it finishes loading.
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

public class Cel1 extends ExpandableListActivity {
	
	/**
	 * Created in onCreate before loadAd, so displayInterstitial always finds it set when the load
	 * callback runs.
	 */
	private InterstitialAd interAd;


	/**
	 * Question groups that the adapter reads for every count and view. Only loadHosts replaces
	 * them, and they are null until onCreate calls it.
	 */
	private ArrayList<Parent> parents;
	
	/**
	 * Written by getGroupId with the last requested group position, with position 0 stored as -1.
	 * The starting -1 means nothing has been requested yet.
	 */
	private int ParentClickStatus=-1;
	/**
	 * Holds the last child position passed to getChildId.
	 */
	private int ChildClickStatus=-1;

	private static final String STR_CHECKED = " has Checked!";
	private static final String STR_UNCHECKED = " has unChecked!";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Drawable divider = getResources().getDrawable(R.drawable.line);		
				
		// No expand arrow is drawn; each group row shows its own images instead.
		getExpandableListView().setGroupIndicator(null);
		getExpandableListView().setDivider(divider);
		getExpandableListView().setChildDivider(divider);
		// One fixed 1-pixel height applies to both the group and child dividers set above.
		getExpandableListView().setDividerHeight(1);
		
		registerForContextMenu(getExpandableListView());
		// Called through the protected method, so a subclass's override decides which questions
		// get loaded here.
		ArrayList<Parent> dummyList=buildDummyData();
		loadHosts(dummyList);
		
		
		// Create an interstitial ad
		interAd = new InterstitialAd(this);

    	// Set the ad unit ID
    	interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

    	// Create ad request
    	AdRequest adRequest1 = new AdRequest.Builder().build();

    	// Begin loading your interstitial
    	interAd.loadAd(adRequest1);

    	// Set Ad Listener to use the callbacks below
    	interAd.setAdListener(new AdListener() {
    			// Runs once the ad request completes, and the ad is shown at once rather than
    			// after a user action.
    			@Override
    			public void onAdLoaded() {
    				displayInterstitial();
    			}
    	});
	}
	
	/**
	 * The isLoaded guard keeps show from being called before loading has finished.
	 */
	public void displayInterstitial() {
		// If Ads are loaded, show Interstitial else show nothing.
		if (interAd.isLoaded()) {
			interAd.show();
		}
	}
	
	/**
	 * Builds the ten question groups, each with exactly one Child that holds the answer. A set
	 * that shares this screen overrides it with its own questions.
	 */
	protected ArrayList<Parent> buildDummyData()
	{
		ArrayList<Parent> list=new ArrayList<Parent>();
		
		// i runs from 1 to 10 inclusive, and each branch builds one group named with i as text.
		// For example, group 3 gets the name "3", which makes the adapter pick drawable setting3.
		for(int i=1; i < 11; i++)
		{
			Parent dummyParent=new Parent();		
			if(i == 1) {
				dummyParent.setName(""+i);
				dummyParent.setText1("1) 79,797 और 59,898 के बीच के अंतर को सबसे बेहतर तरीके से दर्शाया जा सकता है");
				dummyParent.setText2("a. 19500 \nb. 20000 \nc. 20500 \nd. 21000");
				dummyParent.setChildren(new ArrayList<Child>());
				
				Child dummyChild=new Child();
				dummyChild.setName(""+i);
				dummyChild.setText1("सही उत्तर है : 20000");
				
				dummyParent.getChildren().add(dummyChild);
			} else if(i == 2) {
				dummyParent.setName(""+i);
				dummyParent.setText1("2) श्याम और हमीद ने खिलौने बनाने के लिए एक गत्ता खरीदा। श्याम ने 5/8 इस्तेमाल किया और हमीद ने 1/8 गत्ते का इस्तेमाल किया। कुल कितने गत्ते का उनके द्वारा इस्तेमाल किया गया था?");
				dummyParent.setText2("a. 1/4 \nb. 1/2 \nc. 3/4 \nd. 5/6");
				dummyParent.setChildren(new ArrayList<Child>());
				
				Child dummyChild=new Child();
				dummyChild.setName(""+i);
				dummyChild.setText1("सही उत्तर है : 3/4");
				
				dummyParent.getChildren().add(dummyChild);
			} else if(i == 3) {
				dummyParent.setName(""+i);
				dummyParent.setText1("3) निम्न में से क्या लोहे की वस्तुओं को आकर्षित करता है?");
				dummyParent.setText2("a. \u0915\u093e\u0902\u091a \u0915\u0940 \u091b\u095c \nb. \u0938\u094d\u091f\u0940\u0932 \u092a\u094d\u0932\u0947\u091f \nc. \u091a\u0941\u0902\u092c\u0915 \nd. \u0909\u092a\u0930\u094b\u0915\u094d\u0924 \u092e\u0947\u0902 \u0938\u0947 \u0915\u094b\u0908 \u0928\u0939\u0940\u0902");
				dummyParent.setChildren(new ArrayList<Child>());
				
				Child dummyChild=new Child();
				dummyChild.setName(""+i);
				dummyChild.setText1("सही उत्तर है : चुंबक");
				
				dummyParent.getChildren().add(dummyChild);
			} else if(i == 4) {
				dummyParent.setName(""+i);
				dummyParent.setText1("4) Choose the opposite word for apart");
				dummyParent.setText2("a. partition \nb. upward \nc. together \nd. All of the above");
				dummyParent.setChildren(new ArrayList<Child>());
				
				Child dummyChild=new Child();
				dummyChild.setName(""+i);
				dummyChild.setText1("सही उत्तर है : together");
				
				dummyParent.getChildren().add(dummyChild);
			} else if(i == 5) {
				dummyParent.setName(""+i);
				dummyParent.setText1("5) रू संकेत का प्रयोग इसे दर्शाने के लिए किया जाता है");
				dummyParent.setText2("a. दो नहीं \nb. रुपया \nc. इसके बराबर नहीं \nd. से अधिक");
				dummyParent.setChildren(new ArrayList<Child>());
				
				Child dummyChild=new Child();
				dummyChild.setName(""+i);
				dummyChild.setText1("सही उत्तर है : रुपया");
				
				dummyParent.getChildren().add(dummyChild);
			} else if(i == 6) {
				dummyParent.setName(""+i);
				dummyParent.setText1("6) वर्तमान कार्य को रद्द करने के लिए उपयोग की जाने वाली कुंजी है");
				dummyParent.setText2("a. Enter \nb. ESC \nc. BACK SPACE \nd. SHIFT");
				dummyParent.setChildren(new ArrayList<Child>());
				
				Child dummyChild=new Child();
				dummyChild.setName(""+i);
				dummyChild.setText1("सही उत्तर है : ESC");
				
				dummyParent.getChildren().add(dummyChild);
			} else if(i == 7) {
				dummyParent.setName(""+i);
				dummyParent.setText1("7) एक गेंद की तरह पूरी तरह गोल 3 डी आकार को कहा जाता है");
				dummyParent.setText2("a. वृत्त \nb. गेंद \nc. क्षेत्र \nd. उपरोक्त सभी");
				dummyParent.setChildren(new ArrayList<Child>());
				
				Child dummyChild=new Child();
				dummyChild.setName(""+i);
				dummyChild.setText1("सही उत्तर है : क्षेत्र");
				
				dummyParent.getChildren().add(dummyChild);
			} else if(i == 8) {
				dummyParent.setName(""+i);
				dummyParent.setText1("8) निम्न में से क्या एक अच्छा आचरण नहीं है?");
				dummyParent.setText2("a. \u0906\u092a\u0915\u0947 \u0926\u094d\u0935\u093e\u0930\u093e \u0909\u0927\u093e\u0930 \u0932\u0940 \u0917\u092f\u0940 \u0935\u0938\u094d\u0924\u0941\u0913\u0902 \u0915\u094b \u0932\u094c\u091f\u093e\u0928\u093e \nb. \u092c\u094b\u0932\u0928\u0947 \u0938\u0947 \u092a\u0939\u0932\u0947 \u0905\u092a\u0928\u0940 \u092c\u093e\u0930\u0940 \u0915\u093e \u0907\u0902\u0924\u091c\u093c\u093e\u0930 \u0915\u0930\u0928\u093e \nc. \u0905\u092a\u0928\u0940 \u0916\u0941\u0926 \u0915\u0940 \u0914\u0930 \u0926\u0942\u0938\u0930\u094b\u0902 \u0915\u0940 \u0938\u0902\u092a\u0924\u094d\u0924\u093f, \u0935\u093f\u0936\u0947\u0937 \u0930\u0942\u092a \u0938\u0947 \u0938\u094d\u0915\u0942\u0932 \u0915\u0940 \u0938\u0902\u092a\u0924\u094d\u0924\u093f \u0915\u093e \u0938\u092e\u094d\u092e\u093e\u0928 \nd. \u0915\u0920\u094b\u0930 \u0939\u094b\u0928\u093e \u0914\u0930 \u0905\u0928\u094d\u092f \u091b\u093e\u0924\u094d\u0930\u094b\u0902 \u0915\u0947 \u0938\u093e\u0925 \u091d\u0917\u0921\u093c\u093e \u0915\u0930\u0928\u093e");
				dummyParent.setChildren(new ArrayList<Child>());
				
				Child dummyChild=new Child();
				dummyChild.setName(""+i);
				dummyChild.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u0915\u0920\u094b\u0930 \u0939\u094b\u0928\u093e \u0914\u0930 \u0905\u0928\u094d\u092f \u091b\u093e\u0924\u094d\u0930\u094b\u0902 \u0915\u0947 \u0938\u093e\u0925 \u091d\u0917\u0921\u093c\u093e \u0915\u0930\u0928\u093e");
				
				dummyParent.getChildren().add(dummyChild);
			} else if(i == 9) {
				dummyParent.setName(""+i);
				dummyParent.setText1("9) \u0907\u0928\u092e\u0947\u0902 \u0938\u0947 \u0915\u094d\u092f\u093e \u0926\u094b \u0924\u0930\u095e\u093e \u0938\u0902\u091a\u093e\u0930 \u0921\u093f\u0935\u093e\u0907\u0938 \u0928\u0939\u0940\u0902 \u0939\u0948 ?");
				dummyParent.setText2("a. \u0930\u0947\u0921\u093f\u092f\u094b \nb. \u092e\u094b\u092c\u093e\u0907\u0932 \u092b\u093c\u094b\u0928 \nc. \u0939\u0947\u0921 \u0938\u0947\u091f \nd. \u091c\u0928 \u0938\u0902\u092c\u094b\u0927\u0928 \u0938\u093e\u0927\u0928");
				dummyParent.setChildren(new ArrayList<Child>());
				
				Child dummyChild=new Child();
				dummyChild.setName(""+i);
				dummyChild.setText1("सही उत्तर है : रेडियो");
				
				dummyParent.getChildren().add(dummyChild);
			} else if(i == 10) {
				dummyParent.setName(""+i);
				dummyParent.setText1("10) शब्द 'थर्मामीटर' इससे संबंधित है");
				dummyParent.setText2("a. बिजली \nb. पानी \nc. तापमान \nd. उपरोक्त सभी");
				dummyParent.setChildren(new ArrayList<Child>());
				
				Child dummyChild=new Child();
				dummyChild.setName(""+i);
				dummyChild.setText1("सही उत्तर है : तापमान");
				
				dummyParent.getChildren().add(dummyChild);
			}
			
			// Runs after the branch, so every pass adds exactly one group and the list holds ten
			// of them, in order 1 to 10.
			list.add(dummyParent);
		}
		return list;
		
	}
	
	/**
	 * Builds groups as above from rows of {question, options, answer}; row i is named i+1.
	 */
	protected static ArrayList<Parent> buildSet(String[][] rows)
	{
		ArrayList<Parent> list=new ArrayList<Parent>();
		// Each row must hold at least three entries, because index 2 is read for the answer. An
		// empty rows array yields an empty list, which the adapter's isEmpty reports as empty.
		for(int i=0; i < rows.length; i++)
		{
			Parent dummyParent=new Parent();
			// Names count from 1, so row 0 becomes group "1" and uses drawable setting1, the same
			// as in buildDummyData.
			dummyParent.setName(""+(i+1));
			dummyParent.setText1(rows[i][0]);
			dummyParent.setText2(rows[i][1]);
			dummyParent.setChildren(new ArrayList<Child>());
			
			Child dummyChild=new Child();
			dummyChild.setName(""+(i+1));
			dummyChild.setText1(rows[i][2]);
			
			dummyParent.getChildren().add(dummyChild);
			list.add(dummyParent);
		}
		return list;
	}
	
	private void loadHosts(final ArrayList<Parent> newParents)
	{
		// Null input leaves the current groups and adapter as they were.
		if(newParents==null)
			return;
		
		parents=newParents;
				
		// The first call installs the adapter. Later calls only notify it, because the adapter
		// reads the parents field that was just replaced.
		if(getExpandableListAdapter()==null)
		{			
			final MyExpandableListAdapter mAdapter=new MyExpandableListAdapter();
			
			setListAdapter(mAdapter);
		}
		else
		{			
			((MyExpandableListAdapter)getExpandableListAdapter()).notifyDataSetChanged();
		}	
	}
	
	/**
	 * Bound to one Parent, so toggling a row's checkbox updates that group's flag and no other.
	 */
	private final class CheckUpdateListener implements CompoundButton.OnCheckedChangeListener
	{
		private final Parent parent;
		
		private CheckUpdateListener(final Parent parent)
		{
			this.parent=parent;
		}
		
		@Override
		public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked)
		{
			Log.i("onCheckedChanged", "isChecked: "+isChecked);
			
			// Notifying makes getGroupView run again, which switches the rightcheck image to match
			// the new flag.
			parent.setChecked(isChecked);
			((MyExpandableListAdapter)getExpandableListAdapter()).notifyDataSetChanged();//刷新状态!!!.			
			
		}	
	}
	
	private class MyExpandableListAdapter extends BaseExpandableListAdapter
	{
		/**
		 * Created once from the activity in the constructor and reused for every row.
		 */
		private LayoutInflater inflater;

		public MyExpandableListAdapter()
		{
			//---Cache the LayoutInflate to avoid asking for a new one each time.---
			inflater = LayoutInflater.from(Cel1.this);//从某个Activity获得其LayoutInflater
		}

		/**
		 * Will get called to provide the child UI View.
		 */
		@Override
		public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, final View convertView,
				final ViewGroup parent)
		{
			final Parent group=parents.get(groupPosition);
			final Child child=group.getChildren().get(childPosition);
			// A new child layout is inflated on every call; convertView is not reused.
			final View mlayout=inflater.inflate(R.layout.childrow, parent, false);
			
			TextView textview;
		
			textview=(TextView)mlayout.findViewById(R.id.text1);
			textview.setText(child.getText1());
			
			ImageView image = null;
			int imageid=0;
			image=(ImageView)mlayout.findViewById(R.id.image);
			// Looks up the resource by name, so group "7" resolves drawable/setting7;
			// getIdentifier returns 0 when no such drawable exists. Child rows use their group's
			// name, not the child's.
			imageid=getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting"+group.getName(), null, null);
			image.setImageResource(imageid);
			
			
			return mlayout;
		}

		/**
		 * Will get called to provide the group UI View.
		 */
		@Override
		public View getGroupView(final int groupPosition, final boolean isExpanded, final View convertView,final ViewGroup parent)
		{
			final Parent group=parents.get(groupPosition);
			// Because the layout is freshly inflated, its checkbox has no earlier listener
			// attached.
			final View mlayout=inflater.inflate(R.layout.grouprow, parent, false);
			
			TextView textview;
			
			textview=(TextView)mlayout.findViewById(R.id.text1);
			textview.setText(group.getText1());
			
			textview=(TextView)mlayout.findViewById(R.id.text);
			textview.setText(group.getText2());
			
			ImageView image = null;
			int imageid=0;
			image=(ImageView)mlayout.findViewById(R.id.image);
			imageid=getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting"+group.getName(), null, null);
			image.setImageResource(imageid);
			
			ImageView rightcheck = null;
			rightcheck=(ImageView)mlayout.findViewById(R.id.rightcheck);
			// The tick image is chosen from the model flag rather than the checkbox, so it stays
			// correct on every redraw.
			if(group.isChecked()) {
				imageid=getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/rightcheck", null, null);
				rightcheck.setImageResource(imageid);
			} else {
				imageid=getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/button_check", null, null);
				rightcheck.setImageResource(imageid);
			}
			
			final CheckBox checkbox=(CheckBox)mlayout.findViewById(R.id.checkbox);
			// The state is restored before the listener is attached, so this setChecked does not
			// fire CheckUpdateListener or trigger another notifyDataSetChanged.
			checkbox.setChecked(group.isChecked());
			checkbox.setOnCheckedChangeListener(new CheckUpdateListener(group));
			
			
			return mlayout;
		}

		/**                 
		 * Group states for top-level categories(Parents -> Host)
		 */
		@Override
		public Object getGroup(final int groupPosition)
		{	
			Log.i("Parent", groupPosition+"=  getGroup ");

			// Returns the Parent model object itself, not a view.
			return parents.get(groupPosition);
		}
		
		@Override
		public int getGroupCount()
		{		
			return parents.size();
		}

		@Override
		public long getGroupId(final int groupPosition)
		{
			Log.i("Parent", groupPosition+"=  getGroupId "+ParentClickStatus);	
			// As a side effect, this records the position: position 4 stores 4, and position 0
			// stores -1.
			ParentClickStatus=groupPosition;
			if(ParentClickStatus ==0)
				ParentClickStatus =-1;
			return groupPosition;
		}

		/**                 
		 * Child stuff
		 */
		@Override
		public Object getChild(final int groupPosition, final int childPosition)
		{
			return parents.get(groupPosition).getChildren().get(childPosition);
		}

		@Override
		public int getChildrenCount(final int groupPosition)
		{
			int countchildren=0;
			// A group with no children list reports 0, so it expands to nothing.
			if(parents.get(groupPosition).getChildren() !=null)
				countchildren=parents.get(groupPosition).getChildren().size();
			return countchildren;
		}

		@Override
		public long getChildId(final int groupPosition, final int childPosition)
		{
			// Records the latest child position; each group built here has one child, so this is
			// normally 0.
			if(ChildClickStatus !=childPosition)
				ChildClickStatus=childPosition;
			return childPosition;
		}

		@Override
		public boolean hasStableIds()
		{
			// IDs are the raw positions (group index, child index), so they stay stable only while
			// the parents list keeps its order.
			return true;
		}

		@Override
		public boolean isChildSelectable(final int groupPosition, final int childPosition)
		{
			return true;
		}

		@Override
		public boolean areAllItemsEnabled () 
		{
			return true;
		}

		@Override
		public boolean isEmpty () 
		{
			// Covers both the time before loadHosts sets parents and an empty question list.
			return (parents == null || parents.isEmpty());
		}

		@Override
		public void notifyDataSetChanged()
		{
			// Only delegates to the base class; loadHosts and CheckUpdateListener reach it through
			// a cast to this adapter.
			super.notifyDataSetChanged();
		}	
	}
}
