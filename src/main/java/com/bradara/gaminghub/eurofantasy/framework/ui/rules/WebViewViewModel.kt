package com.bradara.gaminghub.eurofantasy.framework.ui.rules

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * WebViewViewModel is used to hold the URL to be loaded on WebView.
 */
@HiltViewModel
class WebViewViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Filled from the fragment's arguments. It is null when the fragment was made with
     * newInstance(), which passes no arguments.
     */
    val url = savedStateHandle.get<String>(WebViewFragment.EXTRA_URL)
}
