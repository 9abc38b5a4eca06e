package com.bradara.gaminghub.eurofantasy.framework.ui.rules

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentWebviewBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.doSafeBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.handleBackPress
import com.bradara.gaminghub.eurofantasy.framework.ui.common.hide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * This Fragment is used to show the Rules and other web pages.
 */
@AndroidEntryPoint(BaseVBFragment::class)
class WebViewFragment :
    Hilt_WebViewFragment<EurofantasyFragmentWebviewBinding>(
        EurofantasyFragmentWebviewBinding::inflate,
    ) {

    @Inject
    lateinit var store: Store

    @Inject
    lateinit var track: Track

    /**
     * WebViewViewModel holds the URL to be loaded on WebView.
     */
    private val webViewViewModel by viewModels<WebViewViewModel>()

    /**
     * Initialise WebView, make JS, local storage true and
     * sets the MyWebViewClient as WebViewClient,
     * loads the received URL in arguments.
     */
    private fun initWebView() {
        doSafeBinding {
            webview.settings.javaScriptEnabled = true
            webview.settings.domStorageEnabled = true
            webview.webViewClient = MyWebViewClient()
            // With no URL the WebView stays blank; the toolbar is still configured.
            webViewViewModel.url?.let {
                webview.loadUrl(it)
            }
        }
    }

    /*
       Hide the toolbar menu button and configure the toolbar with title text and back navigation.
    */
    private fun setUpToolbar() {
        doSafeBinding {
            // The title is null when no arguments were passed, as with newInstance().
            inclToolbar.toolbar.title = arguments?.getString(EXTRA_TITLE)
            inclToolbar.imgBtnToolbarMenu.hide()
            inclToolbar.toolbar.setNavigationIcon(R.drawable.eurofantasy_ic_back_arrow)
            inclToolbar.toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Hides the progress bar once a page has finished loading and
     * loads every navigated URL in the same WebView.
     */
    inner class MyWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Nothing shown here makes the bar visible again, so later navigations load without a
            // progress indicator.
            binding.progressBar.visibility = View.GONE
        }

        @Deprecated("Deprecated in Java")
        @Suppress("OverridingDeprecatedMember")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Links keep loading inside this WebView and do not open in an external browser.
            view.loadUrl(url)
            return false
        }
    }

    override fun applyInset(inset: FantasyInset) {
        super.applyInset(inset)
        doSafeBinding {
            // Toolbar inset
            binding.inclToolbar.toolbar.apply {
                // Only the top padding is replaced with the status bar inset. Left, right and
                // bottom keep their current values.
                setPadding(paddingLeft, inset.top, paddingRight, paddingBottom)
            }
        }
    }

    /**
     * Reset the WebView client in onDestroyView() so the WebView
     * no longer holds a reference to this fragment's client.
     */
    override fun onDestroyView() {
        // This runs before super.onDestroyView(), while binding is still used to reach the
        // WebView.
        binding.webview.webViewClient = WebViewClient()
        super.onDestroyView()
    }

    /**
     * The back press handler is registered again on every resume,
     * so that back presses on this fragment show the fantasy popup.
     **/
    override fun onResume() {
        super.onResume()
        handleBackPress {
            // The lambda always yields true, whatever fantasyPopup returns.
            fantasyPopup().let { true }
        }
    }

    //region lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Screen view is tracked only for the rules page
        when (arguments?.getBoolean(EXTRA_IS_RULES)) {
            true -> track.trackScreen(
                requireActivity(),
                track.getScreenParams(TrackConstant.RULES),
            )
            else -> {}
        }
        setUpToolbar()
        initWebView()
    }
    //endregion

    companion object {
        const val TAG = "RulesFragment"

        //Extras
        const val EXTRA_IS_RULES = "extra_is_rules"
        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_URL = "extra_url"

        /**
         * Factory method
         */
        operator fun invoke(title: String, url: String) = WebViewFragment().apply {
            // EXTRA_IS_RULES is left out here, so this page is not tracked as a screen view.
            arguments = bundleOf(
                EXTRA_TITLE to title,
                EXTRA_URL to url
            )
        }

        fun newInstance() = WebViewFragment()

        /**
         * Same arguments as invoke, plus the flag that enables rules screen tracking in
         * onViewCreated.
         */
        fun newRulePageInstance(title: String, url: String) = WebViewFragment().apply {
            arguments = bundleOf(
                EXTRA_TITLE to title,
                EXTRA_URL to url,
                EXTRA_IS_RULES to true
            )
        }
    }
}
