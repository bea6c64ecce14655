/*
 * Checks UnityPlayerActivity by reading Robolectric's ShadowLog. UnityPlayer, AresSDK, AresAdSdk,
 * AresAnalyticsAgent and SdkTools here log each call they get under a fixed tag, and the helpers
 * turn those logs into ordered lists that the tests compare. Every test starts from an activity
 * set up by launch. close destroys it unless the test already did, and clears the ares.*
 * properties that steer ads, switches and the custom param, so one test's settings never reach the
 * next. Logs gather from launch onward unless a test resets them.
 */
package com.bravoria.slidechicken.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.zeus.sdk.base.AresInitListener;
import com.zeus.sdk.base.AresPlatform;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Each job of UnityPlayerActivity, read from what reaches the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    private ActivityController<UnityPlayerActivity> controller;
    private UnityPlayerActivity activity;

    @Before
    public void launch() {
        // setup runs create, start, postCreate, resume and visible, so every test begins with the
        // SDK init and start-up calls already logged.
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void close() {
        // The lifecycle test destroys the activity itself; this check keeps it from being
        // destroyed a second time.
        if (!activity.isDestroyed()) controller.pause().stop().destroy();
        // System properties are JVM-wide. Clearing them restores the defaults: ads included,
        // reward ads filled as VIDEO, no switches on and a null custom param.
        for (String key : new String[] {"ares.includeAd", "ares.rewardAd", "ares.switches", "ares.customParam"}) {
            System.clearProperty(key);
        }
    }

    /** The messages logged under tag since the last reset. */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /** What reached the Unity player, the platform and the ad SDK, in order, each by its first word. */
    private static List<String> calls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            // SdkTools also logs under "AresPlatform", so its "view" and pay-result lines appear
            // here as well.
            if (Arrays.asList("UnityPlayer", "AresPlatform", "AresAd").contains(log.tag)) {
                // Keeps only the first word, so "init <activity>" becomes "AresPlatform init" and
                // argument text never affects the comparison.
                calls.add(log.tag + " " + log.msg.split(" ")[0]);
            }
        }
        return calls;
    }

    /** What reached the Unity player starting with prefix. */
    private static List<String> player(String prefix) {
        return logs("UnityPlayer").stream().filter(msg -> msg.startsWith(prefix)).collect(Collectors.toList());
    }

    /** What the activity sent to Unity. */
    private static List<String> sent() {
        // UnitySendMessage logs "object.method(message)", so this keeps what was sent to the
        // SDKInteractive object, for example "SDKInteractive.VersionName(1.0)".
        return player("SDKInteractive.");
    }

    @Test
    public void startInitialisesSdksAndShowsFocusedPlayer() {
        // AresPlatform.init answers onInitResult(0, "init success"), and the activity is expected
        // to log that result under MainActivity.
        assertTrue(logs("MainActivity").contains("init result.code:0;msg:init success"));
        // Both SDK inits come before AresSDK.onCreate, and on start and resume the platform hook
        // comes before the matching player call.
        assertEquals(List.of("AresPlatform init", "AresAd init", "AresPlatform onCreate", "AresPlatform onStart",
                "UnityPlayer start", "AresPlatform onResume", "UnityPlayer resume"), calls());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.mUnityPlayer, content.getChildAt(0));
        // Focus is possible because the UnityPlayer constructor makes the view focusable, in touch
        // mode too.
        assertTrue(activity.mUnityPlayer.isFocused());
    }

    @Test
    public void lifecycleReachesPlayerAndSdkInOrder() {
        // Drops the launch logs so the expected list starts at the first pause.
        ShadowLog.reset();
        Intent intent = new Intent("next");
        controller.pause().stop().restart().resume().newIntent(intent)
                .configurationChange(new Configuration()).windowFocusChanged(true);
        // The controller has no steps for these three callbacks, so they are called directly.
        activity.onLowMemory();
        activity.onRequestPermissionsResult(1, new String[] {"p"}, new int[] {0});
        activity.onActivityResult(2, 3, null);
        controller.pause().stop().destroy();
        // On destroy, the player's destroy comes before AresSDK.onDestroy, and the ad SDK's exit
        // comes last.
        assertEquals(List.of("AresPlatform onPause", "UnityPlayer pause", "AresPlatform onStop", "UnityPlayer stop",
                "AresPlatform onRestart", "AresPlatform onStart", "UnityPlayer start", "AresPlatform onResume",
                "UnityPlayer resume", "AresPlatform onNewIntent", "AresPlatform onConfigurationChanged",
                "UnityPlayer configurationChanged", "UnityPlayer windowFocusChanged", "UnityPlayer lowMemory",
                "AresPlatform onRequestPermissionResult", "AresPlatform onActivityResult", "AresPlatform onPause",
                "UnityPlayer pause", "AresPlatform onStop", "UnityPlayer stop", "UnityPlayer destroy",
                "AresPlatform onDestroy", "AresAd exit"), calls());
        // Checks that onNewIntent makes the new intent the activity's current one.
        assertSame(intent, activity.getIntent());
    }

    @Test
    public void onlyCriticalTrimReachesLowMemory() {
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        assertFalse(logs("UnityPlayer").contains("lowMemory"));
        // Only the critical trim level is expected to reach the player's lowMemory; the lower
        // level is not.
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        assertTrue(logs("UnityPlayer").contains("lowMemory"));
    }

    @Test
    public void inputReachesPlayer() {
        // Arguments are downTime, eventTime, action, x, y and metaState: a touch down at (1, 2)
        // and a hover at (3, 4).
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 2, 0);
        MotionEvent motion = MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 3, 4, 0);
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A);
        assertTrue(activity.onTouchEvent(touch));
        assertTrue(activity.onGenericMotionEvent(motion));
        assertTrue(activity.onKeyUp(KeyEvent.KEYCODE_A, up));
        // The player logs each event's toString, so a match shows that each of these events was
        // injected once.
        assertEquals(List.of("injectEvent " + touch, "injectEvent " + motion, "injectEvent " + up), player("injectEvent"));
    }

    @Test
    public void keyDispatchInjectsMultipleDirectlyAndPressesThroughOnKeyDown() {
        // An ACTION_MULTIPLE event with a repeat count of 3.
        KeyEvent multiple = new KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 3);
        KeyEvent press = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        assertTrue(activity.dispatchKeyEvent(multiple));
        assertTrue(activity.dispatchKeyEvent(press));
        // Exactly two entries, so the key press is injected once, through onKeyDown, and not a
        // second time by dispatch.
        assertEquals(List.of("injectEvent " + multiple, "injectEvent " + press), player("injectEvent"));
    }

    @Test
    public void onlyPayCodeTenReportsTheOrder() throws Exception {
        // The platform never reports a pay result by itself, so the test reads the listener that
        // init kept, which is the activity, and calls it directly.
        Field field = AresPlatform.class.getDeclaredField("listener");
        field.setAccessible(true);
        AresInitListener listener = (AresInitListener) field.get(AresPlatform.getInstance());
        // Result 11 must not report the order; only result 10 passes orderID and productId from
        // the JSON on to the platform tools.
        listener.onPayResult(11, "{\"orderID\":\"o1\",\"productId\":\"gems\"}");
        assertFalse(logs("AresPlatform").stream().anyMatch(msg -> msg.startsWith("gameReceivePayResultEvent")));
        listener.onPayResult(10, "{\"orderID\":\"o2\",\"productId\":\"coins\"}");
        assertTrue(logs("AresPlatform").contains("gameReceivePayResultEvent o2 coins"));
    }

    @Test
    public void rewardAdsComeBackAsVideoBack() {
        activity.ShowVideo("revive");
        // An ad is still open here, so ExitSDK closes it instead of exiting; the close is then
        // expected to stay out of sent().
        activity.ExitSDK(); // CLOSE_AD of the video: not forwarded
        // An interstitial fill still reports ON_REWARD, so VideoBack is expected whatever type
        // filled the request.
        System.setProperty("ares.rewardAd", "INTERSTITIAL");
        activity.ShowVideo("double");
        assertEquals(List.of("SDKInteractive.VideoBack(revive)", "SDKInteractive.VideoBack(double)"), sent());
    }

    @Test
    public void showAdsAndCloseBanner() {
        activity.ShowInterstitial("pause");
        activity.ShowBanner("menu");
        activity.CloseBanner();
        // Index 0 is the "init" line, so entries 1 to 3 are the three shows and the close; 80 is
        // Gravity.BOTTOM.
        assertEquals(List.of("show INTERSTITIAL pause", "show BANNER menu gravity 80", "CLOSE_AD BANNER menu"),
                logs("AresAd").subList(1, 4));
        // Only the banner close is sent back. The interstitial stays open, since nothing pressed
        // back.
        assertEquals(List.of("SDKInteractive.CloseBannerEvent()"), sent());
    }

    @Test
    public void versionNameComesFromManifest() {
        activity.GetVersionName();
        assertEquals(List.of("SDKInteractive.VersionName(1.0)"), sent());
    }

    @Test
    public void checkHasAwardAdsAnswersOnlyWhenIncludedAndSwitchedOn() {
        // a: switch off, nothing sent; b: switch on and a VIDEO fill gives HasVideo; c: a NONE
        // fill gives NoAwardAds; d: with ads left out nothing is sent, though the switch stays on.
        activity.CheckHasAwardAds("a");
        System.setProperty("ares.switches", "incentive_ad_2");
        activity.CheckHasAwardAds("b");
        System.setProperty("ares.rewardAd", "NONE");
        activity.CheckHasAwardAds("c");
        System.setProperty("ares.includeAd", "false");
        activity.CheckHasAwardAds("d");
        assertEquals(List.of("SDKInteractive.HasVideo(b)", "SDKInteractive.NoAwardAds(c)"), sent());
    }

    @Test
    public void skipQQChatOpensChat() {
        activity.SkipQQChat();
        // SdkTools starts the chat view from the activity that AresPlatform.init kept, and
        // Robolectric records the started intent.
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertTrue(chat.getDataString().endsWith("uin=10000001"));
    }

    @Test
    public void shareOpensChooser() {
        activity.Share("link");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("分享到：", chooser.getStringExtra(Intent.EXTRA_TITLE).toString());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only the end of the text is checked, so any text in front of the argument is allowed.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("link"));
    }

    @Test
    public void gotoMarketOpensStoreAndSendsCommentBack() {
        activity.GotoMarket();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.bravoria.slidechicken.free", market.getDataString());
        // gotoMarket calls back onAward with an empty string, which the activity is expected to
        // send as CommentBack().
        assertEquals(List.of("SDKInteractive.CommentBack()"), sent());
    }

    @Test
    public void analyticsEventsCarryTheirValues() {
        activity.StartLevel("1");
        activity.FinishLevel("2");
        activity.FailLevel("3");
        activity.StatisticsPay(6, "gems", 2, 3);
        // The cash and price reach pay as doubles, hence "6.0" and "3.0", and the quantity stays
        // an int.
        assertEquals(List.of("startLevel 1", "finishLevel 2", "failLevel 3", "pay 6.0 gems 2 3.0"), logs("AresAnalytics"));
    }

    @Test
    public void featureSwitchesAnswerOnlyWhenOn() {
        activity.IsShowComment();
        activity.SwitchShare();
        activity.SwitchAboutUs();
        assertEquals(List.of(), sent());
        // Names must match exactly after a split on ","; the three switches map to ShowComment,
        // OpenShare and OpenAboutUs.
        System.setProperty("ares.switches", "showMarket,share,kefu");
        activity.IsShowComment();
        activity.SwitchShare();
        activity.SwitchAboutUs();
        assertEquals(List.of("SDKInteractive.ShowComment()", "SDKInteractive.OpenShare()", "SDKInteractive.OpenAboutUs()"),
                sent());
    }

    @Test
    public void gameLinkSendsCustomParamUnlessNull() {
        // A null custom param must send nothing, so only the second call appears.
        activity.GetGameLink();
        System.setProperty("ares.customParam", "room=7");
        activity.GetGameLink();
        assertEquals(List.of("SDKInteractive.GameLinkBack(room=7)"), sent());
    }

    @Test
    public void timeIsSentInWholeSeconds() {
        long before = System.currentTimeMillis() / 1000;
        activity.GetTime();
        // getStandardTime gives milliseconds here. Stripping every non-digit leaves the sent
        // number, which must fall between two second-based bounds, so a millisecond value would
        // fail the upper bound.
        long sentTime = Long.parseLong(sent().get(0).replaceAll("\\D", ""));
        assertTrue(sentTime >= before && sentTime <= System.currentTimeMillis() / 1000);
    }

    @Test
    public void exitClosesOpenAdFirstThenExitsGame() {
        activity.ShowInterstitial("x");
        // The first ExitSDK only closes the open interstitial. The second finds no open ad and
        // goes to the platform's exitSDK, which finishes the activity.
        activity.ExitSDK();
        assertFalse(activity.isFinishing());
        activity.ExitSDK();
        assertTrue(activity.isFinishing());
    }
}
