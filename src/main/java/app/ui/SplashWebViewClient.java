/*
 * Chooses where the splash screen leads once its page has loaded. If the loaded page's host equals
 * the host of screen.encodedUrl, the route becomes game; otherwise it becomes webview. A
 * PreferenceTask is then scheduled on the main looper 200 ms later with an editor for the
 * package-named preferences.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.playfortunacasinoplaycasino.SplashScreen;

import app.net.PreferenceTask;

import kotlin.jvm.internal.Intrinsics;

public final class SplashWebViewClient extends WebViewClient{
    public final SplashScreen screen;

    public SplashWebViewClient(SplashScreen splashScreen){
        super();
        this.screen=splashScreen;
    }

    @Override
    public final void onPageFinished(WebView webView,String str){
        super.onPageFinished(webView,str);
        String host=Uri.parse(this.screen.encodedUrl).getHost();
        String host2=Uri.parse(str).getHost();
        SplashScreen splashScreen=this.screen;
        String route="webview";
        // areEqual treats two null hosts as equal, so two URLs with no host also select game.
        if(Intrinsics.areEqual(host,host2)){
            route="game";
        }
        splashScreen.route=route;
        // onPageFinished can fire more than once for one load, for example around redirects. Each
        // call rewrites route and schedules another task.
        Handler handler=new Handler(Looper.getMainLooper());
        Context context=this.screen;
        // The preferences file is named after the package and opened in private mode.
        SharedPreferences.Editor edit=context.getSharedPreferences(context.getPackageName(),Context.MODE_PRIVATE).edit();
        Intrinsics.checkNotNullExpressionValue(edit,"sharedPreference.edit()");
        handler.postDelayed(new PreferenceTask(edit,3,context),200);
    }
}
