/*
 * Keeps link navigation inside the same WebView. Each target URL is recorded both in a Ref holder
 * shared with the creator and in SharedPreferences under url_address. The client also ends the
 * pull-to-refresh spinner once a page finishes loading.
 */
package app.ui;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Ref;

public final class MainWebViewClient extends WebViewClient{
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Shared mutable slot: whoever holds the same Ref sees each URL written here.
     */
    public final Ref.ObjectRef<String> urlHolder;
    public final SharedPreferences preferences;

    public MainWebViewClient(SharedPreferences sharedPreferences,Ref.ObjectRef<String> holder,SwipeRefreshLayout swipeRefreshLayout){
        super();
        this.preferences=sharedPreferences;
        this.urlHolder=holder;
        this.refreshLayout=swipeRefreshLayout;
    }

    @Override
    public final void onPageFinished(WebView webView,String str){
        super.onPageFinished(webView,str);
        SwipeRefreshLayout swipeRefreshLayout=this.refreshLayout;
        // Ends a pull-to-refresh; loads not started by a refresh find the flag already false and
        // skip this.
        if(swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public final void onPageStarted(WebView webView,String str,Bitmap bitmap){
        super.onPageStarted(webView,str,bitmap);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView,WebResourceRequest webResourceRequest){
        Uri uri=null;
        if(webView!=null){
            // The URL is loaded here and true is returned, so the WebView does not navigate a
            // second time. For a null request, String.valueOf yields the text "null", which is
            // both loaded and stored.
            webView.loadUrl(String.valueOf(webResourceRequest!=null?webResourceRequest.getUrl():null));
        }
        SharedPreferences.Editor edit=this.preferences.edit();
        Ref.ObjectRef<String> holder=this.urlHolder;
        if(webResourceRequest!=null){
            uri=webResourceRequest.getUrl();
        }
        holder.element=String.valueOf(uri);
        edit.putString("url_address",this.urlHolder.element);
        // apply writes the edit asynchronously, so the call does not block on disk.
        edit.apply();
        return true;
    }
}
