// Stand-in for the Ares ad SDK's ad event listener type.
package com.zeus.sdk.ad.base;

public interface IAdCallbackListener {
    void onAdCallback(AdType adType, AdCallbackType adCallbackType, String msg);
}
