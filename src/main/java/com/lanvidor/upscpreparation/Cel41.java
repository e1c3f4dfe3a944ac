/*
 * Shows a fixed set of ten Hindi multiple-choice questions as an expandable list, where each group
 * row holds a question with its four options and its single child row holds the correct answer.
 * onCreate styles the list, builds the data in buildDummyData and passes it to loadHosts, which
 * installs the inner adapter over the shared parents field. It then requests an interstitial ad
 * that is shown as soon as loading finishes. The adapter reads parents for every row, and each
 * group's checkbox writes its state back into its Parent and triggers a redraw, so the tick image
 * follows the box.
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

public class Cel41 extends ExpandableListActivity {

	private static final String STR_CHECKED = " has Checked!";
	private static final String STR_UNCHECKED = " has unChecked!";

	/**
	 * Created in onCreate; displayInterstitial dereferences it, so it must not run before
	 * onCreate.
	 */
	private InterstitialAd interAd;
	/**
	 * Assigned only by loadHosts, before the adapter is installed; every adapter method indexes
	 * into it by group position.
	 */
	private	ArrayList<Parent> parents;
	/**
	 * Last group position passed to getGroupId, except that position 0 is stored as -1.
	 */
	private int ParentClickStatus=-1;
	/**
	 * Last child position passed to getChildId.
	 */
	private int ChildClickStatus=-1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// One drawable serves as both group and child divider, drawn one pixel high.
		Drawable myDrawable = getResources().getDrawable(R.drawable.line);

		// Passing null removes the default expand/collapse arrow, leaving the row layouts' own
		// images as the only markers.
		getExpandableListView().setGroupIndicator(null);
		getExpandableListView().setDivider(myDrawable);
		getExpandableListView().setChildDivider(myDrawable);
		getExpandableListView().setDividerHeight(1);
		registerForContextMenu(getExpandableListView());
		ArrayList<Parent> dummyList = buildDummyData();
		loadHosts(dummyList);

		//Admob
		interAd = new InterstitialAd(this);
		interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest1 = new AdRequest.Builder().build();
		interAd.loadAd(adRequest1);
		// The listener is attached after loadAd and shows the ad from onAdLoaded, so it appears as
		// soon as loading completes, without any user action.
		interAd.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});

	}

	public void displayInterstitial() {
		// If the inter ad is loaded, then show it
		if (interAd.isLoaded()) {
			interAd.show();
		}
	}


	/**
	 * The loop runs i from 1 to 10, giving ten parents. Each parent and its child are named with
	 * the decimal string of i, for example "4", which getGroupView and getChildView turn into the
	 * drawable name "setting4". Since every value of i has a branch, each parent gets a non-null
	 * child list with exactly one child.
	 */
	private ArrayList<Parent> buildDummyData() {
		// One question per parent, each with a single answer child
		final int GROUP_SIZE = 11;

		ArrayList<Parent> groups = new ArrayList<Parent>();
		for (int i=1;i< GROUP_SIZE;i++) {

			Parent parent = new Parent();
			if(i == 1){
				parent.setName("" + i);
				parent.setText1("1) टॉम एंड जेरी कार्टून के रचनाकार");
				parent.setText2("a. विलियम हाना और जोसेफ बारबेरा \n"+ "b. बोल वाटरसन और बॉब वेबर \n"+
						"c. जिम टूमी और जेरी बिटल \n"+ "d. बिल अमेंड और हैरी जे. टुथिल");
				// The list must be set before the add below, which reaches it through
				// getChildren().
				parent.setChildren(new ArrayList<Child>());
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("सही उत्तर है : विलियम हाना और जोसेफ बारबेरा");
				parent.getChildren().add(ch);
			}else if(i == 2){
				parent.setName("" + i);
				parent.setText1("2) द्रोणाचार्य पुरस्कार' दिया जाता है");
				parent.setText2("a. खिलाडियों को \n"+ "b. खेल प्रशिक्षकों को \n"+
						"c. अम्पायर को \n"+ "d. खेल संपादक को");
				parent.setChildren(new ArrayList<Child>());
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("सही उत्तर है : खेल प्रशिक्षकों को");
				parent.getChildren().add(ch);
			}else if(i == 3){
				parent.setName("" + i);
				parent.setText1("3) किस राज्य को भारत का मसाला उद्यान कहा जाता है?");
				parent.setText2("a. मध्य प्रदेश \n"+ "b. झारखंड \n"+
						"c. आंध्र प्रदेश \n"+ "d. केरल");
				parent.setChildren(new ArrayList<Child>());
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("सही उत्तर है : केरल");
				parent.getChildren().add(ch);
			}else if(i == 4){
				parent.setName("" + i);
				parent.setText1("4) \u092e\u093e\u0907\u0915\u094d\u0930\u094b\u092e\u0948\u0915\u094d\u0938 \u0915\u092a 2012 \u092e\u0947\u0902 \u0905\u0927\u093f\u0915\u0924\u092e \u0930\u0928 \u0915\u093f\u0938 \u0916\u093f\u0932\u093e\u0921\u093c\u0940 \u0928\u0947 \u0932\u093f\u092f\u093e?");
				parent.setText2("a. गौतम गंभीर \n"+ "b. कुमार संगकारा \n"+
						"c. उपुल थारंगा \n"+ "d. विराट कोहली");
				parent.setChildren(new ArrayList<Child>());
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("सही उत्तर है : विराट कोहली");
				parent.getChildren().add(ch);
			}else if(i == 5){
				parent.setName("" + i);
				parent.setText1("5) प्राणियों का अध्ययन कहलाता है");
				parent.setText2("a. \u091c\u0940\u0935\u0935\u093f\u091c\u094d\u091e\u093e\u0928 \n"+ "b. \u092a\u094d\u0930\u093e\u0923\u093f\u0935\u093f\u091c\u094d\u091e\u093e\u0928 \n"+
						"c. वनस्पति विज्ञान \n"+ "d. भूगर्भ विज्ञान");
				parent.setChildren(new ArrayList<Child>());
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("सही उत्तर है : \u092a\u094d\u0930\u093e\u0923\u093f\u0935\u093f\u091c\u094d\u091e\u093e\u0928");
				parent.getChildren().add(ch);
			}else if(i == 6){
				parent.setName("" + i);
				parent.setText1("6) भारत का सर्वोच्च नागरिक सम्मान है");
				parent.setText2("a. पद्मश्री \n"+ "b. भारत रत्न \n"+
						"c. पद्म भूषण \n"+ "d. शांति स्वरूप भटनागर पुरस्कार");
				parent.setChildren(new ArrayList<Child>());
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("सही उत्तर है : भारत रत्न");
				parent.getChildren().add(ch);
			}else if(i == 7){
				parent.setName("" + i);
				parent.setText1("7) \u0915\u093f\u0924\u0928\u0947 \u0926\u0947\u0936 \u0939\u0948\u0902?");
				parent.setText2("a. 5 \n"+ "b. 6 \n"+
						"c. 7 \n"+ "d. 8");
				parent.setChildren(new ArrayList<Child>());
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("सही उत्तर है : 7");
				parent.getChildren().add(ch);
			}else if(i == 8){
				parent.setName("" + i);
				parent.setText1("8) \u092e\u094b\u0939\u0928 \u0915\u093e \u0935\u091c\u0928 \u0905\u092e\u0930 \u0915\u0947 \u0935\u091c\u0928 \u0938\u0947 405 \u0915\u093f\u0917\u094d\u0930\u093e \u0905\u0927\u093f\u0915 \u0939\u0948\u0964 \u0905\u092e\u0930 \u0915\u093e \u0935\u091c\u0928 \u0915\u093e\u0930\u094d\u0924\u093f\u0915 \u0938\u0947 3.5 \u0915\u093f\u0917\u094d\u0930\u093e \u0915\u092e \u0939\u0948\u0964 \u092f\u0926\u093f \u0915\u093e\u0930\u094d\u0924\u093f\u0915 \u0915\u093e \u0935\u091c\u0928 41 \u0915\u093f\u0917\u094d\u0930\u093e \u0939\u0948 \u0924\u094b \u092e\u094b\u0939\u0928 \u0915\u093e \u0935\u091c\u0928 \u0915\u094d\u092f\u093e \u0939\u094b\u0917\u093e?");
				parent.setText2("a. 40.5 किग्रा \n"+ "b. 41 किग्रा \n"+
						"c. 42 किग्रा \n"+ "d. 43 किग्रा");
				parent.setChildren(new ArrayList<Child>());
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("सही उत्तर है : 42 किग्रा");
				parent.getChildren().add(ch);
			}else if(i == 9){
				parent.setName("" + i);
				parent.setText1("9) किसी बच्चे द्वारा विज्ञान चित्र बनाने में इनमें से सबसे अधिक उपयोग की जाने वाली वस्तु है");
				parent.setText2("a. प्रोट्रैक्टर (चंदा) \n"+ "b. सेट स्क्वायर \n"+
						"c. पेंसिल \n"+ "d. इरेजर");
				parent.setChildren(new ArrayList<Child>());
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("सही उत्तर है : पेंसिल");
				parent.getChildren().add(ch);
			}else if(i == 10){
				parent.setName("" + i);
				parent.setText1("10) राष्ट्र गीत वंदे मातरम के रचयिता थे");
				parent.setText2("a. बंकिम चंद्र चट्टोपाध्याय \n"+ "b. रविन्द्रनाथ टैगोर \n"+
						"c. पिंगलि वेंकैया \n"+ "d. महात्मा गांधी");
				parent.setChildren(new ArrayList<Child>());
				Child ch = new Child();
				ch.setName("" + i);
				ch.setText1("सही उत्तर है : बंकिम चंद्र चट्टोपाध्याय");
				parent.getChildren().add(ch);
			}

			// Runs for every i, so list position i-1 holds question i.
			groups.add(parent);
		}
		return groups;
	}

	private void loadHosts(ArrayList<Parent> newParents) {
		// Null input leaves the current data and adapter untouched.
		if (newParents == null)
			return;

		parents = newParents;

		// The first call installs a new adapter. Later calls only refresh, because the adapter
		// reads the parents field directly, so replacing the field and notifying is enough.
		if ( this.getExpandableListAdapter() == null ) {
			//Use our adapter
			MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();
			setListAdapter( mAdapter );
		}
		else {
			// Refresh
			((MyExpandableListAdapter)getExpandableListAdapter()).notifyDataSetChanged();
		}
	}

	//-------------------------------------------------------------
	private class MyExpandableListAdapter extends BaseExpandableListAdapter {
		private LayoutInflater inflater;

		public MyExpandableListAdapter() {
			// Create Layout Inflator
			inflater = LayoutInflater.from(Cel41.this);
		}

		// This Function used to inflate parent rows view

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			// A new row is inflated on every call instead of reusing convertView, so nothing from
			// an earlier row, such as an old checkbox listener, carries over.
			final Parent group = parents.get(groupPosition);
			// Inflate grouprow.xml file for parent rows
			convertView = inflater.inflate(R.layout.grouprow, parent, false);

			TextView text = (TextView) convertView.findViewById(R.id.text1);
			text.setText(group.getText1());

			TextView text_option = (TextView) convertView.findViewById(R.id.text);
			text_option.setText(group.getText2());

			ImageView image = (ImageView) convertView.findViewById(R.id.image);
			// The resource name is built as package:drawable/setting plus the group name, so group
			// "7" looks up setting7. getIdentifier returns 0 when no such drawable exists.
			image.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/" + "setting"+ group.getName(), null, null));

			ImageView rightcheck = (ImageView) convertView.findViewById(R.id.rightcheck);
			// A checked group shows the rightcheck drawable, and an unchecked one shows
			// button_check.
			if(group.isChecked()){
				rightcheck.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/" + "rightcheck", null, null));					
			}else{
				rightcheck.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/" + "button_check", null, null));
			}

			final CheckBox cb = (CheckBox) convertView.findViewById(R.id.checkbox);
			// The state is synced before the listener below is attached, so this call finds no
			// listener on the fresh box and cannot start a write-back and redraw.
			cb.setChecked(group.isChecked());

			cb.setOnCheckedChangeListener(new CheckUpdateListener(group));

			return convertView;
		}

		/**
		 * Holds the Parent captured when the row was bound, so a toggle updates that question even
		 * after rows are rebuilt.
		 */
		private final class CheckUpdateListener implements CompoundButton.OnCheckedChangeListener {
			private final Parent parent;
			
			// Used On Each Check Box on Change
			private CheckUpdateListener(Parent parent) {
				this.parent = parent;
			}

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				Log.i("onCheckedChanged", "isChecked: " + isChecked);
				
				// The flag lives in the Parent rather than the view, because rows are re-inflated
				// from the model on every redraw.
				parent.setChecked(isChecked);
				
				((MyExpandableListAdapter) getExpandableListAdapter()).notifyDataSetChanged();// get the changes  
				
			}

		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			// Get Child's Data 
			return parents.get(groupPosition).getChildren().get(childPosition);
		}

		/**
		 * Records the requested child position and returns it unchanged as the id. Every group
		 * here has one child, so the id is always 0.
		 */
		@Override
		public long getChildId(int groupPosition, int childPosition) {
			// Get Child's Id
			if(ChildClickStatus != childPosition){
				ChildClickStatus = childPosition;
			}
			return childPosition;
		}

		// This Function used to inflate child rows view
		@Override
		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			final Parent group =parents.get(groupPosition);
			final Child child = group.getChildren().get(childPosition);
			convertView = inflater.inflate(R.layout.childrow, parent, false);
			// to fill the right answer 
			TextView text = (TextView) convertView.findViewById(R.id.text1);
			text.setText(child.getText1());

			ImageView image = (ImageView) convertView.findViewById(R.id.image);
			image.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/" + "setting"+ group.getName(), null, null));

			return convertView;

		}


		@Override
		public int getChildrenCount(int groupPosition) {
			// Get count Of Childrens
			int size=0;
			// A group whose children list is null reports 0 children instead of failing.
			if (parents.get(groupPosition).getChildren()!=null)
				size= parents.get(groupPosition).getChildren().size();
			return size;
		}

		@Override
		public Object getGroup(int groupPosition) { // Get Parent's Data
			Log.i("Parent", groupPosition +"=  getGroup ");
			return parents.get(groupPosition);
		}

		@Override
		public int getGroupCount() { // Get Parent Count
			return parents.size();
		}

		/**
		 * Returns the position as the id. On the way, ParentClickStatus takes the position, except
		 * for 0, which becomes -1. For example, position 3 leaves it at 3, and position 0 leaves
		 * it at -1. The log line prints the value from before this call.
		 */
		@Override
		public long getGroupId(int groupPosition) {
			Log.i("Parent", groupPosition +"=  getGroupId "+ParentClickStatus);
			// Get Parent Id

			if (ParentClickStatus!=groupPosition)
			{
				ParentClickStatus=groupPosition;
			}
			if (ParentClickStatus==0)
			{
				ParentClickStatus=-1;
			}
			return groupPosition;
		}


		@Override
		public void notifyDataSetChanged() {
			// Refresh List rows
			super.notifyDataSetChanged();
		}

		@Override
		public boolean isEmpty() {
			// A null parents field counts as empty as well.
			return ((parents == null) || parents.isEmpty());
		}

		@Override
		public boolean areAllItemsEnabled() // Allows expand/collapse
		{
			return true;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

		/**
		 * Ids equal positions, which stay stable because the shown code never reorders parents
		 * after loading.
		 */
		@Override
		public boolean hasStableIds() {
			return true;
		}

	}

}
