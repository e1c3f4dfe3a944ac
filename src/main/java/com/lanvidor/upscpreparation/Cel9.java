/*
 * Shows a ten-question quiz in an expandable list and loads a full-screen interstitial ad that
 * appears as soon as it has loaded. onCreate styles the list, builds the question data and hands
 * it to loadHosts, which stores it in the shared parents field and attaches the inner adapter. The
 * adapter reads parents on every row request: each group row shows a question with its options,
 * and its single child row shows the answer. Ticking a group's checkbox writes the flag back into
 * that Parent and asks the list to redraw, so the tick icon follows the stored state.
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

/**
 * Activity whose whole content is the expandable list; the inner adapter reads and writes this
 * activity's fields directly.
 */
public class Cel9 extends ExpandableListActivity {

    /**
     * Set by loadHosts before the adapter exists; every adapter method indexes into it, so group
     * positions are indexes into this list.
     */
    private ArrayList<Parent> parents; // the list of parent items shown in the list

    private static final String STR_CHECKED = " has Checked!";
    private static final String STR_UNCHECKED = " has unChecked!";

    /**
     * Start at -1 and are overwritten by getGroupId and getChildId as the list asks for ids.
     */
    private int ParentClickStatus = -1;
    private int ChildClickStatus = -1;

    /**
     * Created and loaded in onCreate and shown from displayInterstitial.
     */
    private InterstitialAd interAd;

    /**
     * Order matters: the list must be styled and given data before the ad work starts, because the
     * ad listener can show the interstitial over the list once loading finishes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the default divider drawable for the list.
        Drawable devider = getResources().getDrawable(R.drawable.line);

        // To hide Expandablelistview Default Image
        getExpandableListView().setGroupIndicator(null);
        // The same drawable separates group rows and child rows, each one pixel high.
        getExpandableListView().setDivider(devider);
        getExpandableListView().setChildDivider(devider);
        getExpandableListView().setDividerHeight(1);

        // Registers the list so a long press can open a context menu for its rows.
        registerForContextMenu(getExpandableListView());

        // load the dummy names for the group and child lists
        ArrayList<Parent> dummyList = buildDummyData();

        // This is the first load, so loadHosts creates and attaches a new adapter rather than
        // refreshing one.
        loadHosts(dummyList);

        // The interstitial needs an ad unit id before loadAd is called.
        interAd = new InterstitialAd(this);
        interAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");


        AdRequest adRequest1 = new AdRequest.Builder()
                        .build();
        // Loading runs in the background; the result arrives through the listener set below.
        interAd.loadAd(adRequest1);

        // Showing from onAdLoaded means the ad appears without any user action, as soon as one is
        // ready.
        interAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

    }

    /**
     * Does nothing if no ad has finished loading, so it is harmless to call early.
     */
    public void displayInterstitial() {
        if (interAd.isLoaded()) {
            interAd.show();
        }
    }



