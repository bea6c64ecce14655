// Stand-in for the Ares platform (sign-in, billing, exit). As the billing service it answers unpaid:
// it never reports a pay result by itself.
package com.zeus.sdk.base;

import android.app.Activity;
import android.util.Log;

public class AresPlatform {
    private static final String TAG = "AresPlatform";
    private static final AresPlatform INSTANCE = new AresPlatform();

    private Activity activity;
    private AresInitListener listener;

    public static AresPlatform getInstance() { return INSTANCE; }

    public void init(Activity activity, AresInitListener listener) {
        this.activity = activity;
        this.listener = listener;
        Log.i(TAG, "init " + activity);
        listener.onInitResult(0, "init success");
    }

    /** The activity that init kept, from which the platform's tools start their screens. */
    public Activity getActivity() { return activity; }

    /** The platform's exit finishes the game's activity. */
    public void exitSDK() {
        Log.i(TAG, "exitSDK");
        activity.finish();
    }
}
