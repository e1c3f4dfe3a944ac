/*
 * Shows ten fixed multiple-choice questions in an expandable list: each group row holds a question
 * and its four options, and its single child row holds the correct answer. onCreate styles the
 * list, builds the Parent and Child objects with buildDummyData, and passes them to loadHosts.
 * loadHosts stores them in the parents field, which every adapter method reads by position. Each
 * group row's checkbox writes its state back into its Parent and asks the adapter to redraw, so
 * the check image follows the stored flag. The activity also requests an interstitial ad and shows
 * it once the load callback fires.
 */
package com.lanvidor.upscpreparation;

import android.app.ExpandableListActivity;
import android.content.res.Resources;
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

public class Cel42 extends ExpandableListActivity {
	
	/**
	 * The adapter's only data source, indexed directly by group position, so position 0 is the
	 * question named "1". Only loadHosts assigns it.
	 */
	private ArrayList<Parent> parents;
	private static final String STR_CHECKED = " has Checked!";
	private static final String STR_UNCHECKED = " has unChecked!";

	/**
	 * Written by getGroupId with the last group position it was asked for, except that position 0
	 * is stored as -1; it is read only by the log line there.
	 */
	private int ParentClickStatus=-1;
	/**
	 * Holds the last child position passed to getChildId.
	 */
	private int ChildClickStatus=-1;
	private InterstitialAd interAd;

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Resources resources = getResources();
		// One drawable serves as both the group divider and the child divider; with a height of 1
		// each separator is one pixel tall.
		Drawable devider = resources.getDrawable(R.drawable.line);
		// Null removes the default expand/collapse arrow, so a row shows only the images its own
		// layout sets.
		getExpandableListView().setGroupIndicator(null);
		getExpandableListView().setDivider(devider);
		getExpandableListView().setChildDivider(devider);
		getExpandableListView().setDividerHeight(1);
		// Registers the list so a long press can open a context menu.
		registerForContextMenu(getExpandableListView());

		// The data is built and bound before the ad is requested, so the list is filled whether or
		// not an ad ever loads.
		ArrayList<Parent> dummyList = buildDummyData();
		loadHosts(dummyList);
		
