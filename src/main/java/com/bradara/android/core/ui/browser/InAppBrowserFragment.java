/*
 * Shows a web page inside the app. onCreate copies the fragment's arguments into its fields
 * through InAppBrowserFragmentBuilder, and onViewCreated uses them: the toolbar labels start with
 * the requested address, the web view's clients then keep the progress bar, title and address in
 * step with each page it loads, and only after that wiring is the url loaded. getTracking picks
 * the screen name that tracking reports use.
 */
package com.bradara.android.core.ui.browser;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.R;
import com.bradara.android.core.ui.base.BaseFragment;

/**
 * Shows a web page inside the app, with the page's title and address in the toolbar.
 */
@FragmentWithArgs
public class InAppBrowserFragment extends BaseFragment {

    @Arg
    public String url;

    /** The tracking screen name given by the opener; the default one is bound from the resources. */
    @Arg(required = false)
    public String tracking;

    @Arg(required = false)
    public boolean isModal;

    @Arg(required = false)
    public boolean showActions = true;

    /** Whether the toolbar shows the page's title and address. */
    @Arg(required = false)
    public boolean showTitleAndUrl = true;

    public WebView webView;
    public ProgressBar progressBar;
    public TextView toolbarTitle;
    public TextView toolbarUrl;
    public String baseTracking;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before onViewCreated, which reads url and showTitleAndUrl. It throws
        // IllegalStateException when the fragment has no arguments or no url.
        InAppBrowserFragmentBuilder.injectArguments(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_in_app_browser, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The requested address shows at once. onPageStarted later overwrites it with the address
        // of each page that starts loading, including followed links.
        toolbarUrl.setText(url);
        // Only the labels are hidden. The clients below still write to them, so they stay current
        // if shown again.
        if (!showTitleAndUrl) {
            toolbarTitle.setVisibility(View.GONE);
            toolbarUrl.setVisibility(View.GONE);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                // The bar stays visible from each page's start until onPageFinished hides it.
                progressBar.setVisibility(View.VISIBLE);
                toolbarUrl.setText(pageUrl);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                progressBar.setVisibility(View.GONE);
                // Both this and onReceivedTitle write the same label, so whichever runs last
                // decides the shown title.
                toolbarTitle.setText(view.getTitle());
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                toolbarTitle.setText(title);
            }
        });
        // Loaded last, so the clients above already receive the first page's callbacks.
        webView.loadUrl(url);
    }

    /** The screen name this browser is tracked under. */
    public String getTracking() {
        // Falls back to baseTracking when the opener passed no tracking; it returns null when
        // neither is set.
        return tracking != null ? tracking : baseTracking;
    }
}
