/*
 * Robolectric tests of the web side: the splash routing and its stored route, plus MainActivity's
 * link handling, progress bar, image upload, pull to refresh and offline view. Each test builds
 * fresh activities. The routing tests rely on START matching the start_url resource, and on the
 * route staying in SharedPreferences between two launches within one test.
 */
package com.playfortunacasinoplaycasino;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest{
    /**
     * Has to equal the start_url string resource, because both the splash and MainActivity load
     * that resource and the tests compare against it.
     */
    static final String START="http://localhost:8080/";

    // Starts the manifest's launcher activity, as Android does.
    static SplashScreen launch() throws Exception{
        Context context=RuntimeEnvironment.getApplication();
        // Resolving the launcher from the manifest checks that SplashScreen is the entry point;
        // the cast below fails if it is not.
        Intent intent=context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> launcher=Class.forName(intent.getComponent().getClassName());
        return (SplashScreen)Robolectric.buildActivity(launcher.asSubclass(Activity.class),intent).setup().get();
    }

    static String routeAfterPage(String url) throws Exception{
        SplashScreen splash=launch();
        WebView web=splash.findViewById(R.id.splash_web);
        assertEquals(START,shadowOf(web).getLastLoadedUrl());
        // Fakes the page-finished event with the chosen URL, which stands for where the start URL
        // ended up; no network is used.
        shadowOf(web).getWebViewClient().onPageFinished(web,url);
        // Idles the main looper for 200 ms of fake time, so any work posted to it within that time
        // runs before the splash is checked.
        ShadowLooper.idleMainLooper(200,java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        // Returns the class name of the screen the splash started.
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startRoutesSameHostToMenuAndNextStartAtOnce() throws Exception{
        // A page on START's own host routes to the menu, and the second launch finds the stored
        // route and finishes at once without loading a page.
        assertEquals(MenuActivity.class.getName(),routeAfterPage(START+"home"));
        SplashScreen again=launch();
        assertTrue(again.isFinishing());
        assertEquals(MenuActivity.class.getName(),shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startRoutesOtherHostToWebScreen() throws Exception{
        // A page on any other host routes to the web screen.
        assertEquals(MainActivity.class.getName(),routeAfterPage("http://example.org/"));
    }

    static MainActivity main(){
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static ShadowWebView web(Activity activity){
        return shadowOf((WebView)activity.findViewById(R.id.web));
    }

    @Test
    public void tappedLinkLoadsAndIsOpenedNextTime(){
        MainActivity activity=main();
        WebView webView=activity.findViewById(R.id.web);
        assertEquals(START,web(activity).getLastLoadedUrl());
        String link="http://localhost:8080/page2";
        // The client returns true, taking the link over itself: it loads the link and also saves
        // it.
        assertTrue(web(activity).getWebViewClient().shouldOverrideUrlLoading(webView,new Request(link)));
        assertEquals(link,web(activity).getLastLoadedUrl());
        // A new MainActivity opens the saved link instead of START, because the link was stored in
        // the shared preferences.
        assertEquals(link,web(main()).getLastLoadedUrl());
    }

    @Test
    public void progressBarShowsWhileLoading(){
        MainActivity activity=main();
        WebView webView=activity.findViewById(R.id.web);
        android.widget.ProgressBar bar=activity.findViewById(R.id.progressBar);
        // Progress below 100 shows the bar with that value; 100 hides it with GONE.
        web(activity).getWebChromeClient().onProgressChanged(webView,40);
        assertEquals(View.VISIBLE,bar.getVisibility());
        assertEquals(40,bar.getProgress());
        web(activity).getWebChromeClient().onProgressChanged(webView,100);
        assertEquals(View.GONE,bar.getVisibility());
    }

    @Test
    public void imageUploadHandsPickOrNull(){
        MainActivity activity=main();
        WebView webView=activity.findViewById(R.id.web);
        // A one-slot array, because a lambda can only write through effectively final variables.
        Uri[][] got=new Uri[1][];
        ValueCallback<Uri[]> callback=value->got[0]=value;
        Uri image=Uri.parse("content://images/1");
        web(activity).getWebChromeClient().onShowFileChooser(webView,callback,new Params());
        Intent chooser=shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("image/*",((Intent)chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        // receiveResult delivers to MainActivity.onActivityResult with the request code the
        // chooser was started with, so the picked Uri reaches the callback.
        shadowOf(activity).receiveResult(chooser,Activity.RESULT_OK,new Intent().setData(image));
        assertArrayEquals(new Uri[]{image},got[0]);
        web(activity).getWebChromeClient().onShowFileChooser(webView,callback,new Params());
        // A cancelled pick with no data intent hands null, which overwrites the earlier image in
        // got.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,Activity.RESULT_CANCELED,null);
        assertNull(got[0]);
    }

    @Test
    public void pullToRefreshReloadsUntilPageFinishes() throws Exception{
        MainActivity activity=main();
        WebView webView=activity.findViewById(R.id.web);
        SwipeRefreshLayout refresh=activity.findViewById(R.id.refresh);
        long t=SystemClock.uptimeMillis();
        for(int y=10;y<=400;y+=30){
            // Event time grows with y, so each move comes after the last; the drag from y 10 to
            // 400 in 30-pixel steps is meant to pass the refresh trigger distance.
            refresh.dispatchTouchEvent(MotionEvent.obtain(t,t+y,y==10?MotionEvent.ACTION_DOWN:MotionEvent.ACTION_MOVE,50,y,0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t,t+400,MotionEvent.ACTION_UP,50,400,0));
        // At this point the spinner is showing, but the reload has not run yet.
        assertTrue(refresh.isRefreshing());
        // The spinner's end-of-animation callback, which starts the refresh, comes from a draw pass,
        // and Robolectric draws nothing: it is made here.
        Method animationEnd=View.class.getDeclaredMethod("onAnimationEnd");
        // onAnimationEnd is protected, so it can only be called through reflection with
        // setAccessible.
        animationEnd.setAccessible(true);
        animationEnd.invoke(refresh.getChildAt(1));
        // Exactly one reload, started through the WebViewRefreshCallback listener.
        assertEquals(1,web(activity).getReloadInvocations());
        web(activity).getWebViewClient().onPageFinished(webView,START);
        // Finishing a page stops the spinner, through the refresh layout that was handed to the
        // page client.
        assertEquals(false,refresh.isRefreshing());
    }

    @Test
    public void offlineShowsNoConnectionUntilNetworkReturns(){
        MainActivity activity=main();
        View webView=activity.findViewById(R.id.web);
        View offline=activity.findViewById(R.id.web_no_connect);
        assertEquals(View.GONE,offline.getVisibility());
        // Takes the first registered network callback, expected to be the one NetworkMonitor added
        // when MainActivity started.
        ConnectivityManager.NetworkCallback callback=shadowOf(activity.getSystemService(ConnectivityManager.class)).getNetworkCallbacks().iterator().next();
        // Losing the network hides the WebView and shows the no-connection layout.
        callback.onLost(ShadowNetwork.newInstance(1));
        assertEquals(View.GONE,webView.getVisibility());
        assertEquals(View.VISIBLE,offline.getVisibility());
        NetworkCapabilities cellular=ShadowNetworkCapabilities.newInstance();
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        // Capabilities with a cellular transport count as connected again, so the two views swap
        // back.
        callback.onCapabilitiesChanged(ShadowNetwork.newInstance(2),cellular);
        assertEquals(View.VISIBLE,webView.getVisibility());
        assertEquals(View.GONE,offline.getVisibility());
    }

    /**
     * A minimal WebResourceRequest for a main-frame GET made with a user gesture; only the URL
     * varies.
     */
    static final class Request implements WebResourceRequest{
        final Uri url;
        Request(String url){
            this.url=Uri.parse(url);
        }
        @Override public Uri getUrl(){ return url; }
        @Override public boolean isForMainFrame(){ return true; }
        @Override public boolean isRedirect(){ return false; }
        @Override public boolean hasGesture(){ return true; }
        @Override public String getMethod(){ return "GET"; }
        @Override public Map<String,String> getRequestHeaders(){ return Map.of(); }
    }

    /**
     * Parameters for a single-file image pick; the title, filename hint and createIntent all
     * return null.
     */
    static final class Params extends WebChromeClient.FileChooserParams{
        @Override public int getMode(){ return MODE_OPEN; }
        @Override public String[] getAcceptTypes(){ return new String[]{"image/*"}; }
        @Override public boolean isCaptureEnabled(){ return false; }
        @Override public CharSequence getTitle(){ return null; }
        @Override public String getFilenameHint(){ return null; }
        @Override public Intent createIntent(){ return null; }
    }
}