        interAd = new InterstitialAd(this);
        interAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interAd.loadAd(adRequest1);
        // Show the interstitial as soon as it has loaded
        interAd.setAdListener(new AdListener() {
                 public void onAdLoaded() {
                	 // This runs only from the load callback, yet it still goes through the
                	 // isLoaded check in displayInterstitial.
                	 displayInterstitial();
                 }
              });
	}
	
	   public void displayInterstitial() {
	        // If no ad has loaded, the call does nothing instead of showing an empty interstitial.
	        if (interAd.isLoaded()) {
	        	interAd.show();
	        }
	      }


	/**
	 * Builds ten groups for gi from 1 to 10. Each branch sets the name to the number, text1 to the
	 * question, and text2 to four options joined by newlines, then adds CHILDREN answer rows. For
	 * example, gi=4 gives name "4", a question numbered 14, and an answer row reading 975. The
	 * question numbers shown run from 11 to 20, while the names run from 1 to 10.
	 */
	private ArrayList<Parent> buildDummyData() {
		// With a value of 1, each inner loop adds exactly one answer row; a larger value would add
		// identical copies of that row.
		final int CHILDREN = 1;
		ArrayList<Parent> list = new ArrayList<Parent>();
		
		for (int gi = 1; gi<11; gi++) {
			Parent hostInfo = new Parent();
			if(gi==1){
			// The name is the number as a string; getGroupView appends it to build a drawable
			// name, so gi=3 selects "setting3".
			hostInfo.setName(""+gi);
			hostInfo.setText1("11) वह एकमात्र ग्रह जिसका नाम किसी ग्रीक/रोमन पौराणिक कथा से संबंधित नहीं है");
			hostInfo.setText2("a. बुध \n" +"b. शुक्र \n" +"c. पृथ्वी \n" +"d. वृहस्पति");
			hostInfo.setChildren(new ArrayList<Child>());
			for (int ci = 1; ci <= CHILDREN; ci++) {
				Child detailInfo = new Child();
				detailInfo.setName(""+gi);
				detailInfo.setText1("सही उत्तर है : पृथ्वी");
				hostInfo.getChildren().add(detailInfo);
			}
			
			} else if(gi==2){
				hostInfo.setName(""+gi);
				hostInfo.setText1("12) संख्या क्रम 12,31,51,72, की अगली संख्या ___ होगी।");
				hostInfo.setText2("a. 92 \n" +"b. 93 \n" +"c. 94 \n" +"d. 95");
				hostInfo.setChildren(new ArrayList<Child>());
				for (int ci = 1; ci <= CHILDREN; ci++) {
					Child detailInfo = new Child();
					detailInfo.setName(""+gi);
					detailInfo.setText1("सही उत्तर है : 94");
					hostInfo.getChildren().add(detailInfo);
				}
				
			} else if(gi==3){
				hostInfo.setName(""+gi);
				hostInfo.setText1("13) निम्नलिखित में से कौन-सी एक कंप्यूटर डिवाइस है?");
				hostInfo.setText2("a. मोडेम \n" +"b. मोटर \n" +"c. पेन \n" +"d. वैक्यूम क्लीनर");
				hostInfo.setChildren(new ArrayList<Child>());
				for (int ci = 1; ci <= CHILDREN; ci++) {
					Child detailInfo = new Child();
					detailInfo.setName(""+gi);
					detailInfo.setText1("सही उत्तर है : मोडेम");
					hostInfo.getChildren().add(detailInfo);
				}
				
			}
			else if(gi==4){
				hostInfo.setName(""+gi);
				hostInfo.setText1("14) 6500 का 15 % क्या होगा ?");
				hostInfo.setText2("a. 925 \n" +"b. 955 \n" +"c. 975 \n" +"d. 995");
				hostInfo.setChildren(new ArrayList<Child>());
				for (int ci = 1; ci <= CHILDREN; ci++) {
					Child detailInfo = new Child();
					detailInfo.setName(""+gi);
					detailInfo.setText1("सही उत्तर है : 975");
					hostInfo.getChildren().add(detailInfo);
				}
				
			}
			else if(gi==5){
				hostInfo.setName(""+gi);
				hostInfo.setText1("15) भारतीय राष्ट्रीय ध्वज की लंबाई और चौड़ाई का अनुपात क्या है?");
				hostInfo.setText2("a. 1:3 \n" +"b. 2:3 \n" +"c. 3:2 \n" +"d. 3:1");
				hostInfo.setChildren(new ArrayList<Child>());
				for (int ci = 1; ci <= CHILDREN; ci++) {
					Child detailInfo = new Child();
					detailInfo.setName(""+gi);
					detailInfo.setText1("सही उत्तर है : 3:2");
					hostInfo.getChildren().add(detailInfo);
				}
				
			}
			else if(gi==6){
				hostInfo.setName(""+gi);
				hostInfo.setText1("16) निम्नलिखित में से कौन-सा सही है?");
				hostInfo.setText2("a. बाएं से ओवरटेक करना \n" +"b. सिग्नल तोड़ना \n" +"c. एम्बुलेंस को रास्ता देना \n" +"d. रात में बिना बत्ती के गाड़ी चलाना");
				hostInfo.setChildren(new ArrayList<Child>());
				for (int ci = 1; ci <= CHILDREN; ci++) {
					Child detailInfo = new Child();
					detailInfo.setName(""+gi);
					detailInfo.setText1("सही उत्तर है : एम्बुलेंस को रास्ता देना");
					hostInfo.getChildren().add(detailInfo);
				}
				
			}
			else if(gi==7){
				hostInfo.setName(""+gi);
				hostInfo.setText1("17) युवाओं में पठनशीलता के विकास (NAPRDY) की कार्य योजना का प्रस्ताव किसने रखा?");
				hostInfo.setText2("a. नेशनल बुक ट्रस्ट, इंडिया \n" +"b. ग्यान बुक्स, प्रा. लि. \n" +"c. हिमालय बुक वर्ल्ड \n" +"d. विशालन्द्र बुक हाउस");
				hostInfo.setChildren(new ArrayList<Child>());
				for (int ci = 1; ci <= CHILDREN; ci++) {
					Child detailInfo = new Child();
					detailInfo.setName(""+gi);
					detailInfo.setText1("सही उत्तर है : नेशनल बुक ट्रस्ट, इंडिया");
					hostInfo.getChildren().add(detailInfo);
				}
				
			}
			else if(gi==8){
				hostInfo.setName(""+gi);
				hostInfo.setText1("18) आरटीई अधिनियम 2009 सुनिश्चित करता है कि यह हर बच्चे का अधिकार है");
				hostInfo.setText2("a. खेलने के लिए गुणवत्ता युक्त खिलौने \n" +"b. गुणवत्ता युक्त प्राथमिक शिक्षा \n" +"c. गुणवत्ता युक्त ड्रेस और जूते \n" +"d. रोजाना तीन वक्त बढ़िया खाना");
				hostInfo.setChildren(new ArrayList<Child>());
				for (int ci = 1; ci <= CHILDREN; ci++) {
					Child detailInfo = new Child();
					detailInfo.setName(""+gi);
					detailInfo.setText1("सही उत्तर है : गुणवत्ता युक्त प्राथमिक शिक्षा");
					hostInfo.getChildren().add(detailInfo);
				}
				
			}
			else if(gi==9){
				hostInfo.setName(""+gi);
				hostInfo.setText1("19) श्रीलंका की राजधानी है");
				hostInfo.setText2("a. ढाका \n" +"b. इस्लामाबाद \n" +"c. काठमांडू \n" +"d. कोलंबो");
				hostInfo.setChildren(new ArrayList<Child>());
				for (int ci = 1; ci <= CHILDREN; ci++) {
					Child detailInfo = new Child();
					detailInfo.setName(""+gi);
					detailInfo.setText1("सही उत्तर है : कोलंबो");
					hostInfo.getChildren().add(detailInfo);
				}
				
			}
			else if(gi==10){
				hostInfo.setName(""+gi);
				hostInfo.setText1("20) लंदन ओलंपिक 2012 में भारत ने कितने ने कितने मेडल जीते?");
				hostInfo.setText2("a. 4 \n" +"b. 5 \n" +"c. 6 \n" +"d. 7");
				hostInfo.setChildren(new ArrayList<Child>());
				for (int ci = 1; ci <= CHILDREN; ci++) {
					Child detailInfo = new Child();
					detailInfo.setName(""+gi);
					detailInfo.setText1("सही उत्तर है : 6");
					hostInfo.getChildren().add(detailInfo);
				}
				
			}
			// Every gi from 1 to 10 matches a branch, so each Parent added here has its text and a
			// children list set.
			list.add(hostInfo);
		}
		return list;
	}

	/**
	 * Stores the given parents and creates the adapter, or refreshes the
	 * existing one.
	 */
	private void loadHosts(ArrayList<Parent> newParents) {
		// A null argument leaves the previous list and adapter untouched.
		if (newParents == null) {
			return;
		}

		// The field is replaced before the adapter is created or notified, because the adapter
		// reads this field live rather than keeping its own copy.
		parents = newParents;

		// check for ExpandableListAdapter
		if(this.getExpandableListAdapter() == null) {
			//Set up our adapter
			MyExpandableListAdapter mAdapter = new MyExpandableListAdapter(); 
			// On the first call the adapter is created; on later calls the existing adapter is
			// only notified.
			setListAdapter(mAdapter);
		} else {
			// refresh view with new data here
			((MyExpandableListAdapter)getExpandableListAdapter()).notifyDataSetChanged(); 
		}
	}


	/**
	 * Reads the outer parents field on every call, so any change to that list or its Parent
	 * objects shows up on the next redraw.
	 */
	private class MyExpandableListAdapter extends BaseExpandableListAdapter {

		private LayoutInflater inflater;

		public MyExpandableListAdapter() {
			// Create Layout Inflator
			inflater = LayoutInflater.from(Cel42.this);
		}

		// This Function used to inflate parent rows view

		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parentView) {
			// A new row is inflated on every call and the convertView argument is overwritten, so
			// recycled rows are never reused.
			final Parent parent = parents.get(groupPosition);
			// Inflate grouprow.xml file for parent rows
			convertView = inflater.inflate(R.layout.grouprow, parentView, false);
			TextView tv = ((TextView)convertView.findViewById(R.id.text1));
			tv.setText(parent.getText1());
			
			tv = ((TextView)convertView.findViewById(R.id.text));
			tv.setText(parent.getText2());
			
			// Get grouprow.xml file elements and set values
			ImageView image = (ImageView)convertView.findViewById(R.id.image);

			// getIdentifier takes the fully qualified "package:type/name" form with null type and
			// package arguments; a name of "3" resolves to setting3. It returns 0 when no drawable
			// of that name exists.
			image.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting"+parent.getName(),null,null));
			
			ImageView rightcheck = (ImageView)convertView.findViewById(R.id.rightcheck);
			// The stored flag picks between two images, so the row's picture always matches the
			// Parent's state, whatever the widget shows.
			if(parent.isChecked()){
				rightcheck.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/rightcheck",null,null));
			} else{
				rightcheck.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/button_check",null,null));
			}
			CheckBox checkbox = (CheckBox)convertView.findViewById(R.id.checkbox);
			checkbox.setChecked(parent.isChecked());
			// The listener is attached after setChecked, so restoring the saved state while
			// binding does not fire a callback and trigger another redraw.
			checkbox.setOnCheckedChangeListener(new CheckUpdateListener(parent));
			
			return convertView;
		}

		// This Function used to inflate child rows view
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parentView) {
			Parent parent = parents.get(groupPosition);
			Child child = parent.getChildren().get(childPosition);
			// This is the same Parent as on the first line of the method; only its name is used
			// below.
			final Parent group = parents.get(groupPosition);
			// Inflate childrow.xml file for child rows
			convertView = inflater.inflate(R.layout.childrow, parentView, false);
			
			// Get childrow.xml file elements and set values
			TextView tv = ((TextView)convertView.findViewById(R.id.text1));
			tv.setText(child.getText1());
			ImageView image = (ImageView)convertView.findViewById(R.id.image);

			// The answer row uses its group's name, so it shows the same setting image as its
			// question.
			image.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting"+group.getName(),null,null));

			return convertView;
		}

		
		public Object getChild(int groupPosition, int childPosition) {
			// ArrayList.get throws IndexOutOfBoundsException for any position outside the lists.
			return  parents.get(groupPosition).getChildren().get(childPosition);
		}

		
		public long getChildId(int groupPosition, int childPosition) {
			// Records the position as a side effect; the id returned is just the child position.
			if(ChildClickStatus!=childPosition){
				ChildClickStatus = childPosition;
			}
			 return childPosition;             
		}

		public int getChildrenCount(int groupPosition) {
			int size=0;
			// A Parent with null children counts as having zero children instead of failing.
			if (parents.get(groupPosition).getChildren()!=null) {
				size = parents.get(groupPosition).getChildren().size();
			}
			return size;
		}

		
		public Object getGroup(int groupPosition) {
			// Logs every group lookup made by the list view.
			Log.i("Parent", groupPosition+"=  getGroup ");
			return parents.get(groupPosition);
		}

		public int getGroupCount() {
			return parents.size();
		}

		public long getGroupId(int groupPosition) {
			Log.i("Parent", groupPosition+"=  getGroupId "+ParentClickStatus);
			// Position 0 is stored as -1, the same as the initial value, so a call for group 0
			// cannot be told apart from no call at all.
			ParentClickStatus=groupPosition;
			if(ParentClickStatus==0){
				ParentClickStatus=-1;
			}
			return groupPosition;
		}

		/**
		 * Only delegates to the base class, which notifies the registered observers so the list
		 * redraws.
		 */
		public void notifyDataSetChanged() {
			// Refresh List rows
			super.notifyDataSetChanged();
		}

		public boolean isEmpty() {
			// A null list and an empty list both count as empty.
			return ((parents == null) || parents.isEmpty());
		}

		public boolean areAllItemsEnabled() { 
			return true; 
		}

		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

		/**
		 * The ids that getGroupId and getChildId return are the positions themselves.
		 */
		public boolean hasStableIds() {
			return true;
		}

		private final class CheckUpdateListener implements CompoundButton.OnCheckedChangeListener {
			/**
			 * The Parent captured when the row was bound; the listener changes that object, not
			 * whatever sits at the row's position later.
			 */
			private final Parent parent;

			private CheckUpdateListener(final Parent parent) {
				this.parent = parent;
			}

			public void onCheckedChanged(final CompoundButton buttonView,final boolean isChecked) {
				Log.i("onCheckedChanged", "isChecked: "+isChecked);
				// The model is updated before the notify, so the redraw reads the new flag and
				// swaps the check image. Because getGroupView inflates fresh rows, every visible
				// row is rebuilt.
				parent.setChecked(isChecked);
				((MyExpandableListAdapter)getExpandableListAdapter()).notifyDataSetChanged();
			}
		}
	}
}
