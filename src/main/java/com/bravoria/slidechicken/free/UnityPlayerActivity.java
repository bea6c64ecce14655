/*
 * Hosts the Unity player and bridges it to the Ares platform, ad and analytics SDKs. onCreate sets
 * up the SDKs with listeners, then puts the Unity view on screen. The public methods are called
 * from the game side. They show ads, query remote switches, report analytics and share or open the
 * market. Results go back through UnitySendMessage to the "SDKInteractive" object. The lifecycle,
 * memory and input overrides forward each event to the SDK and to mUnityPlayer, which exists only
 * after onCreate has run.
 */
package com.bravoria.slidechicken.free;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.unity3d.player.UnityPlayer;
import com.zeus.sdk.AresAnalyticsAgent;
import com.zeus.sdk.AresSDK;
import com.zeus.sdk.ad.AresAdSdk;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;
import com.zeus.sdk.base.AresAwardCallback;
import com.zeus.sdk.base.AresInitListener;
import com.zeus.sdk.base.AresPlatform;
import com.zeus.sdk.param.AresToken;
import com.zeus.sdk.tools.SdkTools;

public class UnityPlayerActivity extends Activity {
    /**
     * Created in onCreate and used by every lifecycle, memory and input override that follows, so
     * none of them can run safely before onCreate finishes.
     */
    protected UnityPlayer mUnityPlayer;

