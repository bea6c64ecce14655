// Stand-in for the Ares ad SDK's callback events.
package com.zeus.sdk.ad.base;

public enum AdCallbackType { ON_REWARD, CLOSE_AD }
