/*
 * Shows ten multiple-choice quiz questions as an expandable list, where each group row holds a
 * question with its options and expands to a single child row with the answer. In onCreate,
 * buildDummyData produces the Parent/Child list and loadHosts stores it in the parents field and
 * attaches MyExpandableListAdapter, which reads that field for every count and row view. A group's
 * checkbox writes its state into that Parent and asks the adapter to refresh, so the redrawn row
 * swaps its tick image. An interstitial ad is requested during onCreate and shown as soon as it
 * finishes loading.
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
 * ExpandableListActivity supplies the ExpandableListView and the adapter slot that loadHosts
 * fills.
 */
public class Cel14 extends ExpandableListActivity
{
    /**
     * Overwritten by getGroupId on every group id lookup, with position 0 stored as -1, so it
     * tracks the last group the list asked about and not a click.
     */
    private int ParentClickStatus = -1;

    /**
     * Set to the last child position passed to getChildId; because every group has one child, it
     * stays 0 after the first lookup.
     */
    private int ChildClickStatus = -1;

    private static final String STR_CHECKED = " has Checked!";

    private static final String STR_UNCHECKED = " has unChecked!";

    /**
     * Backing data shared by every adapter method; it stays null until loadHosts receives a
     * non-null list.
     */
    private ArrayList<Parent> parents;

