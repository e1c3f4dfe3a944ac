/*
 * Checks under Robolectric that dhan is the app's launcher, that each of its buttons starts the
 * expected screen or store page, and that both ads are reported only after their loads complete on
 * the main looper.
 */
package com.lanvidor.upscpreparation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DhanTest {

    @Test
    public void launcherIsDhan() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolves the MAIN and LAUNCHER intent against the manifest of this package.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        assertEquals(dhan.class.getName(), info.activityInfo.name);
    }

    @Test
    public void buttonsOpenTheirPapersAndTheStorePage() {
        Activity screen = Robolectric.buildActivity(dhan.class).setup().get();
        int[] buttons = {R.id.butt1, R.id.butt2, R.id.butt3, R.id.butt4, R.id.butt5,
                R.id.butt6, R.id.butt7, R.id.butt8, R.id.butt9, R.id.butt10};
        Class<?>[] papers = {Main1.class, Main2.class, Main3.class, Main4.class, Main5.class,
                Main6.class, Main7.class, Main8.class, Main9.class, Main10.class};
        // buttons and papers are parallel: butt1 must open Main1 and butt10 must open Main10.
        // getNextStartedActivity removes the intent it returns, so each check sees only the latest
        // click.
        for (int i = 0; i < buttons.length; i++) {
            screen.findViewById(buttons[i]).performClick();
            assertEquals(papers[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        screen.findViewById(R.id.butt31).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Expects a VIEW intent carrying exactly this URI.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.otherapp"), store.getData());
    }

    @Test
    public void interstitialShowsOnlyOnceLoaded() {
        ShadowLog.clear();
        ActivityController<dhan> screen = Robolectric.buildActivity(dhan.class).create();
        // Creating the screen alone logs nothing, since the ad loads post their completion to the
        // main looper instead of finishing inside the call.
        assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
        screen.start().resume().visible();
        // Exactly one show is expected: the interstitial appears once it has loaded and is not
        // shown a second time.
        assertEquals(1, ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.equals("interstitial shown")).count());
        assertEquals(1, ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.equals("banner loaded")).count());
    }
}
