/*
 * Shows ten multiple-choice items as an expandable list: each group row holds an item's text and
 * its a–d options, and expanding it reveals one child row. onCreate styles the list, builds the
 * data with buildDummyData and passes it to loadHosts, which stores it in the shared parents field
 * and installs MyExpandableListAdapter; it then requests an interstitial ad that is shown as soon
 * as it loads. The adapter reads parents on every call and inflates a fresh row each time. Ticking
 * a group's checkbox goes through CheckUpdateListener, which sets that Parent's checked flag and
 * asks the adapter to redraw, so the group's tick image follows the flag.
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

public class Cel12 extends ExpandableListActivity{
	/**
	 * Shared by loadHosts, the adapter and indirectly CheckUpdateListener; the adapter indexes it
	 * directly by group position, so it must be assigned before the adapter is installed.
	 */
	private ArrayList<Parent> parents;
	/**
	 * Written by getGroupId and only read by its log line; -1 stands both for "not set yet" and
	 * for group 0, because getGroupId maps position 0 to -1.
	 */
	private int ParentClickStatus=-1;
	/**
	 * Set by getChildId to the last child position asked for; with one child per group this
	 * becomes 0 once any child id is requested.
	 */
	private int ChildClickStatus=-1;
	private static final String STR_CHECKED = " has Checked!";
	private static final String STR_UNCHECKED = " has unChecked!";
	/**
	 * Created in onCreate; displayInterstitial needs it non-null, which holds because the only
	 * caller runs from the listener attached after creation.
	 */
	private InterstitialAd interAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	   super.onCreate(savedInstanceState);
	   Drawable divider;
	   // One drawable serves as both the group divider and the child divider below.
	   divider=getResources().getDrawable(R.drawable.line);
	   //hide expandlist indicator
	   getExpandableListView().setGroupIndicator(null);
	   //set list divider	
	   getExpandableListView().setDivider(divider);
	   getExpandableListView().setChildDivider(divider);
	   // A 1-pixel height is set explicitly so the divider drawable's own height does not decide
	   // the gap between rows.
	   getExpandableListView().setDividerHeight(1);
	   registerForContextMenu(getExpandableListView());
	   // The data must exist before loadHosts, since loadHosts returns early on null and the
	   // adapter reads parents.
	   ArrayList<Parent> dummyList = buildDummyData();
	   loadHosts(dummyList);
	   // The ad is requested after the list is set up, so the list shows while the ad loads.
	   interAd = new InterstitialAd(this);
       interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
       AdRequest adRequest1 = new AdRequest.Builder()
       .build();
       interAd.loadAd(adRequest1);
       // The listener is attached after loadAd; the onAdLoaded callback still shows the ad as soon
       // as it arrives.
       interAd.setAdListener(new AdListener() {
           public void onAdLoaded() {
                       displayInterstitial();
           }
   });
	
	}
	
	/**
	 * Guards on isLoaded so calling it before the ad arrives, or after a failed load, does nothing
	 * instead of showing.
	 */
	public void displayInterstitial() {
        if (interAd.isLoaded()) {
        	interAd.show();          
        }
}
	
		/**
		 * Build the list of quiz questions. Each question holds its
		 * answer as its only child.
		 * 
		 * @return ArrayList of Parent objects
		 */
		private ArrayList<Parent> buildDummyData() {
		   final ArrayList<Parent> list = new ArrayList<Parent>();
		   // j runs 1 to 10 and each value has its own branch, so every one of the ten parents
		   // gets a name, both texts and exactly one child.
		   for(int j=1; j<11; j++){
		      Parent parent = new Parent();
		      if(j==1){
		         // The name becomes "1" to "10"; the adapters append it to "setting" to pick a
		         // drawable, so j=3 looks up setting3.
		         parent.setName(""+j);
		         parent.setText1("11) '\u092d\u093e\u0902\u0917\u0921\u093c\u093e' \u092d\u093e\u0930\u0924 \u0915\u0947 \u0915\u093f\u0938 \u0930\u093e\u091c\u094d\u092f \u0915\u0947 \u0938\u093e\u0925 \u091c\u0941\u0921\u093c\u093e \u090f\u0915 \u0928\u0943\u0924\u094d\u092f \u0939\u0948?");
		         parent.setText2("a. \u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928 \n"+"b. \u0917\u0941\u091c\u0930\u093e\u0924 \n"+"c. \u092a\u0902\u091c\u093e\u092c \n"+"d. \u0905\u0938\u092e");
		         // A new child list per parent; getChildrenCount returns 0 if this were left null.
		         parent.setChildren(new ArrayList<Child>());
		         Child child = new Child();
		         child.setName(""+j);
		         child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u092a\u0902\u091c\u093e\u092c");
		         parent.getChildren().add(child);
		      }
		      else if(j==2){
		         parent.setName(""+j);
		         parent.setText1("12) 3,7 \u0914\u0930 19 \u0915\u093e \u0917\u0941\u0923\u093e \u0915\u0930\u0947\u0902");
		         parent.setText2("a. 339 \n"+"b. 369 \n"+"c. 399 \n"+"d. 419");
		         parent.setChildren(new ArrayList<Child>());
		         Child child = new Child();
		         child.setName(""+j);
		         child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : 399");
		         parent.getChildren().add(child);
		      }
		      else if(j==3){
		         parent.setName(""+j);
		         parent.setText1("13) 125 \u0930\u0941\u092a\u090f, 625 \u0915\u093e \u0915\u093f\u0924\u0928\u093e \u092a\u094d\u0930\u0924\u093f\u0936\u0924 \u0939\u0948?");
		         parent.setText2("a. 0.1 \n"+"b. 0.15 \n"+"c. 0.2 \n"+"d. 0.25");
		         parent.setChildren(new ArrayList<Child>());
		         Child child = new Child();
		         child.setName(""+j);
		         child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : 0.2");
		         parent.getChildren().add(child);
		      }
		      else if(j==4){
		         parent.setName(""+j);
		         parent.setText1("14) \u092d\u093e\u0930\u0924\u0940\u092f \u0938\u093f\u0928\u0947\u092e\u093e \u0915\u0947 100 \u0938\u093e\u0932 \u092a\u0942\u0930\u0947 \u0939\u094b\u0928\u0947 \u092a\u0930 4 \u0926\u093f\u0935\u0938 \u0915\u093e \u0938\u092e\u093e\u0930\u094b\u0939 \u0915\u0939\u093e\u0902 \u0906\u092f\u094b\u091c\u093f\u0924 \u0915\u093f\u092f\u093e \u0917\u092f\u093e?");
		         parent.setText2("a. \u092c\u0902\u0917\u0932\u094b\u0930 \n"+"b. \u0939\u0948\u0926\u0930\u093e\u092c\u093e\u0926 \n"+"c. \u091a\u0947\u0928\u094d\u0928\u0908 \n"+"d. \u0924\u094d\u0930\u093f\u0935\u0947\u0902\u0926\u094d\u0930\u092e");
		         parent.setChildren(new ArrayList<Child>());
		         Child child = new Child();
		         child.setName(""+j);
		         child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u091a\u0947\u0928\u094d\u0928\u0908");
		         parent.getChildren().add(child);
		      }
		      else if(j==5){
		         parent.setName(""+j);
		         parent.setText1("15) \u0925\u093e\u0930 \u0930\u0947\u0917\u093f\u0938\u094d\u0924\u093e\u0928 \u092d\u093e\u0930\u0924 \u0915\u0947 \u0938\u093e\u0925 \u0915\u093f\u0938 \u0926\u0947\u0936 \u0915\u0940 \u0938\u0940\u092e\u093e \u0915\u0947 \u0938\u093e\u0925 \u090f\u0915 \u092a\u094d\u0930\u093e\u0915\u0943\u0924\u093f\u0915 \u0938\u0940\u092e\u093e \u092c\u0928\u093e\u0924\u093e \u0939\u0948?");
		         parent.setText2("a. \u0905\u092b\u093c\u0917\u093c\u093e\u0928\u093f\u0938\u094d\u0924\u093e\u0928 \n"+"b. \u092c\u093e\u0902\u0917\u094d\u0932\u093e\u0926\u0947\u0936 \n"+"c. \u092a\u093e\u0915\u093f\u0938\u094d\u0924\u093e\u0928 \n"+"d. \u0928\u0947\u092a\u093e\u0932");
		         parent.setChildren(new ArrayList<Child>());
		         Child child = new Child();
		         child.setName(""+j);
		         child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u092a\u093e\u0915\u093f\u0938\u094d\u0924\u093e\u0928");
		         parent.getChildren().add(child);
		      }
		      else if(j==6){
		         parent.setName(""+j);
		         parent.setText1("16) \u0936\u092c\u094d\u0926 '\u0921\u0947\u0915' \u0938\u0902\u092c\u0902\u0927\u093f\u0924 \u0939\u0948");
		         parent.setText2("a. \u0915\u093e\u0930 \n"+"b. \u0935\u093e\u092f\u0941\u092f\u093e\u0928 \n"+"c. \u091c\u0939\u093e\u091c \n"+"d. \u0930\u0947\u0932\u0917\u093e\u0921\u093c\u0940");
		         parent.setChildren(new ArrayList<Child>());
		         Child child = new Child();
		         child.setName(""+j);
		         child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u091c\u0939\u093e\u091c");
		         parent.getChildren().add(child);
		      }
		      else if(j==7){
		         parent.setName(""+j);
		         parent.setText1("17) 2,3,4 \u0914\u0930 5 \u0932.\u0938.\u0935 \u0939\u0948\u0902");
		         parent.setText2("a. 20 \n"+"b. 40 \n"+"c. 60 \n"+"d. 120");
		         parent.setChildren(new ArrayList<Child>());
		         Child child = new Child();
		         child.setName(""+j);
		         child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : 60");
		         parent.getChildren().add(child);
		      }
		      else if(j==8){
		         parent.setName(""+j);
		         parent.setText1("18) \u092e\u093e\u0928\u0935 \u0936\u0930\u0940\u0930 \u092e\u0947\u0902 \u0915\u093f\u0924\u0928\u0947 \u092b\u0947\u092b\u0921\u093c\u0947 \u0939\u094b\u0924\u0947 \u0939\u0948\u0902?");
		         parent.setText2("a. 1 \n"+"b. 2 \n"+"c. 3 \n"+"d. 4");
		         parent.setChildren(new ArrayList<Child>());
		         Child child = new Child();
		         child.setName(""+j);
		         child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : 2");
		         parent.getChildren().add(child);
		      }
		      else if(j==9){
		         parent.setName(""+j);
		         parent.setText1("19) '\u0915\u0948\u092e\u0930\u093e' \u0915\u093e \u0906\u0935\u093f\u0937\u094d\u0915\u093e\u0930 \u0915\u093f\u0938\u0928\u0947 \u0915\u093f\u092f\u093e?");
		         parent.setText2("a. \u0932\u0941\u0908 \u092c\u094d\u0930\u0947\u0932 \n"+"b. \u090f\u0932\u094d\u092e\u0930 \u0935\u0947\u0935\u0930\u093f\u0902\u0917 \n"+"c. \u091c\u0949\u0930\u094d\u091c \u0908\u0938\u094d\u091f\u092e\u0948\u0928 \n"+"d. \u091a\u093e\u0930\u094d\u0932\u094d\u0938 \u092c\u0948\u092c\u0947\u091c");
		         parent.setChildren(new ArrayList<Child>());
		         Child child = new Child();
		         child.setName(""+j);
		         child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u091c\u0949\u0930\u094d\u091c \u0908\u0938\u094d\u091f\u092e\u0948\u0928");
		         parent.getChildren().add(child);
		      }
		      else if(j==10){
		         parent.setName(""+j);
		         parent.setText1("20) \u092f\u0942\u0928\u093e\u0907\u091f\u0947\u0921 \u0915\u093f\u0902\u0917\u0921\u092e \u0915\u0940 \u0930\u093e\u091c\u0927\u093e\u0928\u0940 \u0939\u0948");
		         parent.setText2("a. \u0935\u0949\u0936\u093f\u0902\u0917\u091f\u0928 \u0921\u0940\u0938\u0940 \n"+"b. \u0932\u0928\u094d\u0926\u0928 \n"+"c. \u092c\u0930\u094d\u0932\u093f\u0928 \n"+"d. \u092a\u0947\u0930\u093f\u0938");
		         parent.setChildren(new ArrayList<Child>());
		         Child child = new Child();
		         child.setName(""+j);
		         child.setText1("\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u0932\u0928\u094d\u0926\u0928");
		         parent.getChildren().add(child);
		      }
		      // Added after the branch so list order equals j order, which makes group position =
		      // j - 1.
		      list.add(parent);
		   }
		   return list;
		}

		/**
		 * Replaces the data and either installs the adapter once or tells the existing one to
		 * redraw; a null argument leaves the current list and adapter untouched.
		 */
		private void loadHosts(final ArrayList<Parent> newParents) {
			if (newParents == null)
				return;
			// Assigned first because both branches below make the adapter read parents.
			parents = newParents;
			// On the first call no adapter exists yet, so one is created; later calls reuse it,
			// which keeps expanded state instead of resetting the list.
			if (getExpandableListAdapter() == null) {
				final MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();
				setListAdapter(mAdapter);
			} else {
				((MyExpandableListAdapter) getExpandableListAdapter())
						.notifyDataSetChanged();
			}
		}
		
		/**
		 * Binds one checkbox to one Parent, so a toggle updates the row it was created for even
		 * though rows are re-inflated on every redraw.
		 */
		private final class CheckUpdateListener implements CompoundButton.OnCheckedChangeListener {
			private final Parent parent;

			private CheckUpdateListener(final Parent parent) {
				this.parent = parent;
			}

			public void onCheckedChanged(final CompoundButton buttonView,
					final boolean isChecked) {
				Log.i("onCheckedChanged", "isChecked: " + isChecked);
				// The flag lives in the Parent, not the view, because getGroupView builds a new
				// row each time and reads it back from here.
				parent.setChecked(isChecked);
				((MyExpandableListAdapter) getExpandableListAdapter())
						.notifyDataSetChanged();
			}
		
		}

		/**
		 * A Custom adapter to create Parent views and Child views (Rows).
		 */
		
		private class MyExpandableListAdapter extends BaseExpandableListAdapter {
			
			/**
			 * Built once in the constructor from the activity context and reused for every row.
			 */
			private LayoutInflater inflater;

			public MyExpandableListAdapter() {
				// Create inflater
				inflater = LayoutInflater.from(Cel12.this);
			}

			@Override
			public Object getChild(int groupPosition, int childPosition) {
				// get child items by groups/child position
				return parents.get(groupPosition).getChildren().get(childPosition);
			}

			/**
			 * Returns the child position as the id; because the adapter declares stable ids, ids
			 * only need to be unique within a group, which one child per group satisfies.
			 */
			@Override
			public long getChildId(int groupPosition, int childPosition) {
				// get child item ID by group/child position
			if(ChildClickStatus!=childPosition)
					ChildClickStatus=childPosition;
				return childPosition;
			}
			
			@Override
			public View getChildView(final int groupPosition,
					final int childPosition, final boolean isLastChild,
					final View convertView, final ViewGroup parent) {
				// Get the data for this item.
				final Parent group = parents.get(groupPosition);
				final Child child = group.getChildren().get(childPosition);
				
				// A new row is inflated on each call and convertView is not reused, so no state
				// from an earlier row can leak into this one.
				final View v = inflater.inflate(R.layout.childrow, parent, false);
	
				// Set the data for this item.
				final TextView text1 = (TextView) v.findViewById(R.id.text1);
				text1.setText(child.getText1());
				ImageView setting=(ImageView) v.findViewById(R.id.image);
				// The drawable name is built from the group's name, so the child row shows the
				// same image as its group. For group 3 it looks up
				// "com.lanvidor.upscpreparation:drawable/setting3".
				setting.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting"+group.getName(), null, null));
	
				return v;
			}

			/**
			 * Returns 0 for a parent whose child list is null, so such a group expands to nothing
			 * instead of throwing.
			 */
			@Override
			public int getChildrenCount(int groupPosition) {
				// get count of childs by groups position
				int count = 0;
				if (parents.get(groupPosition).getChildren() != null) {
					count = parents.get(groupPosition).getChildren().size();
				}
				return count;
			}

			/**
			 * Returns the Parent object itself; callers need a cast to use it.
			 */
			@Override
			public Object getGroup(int groupPosition) {
				// get Parrent item by groups position
				Log.i("Parent", groupPosition+ "="+"  getGroup "  );
				return parents.get(groupPosition);
			}

			@Override
			public int getGroupCount() {
				// get Parrent items count
				return parents.size();
			}

			/**
			 * The id is the group position, and ParentClickStatus records it with 0 mapped to -1;
			 * for example position 3 stores 3 and position 0 stores -1.
			 */
			@Override
			public long getGroupId(int groupPosition) {
				
				// get Parrent items ID by groups position
				Log.i("Parent", groupPosition+ "="+"  getGroupId "+ParentClickStatus  );
				 ParentClickStatus = groupPosition;
				 if(ParentClickStatus==0)
				 {
					 ParentClickStatus=-1;
				 }
				
				return groupPosition;
			}

			@Override
			public View getGroupView(final int groupPosition,
					final boolean isExpanded, final View convertView,
					final ViewGroup parent) {
				// Get Parent items by groups position
				final Parent group = parents.get(groupPosition);
				// Inflated fresh per call like child rows, so the checkbox listener below is
				// attached to a new view each time.
				final View v = inflater.inflate(R.layout.grouprow, parent, false);
	
				// Set Parent data data for this item.
				final TextView text = (TextView) v.findViewById(R.id.text);		 
				// text receives the options (Text2) and text1 the question line (Text1), matching
				// the two setText calls on the Parent.
				text.setText(group.getText2());
				final TextView text1 = (TextView) v.findViewById(R.id.text1);		 
				text1.setText(group.getText1());
				ImageView image=(ImageView) v.findViewById(R.id.image);
				// Same name-based lookup as the child row, so a group and its answer show the same
				// image; getIdentifier returns 0 when the name matches no resource.
				image.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting"+group.getName(), null, null));
				ImageView check=(ImageView) v.findViewById(R.id.rightcheck);
				// The tick image is chosen from the Parent's checked flag, which is why
				// CheckUpdateListener redraws after changing it.
				if(group.isChecked())
				{
				check.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/rightcheck", null, null));
				}
				else
				{
					check.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/button_check", null, null));
				}
				
			   CheckBox checkbox=(CheckBox) v.findViewById(R.id.checkbox);
					   // The state is set before the listener is attached, so this programmatic
					   // change cannot reach CheckUpdateListener and start another
					   // notifyDataSetChanged pass.
					   checkbox.setChecked(group.isChecked());
					
					  checkbox.setOnCheckedChangeListener(new CheckUpdateListener(group));
					
				return v;
			}

			/**
			 * Also covers parents still being null, which is the case before loadHosts has
			 * assigned it.
			 */
			@Override
			public boolean isEmpty() {
				
				// Check the list is empty
				return ((parents == null) || parents.isEmpty());
			}
			
			 /**
			  * Overridden only to call the base class; loadHosts and CheckUpdateListener both use
			  * it to make the list rebind every visible row.
			  */
			 @Override
			 public void notifyDataSetChanged() {
			  // Refresh List rows
			  super.notifyDataSetChanged();
			 }

			
			@Override
			public boolean areAllItemsEnabled() {
				
				return true;
			}

			@Override
			public boolean isChildSelectable(int groupPosition, int childPosition) {
				return true;
			}

			/**
			 * Ids are the plain positions from getGroupId and getChildId, which stay tied to the
			 * same items because the list order never changes after loading.
			 */
			@Override
			public boolean hasStableIds() {
				return true;
			}	
		}
}