    /**
     * Builds ten Parent items, one per question. Each gets its index as its name, the question as
     * text1, the four options joined by line breaks as text2, and a one-item child list whose
     * text1 holds the answer. The name is later joined to "setting" to find an icon, so question 3
     * looks up the drawable named setting3.
     */
    private ArrayList<Parent> buildDummyData() {


        // we need to create the hierarchy
        final ArrayList<Parent> list = new ArrayList<Parent>();
        // Runs for i from 1 to 10, and each value has its own branch; a value with no branch would
        // add a Parent with no name, text or child list.
        for (int i = 1; i < 11; i++) {
            final Parent parent = new Parent();

            if(i == 1){

                parent.setName(i + "");
                parent.setText1("1) 79,797 और 59,898 के बीच के अंतर को सबसे बेहतर तरीके से दर्शाया जा सकता है");
                parent.setText2("a. 19500 \nb. 20000 \nc. 20500 \nd. 21000");
                parent.setChildren(new ArrayList<Child>());
                final Child item = new Child();
                item.setName(i + "");
                item.setText1("सही उत्तर है : 20000");
                parent.getChildren().add(item);
            }

            else if(i == 2){

                parent.setName(i + "");
                parent.setText1("2) श्याम और हमीद ने खिलौने बनाने के लिए एक गत्ता खरीदा। श्याम ने 5/8 इस्तेमाल किया और हमीद ने 1/8 गत्ते का इस्तेमाल किया। कुल कितने गत्ते का उनके द्वारा इस्तेमाल किया गया था?");
                parent.setText2("a. 1/4 \nb. 1/2 \nc. 3/4 \nd. 5/6");
                parent.setChildren(new ArrayList<Child>());
                final Child item = new Child();
                item.setName(i + "");
                item.setText1("सही उत्तर है : 3/4");
                parent.getChildren().add(item);
            }

            else if(i == 3){


                parent.setName(i + "");
                parent.setText1("3) निम्न में से क्या लोहे की वस्तुओं को आकर्षित करता है?");
                parent.setText2("a. कांच की छ\u095c \nb. स्टील प्लेट \nc. चुंबक \nd. उपरोक्त में से कोई नहीं");
                parent.setChildren(new ArrayList<Child>());
                final Child item = new Child();
                item.setName(i + "");
                item.setText1("सही उत्तर है : चुंबक");
                parent.getChildren().add(item);
            }

            else if(i == 4){

                parent.setName(i + "");
                parent.setText1("4) Choose the opposite word for apart");
                parent.setText2("a. partition \nb. upward \nc. together \nd. All of the above");
                parent.setChildren(new ArrayList<Child>());
                final Child item = new Child();
                item.setName(i + "");
                item.setText1("सही उत्तर है : together");
                parent.getChildren().add(item);
            }

            else if(i == 5){

                parent.setName(i + "");
                parent.setText1("5) रू संकेत का प्रयोग इसे दर्शाने के लिए किया जाता है");
                parent.setText2("a. दो नहीं \nb. रुपया \nc. इसके बराबर नहीं \nd. से अधिक");
                parent.setChildren(new ArrayList<Child>());
                final Child item = new Child();
                item.setName(i + "");
                item.setText1("सही उत्तर है : रुपया");
                parent.getChildren().add(item);
            }

            else if(i == 6){

                parent.setName(i + "");
                parent.setText1("6) वर्तमान कार्य को रद्द करने के लिए उपयोग की जाने वाली कुंजी है");
                parent.setText2("a. Enter \nb. ESC \nc. BACK SPACE \nd. SHIFT");
                parent.setChildren(new ArrayList<Child>());
                final Child item = new Child();
                item.setName(i + "");
                item.setText1("सही उत्तर है : ESC");
                parent.getChildren().add(item);
            }

            else if(i == 7){

                parent.setName(i + "");
                parent.setText1("7) एक गेंद की तरह पूरी तरह गोल 3 डी आकार को कहा जाता है");
                parent.setText2("a. वृत्त \nb. गेंद \nc. क्षेत्र \nd. उपरोक्त सभी");
                parent.setChildren(new ArrayList<Child>());
                final Child item = new Child();
                item.setName(i + "");
                item.setText1("सही उत्तर है : क्षेत्र");
                parent.getChildren().add(item);
            }

            else if(i == 8){

                parent.setName(i + "");
                parent.setText1("8) निम्न में से क्या एक अच्छा आचरण नहीं है?");
                parent.setText2("a. आपके द्वारा उधार ली गयी वस्तुओं को लौटाना \nb. बोलने से पहले अपनी बारी का इंतज़ार करना \nc. अपनी खुद की और दूसरों की संपत्ति, विशेष रूप से स्कूल की संपत्ति का सम्मान \nd. कठोर होना और अन्य छात्रों के साथ झगड़ा करना");
                parent.setChildren(new ArrayList<Child>());
                final Child item = new Child();
                item.setName(i + "");
                item.setText1("सही उत्तर है : कठोर होना और अन्य छात्रों के साथ झगड़ा करना");
                parent.getChildren().add(item);
            }

            else if(i == 9){

                parent.setName(i + "");
                parent.setText1("9) इनमें से क्या दो तर\u095eा संचार डिवाइस नहीं है ?");
                parent.setText2("a. रेडियो \nb. मोबाइल फ़ोन \nc. हेड सेट \nd. जन संबोधन साधन");

                parent.setChildren(new ArrayList<Child>());
                final Child item = new Child();
                item.setName(i + "");
                item.setText1("सही उत्तर है : रेडियो");
                parent.getChildren().add(item);
            }

            else if(i == 10){

                parent.setName(i + "");
                parent.setText1("10) शब्द 'थर्मामीटर' इससे संबंधित है");
                parent.setText2("a. बिजली \nb. पानी \nc. तापमान \nd. उपरोक्त सभी");

                parent.setChildren(new ArrayList<Child>());
                final Child item = new Child();
                item.setName(i + "");
                item.setText1("सही उत्तर है : तापमान");
                parent.getChildren().add(item);
            }

            // Added after the branch, so the list order matches the question numbers and group
            // position 0 is question 1.
            list.add(parent);
        }
        return list;
    }


