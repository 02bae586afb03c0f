/*
 * Connects WebView chrome events to MainActivity. Load progress drives the activity's progressBar,
 * and file-upload requests open a system chooser limited to images. The WebView's result callback
 * goes into the activity's filePathCallback field before the chooser starts with request code
 * 10000.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.playfortunacasinoplaycasino.MainActivity;
import com.playfortunacasinoplaycasino.R;

import kotlin.jvm.internal.Intrinsics;

public final class MainChromeClient extends WebChromeClient{
    public final MainActivity activity;

    public MainChromeClient(MainActivity mainActivity){
        super();
        this.activity=mainActivity;
    }

    @Override
    public final void onProgressChanged(WebView webView,int i){
        // The view is looked up again on every progress event rather than cached.
        View findViewById=this.activity.findViewById(R.id.progressBar);
        Intrinsics.checkNotNullExpressionValue(findViewById,"findViewById(R.id.progressBar)");
        ProgressBar progressBar=(ProgressBar)findViewById;
        // Progress 100 hides the bar, and any lower value shows it with that value. A load that
        // reports 30, 70, 100 shows the bar at 30 and 70, then removes it.
        if(i==100){
            progressBar.setVisibility(View.GONE);
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(i);
    }

    @Override
    public final boolean onShowFileChooser(WebView webView,ValueCallback<Uri[]> valueCallback,FileChooserParams fileChooserParams){
        Intrinsics.checkNotNullParameter(webView,"webView");
        Intrinsics.checkNotNullParameter(valueCallback,"filePathCallback");
        Intrinsics.checkNotNullParameter(fileChooserParams,"fileChooserParams");
        MainActivity mainActivity=this.activity;
        mainActivity.filePathCallback=valueCallback;
        Intent intent=new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        mainActivity.startActivityForResult(Intent.createChooser(intent,"Image Chooser"),10000);
        // Returning true tells the WebView the app has taken this request and will complete
        // filePathCallback itself.
        return true;
    }
}
