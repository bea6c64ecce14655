// Stand-in for the Ares analytics service: each event is logged with its values.
package com.zeus.sdk;

import android.util.Log;

public class AresAnalyticsAgent {
    private static final String TAG = "AresAnalytics";

    public static void startLevel(String level) { Log.i(TAG, "startLevel " + level); }

    public static void finishLevel(String level) { Log.i(TAG, "finishLevel " + level); }

    public static void failLevel(String level) { Log.i(TAG, "failLevel " + level); }

    public static void pay(double cash, String iapId, int quantity, double price) {
        Log.i(TAG, "pay " + cash + " " + iapId + " " + quantity + " " + price);
    }
}