    /**
     * Add hosts to be displayed in the ExpandableList.
     */
    private void loadHosts(final ArrayList<Parent> newParents) {
        // A null list leaves the current data and adapter untouched.
        if (newParents == null) {
            return;
        }

        // Replaced before the adapter is created or refreshed, since the adapter reads this field
        // on every call.
        parents = newParents;

        // check for data set change
        if (getExpandableListAdapter() == null) {
            // create a new list adapter for the data.
            final MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();
            setListAdapter(mAdapter);
        } else {
            // refresh the data in the list adapter.
            ((MyExpandableListAdapter) getExpandableListAdapter())
                    .notifyDataSetChanged();
        }
    }

    /**
     * Adapts the host/parent item object data to the UI for the expandable list
     */
    private class MyExpandableListAdapter extends BaseExpandableListAdapter {

        /**
         * Built once in the constructor from the activity and reused for every row.
         */
        private LayoutInflater inflater;

        /**
         * Uses the outer activity as the context so the inflated rows get its theme and resources.
         */
        public MyExpandableListAdapter() {
            // Create Layout Inflator
            inflater = LayoutInflater
                    .from(Cel9.this);
        }

        // This Function used to inflate parent rows view

        @Override
        public View getGroupView(final int groupPosition,
                                 final boolean isExpanded, View convertView, final ViewGroup parent) {
            // Inflates a new group row on every call instead of reusing convertView, so no row
            // carries an old checkbox listener. The row shows the question and its options, an
            // icon found by name, and a tick image that follows the Parent's checked flag.
            final Parent parentElement = parents.get(groupPosition);
            convertView = inflater
                    .inflate(R.layout.grouprow, parent, false);

            // update list row with suitable data values
            final TextView label = (TextView) convertView
                    .findViewById(R.id.text1);
            label.setText(parentElement.getText1());

            final TextView label1 = (TextView) convertView
                    .findViewById(R.id.text);
            label1.setText(parentElement.getText2());

            final ImageView image = (ImageView) convertView
                    .findViewById(R.id.image);
            // Looks up the drawable by its full resource name; getIdentifier returns 0 when no
            // drawable has that name.
            image.setImageResource(getResources().getIdentifier(
                    "com.lanvidor.upscpreparation:drawable/" + "setting"
                            + parentElement.getName(), null, null));

            final ImageView rightcheck = (ImageView) convertView.findViewById(R.id.rightcheck);
            // The checked state picks between the two tick drawables, so the image always reflects
            // the stored flag.
            if (parentElement.isChecked()) {
                rightcheck.setImageResource(getResources().getIdentifier(
                        "com.lanvidor.upscpreparation:drawable/" + "rightcheck",
                        null, null));

            } else {
                rightcheck
                        .setImageResource(getResources().getIdentifier(
                                "com.lanvidor.upscpreparation:drawable/"
                                        + "button_check", null, null));
            }

            final CheckBox checkbox = (CheckBox) convertView
                    .findViewById(R.id.checkbox);
            // The state is set before the listener is attached, so this call does not fire a
            // change event for the fresh row.
            checkbox.setChecked(parentElement.isChecked());
            checkbox.setOnCheckedChangeListener(new CheckUpdateListener(
                    parentElement));
            return convertView;
        }

