package app.ui;

import android.webkit.WebView;
import android.widget.LinearLayout;

import com.playfortunacasinoplaycasino.MainActivity;

import k2.o_2;

/**
 * Receives the connection state and transport. The first argument must be a Boolean; the transport
 * may be null after a loss.
 */
public final class ConnectionStateHandler extends l2.c implements o_2{
    public final MainActivity activity;
    public final WebView webView;
    public final LinearLayout offlineLayout;

    @Override
    public final Object a(Object obj,Object obj2){
        boolean booleanValue=((Boolean)obj).booleanValue();
        NetworkType networkType=(NetworkType)obj2;
        MainActivity mainActivity=this.activity;
        WebView webView=this.webView;
        LinearLayout linearLayout=this.offlineLayout;
        // View changes are posted to the UI thread because the caller's thread is not guaranteed.
        mainActivity.runOnUiThread(new ShowWebOrOfflineRunnable(booleanValue,webView,linearLayout));
        return e2.e_2.a;
    }

    public ConnectionStateHandler(MainActivity mainActivity,WebView webView,LinearLayout linearLayout){
        super();
        this.activity=mainActivity;
        this.webView=webView;
        this.offlineLayout=linearLayout;
    }
}
