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
 * Shows ten quiz questions as expandable groups, each with one child row holding the answer, and
 * shows an interstitial ad as soon as it has loaded.
 */
public class Cel23 extends ExpandableListActivity {

    private InterstitialAd interAd;

    /**
     * The parent list
     */
    private ArrayList<Parent> parents;


    private int ParentClickStatus=-1;
    private int ChildClickStatus=-1;
    private static final String STR_CHECKED = " has Checked!";
    private static final String STR_UNCHECKED = " has unChecked!";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Drawable for divider
        Drawable devider = getResources().getDrawable(R.drawable.line);

        // Remove group indicator
        getExpandableListView().setGroupIndicator(null);
        // The same drawable divides groups and child rows.
        getExpandableListView().setDivider(devider);
        getExpandableListView().setChildDivider(devider);
        // The divider height is in pixels, so every divider line is one pixel high.
        getExpandableListView().setDividerHeight(1);

        // Register context menu for expandable list view.
        registerForContextMenu(getExpandableListView());

        // Dummy data for our first-level (parents)
        ArrayList<Parent> dummyList = buildDummyData();

        // Load the expandable list with our dummy data
        loadHosts(dummyList);

        //ad initialization
        interAd=new InterstitialAd(this);

        interAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        //generate ad request
        AdRequest adRequest=new AdRequest.Builder().build();
        //load ad to interstitial object
        interAd.loadAd(adRequest);

