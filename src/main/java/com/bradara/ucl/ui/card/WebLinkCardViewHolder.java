/*
 * Shows a feed teaser as a web page embedded in a card, with the card's height set by the teaser's
 * aspect ratio or minimum height. displayFeedItemTeaser stores the teaser. adjustSize then
 * rewrites the web view's constraint ratio, and displayUrl loads the page unless it is already
 * loaded. The web client set in the constructor marks the page as loaded and fades out the
 * progress bar when loading ends. It also sends user taps on other links to an in-app browser
 * fragment, so the card itself does not navigate.
 */
package com.bradara.ucl.ui.card;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.rest.WebLinkTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.browser.InAppBrowserFragmentBuilder;
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.android.core.util.Animator;
import com.bradara.ucl.R;

public class WebLinkCardViewHolder extends FeedItemTeaserCardViewHolder {

	/**
	 * Reference width paired with a teaser's minHeight to form a ratio: minHeight 300 gives
	 * "H,414:300", so the height is 300/414 of the card's width.
	 */
	public static final int BASE_WIDTH = 414;
	/**
	 * Set true by onPageFinished and reset by displayUrl when the web view holds another URL, so
	 * rebinding the same finished URL skips the reload.
	 */
	public boolean urlFinishedLoading = false;
	public WebLinkTeaser webLinkTeaser;
	/**
	 * The ratio from the inflated layout, kept so adjustSize can restore it on a reused holder
	 * whose new teaser has neither aspect ratio nor min height.
	 */
	private final String layoutDimensionRatio;

	@BindView(R.id.webview) public WebView webView;
	@BindView(R.id.progressbar) public ProgressBar progressBar;

	@SuppressLint("SetJavaScriptEnabled")
	public WebLinkCardViewHolder(final View itemView) {
		super(itemView);
		// Read before adjustSize ever changes the params, so this is the layout's own ratio.
		layoutDimensionRatio = ((ConstraintLayout.LayoutParams) webView.getLayoutParams()).dimensionRatio;

		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(final WebView view, final String url) {
				super.onPageFinished(view, url);

				urlFinishedLoading = true;

				if (progressBar != null) {
					Animator.fadeOutView(progressBar);
				}
			}

			@Override
			public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
				if (webView != null && webView.getHitTestResult() != null && webView.getHitTestResult().getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
					// No hit test result, so the navigation was not started by a user tap.
					return false;
				}

				// The teaser's own URL stays inside the card; returning false lets the WebView
				// load it itself.
				if (webLinkTeaser != null && webLinkTeaser.getResourceUrl().equals(url)) {
					return false;
				}
				// Any other tapped URL opens as an in-app browser fragment; true is returned even
				// when no activity is found, so the card never navigates away.
				final BaseActivity baseActivity = ContextHelper.getBaseActivity(view);
				if (baseActivity != null) {
					baseActivity.addContentFragment(new InAppBrowserFragmentBuilder(url).build());
				}
				return true;
			}
		});
	}

	private void adjustSize() {
		ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) webView.getLayoutParams();
		final WebLinkTeaser.AspectRatio aspectRatio = webLinkTeaser.getAspectRatio();
		final Integer minHeight = webLinkTeaser.getMinHeight();

		// Aspect ratio wins over minHeight. If both are null, the layout's ratio applies.
		if (aspectRatio != null) {
			// An aspect ratio of 16 by 9, for example, becomes "H,16:9".
			layoutParams.dimensionRatio = buildDimensionRatioString(aspectRatio.getWidth(), aspectRatio.getHeight());
		} else if (minHeight != null) {
			layoutParams.dimensionRatio = buildDimensionRatioString(BASE_WIDTH, minHeight);
		} else {
			layoutParams.dimensionRatio = layoutDimensionRatio;
		}
	}

	@NonNull
	private String buildDimensionRatioString(final int width, final int height) {
		// The leading "H," makes ConstraintLayout derive the height from the width.
		return String.format("H,%s:%s", width, height);
	}

	public static WebLinkCardViewHolder create(final ViewGroup container) {
		final View view = LayoutInflater.from(container.getContext())
			.inflate(R.layout.card_web_link, container, false);
		return new WebLinkCardViewHolder(view);
	}

	private void displayUrl() {
		if (!webLinkTeaser.getResourceUrl().equals(webView.getUrl())) {
			urlFinishedLoading = false;
		}

		if (!urlFinishedLoading) {
			Animator.fadeInView(progressBar);
			// Loading blank first clears the previous page from a reused card before the new URL
			// loads.
			webView.loadUrl("about:blank");
			webView.loadUrl(webLinkTeaser.getResourceUrl());
		}
	}

	@Override
	public void displayFeedItemTeaser(final FeedItemTeaser feedItemTeaser) {
		// The cast expects a WebLinkTeaser; any other teaser type throws ClassCastException.
		webLinkTeaser = (WebLinkTeaser) feedItemTeaser.getTeaser();

		// Both steps read webLinkTeaser, so it must be assigned before either runs.
		adjustSize();
		displayUrl();
	}

}
