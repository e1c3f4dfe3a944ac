/*
 * Shows ten fixed multiple-choice quiz questions in an expandable list. Each group row holds a
 * question with its options, and its one child row holds the answer. onCreate styles the list,
 * builds the data and passes it to loadHosts, which stores it in the shared parents field and
 * installs an inner adapter that reads that field directly. A checkbox listener on each group row
 * writes the checked state back into its Parent and asks the adapter to redraw. An interstitial ad
 * is requested at start and shown as soon as it loads.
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

public class Cel28 extends ExpandableListActivity {
	private static final String STR_CHECKED = " has Checked!";
	private static final String STR_UNCHECKED = " has unChecked!";
	/**
	 * Shared data read by every adapter method. It is set only in loadHosts, so it is null until
	 * then, which isEmpty treats as empty.
	 */
	private ArrayList<Parent> parents;
	// Last reported group position (-1 for none or the first group)
	private int ParentClickStatus=-1;
	// Last reported child position
	private int ChildClickStatus=-1;
	/**
	 * Created and loaded in onCreate. displayInterstitial reads it, so it must exist before the ad
	 * listener can fire.
	 */
	private InterstitialAd interAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// One drawable separates both groups and children. setDividerHeight(1) forces a one-pixel
		// line whatever the drawable's own height.
		Drawable devider = getResources().getDrawable(R.drawable.line);
		// Passing null removes the default expand/collapse arrow from group rows.
		getExpandableListView().setGroupIndicator(null);
		getExpandableListView().setDivider(devider);
		getExpandableListView().setChildDivider(devider);
		getExpandableListView().setDividerHeight(1);

		registerForContextMenu(getExpandableListView());

		// The list is built before loadHosts stores it and creates the adapter, so no adapter call
		// can see a null parents field.
		ArrayList<Parent> dummyList = buildDummyData();
		loadHosts(dummyList);
		
		interAd = new InterstitialAd(this);
		interAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequest1 = new AdRequest.Builder().build();
		interAd.loadAd(adRequest1);

		// The listener calls displayInterstitial from onAdLoaded, so the ad appears on its own
		// once loading finishes rather than on a user action.
		interAd.setAdListener(new AdListener() {  
		    @Override
		    public void onAdLoaded() {
		        // Call displayInterstitial() function
		        displayInterstitial();
		    }
		});
	}
	/**
	 * Shows the ad only if loading has completed. From onAdLoaded this holds; any earlier call
	 * does nothing.
	 */
	public void displayInterstitial() {
	    // If Ads are loaded, show Interstitial else show nothing.
	    if (interAd.isLoaded()) {
	            interAd.show();
	    }
	}
	
	/**
	 * Builds ten Parent entries with one branch per value of i. Each branch gives the Parent a
	 * name equal to i as a string, a question text, an options text with choices split by
	 * newlines, and one Child with the same name holding the answer.
	 */
	private ArrayList<Parent> buildDummyData() {

		final ArrayList<Parent> list = new ArrayList<Parent>();
		// The bounds 1 to 10 match the ten branches. A larger bound would add Parents with no
		// texts, a null name and no children list. getChildrenCount counts such a list as zero,
		// but getGroupView would look up a drawable named "settingnull".
		for (int i = 1; i < 11; i++) {
			final Parent parent = new Parent();
			if(i==1)
			{
				//set 1
				parent.setName(""+i);
				parent.setText1("21) एक बिल्ली की औसत दैनिक सोने की अवधि क्या है?");
				parent.setText2("a. 6 घंटे \nb. 9 घंटे \nc. 15 घंटे \nd. 22 घंटे");
				final ArrayList<Child> childList = new ArrayList<Child>();
				parent.setChildren(childList);
				final Child child = new Child();
				child.setName(""+i);
				child.setText1("सही उत्तर है : 15 घंटे");
				parent.getChildren().add(child);
			}
			else if(i==2)
			{
				//set 2
				parent.setName(""+i);
				parent.setText1("22) डेस्कटॉप पर एक छोटी सी छवि को कहा जाता है");
				parent.setText2("a. फ़ोटो \nb. आइकॉन \nc. वीडियो \nd. नोट्स");
				final ArrayList<Child> childList = new ArrayList<Child>();
				parent.setChildren(childList);
				final Child child = new Child();
				child.setName(""+i);
				child.setText1("सही उत्तर है : आइकॉन");
				parent.getChildren().add(child);
			}
			else if(i==3)
			{
				//set 3
				parent.setName(""+i);
				parent.setText1("23) टास्कबार उपलब्ध होता है?");
				parent.setText2("a. कीबोर्ड \nb. माउस \nc. सीपीयू \nd. डेस्कटॉप");
				final ArrayList<Child> childList = new ArrayList<Child>();
				parent.setChildren(childList);
				final Child child = new Child();
				child.setName(""+i);
				child.setText1("सही उत्तर है : डेस्कटॉप");
				parent.getChildren().add(child);
			}
			else if(i==4)
			{
				//set 4
				parent.setName(""+i);
				parent.setText1("24) भारत देश के लिए टेलीफोन कोड है");
				parent.setText2("a. 91 \nb. 92 \nc. 93 \nd. 95");
				final ArrayList<Child> childList = new ArrayList<Child>();
				parent.setChildren(childList);
				final Child child = new Child();
				child.setName(""+i);
				child.setText1("सही उत्तर है : 91");
				parent.getChildren().add(child);
			}
			else if(i==5)
			{
				//set 5
				parent.setName(""+i);
				parent.setText1("25) जीवन के अध्ययन को कहा जाता है");
				parent.setText2("a. वनस्पति विज्ञान \nb. प्राणी विज्ञान \nc. जीव विज्ञान \nd. भूविज्ञान");
				final ArrayList<Child> childList = new ArrayList<Child>();
				parent.setChildren(childList);
				final Child child = new Child();
				child.setName(""+i);
				child.setText1("सही उत्तर है : जीव विज्ञान");
				parent.getChildren().add(child);
			}
			else if(i==6)
			{
				//set 6
				parent.setName(""+i);
				parent.setText1("26) निम्न में से एक अखिल भारतीय सेवा नहीं है?");
				parent.setText2("a. आईपीएस \nb. आईआरपीएस \nc. आईएएस \nd. आईएफएस");
				final ArrayList<Child> childList = new ArrayList<Child>();
				parent.setChildren(childList);
				final Child child = new Child();
				child.setName(""+i);
				child.setText1("सही उत्तर है : आईआरपीएस");
				parent.getChildren().add(child);
			}
			else if(i==7)
			{
				//set 7
				parent.setName(""+i);
				parent.setText1("27) निम्नलिखित में से भारत से संबंधित नहीं है?");
				parent.setText2("a. हिंद महासागर \nb. अरब सागर \nc. बंगाल की खाड़ी \nd. काला सागर");
				final ArrayList<Child> childList = new ArrayList<Child>();
				parent.setChildren(childList);
				final Child child = new Child();
				child.setName(""+i);
				child.setText1("सही उत्तर है : काला सागर");
				parent.getChildren().add(child);
			}
			else if(i==8)
			{
				//set 8
				parent.setName(""+i);
				parent.setText1("28) एक मिनट, एक घंटे का कितना अंश है?");
				parent.setText2("a. 1/10 \nb. 1/20 \nc. 1/40 \nd. 1/60");
				final ArrayList<Child> childList = new ArrayList<Child>();
				parent.setChildren(childList);
				final Child child = new Child();
				child.setName(""+i);
				child.setText1("सही उत्तर है : 1/60");
				parent.getChildren().add(child);
			}
			else if(i==9)
			{
				//set 9
				parent.setName(""+i);
				parent.setText1("29) निम्न में से सबसे बड़ी संख्या है?");
				parent.setText2("a. 18.73 \nb. 1.874 \nc. 187.4 \nd. 18.74");
				final ArrayList<Child> childList = new ArrayList<Child>();
				parent.setChildren(childList);
				final Child child = new Child();
				child.setName(""+i);
				child.setText1("सही उत्तर है : 187.4");
				parent.getChildren().add(child);
			}
			else if(i==10)
			{
				//set 10
				parent.setName(""+i);
				parent.setText1("30) भारतीय राष्ट्रीय गान जन गण मन को गाने की अवधि है");
				parent.setText2("a. 32 सेकंड \nb. 42 सेकंड \nc. 52 सेकंड \nd. 62 सेकंड");
				final ArrayList<Child> childList = new ArrayList<Child>();
				parent.setChildren(childList);
				final Child child = new Child();
				child.setName(""+i);
				child.setText1("सही उत्तर है : 52 सेकंड");
				parent.getChildren().add(child);
			}
			
			// Entries are added in loop order, so group position p holds the entry named p+1.
			list.add(parent);
		}
		return list;
	}
	/**
	 * A null argument leaves both parents and the adapter untouched. On the first call the adapter
	 * is created and set. Later calls keep the existing adapter, which already reads the new list
	 * through the parents field, and only tell it to redraw.
	 */
	private void loadHosts(ArrayList<Parent> newParent) {
		if (newParent == null)
			return;

		parents = newParent;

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
	 * Ties one Parent to one group-row checkbox, so toggling the box updates exactly that entry.
	 */
	private class CheckUpdateListener implements CompoundButton.OnCheckedChangeListener {

		private final Parent parent;

		private CheckUpdateListener(Parent parent) {
			this.parent = parent;
		}

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			Log.i("onCheckedChanged", "isChecked: "+isChecked);
			parent.setChecked(isChecked);
			((MyExpandableListAdapter) Cel28.this.getExpandableListAdapter())
			.notifyDataSetChanged();

		}

	}
	/**
	 * Reads the outer parents field on every call, so replacing that field and notifying is enough
	 * to show new data.
	 */
	private class MyExpandableListAdapter extends BaseExpandableListAdapter {
		private LayoutInflater inflater;

		public MyExpandableListAdapter() {
			// Create Layout Inflater
			inflater = LayoutInflater.from(Cel28.this);
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {

			// Unlike getChildrenCount, this expects the group's children list to be non-null.
			return parents.get(groupPosition).getChildren().get(childPosition);
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			// Records the last child position requested. The id is the position alone, so children
			// at the same index in different groups share an id.
			if(ChildClickStatus!=childPosition)
			{
				ChildClickStatus = childPosition;
			}
			return childPosition;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// A null children list counts as zero, so such a group shows no child rows.
			int size=0;
			if(parents.get(groupPosition).getChildren()!=null)
				size = parents.get(groupPosition).getChildren().size();
			return size;
		}

		@Override
		public Object getGroup(int groupPosition) 
		{
			Log.i("Parent",groupPosition+"=  getGroup ");

			return parents.get(groupPosition);
		}

		@Override
		public int getGroupCount() { 
			return parents.size();
		}

		@Override
		public long getGroupId(int groupPosition) {
			
			Log.i("Parent",groupPosition+"=  getGroupId "+ParentClickStatus);
			// Stores the queried position, but position 0 becomes -1, so the first group looks the
			// same as none. Querying group 0 leaves -1; querying group 4 leaves 4.
			ParentClickStatus=groupPosition;
			if(ParentClickStatus==0)
				ParentClickStatus=-1;
			return groupPosition;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) { 	
			// A new row is inflated on every call and convertView is not reused, so each row gets
			// fresh images and a fresh listener.
			final Parent group = parents.get(groupPosition);
			// Inflate grouprow.xml file for parent rows
			convertView = inflater.inflate(R.layout.grouprow, parent, false);

			// Get grouprow.xml file elements and set values
			((TextView) convertView.findViewById(R.id.text1)).setText(group.getText1());
			((TextView) convertView.findViewById(R.id.text)).setText(group.getText2());
			ImageView image = (ImageView) convertView.findViewById(R.id.image);
			// The resource name comes from the Parent name: a name of 7 resolves drawable
			// setting7. getIdentifier returns 0 when no such drawable exists.
			image.setImageResource(
					getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/"+"setting"+group.getName(), null, null));

			ImageView rightcheck=(ImageView) convertView.findViewById(R.id.rightcheck);
			// The right-hand image follows the Parent flag: rightcheck when checked, button_check
			// otherwise.
			if(group.isChecked())
			{
				rightcheck.setImageResource(
						getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/"+"rightcheck", null, null));
			}
			else
			{
				rightcheck.setImageResource(
						getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/"+"button_check", null, null));
			}
			final CheckBox checkbox = ((CheckBox) convertView
					.findViewById(R.id.checkbox));
			// The state is set before the listener is attached. On a freshly inflated row, this
			// line therefore cannot fire a listener and start another redraw.
			checkbox.setChecked(group.isChecked());
			checkbox.setOnCheckedChangeListener(new CheckUpdateListener(group));

			return convertView;
		}


		@Override
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
			// Finds the group and then the child by position. The child row reuses the group's
			// setting image, so a question and its answer share an icon.
			final Parent group = parents.get(groupPosition);
			final Child child = group.getChildren().get(childPosition);
			// Inflate childrow.xml file for child rows
			convertView = inflater.inflate(R.layout.childrow, parent, false);

			// Get childrow.xml file elements and set values
			((TextView) convertView.findViewById(R.id.text1)).setText(child.getText1());

			ImageView image = (ImageView) convertView.findViewById(R.id.image);
			image.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/"+"setting"+group.getName(), null, null));		
			return convertView;
		}

		@Override
		public boolean hasStableIds() {				
			// The ids here are the raw positions returned by getGroupId and getChildId.
			return true;
		}


		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) { 
			return true;
		}
		@Override
		public void notifyDataSetChanged() {
			// Only delegates to the base class. loadHosts and the checkbox listener both call it
			// to trigger a redraw.
			super.notifyDataSetChanged();
		}
		@Override
		public boolean isEmpty() { 
			// A null list counts as empty, which covers calls made before loadHosts has stored
			// one.
			return (parents == null || parents.isEmpty());
		}
		@Override
		public boolean areAllItemsEnabled() {
			return true;
		}

	}
}
