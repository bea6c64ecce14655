// Stand-in for the Ares platform's sign-in token: no sign-in service runs here, so it holds nothing.
package com.zeus.sdk.param;

public class AresToken {
}
