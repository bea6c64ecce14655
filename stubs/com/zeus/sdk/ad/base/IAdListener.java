// Stand-in for the Ares ad SDK's init listener type.
package com.zeus.sdk.ad.base;

public interface IAdListener {
    void onInitResult(int code, String msg);

    void onAward(String msg);
}
