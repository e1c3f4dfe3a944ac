/*
 * Shows ten fixed quiz questions as an expandable list, where each group row holds a question and
 * its options and its one child row holds the answer. onCreate styles the list, builds the data
 * with buildDummyData and hands it to loadHosts, which stores it in the shared parents field and
 * attaches the inner adapter. The adapter reads parents for every count, id and row. An
 * interstitial ad is also requested and shown once it loads. Ticking a group's checkbox stores the
 * flag on that Parent through CheckUpdateListener and refreshes the list, so the row's check image
 * is redrawn from the model.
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

public class Cel40 extends ExpandableListActivity {
	
	/**
	 * Set only by loadHosts and read by every adapter method; isEmpty tolerates null, but the
	 * count and view methods assume it is already set.
	 */
	private ArrayList<Parent> parents;
	private InterstitialAd interAd;
	/**
	 * Overwritten by getGroupId with the last group position asked for, except that position 0 is
	 * stored as -1.
	 */
	private int ParentClickStatus = -1;
	/**
	 * Overwritten by getChildId with the last child position asked for.
	 */
	private int ChildClickStatus = -1;
	private static final String STR_CHECKED = " has Checked!";
	private static final String STR_UNCHECKED = " has unChecked!";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Drawable devider = this.getResources().getDrawable(R.drawable.line);
		// Removes the default expand arrow, since the group row shows its own images.
		getExpandableListView().setGroupIndicator(null);
		getExpandableListView().setDivider(devider);
		getExpandableListView().setChildDivider(devider);
		// Gives both group and child dividers a one-pixel height.
		getExpandableListView().setDividerHeight(1);
		registerForContextMenu(getExpandableListView());
		ArrayList<Parent> dummyList = buildDummyData();
		// Must run before the list draws, because the adapter dereferences parents.
		loadHosts(dummyList);
		interAd = new InterstitialAd(this);
		interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest1 = new AdRequest.Builder().build();
		interAd.loadAd(adRequest1);
		// Show the interstitial as soon as it has loaded
		interAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		}); }
	
	public void displayInterstitial() {
		  // When no ad is ready this does nothing, and nothing retries later.
		  if (interAd.isLoaded()) {
		    interAd.show();}}
	/**
	 * The loop runs i from 1 to 10, so every branch is taken once and the list always has ten
	 * groups. Each name is i as a string, which later picks a drawable, so i = 3 gives "3" and
	 * setting3. Each group gets exactly one Child holding the answer text.
	 */
	private ArrayList<Parent> buildDummyData() {
		ArrayList<Parent> list = new ArrayList<Parent>();
		for (int i = 1; i < 11; i++){
			Parent parent = new Parent();
			if (i == 1) {
				parent.setName("" + i);
				parent.setText1("41) कौनसी यात्रा सबसे महंगी है?");
				parent.setText2("a. सड़क \nb. रेल \nc. पानी \nd. वायु");
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : वायु");
				parent.getChildren().add(child);
			}else if (i == 2) {
				parent.setName("" + i);
				parent.setText1("42) निम्नलिखित से सही जोड़ी ज्ञात करें");
				parent.setText2("a. top to toe \nb. in or out \nc. Cut in dry \nd. friend and foe");
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : top to toe");
				parent.getChildren().add(child);
			}else if (i == 3) {
				parent.setName("" + i);
				parent.setText1("43) दुनिया में सबसे बड़ा द्वीप है");
				parent.setText2("a. आइस लैंड \nb. सुमात्रा \nc. ग्रीनलैंड \nd. विक्टोरिया");
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : ग्रीनलैंड");
				parent.getChildren().add(child);
			}else if (i == 4) {
				parent.setName("" + i);
				parent.setText1("44) भारतीय सेना में सर्वोच्च पद है");
				parent.setText2("a. जनरल \nb. एडमिरल \nc. मेजर जनरल \nd. फ़ील्ड मार्शल");
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : जनरल");
				parent.getChildren().add(child);
			}else if (i == 5) {
				parent.setName("" + i);
				parent.setText1("45) महासागरों में पानी का स्तर बढ़ने का कारण है");
				parent.setText2("a. निर्वनीकरण \nb. बर्फ का पिघलना \nc. ग्लोबल वार्मिंग \nd. शहरीकरण");
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : ग्लोबल वार्मिंग");
				parent.getChildren().add(child);
			}else if (i == 6) {
				parent.setName("" + i);
				parent.setText1("46) एक दस रुपए के नोट पर कितनी भाषाएं पाई जाती हैं?");
				parent.setText2("a. 8 \nb. 11 \nc. 15 \nd. 19");
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : 15");
				parent.getChildren().add(child);
			}else if (i == 7) {
				parent.setName("" + i);
				parent.setText1("47) रेलवे पी.एन.आर. में कितने अंक होते हैं?");
				parent.setText2("a. 6 \nb. 8 \nc. 10 \nd. 16");
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : 10");
				parent.getChildren().add(child);
			}else if (i == 8) {
				parent.setName("" + i);
				parent.setText1("48) एमटीएनएल या बीएसएनएल का राष्ट्रीय उपभोक्ता हेल्पलाइन नंबर है");
				parent.setText2("a. 1800-180-1407 \nb. 1800-11-4000 \nc. 1800-110-420 \nd. 1800-444-550");
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : 1800-11-4000");
				parent.getChildren().add(child);
			}else if (i == 9) {
				parent.setName("" + i);
				parent.setText1("49) ईमानदारी है");
				parent.setText2("a. अच्छी खबर \nb. इलाज से बेहतर \nc. सर्वोत्तम नीति \nd. नियम");
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : सर्वोत्तम नीति");
				parent.getChildren().add(child);
			}else if (i == 10) {
				parent.setName("" + i);
				parent.setText1("50) पशुओं के संरक्षण के लिए आरक्षित क्षेत्र कहा जाता है.");
				parent.setText2("a. वन \nb. अभयारण्य \nc. संरक्षित क्षेत्र \nd. राष्ट्रीय उपवन");
				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName("" + i);
				child.setText1("सही उत्तर है : अभयारण्य");
				parent.getChildren().add(child);
			}
		
			list.add(parent);
		}
		return list;
	}

	/**
	 * A null list is ignored and the current data is kept. The first call creates and sets the
	 * adapter, and later calls reuse it and only notify it.
	 */
	private void loadHosts(ArrayList<Parent> newParents) {
		if (newParents== null)
			return;
		parents = newParents;
		if (getExpandableListAdapter() == null) {
			//Use our adapter with our hosts
			MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();
			setListAdapter(mAdapter);
		} else {
			((MyExpandableListAdapter)getExpandableListAdapter()).notifyDataSetChanged();
		}
	}

	private class MyExpandableListAdapter extends BaseExpandableListAdapter {
		private LayoutInflater inflater;

		public MyExpandableListAdapter() {
			super();
			inflater = LayoutInflater.from(Cel40.this);
		}

		// Return a child view. You can load your custom layout here.
		@Override
		public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
			// Positions come from the list view and are assumed to be in range for parents and the
			// group's children.
			Parent p = parents.get(groupPosition);
			Child child = p.getChildren().get(childPosition);
			// A fresh row is inflated on every call and convertView is ignored, so each row is
			// built only from the model.
			View view = inflater.inflate( R.layout.childrow, parent, false);
			TextView t1 = (TextView) view.findViewById(R.id.text1);
			t1.setText(child.getText1());
			ImageView img = (ImageView) view.findViewById(R.id.image);
			// The fully qualified package:drawable/name form lets getIdentifier run with null type
			// and package arguments. The child shows the same setting image as its group because
			// it uses the group's name.
			img.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting"+p.getName(),null,null));
			return view;
		}

		// Return the child at childPosition under the group at groupPosition
		public Object getChild(int groupPosition, int childPosition) {
			return parents.get(groupPosition).getChildren().get(childPosition);
		}

		public long getChildId(int groupPosition, int childPosition) {
				// Records the position, but the returned id is the position itself, so with one
				// child per group every child's id is 0.
				if(ChildClickStatus!=childPosition)
				{
					ChildClickStatus = childPosition;
				}
			return childPosition;
		}

		// Return the number of children in the group at groupPosition
		public int getChildrenCount(int groupPosition) {
			// A group whose children list is null counts as having no children instead of
			// throwing.
			return parents.get(groupPosition).getChildren() == null
					? 0
					: parents.get(groupPosition).getChildren().size();
		}

		// Return a group view. You can load your custom layout here.
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			
			Parent p = parents.get(groupPosition);
			// Inflated fresh each time, so the checkbox below starts with no listener attached.
			View view = inflater.inflate(R.layout.grouprow, parent, false);
			TextView t1 = (TextView) view.findViewById(R.id.text1);
			t1.setText(p.getText1());
			TextView t2 = (TextView) view.findViewById(R.id.text);
			t2.setText(p.getText2());
			ImageView img = (ImageView)view.findViewById(R.id.image);
			img.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting"+p.getName(),null,null));
			ImageView imgcheck = (ImageView)view.findViewById(R.id.rightcheck);
			// Picks the right-check image for a checked group and the plain button image
			// otherwise.
			if(p.isChecked())
				imgcheck.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/rightcheck", null, null));
			else
				imgcheck.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/button_check", null, null));	
	        CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
	        // The checked state is restored before the listener is attached, so restoring it
	        // cannot fire onCheckedChanged and trigger another refresh.
	        checkbox.setChecked(p.isChecked());
	        // Each row gets its own listener bound to that row's Parent, not to a position.
	        checkbox.setOnCheckedChangeListener(new CheckUpdateListener(p));
			return view;
		}
		
		public Object getGroup(int groupPosition) {
			Log.i("Parent", groupPosition+"=  getGroup ");
			return parents.get(groupPosition);
		}

		public int getGroupCount() {
			return parents.size();
		}

		/**
		 * The returned id equals the position, so group ids are 0 to 9 for the ten groups.
		 */
		public long getGroupId(int groupPosition) {
				Log.i("Parent", groupPosition+"=  getGroupId "+ParentClickStatus);
				ParentClickStatus = groupPosition;
				if(ParentClickStatus==0)
					ParentClickStatus = -1;
			return groupPosition;
		}

		public void notifyDataSetChanged() {

			// Refresh List rows
			super.notifyDataSetChanged();
		}

		public boolean isEmpty() {
			// Null-safe, unlike getGroupCount, which would throw on a null list.
			return ((parents == null) || parents.isEmpty());
		}

		public boolean areAllItemsEnabled() {
			return true;
		}

		public boolean isChildSelectable(int groupPosition, int childPosition)
		{
			return true;
		}

		@Override
		public boolean hasStableIds() {
			// Ids are the positions, and the data never changes order after it is built, so the
			// ids stay stable.
			return true;
		}
		
		/**
         * Listener on a group's checkbox that updates the group's checked state
         */
        private final class CheckUpdateListener implements CompoundButton.OnCheckedChangeListener
        {
            private final Parent parent;

            private CheckUpdateListener(Parent parent) {
                this.parent = parent;
            }

            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked)
            {
                Log.i("onCheckedChanged", "isChecked: " + isChecked);
                // Updating the model first means the refresh that follows makes getGroupView
                // redraw the row with the new check image and checkbox state.
                this.parent.setChecked(isChecked);
                ((MyExpandableListAdapter)getExpandableListAdapter()).notifyDataSetChanged();        
            }
        }
	}
}
