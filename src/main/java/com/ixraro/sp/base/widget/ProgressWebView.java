/*
 * A WebView that draws a thin horizontal ProgressBar over its content and drives it from page-load
 * progress. Every constructor runs init, which adds the bar as a child, installs the two inner
 * clients and sets up WebSettings. The WebChromeClient fills the bar while a page loads and hides
 * it at 100. onScrollChanged keeps the bar at the top of the visible area.
 */
package com.ixraro.sp.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.ixraro.sp.common.util.UiUtil;

public class ProgressWebView extends WebView {
    private ProgressBar mProgressBar;


    public ProgressWebView(Context context) {
        super(context);
        init(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
        init(context);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void init(Context context) {
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, UiUtil.dp2px(2)));
        addView(mProgressBar);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient());

        WebSettings webSettings = getSettings();
        // 是否支持缩放
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        // With overview mode, pages are laid out on a wide viewport and then scaled to fit the
        // screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true); // localStorage
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // A secure page may still show plain-HTTP images and media, but runs no plain-HTTP scripts
        // or frames.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Moving the bar's x and y to the scroll offsets pins it to the top-left of what is on
        // screen; otherwise it would scroll away with the page.
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) mProgressBar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        mProgressBar.setLayoutParams(lp);
    }

    public void setProgressColor(int progressColor) {
        ColorDrawable backgroundDrawable = new ColorDrawable(0x00000000);
        ColorDrawable progressDrawable = new ColorDrawable(progressColor);
        // A transparent track sits under a ClipDrawable that shows only the start-side share of
        // the color. With the default max of 100, progress 40 fills 40 percent of the width.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{backgroundDrawable, new ClipDrawable(progressDrawable, Gravity.START, ClipDrawable.HORIZONTAL)});
        // These ids tell the ProgressBar which layer is the track and which layer to clip by
        // progress.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.progress);
        mProgressBar.setProgressDrawable(layerDrawable);
    }

    public class WebViewClient extends android.webkit.WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Every link opens in this same view, and returning true keeps the WebView from
            // handling the request itself.
            view.loadUrl(request.getUrl().toString());
            return true;
        }
    }

    public class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                mProgressBar.setVisibility(GONE);
            } else {
                // Any value below 100 brings the bar back, so a new load after a finished one
                // shows it again.
                if (mProgressBar.getVisibility() == GONE) {
                    mProgressBar.setVisibility(VISIBLE);
                }
                mProgressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

}