        // Showing from onAdLoaded means the interstitial appears without user action once loading
        // finishes.
        interAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Show the interstitial as soon as it has loaded
                displayInterstitial();
            }

        });



    }


    public void displayInterstitial() {
        // show() is called only for a loaded ad. If it has not loaded, nothing is shown and no
        // retry is made here.
        if (interAd.isLoaded()) {

            interAd.show();
        }
    }



    /**
     * Build some dummy data for the example
     */
    private ArrayList<Parent> buildDummyData() {
        ArrayList<Parent> list = new ArrayList<Parent>();

        // Builds groups 1 to 10, one per branch. Each name is the index as a string, which the
        // image lookup depends on. An index without a branch would leave children null, and
        // getChildrenCount counts that as zero.
        for (int i = 1; i < 11; i++) {

            Parent parent = new Parent();

            if (i == 1) {

                parent.setName("" + i);
                parent.setText1("21) 999 एवं 998 का गुणोत्‍तर क्‍या है?");
                parent.setText2("a. 997002 \nb. 998002 \nc. 999002 \nd. 99902");

                // Each question has exactly one child, the answer row.
                parent.setChildren(new ArrayList<Child>());

                Child child = new Child();
                child.setName("" + i);
                child.setText1("सही उत्तर है : 997002");
                parent.getChildren().add(child);
            }

            else if (i == 2) {
                parent.setName("" + i);
                parent.setText1("22) 5534 में से 5432 घटाएं");
                parent.setText2("a. 98 \nb. 102 \nc. 108 \nd. 112");
                parent.setChildren(new ArrayList<Child>());

                Child child = new Child();
                child.setName("" + i);
                child.setText1("सही उत्तर है : 102");
                parent.getChildren().add(child);

            } else if (i == 3) {

                parent.setName("" + i);
                parent.setText1("23) कथक' भारत के कौन से राज्‍य से संबंधित है");
                parent.setText2("a. तमिलनाडू \nb. मणिपुर \nc. उत्‍तरप्रदेश \nd. ओडिशा");
                parent.setChildren(new ArrayList<Child>());

                Child child = new Child();
                child.setName("" + i);
                child.setText1("सही उत्तर है : उत्‍तरप्रदेश");
                parent.getChildren().add(child);

            } else if (i == 4) {
                parent.setName("" + i);
                parent.setText1("24) तैराकी के फायदा बताएं");
                parent.setText2("a. तैराकी विविध मांसपेशियों को समान बल देती है \nb. तैराकी तनाव दूर कर के मस्तिष्‍क को शांती देती है \nc. यह श्‍वसन क्रिया का नियमन करती है एवं रक्‍तसंचरण को संतुलित रखती है \nd. उपरोक्‍त सभी");
                parent.setChildren(new ArrayList<Child>());

                Child child = new Child();
                child.setName("" + i);
                child.setText1("सही उत्तर है : उपरोक्‍त सभी");
                parent.getChildren().add(child);
            }

            else if (i == 5) {
                parent.setName("" + i);
                parent.setText1("25) निम्‍नलिखित में से कौनसा सही है");
                parent.setText2("a. कॅल्‍क्‍युलेटर शब्‍दों को स्‍वीकार करता है \nb. एक पारंपारिक प्रकार का राईटर दस्‍तावेजों को संग्रहित करता है \nc. पेन ड्राइव को कंप्‍यूटर से हटा नहीं सकते \nd. सीडीज एवं डीवीडीज संवहनीय होते हैं");
                parent.setChildren(new ArrayList<Child>());

                Child child = new Child();
                child.setName("" + i);
                child.setText1("सही उत्तर है : सीडीज एवं डीवीडीज संवहनीय होते हैं");
                parent.getChildren().add(child);
            }

            else if (i == 6) {
                parent.setName("" + i);
                parent.setText1("26) यदि दो रूपये आठ बिस्‍कुट के समान हैं तो दस रूपये कितने के समान होंगे?");
                parent.setText2("a. 80 बिस्‍कुट \nb. 60 बिस्‍कुट \nc. 40 बिस्‍कुट \nd. 20 बिस्‍कुट");
                parent.setChildren(new ArrayList<Child>());

                Child child = new Child();
                child.setName("" + i);
                child.setText1("सही उत्तर है : 40 बिस्‍कुट");
                parent.getChildren().add(child);

            }

            else if (i == 7) {
                parent.setName("" + i);
                parent.setText1("27) निम्‍नलिखित में से कौनसा शहर 'बैंगिल सिटी' कहलाता है");
                parent.setText2("a. सूरत \nb. बंगलुरू \nc. उदयपुर \nd. हैदराबाद");
                parent.setChildren(new ArrayList<Child>());

                Child child = new Child();
                child.setName("" + i);
                child.setText1("सही उत्तर है : हैदराबाद");
                parent.getChildren().add(child);
            }

            else if (i == 8) {
                parent.setName("" + i);
                parent.setText1("28) सभी निजी विद्यालयों में कक्षा 1 में प्रवेश हेतु आरटीई 2009 के कौनसे सेक्‍शन के अंतर्गत आर्थिक रूप से पिछडे वर्ग के लिये 25 प्रतिशत आरक्षण का प्रावधान है?");
                parent.setText2("a. सेक्‍शन 12 \nb. सेक्‍शन 21(1) एवं 21(2) \nc. सेक्‍शन 19 \nd. उपरोक्‍त में से कोई नहीं");
                parent.setChildren(new ArrayList<Child>());

                Child child = new Child();
                child.setName("" + i);
                child.setText1("सही उत्तर है : सेक्‍शन 12");
                parent.getChildren().add(child);

            } else if (i == 9) {
                parent.setName("" + i);
                parent.setText1("29) 'हेलियम' के लिये प्रतीक क्‍या है?");
                parent.setText2("a. H \nb. He \nc. Ho \nd. Hs");
                parent.setChildren(new ArrayList<Child>());

                Child child = new Child();
                child.setName("" + i);
                child.setText1("सही उत्तर है : He");
                parent.getChildren().add(child);
            }

            else if (i == 10) {
                parent.setName("" + i);
                parent.setText1("30) 8,2 एवं -1 को गुणा करें");
                parent.setText2("a. 11 \nb. -11 \nc. 16 \nd. -16");
                parent.setChildren(new ArrayList<Child>());

                Child child = new Child();
                child.setName("" + i);
                child.setText1("सही उत्तर है : -16");
                parent.getChildren().add(child);
            }

            list.add(parent);
        }

        return list;
    }

    /**
     * A null list is ignored, which keeps the current data and adapter.
     */
    private void loadHosts(ArrayList<Parent> newParents) {
        if (newParents == null)
            return;

        // Assigned before the adapter is created or notified, since every adapter method reads
        // this field.
        parents = newParents;

        // Check for ExpandableListAdapter object
        if (this.getExpandableListAdapter() == null) {
            // Create Expandable List Adapter
            MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();

            // Set Adapter to ExpandableList Adapter
            this.setListAdapter(mAdapter);
        } else {
            // Refresh ExpandableListView data
            ((MyExpandableListAdapter) getExpandableListAdapter())
                    .notifyDataSetChanged();
        }
    }

    /**
     * A custom adapter for the ExpandableListView. This view will bind
     * the data and properties for the group rows and the children rows
     *
     */
    private class MyExpandableListAdapter extends BaseExpandableListAdapter {

        // Inflater for the row layouts
        private LayoutInflater inflater;

        /**
         * Constructor
         *
         */
        public MyExpandableListAdapter() {
            // Create layout inflator object to inflate the custom layout view
            inflater = LayoutInflater.from(Cel23.this);
        }

        /**
         * This method is called to get the child object based on the group and
         * child position
         *
         */
        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return parents.get(groupPosition).getChildren().get(childPosition);
        }

        /**
         * This method is used to get an id for the child at the specific group
         * position and child position This id has to be unique across all the
         * children
         *
         */
        @Override
        public long getChildId(int groupPosition, int childPosition) {

            if(ChildClickStatus!=childPosition)
                ChildClickStatus=childPosition;
            return childPosition;
        }

        /**
         * This method is used to inflate the custom layout for the child rows
         *
         */
        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View view, ViewGroup parent) {

            // The parent and child object needed to get the textviews of the
            // child row
            Parent group = parents.get(groupPosition);
            final Child child = group.getChildren().get(
                    childPosition);

            // Inflate the row
            view = inflater.inflate(R.layout.childrow, parent, false);
            // Set the text for the textview
            ((TextView) view.findViewById(R.id.text1)).setText(child.getText1());
            ImageView imageView = (ImageView) view.findViewById(R.id.image);
            // Uses the same "setting" plus group name lookup as the group row, so a child shows
            // its group's image.
            imageView
                    .setImageResource(getResources()
                            .getIdentifier(
                                    "com.lanvidor.upscpreparation:drawable/setting"
                                            + group.getName(), null, null));

            return view;
        }

        /**
         * This method is used to get the number of children for a group at a
         * given position
         *
         */
        @Override
        public int getChildrenCount(int groupPosition) {
            int childCount = 0;
            // A group whose children list is null reports zero children rather than failing.
            if (parents.get(groupPosition).getChildren() != null)
                childCount = parents.get(groupPosition).getChildren().size();

            return childCount;
        }

        /**
         * This method is used by the UI to show the group view at the specified
         * position
         *
         */
        @Override
        public Object getGroup(int groupPosition) {
            Log.i("Parent", groupPosition + "=  getGroup ");

            return parents.get(groupPosition);
        }

        /**
         * This method is called to get the number of groups
         *
         */
        @Override
        public int getGroupCount() {
            // parents is non-null here because loadHosts assigns it before it attaches the
            // adapter.
            return parents.size();
        }

        /**
         * This method is used to get the ID for the group at the given position
         * This group ID must be unique across groups If Child Ids are unique
         * across groups, in that case the same value can be returned as child
         * -id and group-id
         *
         */
        @Override
        public long getGroupId(int groupPosition) {

            Log.i("Parent", groupPosition + "=  getGroupId "
                    + ParentClickStatus);
            ParentClickStatus = groupPosition;
            // The first group is stored as "no group"
            if (ParentClickStatus == 0)
                ParentClickStatus = -1;
            return groupPosition;
        }

        /**
         * This method is used to inflate the custom group layout view It can
         * also be used to set the state of the group based on if its expanded
         * or collapsed
         *
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View view, ViewGroup parent) {

            Parent group = parents.get(groupPosition);
            // A new row is inflated on every call, so no state is carried over from a previous
            // row.
            view = inflater.inflate(R.layout.grouprow, parent, false);
            ((TextView) view.findViewById(R.id.text1)).setText(group
                    .getText1());
            ((TextView) view.findViewById(R.id.text)).setText(group
                    .getText2());
            ImageView imageView = (ImageView) view.findViewById(R.id.image);
            // The drawable name is "setting" followed by the parent name. For example, name "3"
            // looks up drawable/setting3. getIdentifier returns 0 when no drawable has that name.
            imageView
                    .setImageResource(getResources().getIdentifier(
                            "com.lanvidor.upscpreparation:drawable/setting"
                                    + group.getName(), null, null));

            ImageView rightcheck = (ImageView) view
                    .findViewById(R.id.rightcheck);
            // The right-hand icon mirrors the stored checked state: rightcheck when checked,
            // button_check otherwise.
            if (group.isChecked())

                rightcheck
                        .setImageResource(getResources()
                                .getIdentifier(
                                        "com.lanvidor.upscpreparation:drawable/rightcheck",
                                        null, null));
            else
                rightcheck.setImageResource(getResources().getIdentifier(
                        "com.lanvidor.upscpreparation:drawable/button_check",
                        null, null));

            // The checkbox is set from the stored state before its listener is attached. Because
            // of this order, binding does not fire onCheckedChanged, which would write the value
            // back and notify the adapter again.
            CheckBox checkbox = ((CheckBox) view.findViewById(R.id.checkbox));
            checkbox.setChecked(group.isChecked());
            // Each row is a newly inflated view, so each CheckBox gets exactly one listener. That
            // listener is bound to the Parent shown in the row.
            checkbox.setOnCheckedChangeListener(new CheckUpdateListener(
                    group));

            return view;
        }

        /**
         * Indicates whether the child and group IDs are stable across changes
         * to the underlying data
         *
         */
        @Override
        public boolean hasStableIds() {

            // The ids returned are the group and child positions themselves.
            return true;
        }

        /**
         * Whether the child at the specified position is selectable
         *
         */
        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        /**
         * This method is called when the underlying data has changed
         *
         */
        @Override
        public void notifyDataSetChanged() {
            // Refresh List rows
            super.notifyDataSetChanged();
        }

        /**
         * Return when the ListView is empty If the adapter is empty or no
         * objects are attached to it
         *
         */
        @Override
        public boolean isEmpty() {
            // Counts as empty both before loadHosts has set parents and when the list has no
            // entries.
            return ((parents == null) || parents.isEmpty());
        }

        @Override
        public boolean areAllItemsEnabled() {
            // Return true if all items are enabled
            return true;
        }

        /**
         * When the checkbox is checked or unchecked, the state of the compound
         * button is updated
         *
         */
        private final class CheckUpdateListener implements
                CompoundButton.OnCheckedChangeListener {

            /**
             * The row's Parent is kept at bind time, so a later toggle updates that question even
             * if positions are redrawn.
             */
            private final Parent parent;

            private CheckUpdateListener(Parent parent) {
                this.parent = parent;
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {

                Log.i("onCheckedChanged", "isChecked: " + isChecked);
                // The state lives on the Parent, not the view. The notify call rebinds the rows,
                // so the rightcheck image and the checkbox follow the new value.
                parent.setChecked(isChecked);
                ((MyExpandableListAdapter) getExpandableListAdapter())
                        .notifyDataSetChanged();


            }

        }

    }
}
