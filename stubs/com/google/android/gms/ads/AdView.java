// Stand-in for Google's ads SDK, which no registry here serves: a banner that loads nothing from
// the network and shows an empty view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Completes on the main looper, as a real load would after its network round trip. */
    public void loadAd(AdRequest request) {
        post(() -> Log.i("Ads", "banner loaded"));
    }
}
