/*
 * Shows ten quiz questions in an expandable list, where each group row carries a question, its
 * four options, a numbered image and a check mark, and expanding it reveals one child row with the
 * answer. onCreate styles the list, builds the Parent entries and passes them to loadHosts, which
 * stores them in the shared parents field and installs the inner adapter. Every adapter count and
 * view reads that field, so loadHosts has to run before the list asks for rows. Ticking a group's
 * checkbox writes the state into its Parent and asks the adapter to redraw, which swaps the
 * check-mark image. An interstitial ad is requested at startup and shown as soon as it finishes
 * loading.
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

public class Cel49 extends ExpandableListActivity {

	private static final String STR_CHECKED = " has Checked!";
	private static final String STR_UNCHECKED = " has unChecked!";

	/**
	 * Assigned only by loadHosts. Every adapter method except isEmpty dereferences it without a
	 * null check.
	 */
	private ArrayList<Parent> parents;
	/**
	 * Written by getGroupId, which stores the last group position asked for, with position 0
	 * mapped to -1. It is only read back in that method's log line.
	 */
	private int ParentClickStatus = -1;
	/**
	 * Overwritten by getChildId with the last child position the list asked an ID for.
	 */
	private int ChildClickStatus =-1;
	private InterstitialAd interAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// One drawable serves as both the group divider and the child divider, drawn 1 pixel high.
		Drawable devider = getResources().getDrawable(R.drawable.line);
		// Passing null removes the default expand arrow, so the row layouts alone show each group.
		getExpandableListView().setGroupIndicator(null);
		getExpandableListView().setDivider(devider);
		getExpandableListView().setChildDivider(devider);
		getExpandableListView().setDividerHeight(1);
        registerForContextMenu(getExpandableListView());
		
        // The list is built first and handed straight to loadHosts, so the adapter has data before
        // it is installed.
        final ArrayList<Parent> demoParents = buildDummyData();
        loadHosts(demoParents);
		
        interAd = new InterstitialAd(this);
		interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest1 = new AdRequest.Builder().build();
		interAd.loadAd(adRequest1);
		// onAdLoaded calls displayInterstitial, so the ad appears full-screen as soon as loading
		// completes, with no user action.
		interAd.setAdListener(new AdListener() {
		    public void onAdLoaded() {
		    	displayInterstitial();
		    }
		});
    }
    

	public void displayInterstitial() {
		// The isLoaded guard means a call made before loading finishes does nothing and is not
		// retried.
		if (interAd.isLoaded()) {
			interAd.show();
		}
	}
	
	/**
	 * Each pass of the loop fills one Parent: its name is i as a string, its question is numbered
	 * 30 + i, and its options are four lines joined by \n. It also gets exactly one Child with the
	 * same name and an answer line. For example, i = 6 gives name "6", question "36) 1 X 3 X 2 X 0
	 * =" and answer 0. The name later picks the row image, here "setting6".
	 */
	private ArrayList<Parent> buildDummyData() {
		final ArrayList<Parent> list = new ArrayList<Parent>();
		// i runs 1 to 10 inclusive, so the loop makes ten entries. Each value matches one branch,
		// so every Parent is filled in.
		for (int i = 1; i < 11; i++) {
			final Parent parent = new Parent();
			
			if(i == 1){
				parent.setName("" + i);		
				parent.setText1("31) 60000 + 70 + 900 + 3 =");
				parent.setText2("a. 67093 \nb. 67903 \nc. 6900703 \nd. 60973");

				// The list must be set before getChildren().add in the next lines, which append to
				// whatever setChildren stored.
				parent.setChildren(new ArrayList<Child>());

				final Child child = new Child();
				child.setName("" + (i));
				child.setText1("सही उत्तर है : 60973");
				parent.getChildren().add(child);
				
			}
			else if(i == 2){
				parent.setName("" + i);		
				parent.setText1("32) यदि कोई बच्चा बीमार पड़ जाए तो किसके पास जाना चाहिए?");
				parent.setText2("a. शिक्षक \nb. डॉक्टर \nc. कंडक्टर \nd. इलेक्ट्रीशियन");

				parent.setChildren(new ArrayList<Child>());

				final Child child = new Child();
				child.setName("" + (i));
				child.setText1("सही उत्तर है : डॉक्टर");
				parent.getChildren().add(child);
				
			}
			else if(i == 3){
				parent.setName("" + i);		
				parent.setText1("33) कौन सी सब्जी हरे रंग की होती है?");
				parent.setText2("a. भिण्डी \nb. घीया \nc. करेला \nd. उपरोक्त सभी");

				parent.setChildren(new ArrayList<Child>());

				final Child child = new Child();
				child.setName("" + (i));
				child.setText1("सही उत्तर है : उपरोक्त सभी");
				parent.getChildren().add(child);
				
			}
			else if(i == 4){
				parent.setName("" + i);		
				parent.setText1("34) निम्नलिखित में से कौन सा बाल अधिकार है?");
				parent.setText2("a. अभिव्यक्ति का अधिकार \nb. पोषण का अधिकार \nc. मनोरंजन का अधिकार \nd. उपरोक्त सभी");

				parent.setChildren(new ArrayList<Child>());

				final Child child = new Child();
				child.setName("" + (i));
				child.setText1("सही उत्तर है : उपरोक्त सभी");
				parent.getChildren().add(child);
				
			}
			else if(i == 5){
				parent.setName("" + i);		
				parent.setText1("35) मोटर से चलने वाली पहली साइकिल का निर्माण किसने किया था?");
				parent.setText2("a. कर्कपैट्रिक मैकमिलन \nb. बैकन \nc. व्हाइट ब्रदर्स \nd. लिओनार्दो");

				parent.setChildren(new ArrayList<Child>());

				final Child child = new Child();
				child.setName("" + (i));
				child.setText1("सही उत्तर है : कर्कपैट्रिक मैकमिलन");
				parent.getChildren().add(child);
				
			}
			else if(i == 6){
				parent.setName("" + i);		
				parent.setText1("36) 1 X 3 X 2 X 0 =");
				parent.setText2("a. 1 \nb. 2 \nc. 3 \nd. 0");

				parent.setChildren(new ArrayList<Child>());

				final Child child = new Child();
				child.setName("" + (i));
				child.setText1("सही उत्तर है : 0");
				parent.getChildren().add(child);
				
			}
			else if(i == 7){
				parent.setName("" + i);		
				parent.setText1("37) निम्नलिखित में से कौन सा औषधीय पौधा है?");
				parent.setText2("a. गुलाब \nb. लिली \nc. तुलसी \nd. रोज कैक्टस");

				parent.setChildren(new ArrayList<Child>());

				final Child child = new Child();
				child.setName("" + (i));
				child.setText1("सही उत्तर है : तुलसी");
				parent.getChildren().add(child);
				
			}
			else if(i == 8){
				parent.setName("" + i);		
				parent.setText1("38) स्पर्श और महसूस कर पढ़ने की विधि क्या कहलाती है?");
				parent.setText2("a. पाण्डुलिपी \nb. ब्रेल स्क्रिप्ट \nc. जावा स्क्रिप्ट \nd. चित्र लिपि");

				parent.setChildren(new ArrayList<Child>());

				final Child child = new Child();
				child.setName("" + (i));
				child.setText1("सही उत्तर है : ब्रेल स्क्रिप्ट");
				parent.getChildren().add(child);
				
			}
			else if(i == 9){
				parent.setName("" + i);		
				parent.setText1("39) वह पौधा पता करें जो मेंढकों एवं कीटों को फंसा कर खाता है।");
				parent.setText2("a. पिचर प्लांट \nb. रोज प्लांट \nc. एलोवेरा \nd. फाइकस ब्लैक");

				parent.setChildren(new ArrayList<Child>());

				final Child child = new Child();
				child.setName("" + (i));
				child.setText1("सही उत्तर है : पिचर प्लांट");
				parent.getChildren().add(child);
				
			}
			else if(i == 10){
				parent.setName("" + i);		
				parent.setText1("40) ऊंची कूद का सर्वोच्च रिकॉर्ड क्या है?");
				parent.setText2("a. २ मीटर \nb. २.२५ मीटर \nc. २.४५ मीटर \nd. २.७५ मीटर");

				parent.setChildren(new ArrayList<Child>());

				final Child child = new Child();
				child.setName("" + (i));
				child.setText1("सही उत्तर है : २.४५ मीटर");
				parent.getChildren().add(child);
				
			}
			
			// The Parent is appended after the branch, so list order follows i and matches group
			// positions 0 to 9.
			list.add(parent);
		}

		return list;
	}
	
	private void loadHosts(final ArrayList<Parent> newParents) {
		// A null argument leaves the previous list and adapter untouched.
		if (newParents == null)
			return;

		parents = newParents;

		// Set up our adapter
		if (this.getExpandableListAdapter() == null) {
        	// The adapter holds no copy of the data. It reads the outer parents field on every
        	// call, so replacing that field and notifying is enough to show new data.
        	final MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();
			
			this.setListAdapter(mAdapter);
		} else {
			((MyExpandableListAdapter) this.getExpandableListAdapter()).notifyDataSetChanged();
		}
	}

	

	/**
	 * Maps the shared parents list to rows: one group per Parent, and the Parent's children as its
	 * child rows.
	 */
	private class MyExpandableListAdapter extends BaseExpandableListAdapter {
		private LayoutInflater inflater;

		public MyExpandableListAdapter() {
			// Create layout inflator
			inflater = LayoutInflater.from(Cel49.this);
		}

		@Override
		public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView,
				final ViewGroup parent) {
			// Get the current parents data
			final Parent group = parents.get(groupPosition);

			// convertView is ignored, so every call inflates a fresh row, and a recycled row's
			// checkbox listener is never carried over.
			final View v = inflater.inflate(R.layout.grouprow, parent, false);
			
			final TextView text1 = (TextView) v.findViewById(R.id.text1);
			text1.setText(group.getText1());
			
			final TextView text = (TextView) v.findViewById(R.id.text);
			text.setText(group.getText2());
			
			
			final ImageView image = (ImageView) v.findViewById(R.id.image);
			// Uses a fully qualified "package:drawable/name" string, so both the type and package
			// arguments can be null. Group name "3" resolves the drawable setting3.
			image.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting" + group.getName(), null, null));
			
			final ImageView rightcheck = (ImageView) v.findViewById(R.id.rightcheck);
			// The right-hand image follows the model's checked flag. It only changes when the row
			// is rebuilt, which CheckUpdateListener triggers through notifyDataSetChanged.
			if(group.isChecked()){
				rightcheck.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/rightcheck" , null, null));
			}
			else{
			    rightcheck.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/button_check" , null, null));
			}
			
			
			// Update the model when the user checks a Parent
			final CheckBox checkbox = (CheckBox) v.findViewById(R.id.checkbox);
			// The state is restored before the listener is attached, so filling the row does not
			// fire onCheckedChanged and start another refresh.
			checkbox.setChecked(group.isChecked());
			checkbox.setOnCheckedChangeListener(new CheckUpdateListener(group));

			// Return the view
			return v;
		}

		@Override
		public View getChildView(final int groupPosition,
								 final int childPosition, boolean isLastChild, View convertView,
								 final ViewGroup parent) {

			// Get the current Parents data
			final Parent group = parents.get(groupPosition);

			// Get the current childs data
			final Child child = group.getChildren().get(childPosition);

			// Inflate the child layout
			final View v = inflater.inflate(R.layout.childrow, parent, false);

			// Populate the child data
			final TextView text1 = (TextView) v.findViewById(R.id.text1);
			text1.setText(child.getText1());
			
			final ImageView image = (ImageView) v.findViewById(R.id.image);
			// The child uses its group's name rather than its own, so it shows the same image as
			// its question row.
			image.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting" + group.getName(), null, null));
			
			// Return the view
			return v;
		}

		@Override
		public Object getChild(final int groupPosition, final int childPosition) {

			// Return the demoChild
			return (parents.get(groupPosition).getChildren().get(childPosition));
		}

		@Override
		public long getChildId(final int groupPosition, final int childPosition) {
			// Records the requested position. The returned ID is just the position within the
			// group.
			if(ChildClickStatus != childPosition){
				ChildClickStatus = childPosition;
			}
			return childPosition;
		}

		@Override
		public int getChildrenCount(final int groupPosition) {

			// A Parent whose children list is null counts as having no child rows instead of
			// throwing.
			int count = 0;

			// If this group has children, return the count
			if (parents.get(groupPosition).getChildren() != null) {
				count = parents.get(groupPosition).getChildren().size();
			}

			// Return our count
			return count;
		}

		@Override
		public Object getGroup(final int groupPosition) {

			// Log some info
			Log.i("Parent", groupPosition + "=  getGroup " );

			// Return the Parent
			return (parents.get(groupPosition));
		}

		@Override
		public int getGroupCount() {

			// Return the size of our parents list
			return parents.size();
		}

		@Override
		public long getGroupId(final int groupPosition) {

			// Log some info
			Log.i("Parent", groupPosition + "=  getGroupId " + ParentClickStatus);
			// The previous value was logged just above before being overwritten here. Group 0 is
			// stored as -1, the same value the field starts with.
			ParentClickStatus = groupPosition;
			if(ParentClickStatus == 0){
				ParentClickStatus = -1;
			}

			// Return the current Group (position)
			return (groupPosition);
		}

		@Override
		public void notifyDataSetChanged() {
			// Let the listener know that the data set changed
			super.notifyDataSetChanged();
		}

		/**
		 * Unlike the other methods, this one tolerates a null list and reports it as empty.
		 */
		@Override
		public boolean isEmpty() {
			// Return whether or not we (the Data) are empty
			return ((parents == null) || parents.isEmpty());
		}

		@Override
		public boolean areAllItemsEnabled() {
			// All items are enabled
			return true;
		}

		@Override
		public boolean isChildSelectable(final int groupPosition, final int childPosition) {
			// Return true, our children are always selectable
			return (true);
		}

		/**
		 * IDs are plain positions. This holds because the list is never reordered or filtered
		 * after loading.
		 */
		@Override
		public boolean hasStableIds() {
			// Return true, our IDs stay stable
			return (true);
		}
		
		/**
		 * A check update listener which updates a bound model.
		 */
		private final class CheckUpdateListener implements
		CompoundButton.OnCheckedChangeListener {
			/**
			 * The bound model.
			 */
			private final Parent parent;

			/**
			 * C'tor.
			 * 
			 * @param parent
			 *            The bound model. Must not be <code>null</code>.
			 */
			private CheckUpdateListener(final Parent parent) {
				// Holds the Parent of the row this listener was created for, so each row's
				// checkbox updates only its own question.
				this.parent = parent;
			}

			/**
			 * {@inheritDoc}
			 */
			public void onCheckedChanged(final CompoundButton buttonView,
										 final boolean isChecked) {
				// A toggle writes the new state into the model and then triggers a full refresh.
				// The refresh rebuilds the rows, so the check-mark image changes and the new
				// checkbox gets its state before its listener is attached.
				Log.i("onCheckedChanged", "isChecked: " + isChecked);

				// Update our model
				parent.setChecked(isChecked);

				// Notify the adapter that all data has changed
				((MyExpandableListAdapter) getExpandableListAdapter()).notifyDataSetChanged();

			}
		}
	}
}
