// Stand-in for the Ares platform's award callback type.
package com.zeus.sdk.base;

public interface AresAwardCallback {
    void onAward(String result);
}
