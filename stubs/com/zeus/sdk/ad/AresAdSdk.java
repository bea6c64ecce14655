// Stand-in for the Ares ad SDK: an ad network that fills at once. A reward ad is watched as soon as it
// opens; an open ad stays until the back press. Every event's message is the info the show call got.
// System properties: ares.includeAd ("false" leaves ads out), ares.rewardAd (the AdType a reward ad
// request gets, VIDEO when unset).
package com.zeus.sdk.ad;

import android.app.Activity;
import android.util.Log;

import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;

public class AresAdSdk {
    private static final String TAG = "AresAd";
    private static final AresAdSdk INSTANCE = new AresAdSdk();

    private IAdCallbackListener callbackListener;
    private AdType openAd;
    private String openInfo;
    private String bannerInfo;

    public static AresAdSdk getInstance() { return INSTANCE; }

    public void init(Activity activity, IAdListener listener) {
        Log.i(TAG, "init " + activity);
        listener.onInitResult(0, "init success");
    }

    public void setAdCallbackListener(IAdCallbackListener listener) { callbackListener = listener; }

    public boolean isIncludeAd() { return !"false".equals(System.getProperty("ares.includeAd")); }

    public AdType hasRewardAd(Activity activity, String info) {
        return AdType.valueOf(System.getProperty("ares.rewardAd", "VIDEO"));
    }

    public void showRewardAd(Activity activity, String info) {
        AdType type = hasRewardAd(activity, info);
        if (type == AdType.NONE) {
            Log.i(TAG, "showRewardAd " + info + ": no fill");
            return;
        }
        open(type, info);
        report(type, AdCallbackType.ON_REWARD, info);
    }

    public void showInterstitialAd(Activity activity, String info) { open(AdType.INTERSTITIAL, info); }

    public void showBannerAd(Activity activity, int gravity, String info) {
        bannerInfo = info;
        Log.i(TAG, "show BANNER " + info + " gravity " + gravity);
    }

    public void closeAd(AdType type) {
        if (type == AdType.BANNER && bannerInfo != null) {
            String info = bannerInfo;
            bannerInfo = null;
            report(AdType.BANNER, AdCallbackType.CLOSE_AD, info);
        }
    }

    /** Closes the open ad; false when none is open. */
    public boolean onBackPressed() {
        if (openAd == null) return false;
        AdType type = openAd;
        openAd = null;
        report(type, AdCallbackType.CLOSE_AD, openInfo);
        return true;
    }

    public void exit() {
        Log.i(TAG, "exit");
        callbackListener = null;
        openAd = null;
        bannerInfo = null;
    }

    private void open(AdType type, String info) {
        openAd = type;
        openInfo = info;
        Log.i(TAG, "show " + type + " " + info);
    }

    private void report(AdType type, AdCallbackType event, String info) {
        Log.i(TAG, event + " " + type + " " + info);
        if (callbackListener != null) callbackListener.onAdCallback(type, event, info);
    }
}
