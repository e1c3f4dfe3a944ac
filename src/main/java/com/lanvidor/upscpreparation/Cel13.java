/*
 * Shows ten multiple-choice questions as an expandable list. Each group row holds a numbered
 * question with four lettered options, and its single child row holds the answer line. onCreate
 * styles the list, builds the data and passes it to loadHosts, which stores it in the shared
 * parents list and attaches the inner adapter. onCreate then requests an interstitial ad that is
 * shown once it loads. The adapter reads parents for every row it draws, and each row's checkbox
 * listener writes the checked flag back into its Parent and refreshes the list so the group's
 * check image follows it.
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

public class Cel13 extends ExpandableListActivity {
    /**
     * Backing data for the adapter, set by loadHosts; every adapter method indexes into it by
     * group position, so it must be set before the list draws any row.
     */
    private ArrayList<Parent> parents;
    /**
     * Last group position seen by getGroupId, with position 0 stored as -1; starts at -1.
     */
    private int ParentClickStatus=-1;
    /**
     * Last child position seen by getChildId; starts at -1.
     */
    private int ChildClickStatus=-1;
    private static final String STR_CHECKED = " has Checked!";
    private static final String STR_UNCHECKED = " has unChecked!";
/**
 * Created and loaded in onCreate, shown from displayInterstitial once loading completes.
 */
