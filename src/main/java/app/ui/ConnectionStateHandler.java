/*
 * Adapts a two-argument Kotlin callback into a visibility switch for MainActivity. invoke reads
 * the first argument as the connected flag, ignores the second, and posts a
 * ShowWebOrOfflineRunnable to the activity's UI thread, so either the web view or the offline
 * layout is shown whichever thread calls it.
 */
package app.ui;

import android.webkit.WebView;
import android.widget.LinearLayout;

import com.playfortunacasinoplaycasino.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConnectionStateHandler extends Lambda implements Function2{
    public final MainActivity activity;
    public final WebView webView;
    public final LinearLayout offlineLayout;

    @Override
    public final Object invoke(Object obj,Object obj2){
        // Unboxing throws if the first argument is null or is not a Boolean.
        boolean booleanValue=((Boolean)obj).booleanValue();
        MainActivity mainActivity=this.activity;
        WebView webView=this.webView;
        LinearLayout linearLayout=this.offlineLayout;
        mainActivity.runOnUiThread(new ShowWebOrOfflineRunnable(booleanValue,webView,linearLayout));
        return Unit.INSTANCE;
    }

    public ConnectionStateHandler(MainActivity mainActivity,WebView webView,LinearLayout linearLayout){
        super(2);
        this.activity=mainActivity;
        this.webView=webView;
        this.offlineLayout=linearLayout;
    }
}