    /**
     * Created in onCreate and read by displayInterstitial, which the ad listener calls once
     * loading completes.
     */
    private InterstitialAd interAd;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // One drawable serves as both the group and the child divider, and a height of 1 means it
        // draws as a thin line whatever its own size.
        Drawable devider = getResources().getDrawable(R.drawable.line);
        // Passing null removes the default expand arrow, so the image views set in the row views
        // are the only row markers.
        getExpandableListView().setGroupIndicator(null);
        getExpandableListView().setDivider(devider);
        getExpandableListView().setChildDivider(devider);
        getExpandableListView().setDividerHeight(1);
        registerForContextMenu(getExpandableListView());
        // Data must exist before loadHosts runs, because the adapter methods index into parents
        // straight away.
        ArrayList<Parent> dummyList = buildDummyData();
        loadHosts(dummyList);
        interAd = new InterstitialAd(this);
        interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interAd.loadAd(adRequest1);
        // The listener is attached after loadAd is called; onAdLoaded calls displayInterstitial,
        // so the ad appears as soon as it is ready without user action.
        interAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }
    /**
     * Guards on isLoaded so that a call made before the ad is ready shows nothing.
     */
    public void displayInterstitial() {
        if (interAd.isLoaded()) {
            interAd.show();
        }
    }

    /**
     * Builds exactly ten groups, each with one child. For example, i = 3 gives a Parent named "3"
     * holding the stamp-area question and a Child whose text is its answer.
     */
    private ArrayList<Parent> buildDummyData()
    {
        final int GROUP_SIZE = 10;

        ArrayList<Parent> list = new ArrayList<Parent>();
        // Runs i from 1 to GROUP_SIZE inclusive, so the loop makes 10 passes and the names range
        // from "1" to "10".
        for(int i = 1; i < GROUP_SIZE + 1; i++)
        {
            Parent parent;
            if (i == 1) {
                parent = new Parent();
                // The name is the decimal loop index, and the row views append it to "setting" to
                // look up a drawable, so i = 7 selects drawable setting7.
                parent.setName("" + i);
                parent.setText1("31) केले में निम्नलिखित में से क्या अधिक होता है?");
                parent.setText2("a. कैल्शियम \n" + "b. विटामिन बी 12 \n" + "c. पोटैशियम \n" + "d. सोडियम");
                parent.setChildren(new ArrayList<Child>());
                Child child = new Child();
                child.setName("" + i);
                child.setText1("सही उत्तर है : पोटैशियम");
                parent.getChildren().add(child);
            } else if (i == 2) {
                parent = new Parent();
                parent.setName("" + i);
                parent.setText1("32) निम्नलिखित में से कौन सा खेल लड़कियों के लिए है?");
                parent.setText2("a. खो-खो \n" + "b. कबड्डी \n" + "c. कुश्ती \n" + "d. उपरोक्त सभी");
                parent.setChildren(new ArrayList<Child>());
                Child child = new Child();
                child.setName("" + i);
                child.setText1("सही उत्तर है : उपरोक्त सभी");
                parent.getChildren().add(child);
            } else if (i == 3) {
                parent = new Parent();
                parent.setName("" + i);
                parent.setText1("33) एक स्टांप का क्षेत्रफल 4 वर्ग सेंटीमीटर है। कागज के एक 9 सेमी x 12 सेमी क्षेत्र को ढंकने के लिए कितने स्टाम्प आवश्यक होंगे?");
                parent.setText2("a. 21 \n" + "b. 24 \n" + "c. 27 \n" + "d. 31");
                parent.setChildren(new ArrayList<Child>());
                Child child = new Child();
                child.setName("" + i);
                child.setText1("सही उत्तर है : 27");
                parent.getChildren().add(child);
            } else if (i == 4) {
                parent = new Parent();
                parent.setName("" + i);
                parent.setText1("34) निम्नलिखित में से कौन सी संख्या 7 से विभाज्य है?");
                parent.setText2("a. 905 \n" + "b. 875 \n" + "c. 801 \n" + "d. उपरोक्त में से कोई नहीं");
                parent.setChildren(new ArrayList<Child>());
                Child child = new Child();
                child.setName("" + i);
                child.setText1("सही उत्तर है : 875");
                parent.getChildren().add(child);
            } else if (i == 5) {
                parent = new Parent();
                parent.setName("" + i);
                parent.setText1("35) 60 वें राष्ट्रीय फिल्म पुरस्कार 2013 में सर्वाधिक पुरस्कार किस फिल्म ने जीते?");
                parent.setText2("a. Pann Singh Tomar \n" + "b. Shepherds of Paradise \n" + "c. Dekh Indian Circus \n" + "d. Vikky Donor");
                parent.setChildren(new ArrayList<Child>());
                Child child = new Child();
                child.setName("" + i);
                child.setText1("सही उत्तर है : Dekh Indian Circus");
                parent.getChildren().add(child);
            } else if (i == 6) {
                parent = new Parent();
                parent.setName("" + i);
                parent.setText1("36) लंबाई में 194 फीट और चौड़ाई में 129.33 फीट का विश्व रिकॉर्ड धारक सबसे बड़ा भारतीय झंडा इनके द्वारा बनाया गया");
                parent.setText2("a. भारत फाउंडेशन, वाराणसी \n" + "b. लोटस लैप हाई स्कूल, हैदराबाद \n" + "c. शिकागो में वाइब्रेंट इंडिया 2011. \n" + "d. उपरोक्त में से कोई नहीं");
                parent.setChildren(new ArrayList<Child>());
                Child child = new Child();
                child.setName("" + i);
                child.setText1("सही उत्तर है : भारत फाउंडेशन, वाराणसी");
                parent.getChildren().add(child);
            } else if (i == 7) {
                parent = new Parent();
                parent.setName("" + i);
                parent.setText1("37) 'एमएमएस' किसे दर्शाता है");
                parent.setText2("a. मेट्रो मेल सर्विस \n" + "b. मेट्रो मोबाइल सर्विस \n" + "c. मल्टीमीडिया मैसेजिंग सर्विस \n" + "d. उपरोक्त सभी");
                parent.setChildren(new ArrayList<Child>());
                Child child = new Child();
                child.setName("" + i);
                child.setText1("सही उत्तर है : मल्टीमीडिया मैसेजिंग सर्विस");
                parent.getChildren().add(child);
            } else if (i == 8) {
                parent = new Parent();
                parent.setName("" + i);
                parent.setText1("38) यूएसबी का पूर्ण रूप है");
                parent.setText2("a. यूनाइटेड सर्विस बुक \n" + "b. यूनियन स्पेशल बैंक \n" + "c. यूनिवर्सल सीरियल बस \n" + "d. अंडिफाइंड सोशल बायर");
                parent.setChildren(new ArrayList<Child>());
                Child child = new Child();
                child.setName("" + i);
                child.setText1("सही उत्तर है : यूनिवर्सल सीरियल बस");
                parent.getChildren().add(child);
            } else if (i == 9) {
                parent = new Parent();
                parent.setName("" + i);
                parent.setText1("39) एक बड़ा हाथी एक दिन में 136 किलो भोजन खाता है तो एक सप्ताह में यह कितना खा जाएगा?");
                parent.setText2("a. 898 किग्रा \n" + "b. 910 किग्रा \n" + "c. 952 किग्रा \n" + "d. 982 किग्रा");
                parent.setChildren(new ArrayList<Child>());
                Child child = new Child();
                child.setName("" + i);
                child.setText1("सही उत्तर है : 952 किग्रा");
                parent.getChildren().add(child);
            } else {
                parent = new Parent();
                parent.setName("" + i);
                parent.setText1("40) निम्नलिखित में से किस शहर को 'डेक्कन क्वीन' कहा जाता है?");
                parent.setText2("a. कोच्चि \n" + "b. पुणे \n" + "c. जयपुर \n" + "d. नीलगिरि");
                parent.setChildren(new ArrayList<Child>());
                Child child = new Child();
                child.setName("" + i);
                child.setText1("सही उत्तर है : पुणे");
                parent.getChildren().add(child);
            }

            list.add(parent);
        }

        return list;
    }

    /**
     * A null list returns at once, leaving parents and the adapter as they were. On the first call
     * the adapter is created; on later calls the existing adapter is told to rebind to the new
     * list.
     */
    private void loadHosts(ArrayList<Parent> newParents)
    {
        if(newParents == null)
            return;

        parents = newParents;


        // getExpandableListAdapter is null only before setListAdapter has run, so the adapter is
        // created once per activity instance.
        if(getExpandableListAdapter() == null)
        {
            // For Expandablelistactivity
            final MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();
            setListAdapter(mAdapter);
        }
        else
        {
            ((MyExpandableListAdapter)getExpandableListAdapter()).notifyDataSetChanged();
        }
    }

    /**
     * Stateless apart from the inflater; every answer comes from the outer parents list, so
     * replacing that list and calling notifyDataSetChanged is enough to change what is shown.
     */
    private class MyExpandableListAdapter extends BaseExpandableListAdapter
    {
        private LayoutInflater inflater;

        public MyExpandableListAdapter()
        {
            // The inflater is bound to the activity so inflated rows use the activity's theme.
            inflater = LayoutInflater.from(Cel14.this);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition)
        {
            // Assumes both indexes are in range; the list only asks for positions below
            // getGroupCount and getChildrenCount.
            return parents.get(groupPosition).getChildren().get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition)
        {
            // Records the position as a side effect before returning it as the id; the comparison
            // only skips writing an unchanged value.
            if(ChildClickStatus != childPosition)
                ChildClickStatus = childPosition;
            return childPosition;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent)
        {
            Parent myparent = parents.get(groupPosition);
            Child child = myparent.getChildren().get(childPosition);
            // A new row is inflated on every call and convertView is ignored, so no old view state
            // carries into a rebound row.
            View v = inflater.inflate(R.layout.childrow, parent, false);
            TextView text1 = (TextView) v.findViewById(R.id.text1);
            text1.setText(child.getText1());
            ImageView iv = (ImageView)v.findViewById(R.id.image);
            // getIdentifier returns 0 when no drawable with that name exists; group "10" needs a
            // drawable named setting10.
            iv.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting"+ myparent.getName(), null, null));
            return v;
        }

        @Override
        public int getChildrenCount(int groupPosition)
        {
            int size = 0;
            // A Parent whose children list is null reports 0 children instead of throwing.
            if(parents.get(groupPosition).getChildren() != null)
                size = parents.get(groupPosition).getChildren().size();
            return size;
        }

        @Override
        public Object getGroup(int groupPosition)
        {
            Log.i("Parent", groupPosition + "=  getGroup ");

            return parents.get(groupPosition);
        }

        @Override
        public int getGroupCount()
        {
            return parents.size();
        }

        @Override
        public long getGroupId(int groupPosition)
        {
            Log.i("Parent", groupPosition + "=  getGroupId " + ParentClickStatus);
            // Logs the old value first, then stores the new position; position 0 is folded into
            // -1, so group 0 and "none" cannot be told apart here.
            ParentClickStatus = groupPosition;
            if(ParentClickStatus == 0 )
                ParentClickStatus = -1;
            return groupPosition;
        }

        public void notifyDataSetChanged()
        {
            // Refresh List rows
            super.notifyDataSetChanged();
        }

        @Override
        public boolean isEmpty()
        {
            // Handles parents being null, as it is if loadHosts never stored a list.
            return ((parents == null) || parents.isEmpty());
        }

        @Override
        public boolean areAllItemsEnabled()
        {
            return true;
        }

        public boolean isChildSelectable(int groupPosition, int childPosition)
        {
            return true;
        }

        @Override
        public boolean hasStableIds()
        {
            // Ids are the positions themselves, which stay stable only because the list is never
            // reordered after it is built.
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
        {
            Parent myparent = parents.get(groupPosition);
            // A fresh row is inflated for each group, so the checkbox listener set below belongs
            // to this view alone.
            View v = inflater.inflate(R.layout.grouprow, parent, false);
            TextView text1 = (TextView) v.findViewById(R.id.text1);
            text1.setText(myparent.getText1());
            TextView text = (TextView) v.findViewById(R.id.text);
            text.setText(myparent.getText2());
            ImageView iv = (ImageView)v.findViewById(R.id.image);
            iv.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/setting"+ myparent.getName(), null, null));
            ImageView iv2 = (ImageView)v.findViewById(R.id.rightcheck);
            // The right-hand image mirrors the Parent's checked flag, so it only changes when the
            // row is redrawn after the flag changes.
            if(myparent.isChecked()) {
                iv2.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/rightcheck",
                        null, null));
            } else {
                iv2.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/button_check",
                        null, null));
            }
            CheckBox checkbox = (CheckBox) v.findViewById(R.id.checkbox);
            // The state is set before the listener is attached, so binding the row does not fire
            // onCheckedChanged or call notifyDataSetChanged again.
            checkbox.setChecked(myparent.isChecked());
            checkbox.setOnCheckedChangeListener(new CheckUpdateListener(myparent));
            return v;
        }

        /**
         * Holds the Parent of the row it was made for, so a toggle updates that question whatever
         * position the row later shows.
         */
        private final class CheckUpdateListener implements CompoundButton.OnCheckedChangeListener
        {
            private final Parent parent;

            private CheckUpdateListener(Parent parent)
            {
                this.parent = parent;
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                Log.i("onCheckedChanged", "isChecked: " + isChecked);
                // Writing the flag first and then notifying makes the list call getGroupView
                // again, which reads the new flag to choose between the rightcheck and
                // button_check images.
                parent.setChecked(isChecked);
                ((MyExpandableListAdapter) getExpandableListAdapter()).notifyDataSetChanged();

            }
        }

    }
}