private InterstitialAd interAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same line drawable separates groups and children, with the divider height set to 1
        // pixel below.
        Drawable devider=this.getResources().getDrawable(R.drawable.line);
        // Null removes the default expand/collapse arrow, so rows show only their own images.
        this.getExpandableListView().setGroupIndicator(null);
        this.getExpandableListView().setDivider(devider);
        this.getExpandableListView().setChildDivider(devider);
        this.getExpandableListView().setDividerHeight(1);
        registerForContextMenu(getExpandableListView());
        // The data must exist before loadHosts, because the adapter it attaches reads parents as
        // soon as the list draws.
        ArrayList<Parent> demo = buildDummyData();
        loadHosts(demo);
        interAd = new InterstitialAd(this);
        interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interAd.loadAd(adRequest1);
        // Show the interstitial as soon as it has loaded
        interAd.setAdListener(new AdListener()
		{
			// Runs once the ad request has finished loading, so the ad appears without any user
			// action.
			public void onAdLoaded()
			{
				displayInterstitial();
			}
		});         
	}
	public void displayInterstitial() 
	{
	    // Showing is skipped when no ad has loaded, so a call before loading finishes does
	    // nothing.
	    if (interAd.isLoaded()) {
	    	interAd.show();
	    }
	}
   
    /**
     * Builds ten Parent entries, one per loop value; each value matches exactly one branch, so
     * every Parent gets a name, a question, an options text and a one-element child list holding
     * the answer.
     */
    private ArrayList<Parent> buildDummyData() {
        final ArrayList<Parent> list = new ArrayList<Parent>();
        // i runs from 1 through 10, because the bound 11 is exclusive.
        for (int i = 1; i < 11; i++) {
            final Parent parent = new Parent();
			if(i==1)
			{
				// The name is the loop value as text, e.g. "3" for the third entry, and the row
				// images later use it to pick the drawable "setting3".
				parent.setName(""+i);
	            parent.setText1("21) वातावरण के अध्ययन को कहा जाता है");
	            // The options are joined by newline characters, so each lettered choice starts on
	            // its own line.
	            parent.setText2("a. acoustics \nb. aerology \nc. audiology \nd. bibliology");
	            // Each branch creates the child list before adding to it through getChildren.
	            parent.setChildren(new ArrayList<Child>());
	            final Child child = new Child();
	            child.setName(""+i);
	            child.setText1("सही उत्तर है : aerology");
	            parent.getChildren().add(child);
			}
			else if(i==2)
			{
				parent.setName(""+i);
	            parent.setText1("22) निम्न में से क्या जल प्रदूषण का एक कारण है?");
	            parent.setText2("a. भारी धातुओं, हानिकारक रसायन,बाय-प्रॉडक्ट, जैविक विषाक्त पदार्थों और तेल युक्त, औद्योगिक कचरे को फेंकना \nb. मानव और पशु कचरे का अनुचित निपटान. \nc. मानव और खेती जीवों द्वारा उत्पादित मूर्त कचरे, नदियों, झीलों, समुद्रों और अन्य सतह के पानी को प्रदूषित करते हैं। \nd. उपरोक्त सभी");
	            parent.setChildren(new ArrayList<Child>());
	            final Child child = new Child();
	            child.setName(""+i);
	            child.setText1("सही उत्तर है : उपरोक्त सभी");
	            parent.getChildren().add(child);
			}
			else if(i==3)
			{
				parent.setName(""+i);
	            parent.setText1("23) माचिस की 6 तीलियों के साथ बनाये जा सकने वाले त्रिकोण की अधिकतम संख्या है?");
	            parent.setText2("a. 6 \nb. 8 \nc. 10 \nd. 12");
	            parent.setChildren(new ArrayList<Child>());
	            final Child child = new Child();
	            child.setName(""+i);
	            child.setText1("सही उत्तर है : 8");
	            parent.getChildren().add(child);
			}
			else if(i==4)
			{
				parent.setName(""+i);
	            parent.setText1("24) कचरा रोजाना साफ नहीं किया जाए तो क्या होगा?");
	            parent.setText2("a. वे ऐसी असहनीय बदबू पैदा करते हैं कि उनसे कई मीटर दूर से गुज\u093cरने वाला भी अपनी नाक और मुंह को ढंक लेता है। \nb. यह पर्यावरण को दूषित कर सकता है, हवा के प्रवाह के साथ फैलता है, साँस लेने के माध्यम से शरीर में प्रवेश करता है और खतरनाक बीमारियों का कारण बन सकता है। \nc. सर्जरी ब्लेड या सीरिंज के रूप में इस्तेमाल तेज और काटने की वस्तुओं के साथ कोई संपर्क हेपेटाइटिस बी, एचआईवी / एड्स और टेटनस के प्रसार का कारण बन सकता है। \nd. उपरोक्त सभी");
	            parent.setChildren(new ArrayList<Child>());
	            final Child child = new Child();
	            child.setName(""+i);
	            child.setText1("सही उत्तर है : उपरोक्त सभी");
	            parent.getChildren().add(child);
			}
			else if(i==5)
			{
				parent.setName(""+i);
	            parent.setText1("25) निम्न में से सही नहीं है ?");
	            parent.setText2("a. कार्बन की परमाणु संख्या 6 है \nb. ऊंटों के समूह को फ्लॉक कहा जाता है \nc. कंप्यूटर फंक्शन कुंजी F5 का इस्तेमाल वर्तनी की जांच के लिए किया जाता है \nd. कंप्यूटर फंक्शन कुंजी F5 का इस्तेमाल सहायता के लिए किया जाता है");
	            parent.setChildren(new ArrayList<Child>());
	            final Child child = new Child();
	            child.setName(""+i);
	            child.setText1("सही उत्तर है : कंप्यूटर फंक्शन कुंजी F5 का इस्तेमाल वर्तनी की जांच के लिए किया जाता है");
	            parent.getChildren().add(child);
			}
			else if(i==6)
			{
				parent.setName(""+i);
	            parent.setText1("26) कंप्यूटर कीबोर्ड की शीर्ष पंक्ति पर विद्यमान नहीं होने वाला एकमात्र स्वर कौन सा है?");
	            parent.setText2("a. A \nb. E \nc. I \nd. O");
	            parent.setChildren(new ArrayList<Child>());
	            final Child child = new Child();
	            child.setName(""+i);
	            child.setText1("सही उत्तर है : A");
	            parent.getChildren().add(child);
			}
			else if(i==7)
			{
				parent.setName(""+i);
	            parent.setText1("27) भारत देश का टेलीफोन कोड क्या है?");
	            parent.setText2("a. 86 \nb. 91 \nc. 96 \nd. 81");
	            parent.setChildren(new ArrayList<Child>());
	            final Child child = new Child();
	            child.setName(""+i);
	            child.setText1("सही उत्तर है : 91");
	            parent.getChildren().add(child);
			}
			else if(i==8)
			{
				parent.setName(""+i);
	            parent.setText1("28) अब तक जारी किए गए भारतीय स्मारक सिक्के का उच्चतम मूल्य है");
	            parent.setText2("a. 10 रुपये \nb. 50 रुपये \nc. 100 रुपये \nd. 1000 रुपये");
	            parent.setChildren(new ArrayList<Child>());
	            final Child child = new Child();
	            child.setName(""+i);
	            child.setText1("सही उत्तर है : 1000 रुपये");
	            parent.getChildren().add(child);
			}
			else if(i==9)
			{
				parent.setName(""+i);
	            parent.setText1("29) 'amazement' के लिए विपरीत शब्द चुनें");
	            parent.setText2("a. marvel \nb. Indifference \nc. shock \nd. confusion");
	            parent.setChildren(new ArrayList<Child>());
	            final Child child = new Child();
	            child.setName(""+i);
	            child.setText1("सही उत्तर है : Indifference");
	            parent.getChildren().add(child);
			}
			else if(i==10)
			{
				parent.setName(""+i);
	            parent.setText1("30) भारत में बाल दिवस समारोह इनकी स्मृति में मनाया जाता है");
	            parent.setText2("a. महात्मा गांधी \nb. जवाहरलाल नेहरू \nc. डॉ. सर्वपल्ली राधाकृष्णन \nd. इंदिरा गांधी");
	            parent.setChildren(new ArrayList<Child>());
	            final Child child = new Child();
	            child.setName(""+i);
	            child.setText1("सही उत्तर है : जवाहरलाल नेहरू");
	            parent.getChildren().add(child);
			}
			
            // Added after the if-chain, so a value with no matching branch would still add a
            // Parent with nothing set; no value from 1 to 10 takes that path.
            list.add(parent);
        }
        return list;
    }
    /**
     * Installs a new list as the adapter's data and makes sure the list view shows it.
     */
    private void loadHosts(final ArrayList<Parent> newParents) {
        // Null input leaves the current data and adapter unchanged.
        if(newParents == null) {
            return;
        }
        parents=newParents;
        // The first call attaches a new adapter; later calls keep the existing one and only signal
        // that parents changed.
        if (this.getExpandableListAdapter() == null) {
            final MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();
            setListAdapter(mAdapter);
        } else {
            ((MyExpandableListAdapter)getExpandableListAdapter()).notifyDataSetChanged();
        }
    }
    /**
     * Serves rows straight from the activity's parents list, with no copy of its own, so changes
     * to that list appear after a refresh.
     */
    private class MyExpandableListAdapter extends BaseExpandableListAdapter {
        private  LayoutInflater inflater;
        public MyExpandableListAdapter() {
            super();
            // The inflater is bound to the activity and reused for every row.
            inflater = LayoutInflater.from(Cel13.this);
        }
                @Override
        public Object getChild(final int groupPosition, final int childPosition) {
            // Throws if a position is out of range; the list asks only for positions below the
            // counts this adapter reports.
            return parents.get(groupPosition).getChildren().get(childPosition);
        }
                @Override
        public long getChildId(final int groupPosition, final int childPosition) {
            // Records the child position in ChildClickStatus. The id returned is the child
            // position within its group, e.g. 0 for each group's single answer row.
            if (ChildClickStatus!=childPosition){
                ChildClickStatus=childPosition;
        } return childPosition; }
        @Override
        public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, final View convertView, final ViewGroup parentView) {
        final Parent parent = parents.get(groupPosition);
        final Child child = parent.getChildren().get(childPosition);

       // A new row is inflated on each call; the list view is passed for layout parameters, but
       // false keeps the row unattached.
       View v = inflater.inflate(R.layout.childrow, parentView, false);
            ((TextView) v.findViewById(R.id.text1)).setText(child.getText1());
            ImageView icon = (ImageView) v.findViewById(R.id.image);
            // The drawable is looked up by name at run time, so group name "7" gives "setting7" in
            // this app's package.
            icon.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting"+parent.getName(), null, null));
           return v;
        }
        @Override
        public int getChildrenCount(final int groupPosition) {
            int size=0;
            // A Parent whose child list is null reports zero children instead of failing.
            if (parents.get(groupPosition).getChildren()!=null){
                size=parents.get(groupPosition).getChildren().size();
            }
            return size;
        }
        @Override
        public Object getGroup(final int groupPosition) {
            Log.i("Parent", groupPosition+"=  getGroup ");
            return parents.get(groupPosition);
        }
        @Override
        public int getGroupCount() {
            return parents.size();
        }
        @Override
        public long getGroupId(final int groupPosition) {
            // The log shows the previous value, because it runs before the field is overwritten.
            Log.i("Parent", groupPosition+"=  getGroupId "+ParentClickStatus);
            ParentClickStatus=groupPosition;
            // Position 0 is stored as -1, the same as the starting value; any other position is
            // stored as is.
            if(ParentClickStatus==0)
                ParentClickStatus=-1;
            return groupPosition;
        }
        @Override
        public View getGroupView(final int groupPosition, final boolean isExpanded, final View convertView, final ViewGroup parentView) {

            final Parent parent = parents.get(groupPosition);
            View v = inflater.inflate(R.layout.grouprow, parentView, false);
            ((TextView) v.findViewById(R.id.text1)).setText(parent.getText1());
            ((TextView) v.findViewById(R.id.text)).setText(parent.getText2());
            ImageView icon = (ImageView) v.findViewById(R.id.image);
            icon.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting"+parent.getName(), null, null));
            ImageView check = (ImageView) v.findViewById(R.id.rightcheck);
            // The right-hand image follows the stored flag: the rightcheck drawable when checked,
            // button_check otherwise.
            if (parent.isChecked()){
                check.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/rightcheck", null, null));
            }
            else{
                check.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/button_check", null, null));
            }
            final CheckBox checkbox = (CheckBox) v.findViewById(R.id.checkbox);
            // The state is set before the listener is attached, so restoring it on this fresh view
            // does not call the listener and trigger another refresh.
            checkbox.setChecked(parent.isChecked());
            // Each row gets a listener bound to its own Parent, so a toggle writes to the entry
            // shown in that row.
            checkbox.setOnCheckedChangeListener(new CheckUpdateListener(parent));
            return v;
        }
                @Override
        public void notifyDataSetChanged() {
                        super.notifyDataSetChanged();
                }
        @Override
        public boolean isEmpty() {
            // True when parents is null or has no entries.
            return ((parents == null) || parents.isEmpty());
        }
        @Override
        public boolean isChildSelectable(final int groupPosition, final int childPosition) {
            return true;
        }
        @Override
        public boolean hasStableIds() {
            // Tells the list that the ids from getGroupId and getChildId identify the same item
            // across data changes.
            return true;
        }
        @Override
        public boolean areAllItemsEnabled() {
            return true;
        }
   /**
    * Links one row's checkbox to the Parent entry that row shows.
    */
   private final class CheckUpdateListener implements CompoundButton.OnCheckedChangeListener {
           private final Parent parent;
           private CheckUpdateListener(final Parent parent) {
                this.parent = parent;
            }
           @Override
           public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
               Log.i("onCheckedChanged", "isChecked: " + isChecked);
               // The new state is stored in the data first, and the refresh then redraws the group
               // rows so the check image changes to match.
               parent.setChecked(isChecked);
               ((MyExpandableListAdapter)getExpandableListAdapter()).notifyDataSetChanged();
           }
       }
}
}
