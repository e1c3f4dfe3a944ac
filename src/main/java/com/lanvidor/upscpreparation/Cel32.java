/*
 * Shows ten multiple-choice quiz items as an expandable list. Each group row shows a question with
 * its four options, and expanding it reveals one child row with the answer. onCreate styles the
 * list, builds the Parent/Child data in buildDummyData and passes it to loadHosts, which stores it
 * in the shared parents field and installs or refreshes the inner adapter; the adapter reads
 * parents on every call to build rows. Each group row's checkbox writes its state back into its
 * Parent and refreshes the list, so the tick image follows the stored state. An interstitial ad is
 * requested at startup and shown as soon as it finishes loading.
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

public class Cel32 extends ExpandableListActivity {


    /**
     * Shared data read by every adapter method; assigned only in loadHosts. All adapter methods
     * except isEmpty assume it is non-null, so loadHosts must run before the list asks for rows.
     */
    private ArrayList<Parent> parents;
    /**
     * Written in getGroupId as the last group position the list asked about, with position 0
     * stored as -1; in the shown code it is read only by the log line there.
     */
    private int ParentClickStatus = -1;
    /**
     * Holds the last childPosition passed to getChildId; nothing else in the shown code reads it.
     */
    private int ChildClickStatus = -1;
    private static final String STR_CHECKED = " has Checked!";
    private static final String STR_UNCHECKED = " has unChecked!";
    /**
     * Created in onCreate; displayInterstitial dereferences it, so it must not be called before
     * onCreate has run.
     */
    private InterstitialAd interAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same drawable serves as the divider between groups and between children, drawn one
        // pixel high.
        Drawable devider = getResources().getDrawable(R.drawable.line);
        // Passing null hides the default expand arrow, leaving the row layouts' own images as the
        // only indicators.
        getExpandableListView().setGroupIndicator(null);
        getExpandableListView().setDivider(devider);
        getExpandableListView().setChildDivider(devider);
        getExpandableListView().setDividerHeight(1);

        registerForContextMenu(getExpandableListView());
        // The data is built and attached before the ad code, so the list can render whether or not
        // an ad ever loads.
        ArrayList<Parent> dummyList = buildDummyData();
        loadHosts(dummyList);
        
        interAd = new InterstitialAd(this);
		interAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequest1 = new AdRequest.Builder().build();
		interAd.loadAd(adRequest1);
		// The listener shows the ad as soon as loading completes, without any user action, so the
		// interstitial can appear over the list at any moment after startup.
		interAd.setAdListener(new AdListener(){
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
			
		});
    }

    /**
     * The isLoaded check makes a call before loading finishes do nothing instead of trying to show
     * an empty ad.
     */
    public void displayInterstitial() {
        if (interAd.isLoaded()) {
            interAd.show();
        }
    }
    /**
     * Builds ten Parents for j from 1 to 10, each with exactly one Child. Its name is j as text,
     * which also picks the drawable "setting" plus j, while the question number in the text is j
     * plus 10; for example j = 1 gives name "1", image setting1 and question "11)".
     */
    private ArrayList<Parent> buildDummyData() {

        final ArrayList<Parent> list = new ArrayList<Parent>();
        // The bound and the branches must change together: a j with no matching branch would still
        // add a Parent with no name, texts or children.
        for (int j = 1; j < 11; j++) {
            final Parent parent = new Parent();
            if (j == 1) {
                parent.setName(j + "");
                parent.setText1("11) \u0921\u0947\u0922\u093c \u0918\u0902\u091f\u0947 \u092e\u0947\u0902 \u0938\u0947 48 \u092e\u093f\u0928\u091f \u0918\u091f\u093e\u090f\u0902|");
                parent.setText2("a. 32 मिनट \nb. 36 मिनट \nc. 42 मिनट \nd. 52 मिनट");
                parent.setChildren(new ArrayList<Child>());
                final Child child = new Child();
                child.setName(j + "");
                child.setText1("सही उत्तर है : 42 मिनट");
                parent.getChildren().add(child);
            } else if (j == 2) {
                parent.setName(j + "");
                parent.setText1("12) 13 किलोग्राम. टमाटर की कीमत रुपये 84.50 है| 19 किलोग्राम टमाटर की कीमत ज्ञात करें|");
                parent.setText2("a. रु. 111.75 \nb. रु. 123.50 \nc. Rs.133.50 \nd. 141.25");
                parent.setChildren(new ArrayList<Child>());
                final Child child = new Child();
                child.setName(j + "");
                child.setText1("सही उत्तर है : रु. 123.50");
                parent.getChildren().add(child);
            } else if (j == 3) {
                parent.setName(j + "");
                parent.setText1("13) सर्व शिक्षा अभियान के लिए लोगो क्या है?");
                parent.setText2("a. \u092c\u091a\u094d\u091a\u094b\u0902 \u0915\u0947 \u0938\u093e\u0925 \u092a\u0947\u0902\u0938\u093f\u0932 \nb. \u092c\u091a\u094d\u091a\u094b\u0902 \u0915\u0947 \u0938\u093e\u0925 \u092a\u094d\u0932\u0947\u091f \nc. \u0915\u093f\u0924\u093e\u092c \u0915\u0947 \u0938\u093e\u0925 \u0938\u094d\u0932\u0947\u091f \nd. \u0915\u0932\u092e \u0914\u0930 \u0915\u093e\u0917\u091c");
                parent.setChildren(new ArrayList<Child>());
                final Child child = new Child();
                child.setName(j + "");
                child.setText1("सही उत्तर है : बच्चों के साथ पेंसिल");
                parent.getChildren().add(child);
            } else if (j == 4) {
                parent.setName(j + "");
                parent.setText1("14) एक कंप्यूटर होता है");
                parent.setText2("a. टिन बॉक्स \nb. प्लास्टिक बॉक्स \nc. एक इलेक्ट्रॉनिक उपकरण \nd. इलेक्ट्रिक कुकर");
                parent.setChildren(new ArrayList<Child>());
                final Child child = new Child();
                child.setName(j + "");
                child.setText1("सही उत्तर है : एक इलेक्ट्रॉनिक उपकरण");
                parent.getChildren().add(child);
            } else if (j == 5) {
                parent.setName(j + "");
                parent.setText1("15) एक खेल में अंतिम निर्णय किसका होता है?");
                parent.setText2("a. \u091f\u0940\u092e \u0915\u093e \u0915\u092a\u094d\u0924\u093e\u0928 \nb. \u0926\u0930\u094d\u0936\u0915 \nc. \u0905\u0902\u092a\u093e\u092f\u0930 \nd. \u0916\u093f\u0932\u093e\u0921\u093c\u0940");
                parent.setChildren(new ArrayList<Child>());
                final Child child = new Child();
                child.setName(j + "");
                child.setText1("सही उत्तर है : अंपायर");
                parent.getChildren().add(child);
            } else if (j == 6) {
                parent.setName(j + "");
                parent.setText1("16) exactly का विपरीत खोजें");
                parent.setText2("a. nearly \nb. wrong \nc. missing \nd. approximately");
                parent.setChildren(new ArrayList<Child>());
                final Child child = new Child();
                child.setName(j + "");
                child.setText1("सही उत्तर है : approximately");
                parent.getChildren().add(child);
            } else if (j == 7) {
                parent.setName(j + "");
                parent.setText1("17) इनमें से असमान ज्ञात करें|");
                parent.setText2("a. स्कूल \nb. कॉलेज \nc. विश्वविद्यालय \nd. अनुसन्धान प्रयोगशाला");
                parent.setChildren(new ArrayList<Child>());
                final Child child = new Child();
                child.setName(j + "");
                child.setText1("सही उत्तर है : अनुसन्धान प्रयोगशाला");
                parent.getChildren().add(child);
            } else if (j == 8) {
                parent.setName(j + "");
                parent.setText1("18) नाग द्वारा की जाने वाली ध्वनि");
                parent.setText2("a. \u091a\u0940\u0916\u093c \nb. \u092b\u0941\u092b\u0915\u093e\u0930 \nc. \u092d\u094c\u0915\u0928\u093e \nd. \u092e\u094d\u092f\u093e\u090a");
                parent.setChildren(new ArrayList<Child>());
                final Child child = new Child();
                child.setName(j + "");
                child.setText1("सही उत्तर है : फुफकार");
                parent.getChildren().add(child);
            }else if (j == 9) {
                parent.setName(j + "");
                parent.setText1("19) Cloudy की superlative degree ज्ञात करें");
                parent.setText2("a. बादल \nb. cloudier \nc. cloudyst \nd. cloudiest");
                parent.setChildren(new ArrayList<Child>());
                final Child child = new Child();
                child.setName(j + "");
                child.setText1("सही उत्तर है : cloudiest");
                parent.getChildren().add(child);
            } else if (j == 10) {
                parent.setName(j + "");
                parent.setText1("20) राष्ट्रीय युवा दिवस इस दिन मनाया जाता है");
                parent.setText2("a. 12 \u0928\u0935\u0902\u092c\u0930 \nb. 12 \u0926\u093f\u0938\u0902\u092c\u0930 \nc. 12 \u091c\u0928\u0935\u0930\u0940 \nd. 12 \u092b\u093c\u0930\u0935\u0930\u0940");
                parent.setChildren(new ArrayList<Child>());
                final Child child = new Child();
                child.setName(j + "");
                child.setText1("सही उत्तर है : 12 जनवरी");
                parent.getChildren().add(child);
            }
            // Every Parent is added here, whichever branch filled it.
            list.add(parent);
        }
        return list;
    }

    /**
     * A null list is ignored and the old data stays. The first call installs a new adapter; later
     * calls keep the existing one and only notify it, which relies on the installed adapter being
     * this class.
     */
    private void loadHosts(final ArrayList<Parent> newParents) {
        if (newParents == null) {
            return;
        }

        parents = newParents;

        if (getExpandableListAdapter() == null) {

            final MyExpandableListAdapter mAdapter = new MyExpandableListAdapter();

            setListAdapter(mAdapter);
        } else {

            ((MyExpandableListAdapter) getExpandableListAdapter()).notifyDataSetChanged();
        }

    }

    /**
     * Reads the outer parents field directly rather than keeping its own copy, so changes made to
     * Parent objects show after notifyDataSetChanged.
     */
    private class MyExpandableListAdapter extends BaseExpandableListAdapter {

        private LayoutInflater inflater;

        public MyExpandableListAdapter() {
            // Create inflators
            inflater = LayoutInflater.from(Cel32.this);
        }

        @Override
        public Object getChild(final int groupPosition, final int childPosition) {
            // Unlike getChildrenCount, this does not guard against a null children list.
            return parents.get(groupPosition).getChildren().get(childPosition);
        }

        @Override
        public long getChildId(final int groupPosition, final int childPosition) {
            // The returned id is just the position within the group, so the first child of every
            // group gets id 0.
            if (ChildClickStatus != childPosition) {
                ChildClickStatus = childPosition;
            }
            return childPosition;
        }

        @Override
        public int getChildrenCount(final int groupPosition) {
            // A Parent whose children list is null counts as having no children instead of
            // throwing.
            return parents.get(groupPosition).getChildren() == null ? 0 : parents.get(groupPosition).getChildren().size();
        }

        @Override
        public View getChildView(final int groupPosition,
                                 final int childPosition,
                                 final boolean isLastChild,
                                 final View convertView,
                                 final ViewGroup parent) {

            final Parent p = parents.get(groupPosition);
            final Child child = p.getChildren().get(childPosition);
            // A new row is inflated on every call; convertView is never reused.
            final View returnedView = inflater.inflate(R.layout.childrow, parent, false);
            ((TextView) returnedView.findViewById(R.id.text1)).setText(child.getText1());
            ImageView image = (ImageView) returnedView.findViewById(R.id.image);
            String imageName = p.getName();
            // The image is looked up by name from the parent's name, so a child of group "3" gets
            // drawable setting3, the same image as its group row.
            image.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/" + "setting" + imageName, null, null));
            return returnedView;
        }


        @Override
        public Object getGroup(final int groupPosition) {

            Log.i("Parent", groupPosition + "=  getGroup ");

            return parents.get(groupPosition);
        }


        @Override
        public int getGroupCount() {

            return parents.size();
        }

        @Override
        public long getGroupId(final int groupPosition) {

            // Besides returning the position, this records it in ParentClickStatus, mapping group
            // 0 to -1: group 0 stores -1, group 4 stores 4.
            Log.i("Parent", groupPosition + "=  getGroupId " + Cel32.this.ParentClickStatus);

            Cel32.this.ParentClickStatus = groupPosition;
            if (Cel32.this.ParentClickStatus == 0) {
                Cel32.this.ParentClickStatus = -1;
            }
            return groupPosition;
        }

        @Override
        public void notifyDataSetChanged() {

            // Refresh List rows
            super.notifyDataSetChanged();
        }


        @Override
        public boolean isEmpty() {

            // Reports empty both before any data is loaded and when an empty list was loaded.
            return parents == null || parents.isEmpty();
        }


        @Override
        public boolean isChildSelectable(final int groupPosition, final int childPosition) {

            return true;
        }


        @Override
        public boolean hasStableIds() {

            return true;
        }


        @Override
        public boolean areAllItemsEnabled() {

            return true;
        }


        @Override
        public View getGroupView(final int groupPosition,
                                 final boolean isExpanded,
                                 final View convertView,
                                 final ViewGroup parent) {

            final Parent p = parents.get(groupPosition);
            // Inflated fresh each time; text1 receives the question and text receives the options
            // block.
            final View returnedView = inflater.inflate(R.layout.grouprow, parent, false);
            ((TextView) returnedView.findViewById(R.id.text1)).setText(p.getText1());
            ((TextView) returnedView.findViewById(R.id.text)).setText(p.getText2());

            ImageView image = (ImageView) returnedView.findViewById(R.id.image);
            String imageName = p.getName();
            image.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/" + "setting" + imageName, null, null));

            // The tick image mirrors the stored state: drawable rightcheck when the Parent is
            // checked, button_check otherwise.
            final ImageView right = (ImageView) returnedView.findViewById(R.id.rightcheck);
            if (p.isChecked()) {
                right.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/" + "rightcheck", null, null));
            } else {
                right.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/" + "button_check", null, null));
            }

            final CheckBox checkbox = (CheckBox) returnedView.findViewById(R.id.checkbox);
            // The initial state is set before the listener is attached, so filling a fresh row
            // does not fire a write-back and refresh.
            checkbox.setChecked(p.isChecked());
            // Each row gets its own listener tied to the Parent it shows, so a tap updates the
            // right question.
            checkbox.setOnCheckedChangeListener(new CheckUpdateListener(p));

            return returnedView;
        }

        /**
         * Holds the Parent captured when its row was built; since rows are rebuilt on refresh,
         * each new row carries a new listener for the same Parent object.
         */
        private final class CheckUpdateListener implements CompoundButton.OnCheckedChangeListener {

            private final Parent parent;

            private CheckUpdateListener(final Parent parent) {

                this.parent = parent;
            }

            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {

                Log.i("onCheckedChanged", "isChecked: " + isChecked);

                // The state is stored before the refresh, so the rebuilt row reads the new value
                // and swaps the tick image accordingly.
                parent.setChecked(isChecked);
                ((MyExpandableListAdapter) Cel32.this.getExpandableListAdapter()).notifyDataSetChanged();
            }
        }

    }
}
