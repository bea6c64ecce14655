// Stand-in for the Ares platform's tools. System properties: ares.switches (comma-separated names of
// the switches that are on; none when unset), ares.customParam (the custom param; null when unset).
// The server's time is the device clock here.
package com.zeus.sdk.tools;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.zeus.sdk.base.AresAwardCallback;
import com.zeus.sdk.base.AresPlatform;

import java.util.Arrays;

public class SdkTools {
    private static final String TAG = "AresPlatform";

    public static boolean swichState(String name) {
        return Arrays.asList(System.getProperty("ares.switches", "").split(",")).contains(name);
    }

    public static String getCustomParam() { return System.getProperty("ares.customParam"); }

    public static long getStandardTime() { return System.currentTimeMillis(); }

    public static void gotoMarket(AresAwardCallback callback) {
        String packageName = AresPlatform.getInstance().getActivity().getPackageName();
        view("market://details?id=" + packageName);
        callback.onAward("");
    }

    public static void skipQQChat(String qq) { view("mqqwpa://im/chat?chat_type=wpa&uin=" + qq); }

    public static void gameReceivePayResultEvent(String orderID, String productId) {
        Log.i(TAG, "gameReceivePayResultEvent " + orderID + " " + productId);
    }

    private static void view(String uri) {
        Log.i(TAG, "view " + uri);
        AresPlatform.getInstance().getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }
}
