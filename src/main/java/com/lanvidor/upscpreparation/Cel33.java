/*
 * Shows a ten-question Hindi multiple-choice quiz as an expandable list, where each group row
 * holds a question with its four options and its one child row holds the correct answer. onCreate
 * styles the list, builds the questions and hands them to loadHosts, which stores them in the
 * shared parents field and installs the inner adapter. The adapter reads parents afresh for every
 * count and row, so nothing is cached between redraws. A checkbox in each group row writes its
 * state back to that row's Parent and asks the adapter to redraw, which swaps the row's tick
 * image. Separately, onCreate starts loading an interstitial ad that is shown as soon as it has
 * loaded.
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
import java.util.List;

public class Cel33 extends ExpandableListActivity {

    private static final String STR_CHECKED = " has Checked!";
    private static final String STR_UNCHECKED = " has unChecked!";

    /**
     * The adapter keeps no copy of this list and reads it on every call, so replacing it in
     * loadHosts and then notifying is enough to change what the list shows.
     */
    private ArrayList<Parent> parents;

    /**
     * Written only by getGroupId: it holds the last group position asked for, except that group 0
     * is stored as -1, the same as the starting value.
     */
    private int ParentClickStatus = -1;
    /**
     * Written only by getChildId, which leaves the last child position asked for here.
     */
    private int ChildClickStatus = -1;
    private InterstitialAd interAd;
	//to load ad for interstitial	

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One drawable serves as both the group and the child divider, and its drawn height is
        // then forced to 1 pixel.
        Drawable devider = getResources().getDrawable(R.drawable.line);
        // Removing the default expand arrow leaves the row layouts' own images as the only icons
        // on a group row.
        getExpandableListView().setGroupIndicator(null);
        getExpandableListView().setDivider(devider);
        getExpandableListView().setChildDivider(devider);
        getExpandableListView().setDividerHeight(1);
        registerForContextMenu(getExpandableListView());
        ArrayList<Parent> demoList = buildDummyData();
        // loadHosts must run before any list callback, because it both sets parents and installs
        // the adapter that reads it.
        loadHosts(demoList);
		
		interAd = new InterstitialAd(this);
        interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();

        interAd.loadAd(adRequest);

        // onAdLoaded calls displayInterstitial, so the ad appears as soon as loading finishes,
        // without any user action.
        interAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }

    /**
     * The isLoaded guard makes an early call do nothing instead of showing an ad that is not
     * ready.
     */
    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (interAd.isLoaded()) {
            interAd.show();
        }
    }


    /**
     * i runs from 1 to 10 and each value has its own branch, so the list always holds ten parents,
     * named "1" to "10", each with exactly one child that carries the same name. For example, i =
     * 3 gives a parent named "3" with one answer child.
     */
    private ArrayList<Parent> buildDummyData() {
        final ArrayList<Parent> list= new ArrayList<Parent>();
        for (int i = 1; i < 11; i++) {
            final Parent host= new Parent();
            if(i==1){
                host.setName(i+"");
                host.setText1("21) राष्ट्रीय विज्ञान दिवस इस दिन मनाया जाता है");
                host.setText2("a. 28 दिसंबर \nb. 28 जनवरी \nc. 28 फ़रवरी \nd. 28 मार्च");
                host.setChildren(new ArrayList<Child>());
                final Child child= new Child();
                child.setName(i+"");
                child.setText1("सही उत्तर है : 28 फ़रवरी");
                host.getChildren().add(child);
            }else if(i==2){
                host.setName(i+"");
                host.setText1("22) 3.3 ÷ 30. भागफल खोजें");
                host.setText2("a. 10.1 \nb. 1.1 \nc. 0.11 \nd. 1.11");
                host.setChildren(new ArrayList<Child>());
                final Child child= new Child();
                child.setName(i+"");
                child.setText1("सही उत्तर है : 0.11");
                host.getChildren().add(child);
            }else if(i==3){
                host.setName(i+"");
                host.setText1("23) इंद्रधनुष में कितने रंग होते हैं?");
                host.setText2("a. 5 \nb. 6 \nc. 7 \nd. 8");
                host.setChildren(new ArrayList<Child>());
                final Child child= new Child();
                child.setName(i+"");
                child.setText1("सही उत्तर है : 7");
                host.getChildren().add(child);
            }else if(i==4){
                host.setName(i+"");
                host.setText1("24) कौन 15 अगस्त 1872 को पैदा हुए थे?");
                host.setText2("a. रबीन्द्रनाथ टैगोर \nb. अरबिंदो घोष \nc. युक्तेश्वर गिरी \nd. बालगंगाधर तिलक");
                host.setChildren(new ArrayList<Child>());
                final Child child= new Child();
                child.setName(i+"");
                child.setText1("सही उत्तर है : अरबिंदो घोष");
                host.getChildren().add(child);
            }else if(i==5){
                host.setName(i+"");
                host.setText1("25) भारत के पहलवान से अभिनेता बनने वाले कौन थे जिनका 2012 में निधन हो गया?");
                host.setText2("a. राजेश खन्ना \nb. ए के हंगल \nc. दारा सिंह \nd. अचला सचदेव");
                host.setChildren(new ArrayList<Child>());
                final Child child= new Child();
                child.setName(i+"");
                child.setText1("सही उत्तर है : दारा सिंह");
                host.getChildren().add(child);
            }else if(i==6){
                host.setName(i+"");
                host.setText1("26) भारतीय सशस्त्र बलों के प्रमुख कौन हैं?");
                host.setText2("a. भारत के राष्ट्रपति \nb. सामान्य \nc. एडमिरल \nd. एयर चीफ़ मार्शल");
                host.setChildren(new ArrayList<Child>());
                final Child child= new Child();
                child.setName(i+"");
                child.setText1("सही उत्तर है : भारत के राष्ट्रपति");
                host.getChildren().add(child);
            }else if(i==7){
                host.setName(i+"");
                host.setText1("27) भारत में सबसे बड़ा पुल है");
                host.setText2("a. महात्मा गांधी सेतु \nb. चंबल पुल \nc. हावड़ा ब्रिज \nd. उपरोक्त में से कोई नहीं");
                host.setChildren(new ArrayList<Child>());
                final Child child= new Child();
                child.setName(i+"");
                child.setText1("सही उत्तर है : हावड़ा ब्रिज");
                host.getChildren().add(child);
            }else if(i==8){
                host.setName(i+"");
                host.setText1("28) भारत में सबसे लंबी नदी है");
                host.setText2("a. नर्मदा \nb. गंगा \nc. गोदावरी \nd. ब्रह्मपुत्र");
                host.setChildren(new ArrayList<Child>());
                final Child child= new Child();
                child.setName(i+"");
                child.setText1("सही उत्तर है : गंगा");
                host.getChildren().add(child);
            }else if(i==9){
                host.setName(i+"");
                host.setText1("29) रतौंधी इसकी कमी के कारण होती है");
                host.setText2("a. विटामिन ए \nb. विटामिन बी \nc. विटामिन सी \nd. विटामिन डी");
                host.setChildren(new ArrayList<Child>());
                final Child child= new Child();
                child.setName(i+"");
                child.setText1("सही उत्तर है : विटामिन ए");
                host.getChildren().add(child);
            }else if(i==10){
                host.setName(i+"");
                host.setText1("30) 111,99 और 66 के धनयोग से 199 घटाएं =");
                host.setText2("a. 67 \nb. 77 \nc. 87 \nd. 97");
                host.setChildren(new ArrayList<Child>());
                final Child child= new Child();
                child.setName(i+"");
                child.setText1("सही उत्तर है : 77");
                host.getChildren().add(child);
            }
            // The add sits outside the branches, so a value of i with no branch would still add an
            // empty Parent.
            list.add(host);
        }
        return list;
    }


    private void loadHosts(final ArrayList<Parent> newParents) {
        // A null list returns early, leaving parents and the adapter as they were.
        if (newParents == null)
            return;

        parents = newParents;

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

    // An object of this class represent what view we need to use to show the particular row.
    private class MyExpandableListAdapter extends BaseExpandableListAdapter {

        private LayoutInflater inflater;


        /**
         * The inflater is created once for this activity and reused for every group and child row.
         */
        public MyExpandableListAdapter() {
            // Create Layout Inflator
            inflater = LayoutInflater.from(Cel33.this);
        }

        // This Function used to inflate parent rows view

        @Override
        public View getGroupView(final int groupPosition, final boolean isExpanded,
                                 final View convertView, final ViewGroup parentView) {
            // groupPosition indexes parents directly, so group ids, positions and list indexes all
            // agree.
            final Parent parent= parents.get(groupPosition);

            // Inflate grouprow.xml file for parent rows
            String drawablePath = "setting" + parent.getName();
            // A new row is inflated on every call, with attachToRoot false so that the list view
            // attaches it, and convertView is not reused.
            View groupView = inflater.inflate(R.layout.grouprow, parentView, false);

            // Get grouprow.xml file elements and set values
            final TextView text1= (TextView) groupView.findViewById(R.id.text1);
            text1.setText(parent.getText1());
            final TextView text2= (TextView) groupView.findViewById(R.id.text);
            text2.setText(parent.getText2());
            final ImageView image= (ImageView) groupView.findViewById(R.id.image);

            // The icon name is built from the parent's name, for example name "4" gives drawable
            // "setting4", and it is looked up by its fully qualified package:type/name string,
            // which is why the type and package arguments are null.
            image.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/"+drawablePath, null, null));
            final ImageView rightcheck= (ImageView) groupView.findViewById(R.id.rightcheck);

            // A checked parent shows the "rightcheck" drawable and an unchecked one shows
            // "button_check", so the image follows the stored state after each redraw.
            if(parent.isChecked()){
                String rightSign = "rightcheck";
                rightcheck.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/"+rightSign, null, null));
            }else{
                String rightSign = "button_check";
                rightcheck.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/"+rightSign, null, null));
            }

            final CheckBox checkbox =(CheckBox)groupView.findViewById(R.id.checkbox);
            // The state is set before the listener is attached, so restoring it on a fresh row
            // does not fire onCheckedChanged.
            checkbox.setChecked(parent.isChecked());
            checkbox.setOnCheckedChangeListener(new CheckUpdateListener(parent));
            return groupView;
        }


        // This Function used to inflate child rows view
        @Override
        public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild,
                                 final View convertView, final ViewGroup parentView) {
            final Parent parent= parents.get(groupPosition);
            final Child child = parent.getChildren().get(childPosition);
            //Inflate childrow.xml file for child rows
            String drawablePath = "setting" + parent.getName();
            View childView = inflater.inflate(R.layout.childrow, parentView, false);

            //Get childrow.xml file elements and set values
            final TextView text= (TextView) childView.findViewById(R.id.text1);
            text.setText(child.getText1());
            final ImageView image= (ImageView) childView.findViewById(R.id.image);
            image.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/"+drawablePath, null, null));

            return childView;
        }


        @Override
        public Object getChild(final int groupPosition, final int childPosition) {
            // Both indexes are used without bounds checks, so positions must come from the counts
            // this adapter reports.
            final List<Child> chList= parents.get(groupPosition).getChildren();
            return chList.get(childPosition);
        }

        @Override
        public long getChildId(final int groupPosition, final int childPosition) {
            // Besides returning the position as the id, this records the last child position
            // requested in ChildClickStatus.
            if (ChildClickStatus != childPosition)
                ChildClickStatus = childPosition;
            return childPosition;
        }


        @Override
        public int getChildrenCount(final int groupPosition) {
            final List<Child> chList= parents.get(groupPosition).getChildren();
            // A parent whose children list is null counts as having no children rather than
            // failing; each built parent has a list of size 1.
            int size=0;
            if(chList!=null)
                size=parents.get(groupPosition).getChildren().size();
            return size;
        }


        @Override
        public Object getGroup(final int groupPosition) {
            // Each group lookup is logged with its position under the "Parent" tag.
            Log.i("Parent", groupPosition+"=  getGroup ");
            return parents.get(groupPosition);
        }


        @Override
        public int getGroupCount() {
            return parents.size();
        }

        @Override
        public long getGroupId(final int groupPosition) {
            // The id equals the position; the stored status maps group 0 to -1, so group 0 gives
            // -1 and group 3 gives 3.
            Log.i("Parent", groupPosition+"=  getGroupId "+ParentClickStatus);
            ParentClickStatus=groupPosition;
            if(ParentClickStatus==0)
                ParentClickStatus=-1;
            return groupPosition;
        }

        @Override
        public void notifyDataSetChanged() {
            // Refresh List rows
            super.notifyDataSetChanged();
        }


        @Override
        public boolean isEmpty() {
            // The list counts as empty both before any data is loaded and when the loaded list has
            // no parents.
            return ((parents == null) || parents.isEmpty());
        }


        @Override
        public boolean areAllItemsEnabled() {
            return true;
        }


        @Override
        public boolean isChildSelectable(final int groupPosition, final int childPosition) {
            return true;
        }


        @Override
        public boolean hasStableIds() {
            // Ids are the positions themselves, so they stay stable only while the order of
            // parents and children does not change.
            return true;
        }


        /**
         * Each listener holds the Parent of the row it was made for, so a click updates that
         * question even though rows are rebuilt on every redraw.
         */
        private final class CheckUpdateListener implements CompoundButton.OnCheckedChangeListener {

            private final Parent parent;

            private CheckUpdateListener(final Parent parent) {
                this.parent = parent;
            }

            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                Log.i("onCheckedChanged", "isChecked: "+isChecked);
                // After the state is saved, the whole list is redrawn, which rebuilds the group
                // row and switches its tick image.
                parent.setChecked(isChecked);
                ((MyExpandableListAdapter) getExpandableListAdapter()).notifyDataSetChanged();
            }

        }

    }
}
