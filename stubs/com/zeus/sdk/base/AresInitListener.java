// Stand-in for the Ares platform's listener type, as the activity implements it.
package com.zeus.sdk.base;

import com.zeus.sdk.param.AresToken;

public interface AresInitListener {
    void onInitResult(int result, String resultMessage);

    void onLogout();

    void onPayResult(int result, String resultMessage);

    void onLoginResult(int result, AresToken token);

    void onSwitchAccount(AresToken token);
}
