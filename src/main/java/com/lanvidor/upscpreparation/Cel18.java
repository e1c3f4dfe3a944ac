/*
 * Shows ten Hindi multiple-choice quiz questions (numbered 21 to 30) in an expandable list, with
 * an interstitial ad shown once it loads. Each group row holds a question, its four options and a
 * checkbox, and expanding it reveals one child row with the correct answer. onCreate styles the
 * list, builds the data and passes it to loadHosts, which stores it in the shared parents field
 * and attaches the adapter. The adapter reads parents on every callback. Ticking a group's
 * checkbox writes the flag onto that Parent and refreshes the adapter, so the row is redrawn with
 * a different tick image.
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

public class Cel18 extends ExpandableListActivity {
    /**
     * Group positions index straight into this list in every adapter callback, so loadHosts
     * assigns it before it attaches the adapter.
     */
    private ArrayList<Parent> parents;

    /**
     * Starts at -1. Only getGroupId writes it, and it is read only in that method's log line.
     */
    private int ParentClickStatus = -1;
    /**
     * Starts at -1. Only getChildId writes it, with the child position it was asked for.
     */
    private int ChildClickStatus = -1;

    private static final String STR_CHECKED = " has Checked!";
    private static final String STR_UNCHECKED = " has unChecked!";

    /**
     * Created in onCreate. displayInterstitial dereferences it, so it must not run before onCreate
     * has assigned it.
     */
    private InterstitialAd interAd ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // One drawable serves for both group and child dividers. Removing the group indicator
        // hides the default expand arrow, so expansion shows only as the answer row appearing.
        Drawable devider = getResources().getDrawable(R.drawable.line);
        getExpandableListView().setGroupIndicator(null);
        getExpandableListView().setDivider(devider);
        getExpandableListView().setChildDivider(devider);
        getExpandableListView().setDividerHeight(1);

        // Long presses on list rows are routed to the activity's context-menu callbacks.
        registerForContextMenu(getExpandableListView());

        //Create hosts
        ArrayList<Parent> dummyList = buildDummyData();

        // On first creation getExpandableListAdapter is still null, so this call creates and
        // attaches a new adapter.
        loadHosts(dummyList);

        interAd = new InterstitialAd(this);
        interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();

        interAd.loadAd(adRequest);
        // When loading finishes, onAdLoaded shows the ad at once, so it appears over the quiz
        // without any user action.
        interAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }

        });

    }
    /**
     * The isLoaded guard makes this a no-op while no ad is ready, so calling it early shows
     * nothing and does not throw.
     */
    public void displayInterstitial() {
        if (interAd.isLoaded()) {
            interAd.show();
        }
    }


    /**
     * Builds the quiz data in display order. The group position, the name and the icon suffix all
     * line up, for example position 0 has name "1" and icon setting1.
     */
    private ArrayList<Parent> buildDummyData() {

        ArrayList<Parent> list = new ArrayList<Parent>();

        // i runs from 1 to 10, and each value matches exactly one branch below, so the returned
        // list always holds ten parents.
        for (int i =1; i<11; i++){

            Parent parent = new Parent();




            // Every branch follows the same pattern. The name is i as a string, text1 is the
            // question, and text2 joins the four options with "\n" so the TextView shows one per
            // line. A single child with the same name holds the answer.
            if (i == 1 ){


                parent.setName(""+i) ;
                parent.setText1("21) मैं पीला दिखता हूं, घाव पर लगाने पर मैं उन्हें जल्दी से ठीक कर देता हूं और मुझसे सभी प्यार करते हैं - मैं कौन हूँ?");
                parent.setText2("a. मिर्च पाउडर \nb. मैंगो पाउडर \nc. हल्दी पाउडर \nd. उपरोक्त सभी");
                // The children list is set before the next lines add to whatever getChildren
                // returns.
                parent.setChildren(new ArrayList<Child>());

                Child child = new Child();
                child.setName(""+i) ;
                child.setText1("सही उत्तर है : हल्दी पाउडर");
                parent.getChildren().add(child);

                list.add(parent);
            }

            else if (i == 2 ){


                parent.setName(""+i) ;

                // The two literals join into one question. The stored answer 43 is 100 minus
                // 34+15+8=57.
                parent.setText1("22) रघु ने रु. 34 में दो नोट बुक खरीदीं, एक स्केल 15 रु. में और एक बॉल पेन 8 रु. में। यदि "
                        + "रघु ने दुकानदार को 100 रुपये का नोट दिया तो उसे कितनी शेष राशि प्राप्त होगी?");
                parent.setText2("a. 9 \nb. 40 \nc. 43 \nd. 51");
                parent.setChildren(new ArrayList<Child>());

                Child child = new Child();
                child.setName(""+i) ;
                child.setText1("सही उत्तर है : 43");
                parent.getChildren().add(child);

                list.add(parent);

            }

            else if (i == 3 ){


                parent.setName(""+i) ;
                parent.setText1("23) भारत के नक्शे पर जम्मू एवं कश्मीर कहां पाया जाता है?");
                parent.setText2("a. तल पर \nb. ऊपर \nc. दाएं \nd. बाएं");
                parent.setChildren(new ArrayList<Child>());

                Child child = new Child();
                child.setName(""+i) ;
                child.setText1("सही उत्तर है : ऊपर");
                parent.getChildren().add(child);

                list.add(parent);

            }

            else if (i == 4 ){


                parent.setName(""+i) ;
                parent.setText1("24) निम्न में से क्या सात रंगों को दर्शाता है?");
                parent.setText2("a. दर्पण \nb. समतल कांच \nc. प्रिज्म \nd. उपरोक्त सभी");
                parent.setChildren(new ArrayList<Child>());

                Child child = new Child();
                child.setName(""+i) ;
                child.setText1("सही उत्तर है : प्रिज्म");
                parent.getChildren().add(child);

                list.add(parent);

            }

            else if (i == 5 ){


                parent.setName(""+i) ;
                parent.setText1("25) कपड़ा बुनाई यहां की जाती है");
                parent.setText2("a. रेडीमेड दुकान \nb. करघा \nc. खुदरा कपड़ा दुकान \nd. उपरोक्त में से कोई नहीं");
                parent.setChildren(new ArrayList<Child>());

                Child child = new Child();
                child.setName(""+i) ;
                child.setText1("सही उत्तर है : करघा");
                parent.getChildren().add(child);

                list.add(parent);

            }

            else if (i == 6 ){


                parent.setName(""+i) ;
                parent.setText1("26) अचार भरने से पहले कांच के जार और बोतल धूप में अच्छी तरह से सुखाए जाते हैं। ऐसा क्यों किया जाता है?");
                parent.setText2("a. अंदर का उत्पाद बहुत अच्छी तरह से देखा जा सकता है \nb. गीलेपन के कारण, फंगस हो जाएगा और उत्पाद सड़ जाएगा \nc. उत्पाद को सौर ऊर्जा प्राप्त होती है \nd. उपरोक्त में से कोई नहीं");
                parent.setChildren(new ArrayList<Child>());

                Child child = new Child();
                child.setName(""+i) ;
                child.setText1("सही उत्तर है : गीलेपन के कारण, फंगस हो जाएगा और उत्पाद सड़ जाएगा");
                parent.getChildren().add(child);

                list.add(parent);


            }

            else if (i == 7 ){


                parent.setName(""+i) ;
                parent.setText1("27) ऑरेंज सिटी फ्लोरिडा, संयुक्त राज्य अमेरिका में है, लेकिन भारत में एक शहर का दूसरा नाम है 'ऑरेंज सिटी। निम्नलिखित में से उसे ज्ञात करें");
                parent.setText2("a. जैसलमेर \nb. पुणे \nc. नागपुर \nd. श्रीनगर");
                parent.setChildren(new ArrayList<Child>());

                Child child = new Child();
                child.setName(""+i) ;
                child.setText1("सही उत्तर है : नागपुर");
                parent.getChildren().add(child);

                list.add(parent);


            }

            else if (i == 8 ){


                parent.setName(""+i) ;
                parent.setText1("28) आरटीई 2009 के अनुसार, निम्न में से क्या सही है?");
                parent.setText2("a. यह एक गैर भर्ती बच्चे को आयु के अनुसार उपयुक्त कक्षा में भर्ती कराने का प्रावधान करता है। \nb. यह छात्र-शिक्षक अनुपात, इमारतों व ढांचे, स्कूल के कार्य दिवसों, शिक्षकों के कार्य समय पर नियम व मानक बनाता है। \nc. यह इनपर प्रतिबंध लगाता है, (क) शारीरिक दंड और मानसिक प्रताड़ना, (ख) बच्चों के प्रवेश के लिए स्क्रीनिंग प्रक्रिया, (ग) कैपिटेशन फीस, (घ) शिक्षकों द्वारा निजी ट्यूशन और (ई) बिना मान्यता के स्कूलों संच \nd. उपरोक्त सभी");
                parent.setChildren(new ArrayList<Child>());

                Child child = new Child();
                child.setName(""+i) ;
                child.setText1("सही उत्तर है : उपरोक्त सभी");
                parent.getChildren().add(child);

                list.add(parent);


            }

            else if (i == 9 ){


                parent.setName(""+i) ;
                parent.setText1("29) 'कार्बन डाइऑक्साइड' के लिए प्रतीक का पता लगाएं?");
                parent.setText2("a. C2 \nb. Ca2 \nc. Co2 \nd. C2o");
                parent.setChildren(new ArrayList<Child>());

                Child child = new Child();
                child.setName(""+i) ;
                child.setText1("सही उत्तर है : Co2");
                parent.getChildren().add(child);

                list.add(parent);


            }

            else if (i == 10 ){


                parent.setName(""+i) ;
                // The stored answer 0 follows because any product that includes 0 is 0.
                parent.setText1("30) 108, 0 और 10 के उत्पाद का पता लगाएं");
                parent.setText2("a. 1080 \nb. 10800 \nc. 1008 \nd. 0");
                parent.setChildren(new ArrayList<Child>());

                Child child = new Child();
                child.setName(""+i) ;
                child.setText1("सही उत्तर है : 0");
                parent.getChildren().add(child);

                list.add(parent);


            }

        }


        // Returns ten entries with exactly one child each, so getChildrenCount reports 1 for every
        // group.
        return list;
    }

    /**
     * A null argument returns early and leaves the current list and adapter as they were. A
     * non-null one replaces parents, and the view is then either attached for the first time or
     * refreshed.
     */
    private void loadHosts(ArrayList<Parent> newParents) {

        if (newParents == null)
            return;

        parents = newParents;

        // Only this method sets the adapter, so in the else branch the cast to
        // MyExpandableListAdapter holds, and notifyDataSetChanged makes the rows reread the new
        // parents.
        if (this.getExpandableListAdapter() == null) {

            //Set up our adapter
            MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();

            this.setListAdapter(mAdapter);
        } else {

            ((MyExpandableListAdapter) getExpandableListAdapter()).notifyDataSetChanged();
        }
    }


    /**
     * Holds no copy of the data and reads the outer parents field on each call. A new list
     * therefore shows only after notifyDataSetChanged.
     */
    private class MyExpandableListAdapter extends BaseExpandableListAdapter {


        private LayoutInflater inflater;

        public MyExpandableListAdapter() {
            // Create Inflater
            inflater = LayoutInflater.from(Cel18.this);

        }

        // This Function used to inflate parent rows view
        @Override
        public View getGroupView(final int groupPosition, final boolean isExpanded,
                                 View convertView, final ViewGroup parent) {
            final Parent group = parents.get(groupPosition);

            // A fresh row is inflated on every call and convertView is ignored, so no checkbox
            // listener or image from an earlier row carries over.
            convertView = inflater.inflate(R.layout.grouprow, parent, false);

            ((TextView) convertView.findViewById(R.id.text1)).setText(group.getText1());
            ((TextView) convertView.findViewById(R.id.text)).setText(group.getText2());
            ImageView image= (ImageView) convertView.findViewById(R.id.image);
            // The group name picks the icon. For example, name "3" looks up
            // com.lanvidor.upscpreparation:drawable/setting3, and getIdentifier returns 0 when no
            // such drawable exists.
            String uri = "drawable/setting"+ group.getName() ;
            int imageResource = getResources().getIdentifier("com.lanvidor.upscpreparation:"+uri, null, null);
            image.setImageResource(imageResource);

            // The tick image follows the group's checked flag: rightcheck when checked,
            // button_check otherwise. Both are looked up by name in the same way as the icon.
            ImageView rightcheck= (ImageView) convertView.findViewById(R.id.rightcheck);
            if(group.isChecked() == true)
            {

                String checkUri = "drawable/rightcheck" ;
                int checkResource = getResources().getIdentifier("com.lanvidor.upscpreparation:"+checkUri, null, null);
                rightcheck.setImageResource(checkResource);
            }
            else {

                String checkUri = "drawable/button_check" ;
                int checkResource = getResources().getIdentifier("com.lanvidor.upscpreparation:"+checkUri, null, null);
                rightcheck.setImageResource(checkResource);
            }


            final CheckBox cb = (CheckBox) convertView.findViewById(R.id.checkbox);
            // The saved state is restored before the listener is attached. Because the row is
            // freshly inflated it has no listener yet, so this setChecked cannot trigger a
            // refresh.
            cb.setChecked(group.isChecked());

            // The listener holds the Parent object itself rather than its position, so a toggle
            // always updates the group this row was built for.
            cb.setOnCheckedChangeListener(new CheckUpdateListener(group));


            return convertView;
        }

        // This Function used to inflate child rows view
        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                 View convertView, ViewGroup parent) {
            final Parent group = parents.get(groupPosition);
            final Child child = group.getChildren().get(childPosition);

            // Like group rows, child rows are inflated anew each time instead of reusing
            // convertView.
            convertView = inflater.inflate(R.layout.childrow, parent, false);


            ((TextView) convertView.findViewById(R.id.text1)).setText(child.getText1());

            // The child shows the same setting<name> icon as its group. For example, the answer
            // row under group "7" loads setting7.
            String uri = "drawable/setting"+ group.getName() ;
            ImageView image= (ImageView) convertView.findViewById(R.id.image);
            int imageResource = getResources().getIdentifier("com.lanvidor.upscpreparation:"+uri, null, null);
            image.setImageResource(imageResource);
            return convertView;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Throws IndexOutOfBoundsException for positions outside the list, as do the other
            // position lookups here.
            return parents.get(groupPosition).getChildren().get(childPosition);

        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // The child ID is simply the child position. As a side effect the position is recorded
            // in ChildClickStatus.
            if (ChildClickStatus != childPosition)
                ChildClickStatus = childPosition;

            return childPosition;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            int size=0;
            // A Parent whose children are null counts as having 0 children, which avoids a
            // NullPointerException on size().
            if(parents.get(groupPosition).getChildren()!=null)
                size = parents.get(groupPosition).getChildren().size();
            return size;
        }

        @Override
        public Object getGroup(int groupPosition) {
            // Logs every call, so scrolling or redrawing writes one log line per group requested.
            Log.i("Parent", groupPosition + "=  getGroup ");

            return parents.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            // Returns 10 for the data built in buildDummyData.
            return parents.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Logs the previous value, then stores the new one with position 0 mapped to -1. For
            // example, a request for group 4 stores 4, while a request for group 0 stores -1.
            Log.i("Parent", groupPosition + "=  getGroupId " + ParentClickStatus);

            ParentClickStatus = groupPosition;
            if (ParentClickStatus == 0)
                ParentClickStatus = -1;

            // The group ID is simply its position.
            return groupPosition;
        }

        @Override
        public void notifyDataSetChanged() {
            // Refresh List rows
            super.notifyDataSetChanged();
        }

        @Override
        public boolean isEmpty() {
            // Treats a null list as empty, so this check works even before loadHosts has run.
            return ((parents == null) || parents.isEmpty());
        }

        @Override
        public boolean areAllItemsEnabled()
        {
            return true;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition)
        {
            return true;
        }

        @Override
        public boolean hasStableIds() {

            return true;
        }

        /**
         * A toggle writes isChecked onto the held Parent and then refreshes the whole adapter.
         * Example: ticking an unchecked group calls setChecked(true), and the redraw in
         * getGroupView sees isChecked() true and swaps in the rightcheck image.
         */
        private final class CheckUpdateListener implements CompoundButton.OnCheckedChangeListener {

            private final Parent parent;

            private CheckUpdateListener(Parent parent) {
                this.parent = parent;
            }


            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                Log.i("onCheckedChanged", "isChecked: " + isChecked);

                parent.setChecked(isChecked);

                // The adapter is fetched from the activity rather than from the enclosing
                // instance. The cast holds because loadHosts only ever attaches this type.
                MyExpandableListAdapter adapter = (MyExpandableListAdapter) getExpandableListAdapter() ;
                adapter.notifyDataSetChanged();



            }
        }
    }
}
