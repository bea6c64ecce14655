// Stand-in for the Ares platform SDK's lifecycle hooks: each logs itself and its arguments.
package com.zeus.sdk;

import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import java.util.Arrays;

public class AresSDK {
    private static final String TAG = "AresPlatform";
    private static final AresSDK INSTANCE = new AresSDK();

    public static AresSDK getInstance() { return INSTANCE; }

    public void onCreate() { Log.i(TAG, "onCreate"); }

    public void onStart() { Log.i(TAG, "onStart"); }

    public void onRestart() { Log.i(TAG, "onRestart"); }

    public void onResume() { Log.i(TAG, "onResume"); }

    public void onPause() { Log.i(TAG, "onPause"); }

    public void onStop() { Log.i(TAG, "onStop"); }

    public void onDestroy() { Log.i(TAG, "onDestroy"); }

    public void onNewIntent(Intent intent) { Log.i(TAG, "onNewIntent " + intent); }

    public void onConfigurationChanged(Configuration config) { Log.i(TAG, "onConfigurationChanged " + config); }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode + " " + data);
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "onRequestPermissionResult " + requestCode + " " + Arrays.toString(permissions) + " "
                + Arrays.toString(grantResults));
    }
}
