/*
 * Shows a Hindi quiz set as an expandable list and loads a full-screen interstitial ad. onCreate
 * styles the list, builds ten question groups in memory and hands them to loadHosts, which stores
 * them in the shared parents field and attaches the inner adapter. The adapter reads parents on
 * every call to draw each group row and its single answer row. Ticking a group's checkbox writes
 * the flag back into that Parent and refreshes the list, so the group row redraws with the
 * matching check image. The interstitial is requested at startup and shown from its load callback.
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

public class Cel30 extends ExpandableListActivity {

	/**
	 * Last group position seen by getGroupId, kept at -1 whenever that position is 0; apart from a
	 * log line, nothing here reads it.
	 */
	private int ParentClickStatus = -1;
	/**
	 * Last child position seen by getChildId; since each group has one child, this settles at 0
	 * once ids are requested.
	 */
	private int ChildClickStatus = -1;
	private static final String STR_CHECKED = " has Checked!";
	private static final String STR_UNCHECKED = " has unChecked!";
	/**
	 * Group data the adapter reads from; null until loadHosts runs, and the adapter's isEmpty
	 * reports true in that state.
	 */
	private ArrayList<Parent> parents;
	private InterstitialAd interAd;
	
	/**
	 * Order matters: the list is styled and filled before the ad request starts, so the quiz is on
	 * screen when the interstitial appears.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		Drawable devider = getResources().getDrawable( R.drawable.line);
		// A null group indicator removes the default expand arrow from every group row.
		getExpandableListView().setGroupIndicator( null);
		getExpandableListView().setDivider( devider);
		getExpandableListView().setChildDivider( devider);
		// Group and child rows share one drawable as the divider, drawn one pixel high.
		getExpandableListView().setDividerHeight( 1);
		
		registerForContextMenu( getExpandableListView());
		
		ArrayList<Parent> dummyList = buildDummyData();
		
		loadHosts( dummyList);
		
		// The interstitial is held in a field so the listener and displayInterstitial can reach it
		// after onCreate returns.
		interAd = new InterstitialAd(this);

		interAd.setAdUnitId("ca-app-pub-3940256099942544/1033173712");

		AdRequest adRequest1;
		adRequest1 = new AdRequest.Builder().build();
		
		interAd.loadAd(adRequest1);
		
		// When the ad finishes loading, it is shown at once through displayInterstitial.
		interAd.setAdListener(new AdListener() {
		    @Override
		    public void onAdLoaded() {
		        displayInterstitial();
		    }
		});
	}
	
	/**
	 * Shows the interstitial only if it has loaded; otherwise the call does nothing.
	 */
	public void displayInterstitial() {
	    if (interAd.isLoaded()) {
	    	interAd.show();
	    }
	}
	
	/**
	 * Builds ten groups by looping i from 1 to 10, each branch filling one question. Every group
	 * gets the decimal string of i as its name, a question string as text1, four options separated
	 * by newlines as text2, and a list holding one Child whose text1 is the answer. For i = 7 the
	 * name is "7", which the adapter later turns into the drawable name "setting7".
	 */
	private ArrayList<Parent> buildDummyData() {
		
		final int GROUPS = 10;
		final ArrayList<Parent> list = new ArrayList<Parent>();
		
		for (int i = 1; i<=GROUPS;i++) {
			
			final Parent parent = new Parent();
			
			if(i == 1){
				
				// The name is also the key used to pick this row's image, so it must match a
				// drawable named "setting" plus the number.
				parent.setName( "" + i);
				parent.setText1( "41) 2012 \u092e\u0947\u0902 \u0926\u0941\u0928\u093f\u092f\u093e \u0915\u0947 \u0938\u092c\u0938\u0947 \u092e\u091c\u092c\u0942\u0924 \u0935\u094d\u092f\u0915\u094d\u0924\u093f \u0915\u093e \u0928\u093e\u092e \u0939\u0948");
				parent.setText2( "a. \u091c\u093c\u093f\u0921\u094d\u0930\u0941\u0928\u0938 \u0938\u0935\u093f\u0915\u0938 \nb. \u092c\u094d\u0930\u0947\u0928 \u0936\u0949 \nc. \u091f\u0947\u0930\u0940 \u0939\u0949\u0932\u0948\u0902\u0921\u094d\u0938 \nd. \u091c\u0941\u0913\u0915\u094b \u0905\u0939\u094b\u0932\u093e");
				// Children must be set before getChildren().add below, or the add would have no
				// list to go into.
				parent.setChildren( new ArrayList<Child>());
				
				final Child child = new Child();
				child.setName( "" + i);
				child.setText1( "\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u091c\u093c\u093f\u0921\u094d\u0930\u0941\u0928\u0938 \u0938\u0935\u093f\u0915\u0938");
				parent.getChildren().add( child);
				
			}else if(i == 2){
				
				parent.setName( "" + i);
				parent.setText1( "42) \u0915\u0947\u0935\u0932 \u092a\u094c\u0927\u0947 \u0916\u093e\u0928\u0947 \u0935\u093e\u0932\u0947 \u091c\u093e\u0928\u0935\u0930\u094b\u0902 \u0915\u094b \u0915\u0939\u093e \u091c\u093e\u0924\u093e \u0939\u0948");
				parent.setText2( "a. \u0938\u0930\u094d\u0935\u092d\u0915\u094d\u0937\u0940 \nb. \u092e\u093e\u0902\u0938\u092d\u0915\u094d\u0937\u0940 \nc. \u0936\u093e\u0915\u092d\u0915\u094d\u0937\u0940 \nd. \u0909\u092a\u0930\u094b\u0915\u094d\u0924 \u0938\u092d\u0940");
				parent.setChildren( new ArrayList<Child>());
				
				final Child child = new Child();
				child.setName( "" + i);
				child.setText1( "\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u0936\u093e\u0915\u092d\u0915\u094d\u0937\u0940");
				parent.getChildren().add( child);
				
			}else if(i == 3){
				
				parent.setName( "" + i);
				parent.setText1( "43) \u0938\u094b\u0921\u093f\u092f\u092e \u0915\u093e \u092a\u094d\u0930\u0924\u0940\u0915 \u0939\u0948");
				parent.setText2( "a. Ne \nb. Na \nc. S \nd. Si");
				parent.setChildren( new ArrayList<Child>());
				
				final Child child = new Child();
				child.setName( "" + i);
				child.setText1( "\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : Na");
				parent.getChildren().add( child);
				
			}else if(i == 4){
				
				parent.setName( "" + i);
				parent.setText1( "44) \u092d\u094c\u0917\u094b\u0932\u093f\u0915 \u0930\u0941\u092a \u0938\u0947 \u092d\u093e\u0930\u0924 \u0915\u0947 \u0926\u0915\u094d\u0937\u093f\u0923 \u0915\u093e \u0938\u0941\u0926\u0942\u0930\u0924\u092e \u092c\u093f\u0902\u0926\u0941 \u0938\u094d\u0925\u093f\u0924 \u0939\u0948");
				parent.setText2( "a. \u0938\u093f\u092f\u093e\u091a\u093f\u0928 \nb. \u0917\u0941\u0939\u0930 \u092e\u094b\u091f\u093e \nc. \u0915\u093f\u092c\u093f\u0925\u0941 \nd. \u0915\u0947\u092a \u0915\u094b\u092e\u094b\u0930\u093f\u0928");
				parent.setChildren( new ArrayList<Child>());
				
				final Child child = new Child();
				child.setName( "" + i);
				child.setText1( "\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u0915\u0947\u092a \u0915\u094b\u092e\u094b\u0930\u093f\u0928");
				parent.getChildren().add( child);
				
			}else if(i == 5){
				
				parent.setName( "" + i);
				parent.setText1( "45) \u0915\u093f\u0938 \u0916\u0947\u0932 \u092e\u0947\u0902 \u0915\u093f\u0938\u0940 \u091f\u0940\u092e \u0915\u094b \u0932\u0917\u093e\u0924\u093e\u0930 \u0924\u0940\u0928 \u092c\u093e\u0930 \u0917\u0947\u0902\u0926 \u0915\u094b \u091b\u0942\u0915\u0930 \u0926\u0942\u0938\u0930\u0947 \u092a\u0915\u094d\u0937 \u092e\u0947\u0902 \u092d\u0947\u091c\u0928\u0947 \u0915\u0940 \u0905\u0928\u0941\u092e\u0924\u093f \u0939\u094b\u0924\u0940 \u0939\u0948?");
				parent.setText2( "a. \u092c\u0948\u0921\u092e\u093f\u0902\u091f\u0928 \nb. \u092c\u093e\u0938\u094d\u0915\u0947\u091f \u092c\u0949\u0932 \nc. \u0935\u0949\u0932\u0940\u092c\u0949\u0932 \nd. \u092b\u0941\u091f\u092c\u0949\u0932");
				parent.setChildren( new ArrayList<Child>());
				
				final Child child = new Child();
				child.setName( "" + i);
				child.setText1( "\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u0935\u0949\u0932\u0940\u092c\u0949\u0932");
				parent.getChildren().add( child);
				
			}else if(i == 6){
				
				parent.setName( "" + i);
				parent.setText1( "46) \u0936\u092c\u094d\u0926 '\u0938\u0940\u092e\u093e \u0938\u0947 \u092c\u093e\u0939\u0930 \u0915\u093f\u0938 \u0916\u0947\u0932 \u0938\u0947 \u0938\u0902\u092c\u0902\u0927\u093f\u0924 \u0939\u0948?");
				parent.setText2( "a. \u092c\u0948\u0921\u092e\u093f\u0902\u091f\u0928 \nb. \u092c\u0949\u0915\u094d\u0938\u093f\u0902\u0917 \nc. \u0916\u094b - \u0916\u094b \nd. \u0936\u0924\u0930\u0902\u091c");
				parent.setChildren( new ArrayList<Child>());
				
				final Child child = new Child();
				child.setName( "" + i);
				child.setText1( "\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u0916\u094b - \u0916\u094b");
				parent.getChildren().add( child);
				
			}else if(i == 7){
				
				parent.setName( "" + i);
				parent.setText1( "47) \u0938\u0941\u092c\u0939 \u0915\u093e \u0924\u093e\u0930\u093e \u0915\u093f\u0938\u0947 \u0915\u0939\u093e \u091c\u093e\u0924\u093e \u0939\u0948?");
				parent.setText2( "a. \u0936\u0941\u0915\u094d\u0930 \nb. \u092f\u0942\u0930\u0947\u0928\u0938 \nc. \u0936\u0928\u093f \u0917\u094d\u0930\u0939 \nd. \u092e\u0902\u0917\u0932 \u0917\u094d\u0930\u0939");
				parent.setChildren( new ArrayList<Child>());
				
				final Child child = new Child();
				child.setName( "" + i);
				child.setText1( "\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u0936\u0941\u0915\u094d\u0930");
				parent.getChildren().add( child);
				
			}else if(i == 8){
				
				parent.setName( "" + i);
				parent.setText1( "48) 2,5,3,0 \u0914\u0930 1 \u0915\u093e \u0917\u0941\u0923\u0928\u092b\u0932 \u0939\u0948");
				parent.setText2( "a. 30 \nb. 11 \nc. 10 \nd. 0");
				parent.setChildren( new ArrayList<Child>());
				
				final Child child = new Child();
				child.setName( "" + i);
				child.setText1( "\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : 0");
				parent.getChildren().add( child);
				
			}else if(i == 9){
				
				parent.setName( "" + i);
				parent.setText1( "49) \u0928\u093f\u092e\u094d\u0928\u0932\u093f\u0916\u093f\u0924 \u092e\u0947\u0902 \u0938\u0947 \u0915\u094c\u0928 \u0935\u093f\u0936\u094d\u0935 \u0915\u0935\u093f \u0939\u0948?");
				parent.setText2( "a. \u0938\u0930\u094b\u091c\u093f\u0928\u0940 \u0928\u093e\u092f\u0921\u0942 \nb. \u0930\u092c\u0940\u0928\u094d\u0926\u094d\u0930\u0928\u093e\u0925 \u091f\u0948\u0917\u094b\u0930 \nc. \u092c\u093e\u0932\u0917\u0902\u0917\u093e\u0927\u0930 \u0924\u093f\u0932\u0915 \nd. \u0932\u093e\u0932 \u092c\u0939\u093e\u0926\u0941\u0930 \u0936\u093e\u0938\u094d\u0924\u094d\u0930\u0940");
				parent.setChildren( new ArrayList<Child>());
				
				final Child child = new Child();
				child.setName( "" + i);
				child.setText1( "\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : \u0930\u092c\u0940\u0928\u094d\u0926\u094d\u0930\u0928\u093e\u0925 \u091f\u0948\u0917\u094b\u0930");
				parent.getChildren().add( child);
				
			}else if(i == 10){
				
				parent.setName( "" + i);
				parent.setText1( "50) dull \u0915\u0947 \u0932\u093f\u090f \u0935\u093f\u092a\u0930\u0940\u0924 \u0936\u092c\u094d\u0926 \u091a\u0941\u0928\u0947\u0902");
				parent.setText2( "a. speed \nb. full \nc. smart \nd. cold");
				parent.setChildren( new ArrayList<Child>());
				
				final Child child = new Child();
				child.setName( "" + i);
				child.setText1( "\u0938\u0939\u0940 \u0909\u0924\u094d\u0924\u0930 \u0939\u0948 : smart");
				parent.getChildren().add( child);
				
			}
			
			// Each parent is added after its branch fills it, so list order follows i, and group
			// position 0 holds question 41.
			list.add( parent);
		}
		
		return list;
	}

	/**
	 * Stores the groups and binds them to the list. A null argument returns early, leaving parents
	 * and any adapter unchanged. The first call creates and sets the adapter; later calls reuse it
	 * and only ask it to redraw from the new list.
	 */
	private void loadHosts(final ArrayList<Parent> newParents) {
		
		if ( newParents == null)
		
			return;
		
		// The adapter reads this field directly on every call, so assigning it is enough for the
		// refresh below to show the new data.
		parents = newParents;
		
		// Check for ExpandableListAdapter object
		if ( this.getExpandableListAdapter() == null) {
			//Create ExpandableListAdapter Object
			final MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();
			// Set Adapter to ExpandableList Adapter
			this.setListAdapter( mAdapter);
		} else {
			// Refresh ExpandableListView data 
			((MyExpandableListAdapter)getExpandableListAdapter()).notifyDataSetChanged();
		}
	}
	
	/**
	 * Adapter that maps parents to rows: each Parent is a group row with question, options, image
	 * and checkbox, and each Child is a row under it showing the answer.
	 */
	private class MyExpandableListAdapter extends BaseExpandableListAdapter {
		
		private LayoutInflater inflater;
		
		public MyExpandableListAdapter() {
			super();
			// The inflater is built from the outer activity, whose theme and resources the row
			// layouts then use.
			inflater = LayoutInflater.from( Cel30.this);
		}
		
		/**
		 * Looks up the Child by group and child position, inflates a new childrow layout on each
		 * call, and sets its text and an image chosen by the parent's name.
		 */
		@Override
		public View getChildView( int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
			// Get the current child view
			final Parent group = parents.get( groupPosition);
			final Child child = group.getChildren().get( childPosition);
			convertView = inflater.inflate(R.layout.childrow, parent, false);
			final TextView text1 = ((TextView) convertView.findViewById( R.id.text1));
			text1.setText( child.getText1());
			//set image
			ImageView image = (ImageView) convertView.findViewById(R.id.image);
			// The drawable is resolved by name at run time: for group name "4" the lookup is for
			// drawable "setting4" in this package. getIdentifier returns 0 when no such resource
			// exists.
			image.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting" + group.getName(),null,null));
			return convertView;
			
		}
		
		/**
		 * Builds one group row from the Parent at groupPosition: question in text1, options in
		 * text, a per-group image, and a check image plus checkbox showing the stored checked
		 * flag.
		 */
		@Override
		public View getGroupView( int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			
			// Get the current parent view
			final Parent group = parents.get( groupPosition);
			convertView = inflater.inflate(R.layout.grouprow, parent, false);
			((TextView) convertView.findViewById( R.id.text1)).setText( group.getText1());
			
			//set text
			((TextView) convertView.findViewById( R.id.text)).setText( group.getText2());
			
			//set image
			ImageView image = (ImageView) convertView.findViewById(R.id.image);
			image.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting"+group.getName(),null,null));
			
			// The check image follows the saved flag, so after a toggle and refresh the row
			// switches between the rightcheck and button_check drawables.
			if (group.isChecked()) {
				ImageView rightcheck = (ImageView) convertView.findViewById(R.id.rightcheck);
				rightcheck.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/"+"rightcheck", null, null));
			}
			else
			{
				ImageView rightcheck = (ImageView) convertView.findViewById(R.id.rightcheck);
				rightcheck.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/"+"button_check", null, null));
			}
			
			// setChecked runs before the listener is attached, so setting the saved state does not
			// fire onCheckedChanged and start another refresh.
			final CheckBox checkBox = (CheckBox) convertView.findViewById( R.id.checkbox);
			checkBox.setChecked( group.isChecked());
			checkBox.setOnCheckedChangeListener( new CheckUpdateListener( group));
			
			return convertView;
		}
		
		/**
		 * Ids here are simply positions, as getGroupId and getChildId return them.
		 */
		@Override
        public boolean hasStableIds() {
                return true;
        }
		
		/**
		 * A group whose children list is null counts as having 0 children instead of throwing;
		 * every group built here has exactly 1.
		 */
		@Override
		public int getChildrenCount( int groupPosition) {
			int size=0;
				
			if (parents.get( groupPosition).getChildren() != null)
				size = parents.get( groupPosition).getChildren().size();
				
			return size;
		}
		
		/**
		 * Assumes the group has a non-null children list holding childPosition; unlike
		 * getChildrenCount, there is no null check here.
		 */
		@Override
		public Object getChild( int groupPosition, int childPosition) {
			return parents.get( groupPosition).getChildren().get( childPosition);
		}
		
		/**
		 * Returns the child position as its id and records it in ChildClickStatus.
		 */
		@Override
		public long getChildId( int groupPosition, int childPosition) {
			if ( ChildClickStatus != childPosition)
				ChildClickStatus  = childPosition;
			
			return childPosition;
		}
		
		@Override
		public boolean isChildSelectable( int groupPosition, int childPosition) {
			return true;
		}

		/**
		 * Reads parents directly, so loadHosts must have set it before the list asks for a count.
		 */
		@Override
		public int getGroupCount() {
				return parents.size();
		}

		@Override
		public Object getGroup( int groupPosition) {
			Log.i( "Parent", groupPosition + "=  getGroup ");
			
				return parents.get( groupPosition);
		}

		/**
		 * Records the position in ParentClickStatus, except that position 0 is stored as -1. For
		 * example, getGroupId(3) leaves 3, while getGroupId(0) leaves -1. The position itself is
		 * returned as the id.
		 */
		@Override
		public long getGroupId( int groupPosition) {
			Log.i( "Parent", groupPosition + "=  getGroupId " + ParentClickStatus);
			
				ParentClickStatus = groupPosition;
			
			if ( ParentClickStatus == 0)
				ParentClickStatus = -1;
			
			return groupPosition;
		}
		
		/**
		 * Only calls the base method, which tells the list to rebuild its rows from parents.
		 */
		@Override
		public void notifyDataSetChanged() {
				// Refresh List rows
				super.notifyDataSetChanged();
		}

		/**
		 * True when parents is null, before loadHosts has run, or when it holds no groups.
		 */
		@Override
		public boolean isEmpty() {
			return ((parents == null) || parents.isEmpty());
		}

		@Override
		public boolean areAllItemsEnabled() {
			return true;
		}

		/**
		 * Checkbox listener tied to one Parent, so a toggle updates the group whose row created
		 * it, not whichever position the list shows later.
		 */
		private final class CheckUpdateListener implements CompoundButton.OnCheckedChangeListener {
			private final Parent parent;
			
			private CheckUpdateListener( final Parent parent) {
				this.parent = parent;
			}
			
			@Override
			public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
				Log.i( "onCheckedChanged", "isChecked: " + isChecked);
				// The flag is stored in the data model before the refresh, so getGroupView redraws
				// this row with the matching check image and checkbox state.
				parent.setChecked( isChecked);
				((MyExpandableListAdapter)getExpandableListAdapter()).notifyDataSetChanged();
			}
		}
	}
}
