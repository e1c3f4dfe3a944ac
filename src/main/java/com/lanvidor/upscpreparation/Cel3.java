/*
 * Shows ten fixed multiple-choice questions in an expandable list, one group per question, with
 * its single child revealing the answer. onCreate styles the list, builds the question objects
 * with buildDummyData and hands them to loadHosts, which installs the inner adapter over the
 * shared parents list. The adapter reads that list on every call, and its checkbox listener writes
 * each question's checked state back into it and asks for a redraw. onCreate also requests an
 * interstitial ad and shows it as soon as it finishes loading.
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

public class Cel3 extends  ExpandableListActivity {

	private static final String STR_CHECKED = " has Checked!";
	private static final String STR_UNCHECKED = " has unChecked!";

	/**
	 * Backing data for the adapter; set only by loadHosts and read directly by every adapter
	 * method.
	 */
	private ArrayList<Parent> parents;

	/**
	 * Overwritten by getGroupId with the group position, except that position 0 is stored as -1;
	 * it is read only by the log line there.
	 */
	private int ParentClickStatus = -1;

	/**
	 * Overwritten by getChildId with the last child position it was asked about.
	 */
	private int ChildClickStatus = -1;

	private InterstitialAd interAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// One drawable serves as both the group and child divider.
		Drawable devider = getResources().getDrawable(R.drawable.line);
		// A null indicator removes the default expand arrow from group rows.
		getExpandableListView().setGroupIndicator(null);
		getExpandableListView().setDivider(devider);
		getExpandableListView().setChildDivider(devider);

		// Set after setDivider, because setting a divider resets the height to the drawable's
		// intrinsic height.
		getExpandableListView().setDividerHeight(1);

		registerForContextMenu(getExpandableListView());

		// The list must be built before loadHosts, which assigns it to parents and creates the
		// adapter on this first call.
		ArrayList<Parent> dummyList = buildDummyData();
		loadHosts(dummyList);

		interAd = new InterstitialAd(this);
	    interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    AdRequest adRequest1 = new AdRequest.Builder().build();
	    interAd.loadAd(adRequest1);
	    // Showing from onAdLoaded makes the ad appear as soon as the request succeeds, with no
	    // user action.
	    interAd.setAdListener(new AdListener() {
			@Override 
			public void onAdLoaded() {
			  displayInterstitial();
			}
		});
}
	public void displayInterstitial() {
		// show() is only called once isLoaded() reports a ready ad.
		if (interAd.isLoaded()) {
			interAd.show();
		}
	}

	/**
	 * Each pass of the loop fills one Parent: name is the loop counter as text, text1 is the
	 * numbered question (21 to 30), text2 holds four options separated by newlines, and one Child
	 * carries the answer line. For i = 3 the name is "3", which later selects the picture
	 * drawable/setting3.
	 */
	private ArrayList<Parent> buildDummyData() {

		final ArrayList<Parent> list = new ArrayList<Parent>();

		// The range 1 to 10 matches the ten branches below, so every Parent gets a name, texts and
		// one child.
		for (int i = 1; i < 11; i++) {

			final Parent parent = new Parent();
			
			if(i==1){

				parent.setName(i + "");
				parent.setText1("21) तीन संख्याओं का योग 2199 है. पहली दो संख्याएं 488 और 777 हैं. तीसरी संख्या क्या है?");
				parent.setText2("a. 927 \nb. 934 \nc. 955 \nd. 977");
				

				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName(i + "");
				child.setText1("सही उत्तर है : 934");
				parent.getChildren().add(child);
			} else if(i==2){

				parent.setName(i + "");
				parent.setText1("22) भारतीय राष्ट्रीय पशु है");
				parent.setText2("a. शेर \nb. हाथी \nc. ऊंट \nd. बाघ");
				

				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName(i + "");
				child.setText1("सही उत्तर है : बाघ");
				parent.getChildren().add(child);
			} else if(i==3){

				parent.setName(i + "");
				parent.setText1("23) 7.77 से 3.84 घटाएँ .");
				parent.setText2("a. 2.93 \nb. 3.43 \nc. 3.93 \nd. 4.03");
				

				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName(i + "");
				child.setText1("सही उत्तर है : 3.93");
				parent.getChildren().add(child);
			}
			
			else if(i==4){

				parent.setName(i + "");
				parent.setText1("24) मोहिनीअट्टीयम भारत के किस राज्य से जुड़ा एक नृत्य है?");
				parent.setText2("a. तमिलनाडू \nb. केरल \nc. अरुणाचल \nd. काश्मीर");
				

				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName(i + "");
				child.setText1("सही उत्तर है : केरल");
				parent.getChildren().add(child);
			}
			
			else if(i==5){

				parent.setName(i + "");
				parent.setText1("25) निम्न में से क्या दौड़ने से संबंधित है?");
				parent.setText2("a. रंगमंच \nb. मंच \nc. ट्रैक \nd. दस्ताना");
				

				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName(i + "");
				child.setText1("सही उत्तर है : ट्रैक");
				parent.getChildren().add(child);
			}
			
			else if(i==6){

				parent.setName(i + "");
				parent.setText1("26) दर्पण लेखन के लिए किसने रिकॉर्ड स्थापित किया है?");
				parent.setText2("a. प्रियंका नुताक्की \nb. सोलानिका सायना \nc. एस जननी \nd. सात्विका");
				

				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName(i + "");
				child.setText1("सही उत्तर है : सात्विका");
				parent.getChildren().add(child);
			}
			
			else if(i==7){

				parent.setName(i + "");
				parent.setText1("27) डग एन्जेल्बर्ट द्वारा प हले कंप्यूटर माउसका आविष्कार इस वर्ष में किया गया था");
				parent.setText2("a. 1934 \nb. 1964 \nc. 1994 \nd. 2001");
				

				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName(i + "");
				child.setText1("सही उत्तर है : 1964");
				parent.getChildren().add(child);
			}
			
			else if(i==8){

				parent.setName(i + "");
				parent.setText1("28) सूचना सेवाओं के लिए हेल्पलाइन नंबर का पता लगाएं");
				parent.setText2("a. 99981 44444 \nb. 088888 88888 \nc. 1800 41 999999 \nd. उपरोक्त सभी");
				

				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName(i + "");
				child.setText1("सही उत्तर है : उपरोक्त सभी");
				parent.getChildren().add(child);
			}
			
			
			else if(i==9){

				parent.setName(i + "");
				parent.setText1("29) संख्या में बीस हजार बीस रुपये लिखें?");
				parent.setText2("a. 2000020 \nb. 20200 \nc. 20020 \nd. 22000");
				

				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName(i + "");
				child.setText1("सही उत्तर है : 20020");
				parent.getChildren().add(child);
			}
			
			else if(i==10){

				parent.setName(i + "");
				parent.setText1("30) पानी' के लिए क्या प्रतीक है?");
				parent.setText2("a. H \nb. H2O \nc. OH \nd. OHO");
				

				parent.setChildren(new ArrayList<Child>());
				Child child = new Child();
				child.setName(i + "");
				child.setText1("सही उत्तर है : H2O");
				parent.getChildren().add(child);
			}

			list.add(parent);
		}
		return list;
	}

	/**
	 * A null list is ignored and the previous data stays. Because the adapter reads the parents
	 * field, assigning it before notifyDataSetChanged is what makes later calls show the new list;
	 * only the first call creates the adapter.
	 */
	private void loadHosts(final ArrayList<Parent> newParents) {
		if (newParents == null) {

			return;
		}

		parents = newParents;

		if (this.getExpandableListAdapter() == null) {
			final MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();
			this.setListAdapter(mAdapter);
		} else {
			((MyExpandableListAdapter) getExpandableListAdapter())
					.notifyDataSetChanged();
		}

	}

	/**
	 * Holds no copy of the data; every count, item and view comes from the outer parents list at
	 * call time.
	 */
	private class MyExpandableListAdapter extends BaseExpandableListAdapter {

		private LayoutInflater inflater;

		public MyExpandableListAdapter() {

			inflater = LayoutInflater.from(Cel3.this);

		}

		@Override
		public Object getChild(final int groupPosition, final int childPosition) {

			return parents.get(groupPosition).getChildren().get(childPosition);

		}

		/**
		 * The id is the child's position within its group, which hasStableIds relies on.
		 */
		@Override
		public long getChildId(final int groupPosition, final int childPosition) {

			if (ChildClickStatus != childPosition)
				ChildClickStatus = childPosition;

			return childPosition;

		}

		@Override
		public View getChildView(final int groupPosition,
				final int childPosition, final boolean isLastChild,
				View convertView, final ViewGroup parent) {

			final Parent mParent = parents.get(groupPosition);
			final Child mChild = mParent.getChildren().get(childPosition);
			// A fresh row is inflated on every call, so any recycled convertView is discarded.
			convertView = inflater.inflate(R.layout.childrow, parent, false);

			final TextView text1TextView = (TextView) convertView
					.findViewById(R.id.text1);
			text1TextView.setText(mChild.getText1());

			// Picture is looked up by the question number, e.g. drawable/setting3
			final ImageView image = (ImageView) convertView
					.findViewById(R.id.image);
			String uri1 = "drawable/setting" + mParent.getName();
			// getIdentifier takes the full "package:type/name" string here, so the type and
			// package arguments are null; it returns 0 when no such drawable exists.
			int imageResource = getResources().getIdentifier(
					"com.lanvidor.upscpreparation:" + uri1, null, null);
			image.setImageResource(imageResource);

			return convertView;

		}

		@Override
		public int getChildrenCount(final int groupPosition) {

			int size = 0;

			// A Parent without a children list counts as having no children instead of failing.
			if (parents.get(groupPosition).getChildren() != null)
				size = parents.get(groupPosition).getChildren().size();

			return size;
		}

		@Override
		public Object getGroup(final int groupPosition) {

			Log.i("Parent", groupPosition + "=  getGroup ");

			return parents.get(groupPosition);

		}

		@Override
		public int getGroupCount() {

			return parents.size();
		}

		@Override
		public long getGroupId(final int groupPosition) {

			Log.i("Parent", groupPosition + "=  getGroupId "
					+ ParentClickStatus);

			// For example, position 4 stores 4, while position 0 stores -1, the same as the
			// initial value.
			ParentClickStatus = groupPosition;
			if (ParentClickStatus == 0)
				ParentClickStatus = -1;

			return groupPosition;
		}

		@Override
		public View getGroupView(final int groupPosition,
				final boolean isExpanded, View convertView,
				final ViewGroup parent) {

			final Parent mParent = parents.get(groupPosition);

			// As with child rows, each call inflates a new group row rather than reusing
			// convertView.
			convertView = inflater.inflate(R.layout.grouprow, parent, false);

			final TextView text1TextView = (TextView) convertView
					.findViewById(R.id.text1);
			text1TextView.setText(mParent.getText1());

			final TextView textTextView = (TextView) convertView
					.findViewById(R.id.text);
			textTextView.setText(mParent.getText2());

			final ImageView image = (ImageView) convertView
					.findViewById(R.id.image);
			// Uses the same name-based lookup as the child row, so a question and its answer show
			// the same picture.
			final String uri1 = "drawable/setting" + mParent.getName();
			final int imageResource = getResources().getIdentifier(
					"com.lanvidor.upscpreparation:" + uri1, null, null);
			image.setImageResource(imageResource);

			
			final ImageView rightcheck = (ImageView) convertView
					.findViewById(R.id.rightcheck);
			
			// The icon follows the model's checked flag: drawable/rightcheck when checked,
			// drawable/button_check otherwise.
			if (mParent.isChecked()) {
				final String uri2 = "drawable/rightcheck";
			final int rightcheckimage = getResources().getIdentifier(
					"com.lanvidor.upscpreparation:" + uri2, null, null);
			rightcheck.setImageResource(rightcheckimage);
			} else {
				final String uri2 = "drawable/button_check";
				final int rightcheckimage = getResources().getIdentifier(
						"com.lanvidor.upscpreparation:" + uri2, null, null);
				rightcheck.setImageResource(rightcheckimage);
			}

			final CheckBox checkbox = (CheckBox) convertView
					.findViewById(R.id.checkbox);
			// setChecked runs before the listener is attached, so restoring the saved state on
			// this new row does not trigger a write-back and another redraw.
			checkbox.setChecked(mParent.isChecked());
			checkbox.setOnCheckedChangeListener(new CheckUpdateListener(
					mParent));

			return convertView;
		}

		@Override
		public boolean hasStableIds() {

			// Ids are plain positions from getGroupId and getChildId.
			return true;
		}

		@Override
		public boolean isChildSelectable(final int groupPosition, final int childPosition) {

			return true;
		}

		@Override
		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();
		}

		@Override
		public boolean isEmpty() {
			// A missing list counts as empty, as well as a list with no questions.
			return (parents == null) || parents.isEmpty();
		}

		@Override
		public boolean areAllItemsEnabled() {
			return true;
		}

		/**
		 * Each instance is bound to the Parent whose row created it, so a toggle updates that
		 * question even though rows are rebuilt on every redraw.
		 */
		private final class CheckUpdateListener implements
				CompoundButton.OnCheckedChangeListener {
			private final Parent parent;

			private CheckUpdateListener(final Parent parent) {
				this.parent = parent;
			}

			@Override
			public void onCheckedChanged(final CompoundButton buttonView,
					final boolean isChecked) {
				Log.i("onCheckedChanged", "isChecked: " + isChecked);
				// The model is updated first, so the redraw that follows calls getGroupView and
				// swaps the icon to match the new state.
				parent.setChecked(isChecked);

				((MyExpandableListAdapter) Cel3.this
						.getExpandableListAdapter()).notifyDataSetChanged();

			}
		}
	}

}