    // Setup activity layout
    @Override protected void onCreate (Bundle savedInstanceState)
    {
        // A window feature has to be requested before setContentView, so this call stays ahead of
        // the content setup further down.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // The platform listener only logs init results; payment results are also forwarded to the
        // SDK's receive event.
        AresPlatform.getInstance().init(this , new AresInitListener() {
            @Override
            public void onInitResult(int result, String resultMessage) {
                Log.d("MainActivity", "init result."
                        + "code:" + result
                        + ";msg:" + resultMessage);
            }

            @Override
            public void onLogout() {
            }

            @Override
            public void onPayResult(int result, String resultMessage) {
                Log.d("MainActivity", "pay result."
                        + " code:" + result
                        + ";msg:" + resultMessage);

                switch (result) {
                    // successful payment: report the order to the SDK
                    case 10:
                        // resultMessage is read as a JSON object with "orderID" and "productId"
                        // keys, and both values go unchanged to gameReceivePayResultEvent.
                        JSONObject json = JSON.parseObject(resultMessage);
     					String orderID=json.getString("orderID");
     					String productId=json.getString("productId");
     					SdkTools.gameReceivePayResultEvent(orderID,productId);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onLoginResult(int result, AresToken token) {
            }

            @Override
            public void onSwitchAccount(AresToken token) {
            }
        });
        //注册广告平台
        AresAdSdk.getInstance().init(this , new IAdListener() {
            @Override
            public void onInitResult(int i, String msg) {

            }

            @Override
            public void onAward(String s) {
				  
            }
        });

		//广告回调
        AresAdSdk.getInstance().setAdCallbackListener(new IAdCallbackListener() {
            // Ad events reach the game only through this listener; the init listener above does
            // nothing with awards.
            @Override
            public void onAdCallback(AdType adType, AdCallbackType adCallbackType, String msg) {
                Log.d("ContentValues", "onAdCallback: adType=" + adType + ",adCallbackType=" + adCallbackType + ",eventType=" + msg);

                // A reward from a video ad and one from an interstitial both call the same
                // "VideoBack" method with the same msg, so the game cannot tell the ad type from
                // the method name.
                if (adCallbackType == AdCallbackType.ON_REWARD) {
                    if (adType == AdType.VIDEO) {
						UnityPlayer.UnitySendMessage("SDKInteractive","VideoBack",msg);	
                    } else if (adType == AdType.INTERSTITIAL) {
						UnityPlayer.UnitySendMessage("SDKInteractive","VideoBack",msg);
                    }
                }

                // Only a banner close is reported; closes of other ad types are just logged.
                if (adCallbackType == AdCallbackType.CLOSE_AD) {
                    if (adType == AdType.BANNER){
                        UnityPlayer.UnitySendMessage("SDKInteractive","CloseBannerEvent","");						
                    }
                }
            }
        });
        // The SDK's create hook runs before the Unity player is built and shown.
        AresSDK.getInstance().onCreate();
        mUnityPlayer = new UnityPlayer(this);
		
        // The Unity view fills the whole activity and takes focus, so key events go to it.
        setContentView(mUnityPlayer);		
        mUnityPlayer.requestFocus();
    }
	
	/**
	 * Exception text from GetVersionName is appended here and grows with each failure.
	 */
	String ErrorlogStr1="";
    /**
     * Sends this package's versionName to the game; if the lookup throws, no message is sent and
     * the error is only appended to ErrorlogStr1.
     */
    public void GetVersionName()
    {	
			try {
					UnityPlayer.UnitySendMessage("SDKInteractive","VersionName",
					getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
					
					return;
			} catch (Exception ex) {
			ErrorlogStr1 += "onCreate ex"+ ex;
		}
    }
    public void ShowInterstitial(String Info)
    {
	AresAdSdk.getInstance().showInterstitialAd(this, Info);
    }
    public void ShowVideo(String Info)
    {
	AresAdSdk.getInstance().showRewardAd(this, Info);
    }
    public void ShowBanner(String Info)
    {
	// The banner is always placed at the bottom of the screen.
	AresAdSdk.getInstance().showBannerAd(this, Gravity.BOTTOM , Info);
    }
    public void CloseBanner()
    {
	AresAdSdk.getInstance().closeAd(AdType.BANNER);
    }
    /**
     * Two gates have to pass before the game hears anything: the ad SDK must include ads, and the
     * "incentive_ad_2" switch must be on. If either is false, no message is sent at all. When both
     * pass, a reward ad that is ready gives "HasVideo"; if hasRewardAd returns NONE, "NoAwardAds"
     * is sent. Both messages echo Info back.
     */
    public void CheckHasAwardAds(String Info)
    {
		boolean includeAd=AresAdSdk.getInstance().isIncludeAd();
		System.out.println("--------------includeAd  :"+includeAd);
		if(includeAd)
		{
			boolean state=SdkTools.swichState("incentive_ad_2");
			System.out.println("--------------state  :"+state);
			if(state)
			{
				AdType adType = AresAdSdk.getInstance().hasRewardAd(this,Info);
				System.out.println("--------------adType  :"+adType);
				if(adType != AdType.NONE)
				{	
					System.out.println("--------------hasVideo"+Info);
					UnityPlayer.UnitySendMessage("SDKInteractive","HasVideo",Info);
				}else{
					UnityPlayer.UnitySendMessage("SDKInteractive","NoAwardAds",Info);
				}
			}
		}
		
    }
	
	 public void SkipQQChat()
    {
		SdkTools.skipQQChat("10000001");		    
    }
	 public void Share(String Info)
    {
		// Info is appended to a fixed share text and offered through the system chooser as plain
		// text.
		Intent it=new Intent(Intent.ACTION_SEND);
		it.setAction(Intent.ACTION_SEND);
		it.setType("text/plain");
		it.putExtra(Intent.EXTRA_SUBJECT, "分享");
		it.putExtra(Intent.EXTRA_TEXT, "HI 安利你一款超级好玩的游戏:"+Info);
		startActivity(Intent.createChooser(it, "分享到："));
    }
	 public void GotoMarket()
    {
		// The callback's result is dropped; the game only receives an empty "CommentBack" message.
		SdkTools.gotoMarket(new AresAwardCallback(){
					@Override
					public void onAward(String result) {
						UnityPlayer.UnitySendMessage("SDKInteractive","CommentBack","");
					}
			});		
    }
    
     /**
      * Info names the level for the analytics agent; StartLevel, FinishLevel and FailLevel are
      * expected to use the same name for one level.
      */
     public void FinishLevel(String Info)
    {
		AresAnalyticsAgent.finishLevel(Info);
       
    }
     public void FailLevel(String Info)
    {
		AresAnalyticsAgent.failLevel(Info);       
    }
     public void StartLevel(String Info)
    {
		AresAnalyticsAgent.startLevel(Info);
       
    }
     public void StatisticsPay(double cash, String iapId,int quantity,double price)
    {
		 AresAnalyticsAgent.pay(cash,iapId,quantity, price );
	
    }
    
    /**
     * IsShowComment, SwitchShare and SwitchAboutUs each send their message only when their remote
     * switch is on; when it is off the game receives nothing.
     */
    public void IsShowComment()
   {
	  if(SdkTools.swichState("showMarket"))
	  {
		 UnityPlayer.UnitySendMessage("SDKInteractive","ShowComment","");
	  }
   }
   public void SwitchShare()
    {
      if(SdkTools.swichState("share"))
	  {
		UnityPlayer.UnitySendMessage("SDKInteractive","OpenShare","");
	  }
    }
    public void GetGameLink()
    {
	   String Info=SdkTools.getCustomParam();
	   System.out.println("---------------------GetGameLink   :"+Info);
	   // When no custom parameter exists, nothing is sent back.
	   if(Info!=null)
	   {
	    UnityPlayer.UnitySendMessage("SDKInteractive","GameLinkBack",Info);
	   }
    }
	public void SwitchAboutUs()
    {
       if(SdkTools.swichState("kefu"))
	   {
		  UnityPlayer.UnitySendMessage("SDKInteractive","OpenAboutUs","");
	   }
	   
    }
	public void GetTime()
    {
	   // The SDK's standard time is divided by 1000 and sent to the game as text.
	   String Info=""+SdkTools.getStandardTime()/1000;
	   UnityPlayer.UnitySendMessage("SDKInteractive","TimeBack", Info);
    }
	

    public void ExitSDK()
    {
		// The ad SDK handles back first; if it consumes the press, the platform exit flow is
		// skipped.
		if(AresAdSdk.getInstance().onBackPressed()){
			return;
		}
        AresPlatform.getInstance().exitSDK();
	
    }
    // Quit Unity
    @Override protected void onDestroy ()
    {
        // The Unity player is torn down first, then the SDK and the activity; the ad SDK is shut
        // down last.
        mUnityPlayer.destroy();
        AresSDK.getInstance().onDestroy();
        super.onDestroy();
               //注销广告平台
		AresAdSdk.getInstance().exit();

    }

    // Pause Unity
    @Override protected void onPause()
    {
        // On pause the activity and SDK go first and Unity last; onResume below calls the SDK
        // before super.
        super.onPause();
        AresSDK.getInstance().onPause();
        mUnityPlayer.pause();

    }

    // Resume Unity
    @Override protected void onResume()
    {
        AresSDK.getInstance().onResume();
        super.onResume();
        mUnityPlayer.resume();
	
    }

    // Start Unity
    @Override protected void onStart()
    {
        super.onStart();
        AresSDK.getInstance().onStart();
        mUnityPlayer.start();
    }

    // Stop Unity
    @Override protected void onStop()
    {
        AresSDK.getInstance().onStop();

        super.onStop();
        mUnityPlayer.stop();
    }

    @Override public void onLowMemory()
    {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // Only the critical running level triggers a low-memory notice; the other trim levels only
        // reach super.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL)
        {
            mUnityPlayer.lowMemory();
        }
    }

    @Override public void onConfigurationChanged(Configuration newConfig)
    {
        AresSDK.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override public void onRequestPermissionsResult(int requestCode,
            String[] permissions, int[] grantResults) {

        // Permission results go only to the SDK; super is not called.
        AresSDK.getInstance().onRequestPermissionResult(requestCode, permissions,
                grantResults);

    }

    @Override public void onActivityResult(final int requestCode, final int resultCode,
            Intent intent)
    {
        AresSDK.getInstance().onActivityResult(requestCode, resultCode, intent);
        super.onActivityResult(requestCode,resultCode,intent);
    }
    

    @Override protected void onNewIntent(Intent intent) {
        // Keep the newest intent as the activity's current one.
        AresSDK.getInstance().onNewIntent(intent);
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override public void onRestart()
    {
        AresSDK.getInstance().onRestart();
        super.onRestart();
    }

	 @Override public boolean onGenericMotionEvent(MotionEvent event)
    {
        // Unity's injectEvent result decides whether the event counts as handled.
        return mUnityPlayer.injectEvent(event);
    }
	
    // Pass touch events to the player
    @Override public boolean onTouchEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    // Pass key events to the player
    @Override public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    @Override public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    @Override public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Only ACTION_MULTIPLE events are injected here. Other key events take the normal dispatch
        // path, which reaches the onKeyDown and onKeyUp overrides above.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }
}
