package app.ui;

import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pairs the web view with its swipe refresh layout for the y0.j_2 callback.
 */
public final class WebViewRefreshCallback implements y0.j_2{
    public final WebView webView;
    public final SwipeRefreshLayout refreshLayout;

    public WebViewRefreshCallback(WebView webView,SwipeRefreshLayout swipeRefreshLayout){
        this.webView=webView;
        this.refreshLayout=swipeRefreshLayout;
    }

    // Reloads the page; MainWebViewClient.onPageFinished ends the refresh.
    @Override
    public final void a(){
        this.webView.reload();
    }
}
