/*
 * Drives the question menus and question screens under Robolectric. It checks each menu's five
 * rows and the sets they open, that a question expands to its answer, that a tick box switches
 * only its own mark, and that the answers fit their questions. Helpers open a set from a menu row,
 * tap rows with touch events, and read text and drawable ids from the drawn views.
 */
package com.lanvidor.upscpreparation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ExpandableListActivity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuestionSetTest {

    /**
     * MENUS[n - 1] is paper n's menu, matching the Cel numbering used below.
     */
    private static final Class<?>[] MENUS = {Main1.class, Main2.class, Main3.class, Main4.class, Main5.class,
            Main6.class, Main7.class, Main8.class, Main9.class, Main10.class};

    @Test
    public void menuShowsFiveRowsAndEachOpensItsSet() throws Exception {
        for (int n = 1; n <= 10; n++) {
            @SuppressWarnings("unchecked")
            Activity menu = Robolectric.buildActivity((Class<? extends Activity>) MENUS[n - 1]).setup().get();
            ListView list = menu.findViewById(R.id.list);
            assertEquals(5, list.getCount());
            for (int k = 0; k < 5; k++) {
                View row = list.getChildAt(k);
                // Row k covers questions 10k+1 to 10k+10, so for k = 2 the label must end in
                // 21-30.
                assertEquals("प्रश्न " + (10 * k + 1) + "-" + (10 * k + 10), text(row, R.id.item));
                // The icon is looked up by name: setting1 for row 0, up to setting5 for row 4.
                assertEquals(menu.getResources().getIdentifier("setting" + (k + 1), "drawable", menu.getPackageName()),
                        drawable(row, R.id.icon));
                list.performItemClick(row, k, k);
                // Paper n, row k opens Cel(5(n-1)+k+1); for n = 9 and k = 3 that is Cel44.
                assertEquals(Cel1.class.getPackage().getName() + ".Cel" + (5 * (n - 1) + k + 1),
                        shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }

    @Test
    public void setShowsItsQuestionsAndOneExpandsToItsAnswer() throws Exception {
        ExpandableListView list = openSet(Main1.class, 0).getExpandableListView();
        assertEquals(10, list.getExpandableListAdapter().getGroupCount());
        View question = row(list, 0);
        assertTrue(text(question, R.id.text1).startsWith("1) 79,797 और 59,898"));
        assertEquals("a. 19500 \nb. 20000 \nc. 20500 \nd. 21000", text(question, R.id.text));
        assertEquals(R.drawable.setting1, drawable(question, R.id.image));
        assertEquals(R.drawable.setting2, drawable(row(list, 1), R.id.image));

        // Expanding group 0 puts its answer at flat position 1 and pushes question 2 down.
        tap(list, question);
        assertTrue(list.isGroupExpanded(0));
        View answer = row(list, 1);
        assertEquals("सही उत्तर है : 20000", text(answer, R.id.text1));
        assertEquals(R.drawable.setting1, drawable(answer, R.id.image));
    }

    @Test
    public void tickSwitchesTheMarkOfItsQuestionOnlyAndUntickSwitchesItBack() {
        ExpandableListView list = Robolectric.buildActivity(Cel1.class).setup().get().getExpandableListView();
        // An unticked question shows button_check as its mark.
        assertEquals(R.drawable.button_check, drawable(row(list, 0), R.id.rightcheck));

        ((CheckBox) row(list, 0).findViewById(R.id.checkbox)).performClick();
        assertEquals(R.drawable.rightcheck, drawable(row(list, 0), R.id.rightcheck));
        assertTrue(((CheckBox) row(list, 0).findViewById(R.id.checkbox)).isChecked());
        // The next question's mark stays unticked, so a tick changes only its own row.
        assertEquals(R.drawable.button_check, drawable(row(list, 1), R.id.rightcheck));

        ((CheckBox) row(list, 0).findViewById(R.id.checkbox)).performClick();
        assertEquals(R.drawable.button_check, drawable(row(list, 0), R.id.rightcheck));
    }

    @Test
    public void newSetOpensFromItsMenuWithItsOwnQuestions() throws Exception {
        // Main9 row 3 resolves to Cel44, whose first question is numbered 31, the start of that
        // row's range.
        ExpandableListActivity set = openSet(Main9.class, 3);
        assertEquals(Cel44.class, set.getClass());
        ExpandableListView list = set.getExpandableListView();
        assertEquals(10, list.getExpandableListAdapter().getGroupCount());
        assertEquals("31) दुनिया की सबसे ऊँची पर्वत चोटी कौन-सी है?", text(row(list, 0), R.id.text1));
        tap(list, row(list, 0));
        assertEquals("सही उत्तर है : माउंट एवरेस्ट", text(row(list, 1), R.id.text1));
    }

    @Test
    public void cel9ShowsItsOptionsOnePerLine() {
        ExpandableListView list = Robolectric.buildActivity(Cel9.class).setup().get().getExpandableListView();
        // Cel9, opened directly, must still put each option on its own line.
        assertEquals("a. 19500 \nb. 20000 \nc. 20500 \nd. 21000", text(row(list, 0), R.id.text));
    }

    @Test
    public void answersAreTheOnesTheQuestionsAskFor() throws Exception {
        // Main3 row 1 opens Cel12 and row 4 opens Cel15. The expected answers are computed in the
        // asserts, so the sum checked below is 13690 and the product is 4242.
        ExpandableListView lcm = openSet(Main3.class, 1).getExpandableListView();
        assertEquals("a. 20 \nb. 40 \nc. 60 \nd. 120", text(group(lcm, 6), R.id.text));
        assertEquals("सही उत्तर है : 60", text(answer(lcm, 6), R.id.text1));
        ExpandableListView sum = openSet(Main3.class, 4).getExpandableListView();
        assertEquals("सही उत्तर है : " + (1234 + 6464 + 3993 + 1999), text(answer(sum, 4), R.id.text1));
        assertEquals("a. 410 \nb. 400 \nc. 280 \nd. " + 42 * 101, text(group(sum, 1), R.id.text));
        assertEquals("सही उत्तर है : " + 42 * 101, text(answer(sum, 1), R.id.text1));
        // Main5 row 3 opens Cel24 by the same numbering.
        ExpandableListView sides = openSet(Main5.class, 3).getExpandableListView();
        assertTrue(text(group(sides, 1), R.id.text).contains("b. समबाहु \n"));
        assertEquals("सही उत्तर है : समबाहु", text(answer(sides, 1), R.id.text1));
    }

    /** Opens row {@code row} of a menu and returns the question screen that it starts. */
    @SuppressWarnings("unchecked")
    private static ExpandableListActivity openSet(Class<? extends Activity> menu, int row) throws Exception {
        Activity screen = Robolectric.buildActivity(menu).setup().get();
        ListView list = screen.findViewById(R.id.list);
        list.performItemClick(list.getChildAt(row), row, row);
        Intent started = shadowOf(screen).getNextStartedActivity();
        // Loading the started class by name makes the test follow whatever the menu actually
        // chose. Building it with that intent hands over any extras.
        Class<? extends Activity> set = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
        return (ExpandableListActivity) Robolectric.buildActivity(set, started).setup().get();
    }

    /** Taps the middle of a row as a finger would, away from its tick box. */
    private static void tap(View list, View row) {
        float x = row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        // A down, then an up 10 ms later at the same point, reads as a click rather than a long
        // press or a scroll.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // Advances the main looper by a second so the click and the expansion it triggers both
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The row at flat position {@code position} as the list draws it after the last change. */
    private static View row(ExpandableListView list, int position) {
        // Runs pending layout first, so the child views reflect the latest expand or tick.
        shadowOf(Looper.getMainLooper()).idle();
        // getChildAt counts from the first visible row, so the flat position is shifted by that
        // amount.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static View group(ExpandableListView list, int group) {
        // Builds a fresh view through the adapter, so groups that are off screen can be read
        // without scrolling.
        return list.getExpandableListAdapter().getGroupView(group, false, null, list);
    }

    private static View answer(ExpandableListView list, int group) {
        // Reads child 0, the answer row under the group, with isLastChild passed as true.
        return list.getExpandableListAdapter().getChildView(group, 0, true, null, list);
    }

    private static int drawable(View row, int id) {
        // Compares by the resource id the drawable was created from, so the result matches
        // R.drawable constants.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
