/*
 * Shows a ten-question multiple-choice quiz as an expandable list, with each question as a group
 * row and its answer as the single child row hidden until the group is expanded. onCreate builds
 * the question list in memory, hands it to loadHosts, which stores it in the shared parents field
 * and attaches the inner adapter, and then starts loading an interstitial ad that is shown as soon
 * as it arrives. The adapter reads parents for every count and row, so parents must be set before
 * the adapter is attached. Ticking a group's checkbox updates that Parent and redraws the list so
 * the tick image follows the stored state.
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

public class Cel46 extends ExpandableListActivity {

    /**
     * Scratch positions written by getGroupId and getChildId; -1 is the starting value and is also
     * what group 0 maps back to.
     */
    private int ParentClickStatus = -1;
    private int ChildClickStatus = -1;
    private ArrayList<Parent> parents;
    private InterstitialAd interAd;

    private static final String STR_CHECKED = " has Checked!";
    private static final String STR_UNCHECKED = " has unChecked!";

    /**
     * Adapter that reads the outer parents list directly, so group positions are indexes into
     * parents and child positions are indexes into that Parent's children.
     */
    private class MyExpandableListAdapter extends BaseExpandableListAdapter {
        private LayoutInflater inflater;

        public MyExpandableListAdapter() {
            inflater = LayoutInflater.from(Cel46.this);
        }

        /**
         * get child item
         */
        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Indexes straight into the lists, so a position outside parents or the children list
            // throws rather than returning null.
            return parents.get(groupPosition).getChildren().get(childPosition);
        }

        /**
         * get child item id
         */
        @Override
        public long getChildId(int groupPosition, int childPosition) {

            // Records the last child position asked for; the value returned is just the position,
            // so child ids are 0, 1, ... within each group.
            if(ChildClickStatus != childPosition){
                ChildClickStatus = childPosition;
            }
            return childPosition;
        }

        /**
         * get child view
         */
        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            Parent mParent = parents.get(groupPosition);
            Child mChild = mParent.getChildren().get(childPosition);

            // A fresh row is inflated on every call and convertView is ignored, so no state
            // carries over from a previously shown row.
            View row = inflater.inflate(R.layout.childrow, parent, false);
            TextView tv = (TextView) row.findViewById(R.id.text1);
            tv.setText(mChild.getText1());
            ImageView iv = (ImageView) row.findViewById(R.id.image);
            // The icon is looked up by name as "setting" plus the parent's name, so every child of
            // group 3 shows drawable setting3, the same icon as its group row.
            iv.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/" + "setting" + mParent.getName(), null, null));
            return row;

        }

        /**
         * get child items count
         */
        @Override
        public int getChildrenCount(int groupPosition) {
            // A Parent whose children list was never set reports 0 children instead of throwing,
            // so such a group expands to nothing.
            int count = 0;
            if (parents.get(groupPosition).getChildren() != null)
                count = parents.get(groupPosition).getChildren().size();
            return count;
        }


        /**
         * get group item  //get current item
         *
         * @param groupPosition current group position;
         */
        @Override
        public Object getGroup(int groupPosition) {
            Log.i("Parent", groupPosition + "=  getGroup ");
            return parents.get(groupPosition);
        }

        /**
         * get group items count
         */
        @Override
        public int getGroupCount() {
            return parents.size();

        }

        /**
         * get group item id
         *
         * @param groupPosition current group position;
         */
        @Override
        public long getGroupId(int groupPosition) {
            // Logs the previous value before overwriting it, then stores the new position with 0
            // folded to -1, for example group 0 leaves -1 and group 4 leaves 4; the id returned is
            // the unchanged position.
            Log.i("Parent", groupPosition + "=  getGroupId " + ParentClickStatus);
            ParentClickStatus = groupPosition;
            if (ParentClickStatus == 0) {
                ParentClickStatus = -1;
            }
            return groupPosition;
        }

        /**
         * hasStableIds
         */
        @Override
        public boolean hasStableIds() {
            // Ids are the positions themselves, which stay tied to the same question only while
            // the order of parents does not change.
            return true;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        @Override
        public void notifyDataSetChanged() {
            // Refresh List rows
            super.notifyDataSetChanged();
        }

        @Override
        public boolean isEmpty() {
            // Treats a parents list that was never loaded the same as an empty one.
            return ((parents == null) || parents.isEmpty());
        }

        @Override
        public boolean areAllItemsEnabled() {
            return true;
        }


        /**
         * get group view
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            Parent mParent = parents.get(groupPosition);

            // Group rows are likewise inflated new each time, so the checkbox below never carries
            // a listener from an earlier Parent.
            View row = inflater.inflate(R.layout.grouprow, parent, false);
            TextView tv = (TextView) row.findViewById(R.id.text1);
            // text1 holds the numbered question and text2 the four options, one per line, shown in
            // separate TextViews.
            tv.setText(mParent.getText1());
            tv = (TextView) row.findViewById(R.id.text);
            tv.setText(mParent.getText2());
            ImageView iv = (ImageView) row.findViewById(R.id.image);
            iv.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/" + "setting" + mParent.getName(), null, null));
            iv = (ImageView) row.findViewById(R.id.rightcheck);
            // The right-hand image mirrors the stored check state, rightcheck when ticked and
            // button_check otherwise, so it changes only when the row is rebuilt after the state
            // changes.
            if (mParent.isChecked())
                iv.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/" + "rightcheck", null, null));
            else
                iv.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/" + "button_check", null, null));

            CheckBox checkbox = (CheckBox) row.findViewById(R.id.checkbox);
            // The state is set before the listener is attached, so restoring it on a new row does
            // not fire onCheckedChanged and trigger another refresh.
            checkbox.setChecked(mParent.isChecked());
            checkbox.setOnCheckedChangeListener(new CheckUpdateListener(mParent));
            return row;
        }

        /**
         * Binds one checkbox to the Parent whose row created it, so a tap changes that question's
         * state whatever position the row later occupies.
         */
        private final class CheckUpdateListener implements CompoundButton.OnCheckedChangeListener {
            private final Parent parent;

            private CheckUpdateListener(Parent parent) {
                this.parent = parent;
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.i("onCheckedChanged", "isChecked: " + isChecked);
                // The new state is stored on the Parent first and the list refreshed next, so the
                // rebuilt row reads the new value for both the checkbox and the tick image.
                parent.setChecked(isChecked);

                ((MyExpandableListAdapter) getExpandableListAdapter()).notifyDataSetChanged();

            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Loads the divider drawable and configures the list view before any data is attached.
        super.onCreate(savedInstanceState);

        Drawable devider = this.getResources().getDrawable(R.drawable.line);
        // A null group indicator removes the default expand arrow; the same drawable then serves
        // as the divider between groups and between children, drawn one pixel high.
        getExpandableListView().setGroupIndicator(null);
        getExpandableListView().setDivider(devider);
        getExpandableListView().setChildDivider(devider);
        getExpandableListView().setDividerHeight(1);
        // Lets a long press on list rows open a context menu; no menu contents are built in this
        // class.
        registerForContextMenu(getExpandableListView());

        // The list is built before the ad is set up, so the questions can appear without waiting
        // on the ad.
        ArrayList<Parent> dummyList = buildDummyData();
        loadHosts(dummyList);

        // Create the interstitial
        interAd = new InterstitialAd(this);
        interAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Create ad request
        AdRequest adRequest1 = new AdRequest.Builder().build();

        // Begin loading your interstitial
        interAd.loadAd(adRequest1);

        // The listener calls displayInterstitial on load, so the ad appears over the quiz as soon
        // as it is ready, with no user action.
        interAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }

    public void displayInterstitial() {
        // The loaded check makes an early call do nothing instead of trying to show an ad that has
        // not arrived.
        if (interAd.isLoaded()) {
            interAd.show();
        }
    }


    /**
     * use Dummy Data to load view
     *
     * @return ArrayList<Parent>
     */
    private ArrayList<Parent> buildDummyData() {

        // Each of the ten groups gets exactly one child holding its answer.
        final int GROUP_SIZE = 10;
        final int CHILD_SIZE = 1;

        ArrayList<Parent> list = new ArrayList<>();

        // Runs i from 1 to GROUP_SIZE inclusive, so i matches the question number and the name
        // given to each Parent and Child.
        for (int i = 1; i < (GROUP_SIZE + 1); i++) {
            Parent mParent = new Parent();

            // Each branch fills one question; a value of i with no branch, if GROUP_SIZE were
            // raised past 10, would still add a Parent with no name, text or children set.
            if (i == 1) {
                mParent.setName("" + i);
                mParent.setText1("1) श्याम ने 31 केले खरीदे और रम्या, शीला, रामू, पीटर, ओस्मान और अपने शिक्षक प्रत्येक को 2 केले दिए। बताइए अब श्याम के पास कितने केले बचे?");
                // Options are joined with newline characters so the single text TextView shows
                // them as four lines a to d.
                mParent.setText2("a. 15 \nb. 17 \nc. 19 \nd. 21");
                mParent.setChildren(new ArrayList<Child>());
                for (int j = 0; j < CHILD_SIZE; j++) {
                    // The child's text1 is the answer line shown when the group expands, and its
                    // name matches the parent's number.
                    Child mChild = new Child();
                    mChild.setName("" + i);
                    mChild.setText1("सही उत्तर है : 19");
                    mParent.getChildren().add(mChild);
                }
            } else if (i == 2) {
                mParent.setName("" + i);
                mParent.setText1("2) यदि एम्बुलेन्स दिखती है तो हम क्या करते हैं?");
                mParent.setText2("a. रुक कर पता करते हैं \nb. उसे रास्ता देते हैं \nc. देखते हैं कि अन्दर कौन है \nd. उपरोक्त में से कोई नहीं");
                mParent.setChildren(new ArrayList<Child>());
                for (int j = 0; j < CHILD_SIZE; j++) {
                    Child mChild = new Child();
                    mChild.setName("" + i);
                    mChild.setText1("सही उत्तर है : उसे रास्ता देते हैं");
                    mParent.getChildren().add(mChild);
                }
            } else if (i == 3) {
                mParent.setName("" + i);
                mParent.setText1("3) निम्नलिखित से वह चुनें जो हम मिट्टी में से प्राप्त करते हैं?");
                mParent.setText2("a. लकड़ी \nb. पानी \nc. ईंट \nd. मिट्टी");
                mParent.setChildren(new ArrayList<Child>());
                for (int j = 0; j < CHILD_SIZE; j++) {
                    Child mChild = new Child();
                    mChild.setName("" + i);
                    mChild.setText1("सही उत्तर है : मिट्टी");
                    mParent.getChildren().add(mChild);
                }
            } else if (i == 4) {
                mParent.setName("" + i);
                mParent.setText1("4) निम्नलिखित में से किसके लिए बिजली की आवश्यकता नहीं होती?");
                mParent.setText2("a. बिजली का बल्ब \nb. सौर लैम्प \nc. सीलिंग फैन \nd. उपरोक्त में से कोई नहीं");
                mParent.setChildren(new ArrayList<Child>());
                for (int j = 0; j < CHILD_SIZE; j++) {
                    Child mChild = new Child();
                    mChild.setName("" + i);
                    mChild.setText1("सही उत्तर है : सौर लैम्प");
                    mParent.getChildren().add(mChild);
                }
            } else if (i == 5) {
                mParent.setName("" + i);
                mParent.setText1("5) 2.15 किग्रा में से 650 ग्राम घटाएं।");
                mParent.setText2("a. 1.8 किग्रा \nb. 1.5 किग्रा \nc. 1.25 किग्रा \nd. 1.35 किग्रा");
                mParent.setChildren(new ArrayList<Child>());
                for (int j = 0; j < CHILD_SIZE; j++) {
                    Child mChild = new Child();
                    mChild.setName("" + i);
                    mChild.setText1("सही उत्तर है : 1.5 किग्रा");
                    mParent.getChildren().add(mChild);
                }
            } else if (i == 6) {
                mParent.setName("" + i);
                mParent.setText1("6) निम्नलिखित में से सही जोड़े चुनें");
                mParent.setText2("a. बूढ़ा और युवा \nb. कानून और व्यवस्था \nc. सगा-संबंधी \nd. उपरोक्त सभी");
                mParent.setChildren(new ArrayList<Child>());
                for (int j = 0; j < CHILD_SIZE; j++) {
                    Child mChild = new Child();
                    mChild.setName("" + i);
                    mChild.setText1("सही उत्तर है : उपरोक्त सभी");
                    mParent.getChildren().add(mChild);
                }
            } else if (i == 7) {
                mParent.setName("" + i);
                mParent.setText1("7) बिस्कुट के पैकेट की तुलना में आम का वजन 235 ग्राम अधिक है। बिस्कुट के पैकेट का वजन 155 ग्राम है। आम का वजन क्या होगा?");
                mParent.setText2("a. 355 ग्राम \nb. 290 ग्राम \nc. 390 ग्राम \nd. 380 ग्राम");
                mParent.setChildren(new ArrayList<Child>());
                for (int j = 0; j < CHILD_SIZE; j++) {
                    Child mChild = new Child();
                    mChild.setName("" + i);
                    mChild.setText1("सही उत्तर है : 390 ग्राम");
                    mParent.getChildren().add(mChild);
                }
            } else if (i == 8) {
                mParent.setName("" + i);
                mParent.setText1("8) मैं हमेशा डॉक्टर के गले में लटका रहता हूं। कौन हूं मैं?");
                mParent.setText2("a. पट्टी \nb. आला (स्टेथोस्कोप) \nc. माला \nd. उपरोक्त में से कोई नहीं");
                mParent.setChildren(new ArrayList<Child>());
                for (int j = 0; j < CHILD_SIZE; j++) {
                    Child mChild = new Child();
                    mChild.setName("" + i);
                    mChild.setText1("सही उत्तर है : आला (स्टेथोस्कोप)");
                    mParent.getChildren().add(mChild);
                }
            } else if (i == 9) {
                mParent.setName("" + i);
                mParent.setText1("9) लाल रंग का '+' निशान दर्शाता है");
                mParent.setText2("a. स्कूल \nb. डाक घर \nc. अस्पताल \nd. घर");
                mParent.setChildren(new ArrayList<Child>());
                for (int j = 0; j < CHILD_SIZE; j++) {
                    Child mChild = new Child();
                    mChild.setName("" + i);
                    mChild.setText1("सही उत्तर है : अस्पताल");
                    mParent.getChildren().add(mChild);
                }
            } else if (i == 10) {
                mParent.setName("" + i);
                mParent.setText1("10) डब्ल्यूएसएच रॉक स्टार (मोस्ट वैल्यूड प्लेयर/सबसे महंगा खिलाड़ी) वर्ल्ड सिरीज हॉकी के पुरस्कार की राशि है");
                mParent.setText2("a. 25 लाख \nb. 50 लाख \nc. 1 करोड़ \nd. 1.5 करोड़");
                mParent.setChildren(new ArrayList<Child>());
                for (int j = 0; j < CHILD_SIZE; j++) {
                    Child mChild = new Child();
                    mChild.setName("" + i);
                    mChild.setText1("सही उत्तर है : 1 करोड़");
                    mParent.getChildren().add(mChild);
                }
            }

            // Added after the branches, so the list order follows i and group position 0 is
            // question 1.
            list.add(mParent);
        }

        return list;
    }

    private void loadHosts(ArrayList<Parent> newParents) {
        // A null list returns before touching parents, leaving any earlier data and adapter as
        // they were.
        if (null == newParents)
            return;

        // parents must be assigned before the adapter is attached, since the adapter asks for its
        // group count right away.
        parents = newParents;
        // check for data change
        if (getExpandableListAdapter() == null) {
            // The first call creates and attaches the adapter; later calls reuse it and only ask
            // it to redraw from the new parents.
            MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();
            setListAdapter(mAdapter);
        } else {
            ((MyExpandableListAdapter) getExpandableListAdapter()).notifyDataSetChanged();
        }
    }
}