        /**
         * Keeps a reference to the row's Parent, so a tap updates the model object rather than the
         * recycled view.
         */
        private final class CheckUpdateListener implements
                CompoundButton.OnCheckedChangeListener {

            private final Parent parent;

            private CheckUpdateListener(final Parent parent) {
                this.parent = parent;
            }

            /**
             * Stores the new state and redraws the list, which calls getGroupView again and swaps
             * the tick image to match.
             */
            @Override
            public void onCheckedChanged(final CompoundButton buttonView,
                                         final boolean isChecked) {
                Log.i("onCheckedChanged", "isChecked: " + isChecked);
                parent.setChecked(isChecked);
                ((MyExpandableListAdapter) getExpandableListAdapter())
                        .notifyDataSetChanged();
            }
        }

        // This Function used to inflate child rows view
        @Override
        public View getChildView(final int groupPosition,
                                 final int childPosition, final boolean isLastChild,
                                 View convertView, final ViewGroup parent) {
            // Also inflates a new row on every call; it shows the answer text and reuses the
            // group's icon, because the lookup uses the parent's name, not the child's.
            final Parent parentElement = parents.get(groupPosition);
            final Child childElement = parentElement.getChildren().get(
                    childPosition);
            convertView = inflater.inflate(R.layout.childrow, parent,
                    false);
            final TextView label = (TextView) convertView
                    .findViewById(R.id.text1);
            label.setText(childElement.getText1());
            final ImageView image = (ImageView) convertView
                    .findViewById(R.id.image);

            image.setImageResource(getResources().getIdentifier(
                    "com.lanvidor.upscpreparation:drawable/" + "setting"
                            + parentElement.getName(), null, null));

            return convertView;

        }

        /**
         * Returns the Child at that position; an invalid position throws from the list lookup.
         */
        @Override
        public Object getChild(final int groupPosition, final int childPosition) {
            final Parent parentElement = parents.get(groupPosition);
            return parentElement.getChildren().get(childPosition);
        }

        /**
         * Records the most recent child position and returns the position itself as the id.
         */
        @Override
        public long getChildId(final int groupPosition, final int childPosition) {
            if (ChildClickStatus != childPosition) {
                ChildClickStatus = childPosition;
            }
            return childPosition;
        }

        /**
         * A Parent whose child list was never set counts as having zero children instead of
         * causing a null dereference.
         */
        @Override
        public int getChildrenCount(final int groupPosition) {
            final Parent parentElement = parents.get(groupPosition);
            int size = 0;
            if (parentElement.getChildren() != null)
                size = parents.get(groupPosition).getChildren().size();
            return size;
        }

        /**
         * Logs every request and returns the Parent at that position.
         */
        @Override
        public Object getGroup(final int groupPosition) {
            Log.i("Parent", groupPosition + "=  getGroup ");

            return parents.get(groupPosition);
        }

        /**
         * Depends on parents having been set by loadHosts; the adapter is only created after that
         * happens.
         */
        @Override
        public int getGroupCount() {
            return parents.size();
        }

        /**
         * Stores the requested position, except that position 0 is stored as -1, the same value
         * the field starts with; the returned id is the position itself.
         */
        @Override
        public long getGroupId(final int groupPosition) {
            Log.i("Parent", groupPosition + "=  getGroupId " + ParentClickStatus);
            ParentClickStatus = groupPosition;
            if (ParentClickStatus == 0) {
                ParentClickStatus = -1;

            }
            return groupPosition;
        }

        /**
         * Only passes the call on, and that redraw is what the checkbox listener relies on.
         */
        @Override
        public void notifyDataSetChanged() {
            // Refresh List rows
            super.notifyDataSetChanged();
        }

        /**
         * Treats a missing list the same as an empty one.
         */
        @Override
        public boolean isEmpty() {
            return ((parents == null) || parents.isEmpty());
        }

        /**
         * Every group and child row is enabled.
         */
        @Override
        public boolean areAllItemsEnabled() {
            return true;
        }

        /**
         * Every answer row can be selected.
         */
        @Override
        public boolean isChildSelectable(final int groupPosition, final int childPosition) {
            return true;
        }

        /**
         * Ids are positions, which stay tied to the same items because the list is not reordered
         * after loading.
         */
        @Override
        public boolean hasStableIds() {
            return true;
        }

    }
}
