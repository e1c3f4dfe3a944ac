/*
 * Shows ten fixed Hindi multiple-choice quiz questions in an expandable list, where each question
 * row expands to one answer row, and shows an interstitial ad as soon as it finishes loading.
 * onCreate styles the list, builds the question data with buildDummyData and passes it to
 * loadHosts, which stores it in parents and then creates or refreshes the inner adapter. The
 * adapter reads parents directly for every count and row, and inflates a new row view on each
 * call. Each question row has a checkbox whose listener writes the checked state back into its
 * Parent and asks the adapter to redraw, which swaps that row's check image.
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

public class Cel38 extends ExpandableListActivity
{
    private static final String STR_CHECKED = " has Checked!";
    private static final String STR_UNCHECKED = " has unChecked!";

    /**
     * Shared model for the adapter, set only by loadHosts and null until then; group position p
     * holds the question built with i = p + 1.
     */
    private ArrayList<Parent> parents;

    /**
     * Starts at -1; getGroupId overwrites it with each requested group position, stores 0 as -1,
     * and logs the previous value.
     */
    private int ParentClickStatus = -1;
    /**
     * Holds the last child position passed to getChildId.
     */
    private int ChildClickStatus = -1;

    /**
     * Created in onCreate before any call to displayInterstitial, which dereferences it.
     */
    private InterstitialAd interAd;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Must run before the list view is touched, as Activity requires super.onCreate first.
        super.onCreate(savedInstanceState);

        // The same drawable is used below for both group and child dividers.
        Drawable devider = getResources().getDrawable(R.drawable.line);

        // Null removes the default expand arrow, so rows show only their own images.
        getExpandableListView().setGroupIndicator(null);
        getExpandableListView().setDivider(devider);
        getExpandableListView().setChildDivider(devider);
        getExpandableListView().setDividerHeight(1);
        // Registers the list so that long presses on its rows request a context menu from this
        // activity.
        registerForContextMenu(getExpandableListView());

        // The data is rebuilt on every onCreate, so checked states held in the Parent objects
        // start unchecked again when the activity is recreated.
        ArrayList<Parent> dummyList = buildDummyData();

        // Must come before the adapter is queried, because loadHosts sets parents, which every
        // adapter method reads.
        loadHosts(dummyList);

        interAd = new InterstitialAd(this);
        interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Load ads into Interstitial Ads
        interAd.loadAd(adRequest1);

        // The listener shows the ad from onAdLoaded, so it appears over the quiz as soon as
        // loading succeeds.
        interAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }

        });
    }
    /**
     * Shows the interstitial only if it has finished loading, and otherwise does nothing.
     */
    public void displayInterstitial()
    {
        if (interAd.isLoaded())
        {
            interAd.show();
        }
    }
    /**
     * Builds one Parent for each i from 1 to 10, with the question in text1, four options in text2
     * and a single Child holding the answer; the name i + "" later forms the drawable name, e.g. i
     * = 3 gives "setting3".
     */
    private ArrayList<Parent> buildDummyData() {
        final ArrayList<Parent> list = new ArrayList<Parent>();
       // Bounds 1 to 10 inclusive, and each i matches exactly one branch; a Parent whose children
       // list was never set would count as zero children in getChildrenCount.
       for (int i = 1; i < 11; i++) {

            Parent parent = new Parent();
            if(i==1)
            {
                // This will be used to lookup the image
                parent.setName(i + "");
                // The printed number is i + 20 (i = 1 shows "21)"), but it exists only inside the
                // string and nothing computes it.
                parent.setText1("21) निम्न में से क्या बायोडीग्रेडेबल (स्वाभाविक रूप से सड़नशील) है?");
                // Options are joined with "\n" so the single TextView shows them on four lines.
                parent.setText2("a. प्लास्टिक \nb. काग़ज़ \nc. एल्युमीनियम \nd. बागवानी");
                // Gives the question a new list, so the add below appends its answer row to it.
                parent.setChildren(new ArrayList<Child>());


                  Child child = new Child();
                    // The child's name mirrors the parent's, though getChildView looks up its
                    // image by the parent's name.
                    child.setName(i + "");
                    child.setText1("सही उत्तर है : काग़ज़");

                    parent.getChildren().add(child);
            }
            else if(i==2)
            {
                // This will be used to lookup the image
                parent.setName(i + "");
                parent.setText1("22) दुनिया में सबसे बड़ा महाद्वीप है");
                parent.setText2("a. अफ़्रीका \nb. ऑस्ट्रेलिया \nc. एशिया \nd. उपरोक्त में से कोई नहीं");
                parent.setChildren(new ArrayList<Child>());


                Child child = new Child();
                child.setName(i + "");
                child.setText1("सही उत्तर है : एशिया");

                parent.getChildren().add(child);
            }
            else if(i==3)
            {
                // This will be used to lookup the image
                parent.setName(i + "");
                parent.setText1("23) निम्न में से क्या एक खाद्य फसल है?");
                parent.setText2("a. जूट \nb. कपास \nc. गेहूँ \nd. उपरोक्त सभी");
                parent.setChildren(new ArrayList<Child>());


                Child child = new Child();
                child.setName(i + "");
                child.setText1("सही उत्तर है : गेहूँ");

                parent.getChildren().add(child);
            }
            else if(i==4)
            {
                // This will be used to lookup the image
                parent.setName(i + "");
                parent.setText1("24) आर.के.लक्ष्मण उनके _______ के लिए जाने जाते हैं.");
                parent.setText2("a. उपन्यासों \nb. कार्टूनों \nc. चित्रकारियों \nd. उपरोक्त में से कोई नहीं");
                parent.setChildren(new ArrayList<Child>());


                Child child = new Child();
                child.setName(i + "");
                child.setText1("सही उत्तर है : कार्टूनों");

                parent.getChildren().add(child);
            }
            else if(i==5)
            {
                // This will be used to lookup the image
                parent.setName(i + "");
                parent.setText1("25) ए आर रहमान ________ के साथ जुडे हुए हैं");
                parent.setText2("a. खेल \nb. शिक्षण \nc. संगीत \nd. नृत्य");
                parent.setChildren(new ArrayList<Child>());


                Child child = new Child();
                child.setName(i + "");
                child.setText1("सही उत्तर है : संगीत");

                parent.getChildren().add(child);
            }
            else if(i==6)
            {
                // This will be used to lookup the image
                parent.setName(i + "");
                parent.setText1("26) राज्य के प्रमुख कौन होते हैं?");
                parent.setText2("a. मुख्य मंत्री \nb. स्पीकर \nc. राज्यपाल \nd. मुख्य सचिव");
                parent.setChildren(new ArrayList<Child>());


                Child child = new Child();
                child.setName(i + "");
                child.setText1("सही उत्तर है : राज्यपाल");

                parent.getChildren().add(child);
            }
            else if(i==7)
            {
                // This will be used to lookup the image
                parent.setName(i + "");
                parent.setText1("27) तटीय क्षेत्रों में रहने वाले लोगों का मुख्य पेशा क्या है?");
                parent.setText2("a. कृषि \nb. मछली पकड़ना \nc. खनन \nd. ढलाई");
                parent.setChildren(new ArrayList<Child>());


                Child child = new Child();
                child.setName(i + "");
                child.setText1("सही उत्तर है : मछली पकड़ना");

                parent.getChildren().add(child);
            }
            else if(i==8)
            {
                // This will be used to lookup the image
                parent.setName(i + "");
                parent.setText1("28) थार रेगिस्तान कहां है?");
                parent.setText2("a. मध्य प्रदेश \nb. गुजरात \nc. राजस्थान \nd. महाराष्ट्र");
                parent.setChildren(new ArrayList<Child>());


                Child child = new Child();
                child.setName(i + "");
                child.setText1("सही उत्तर है : राजस्थान");

                parent.getChildren().add(child);
            }
            else if(i==9)
            {
                // This will be used to lookup the image
                parent.setName(i + "");
                parent.setText1("29) विटामिन जो हड्डियों और दांतों के गठन में आवश्यक भूमिका निभाता है.");
                parent.setText2("a. विटामिन बी \nb. विटामिन सी \nc. विटामिन डी \nd. विटामिन ई");
                parent.setChildren(new ArrayList<Child>());


                Child child = new Child();
                child.setName(i + "");
                child.setText1("सही उत्तर है : विटामिन डी");

                parent.getChildren().add(child);
            }
            else if(i==10)
            {
                // This will be used to lookup the image
                parent.setName(i + "");
                // Worked check: 117 + 137 + 47 = 301, and 301 - 177 = 124, matching option b and
                // the answer below.
                parent.setText1("30) 117,137 और 47 के धनयोग से 177 घटाने पर =");
                parent.setText2("a. 117 \nb. 124 \nc. 137 \nd. 147");
                parent.setChildren(new ArrayList<Child>());


                Child child = new Child();
                child.setName(i + "");
                child.setText1("सही उत्तर है : 124");

                parent.getChildren().add(child);
            }



            // Added after the branches, so the list order follows i.
            list.add(parent);

        }
        return list;
    }

    /**
     * With null input it returns early and keeps the existing parents and adapter; the first call
     * creates the adapter, and later calls only refresh it.
     */
    private void loadHosts(final ArrayList<Parent> newParents) {
        if (newParents == null)
            return;

        // Assigned before the adapter is created or notified, because the adapter reads this field
        // on every call rather than keeping its own copy.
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

    /**
     * Serves rows straight from the outer parents list, with one group per Parent and one row per
     * Child, and always inflates new views instead of reusing convertView.
     */
    private class MyExpandableListAdapter extends BaseExpandableListAdapter
    {
        private LayoutInflater inflater;


        /**
         * Built from the activity context so the inflated rows use its theme.
         */
        public MyExpandableListAdapter() {
            // Create Layout Inflator
            inflater = LayoutInflater.from(Cel38.this);
        }

        // This Function used to inflate parent rows view

        @Override
        public View getGroupView(final int groupPosition, final boolean isExpanded,
                                 View convertView, final ViewGroup parent) {
            final Parent parentqus = parents.get(groupPosition);

            // Inflate grouprow.xml file for parent rows
            convertView = inflater.inflate(R.layout.grouprow, parent, false);

            // Get grouprow.xml file elements and set values
            ((TextView) convertView.findViewById(R.id.text1)).setText(parentqus.getText1());
            ((TextView) convertView.findViewById(R.id.text)).setText(parentqus.getText2());
            // The drawable is looked up by name at runtime, e.g. group 0 (name "1") looks up
            // "setting1"; getIdentifier returns 0 when no such resource exists.
            ImageView image = (ImageView) convertView.findViewById(R.id.image);
            image.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/"+ "setting" +
                    parentqus.getName() , null, null));

            // Shows the "rightcheck" image for a checked question and "button_check" otherwise;
            // the checkbox listener refreshes this on each toggle.
            ImageView rightcheck = (ImageView) convertView.findViewById(R.id.rightcheck);
            if(parentqus.isChecked())
            {
                rightcheck.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/"+ "rightcheck", null, null));
            }
            else
            {
                rightcheck.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/"+ "button_check", null, null));
            }

            // Load checkbox and reflect the parent's checked state
            CheckBox checkbox = (CheckBox) convertView.findViewById(R.id.checkbox);

            // Set before the listener is attached, so restoring the state does not fire
            // onCheckedChanged; the freshly inflated view has no earlier listener.
            checkbox.setChecked(parentqus.isChecked());
            // The listener is bound to this Parent object, not to a position.
            checkbox.setOnCheckedChangeListener(new CheckUpdateListener(parentqus));

            return convertView;
        }

        // This Function used to inflate child rows view
        @Override
        public View getChildView(final int parentPos, final int childPos, final boolean isLastChild,
                                 View convertView, final ViewGroup parent) {
            // parentPos indexes parents directly, and childPos indexes that question's children;
            // each question has exactly one child.
            final Parent parentqus = parents.get(parentPos);
            final Child childqus = parentqus.getChildren().get(childPos);

            // Inflate childrow.xml file for child rows
            convertView = inflater.inflate(R.layout.childrow, parent, false);

            // Get childrow.xml file elements and set values
            ((TextView) convertView.findViewById(R.id.text1)).setText(childqus.getText1());
            ImageView image = (ImageView) convertView.findViewById(R.id.image);
            // Uses the parent's name, so the answer row shows the same image as its question.
            image.setImageResource(getResources().getIdentifier("com.lanvidor.upscpreparation:drawable/"+ "setting" +
                    parentqus.getName() , null, null));

            return convertView;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return parents.get(groupPosition).getChildren().get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Records the last child position asked for before returning it as the id.
            if (ChildClickStatus != childPosition) {
                ChildClickStatus = childPosition;

            }

            // Ids equal positions within the group, which together with hasStableIds lets the list
            // match rows across refreshes.
            return childPosition;
        }


        @Override
        public int getChildrenCount(int groupPosition) {

            // Gives 0 when a Parent has no children list, so such a group cannot expand.
            int size=0;
            if(parents.get(groupPosition).getChildren()!=null)
                size = parents.get(groupPosition).getChildren().size();

            return size;
        }


        @Override
        public Object getGroup(int groupPosition) {
            Log.i("Parent", groupPosition + "=  getGroup ");

            return parents.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return parents.size();
        }

        @Override
        public long getGroupId(int groupPosition) {

            // Logs the value left by the previous call before it is overwritten.
            Log.i("Parent", groupPosition + "=  getGroupId " + ParentClickStatus);

            ParentClickStatus = groupPosition;
            // Group 0 is stored as -1, the same as the initial value.
            if (ParentClickStatus == 0)
                ParentClickStatus = -1;

            // Group id equals group position.
            return groupPosition;
        }

        /**
         * Only delegates to super, which tells the list view to rebuild its rows.
         */
        @Override
        public void notifyDataSetChanged() {
            // Refresh List ExpandableListView when data Changed
            super.notifyDataSetChanged();
        }

        @Override
        public boolean isEmpty() {
            // Also reports empty while parents is still null.
            return ((parents == null) || parents.isEmpty());
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Lets answer rows be selected and clicked.
            return true;
        }

        @Override
        public boolean hasStableIds() {
            // Ids are positions, so they keep pointing to the same questions as long as the list
            // order does not change.
            return true;
        }

        @Override
        public boolean areAllItemsEnabled()
        {
            return true;
        }

        /*** Update the parent's checked state when its checkbox changes ****/
        private final class CheckUpdateListener implements CompoundButton.OnCheckedChangeListener
        {
            /**
             * The Parent whose checked state this listener updates.
             */
            private final Parent parent;

            private CheckUpdateListener(final Parent parent) {
                this.parent = parent;
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                Log.i("onCheckedChanged", "isChecked: " + isChecked);

                // Stores the state in the model, because rows are re-inflated on every redraw and
                // only the model carries it across.
                parent.setChecked(isChecked);

                ((MyExpandableListAdapter) getExpandableListAdapter()).notifyDataSetChanged();
            }
        }
    }
}
