/*
 * Adds an optional click listener to card view holders: callers set it through setListener, and
 * subclasses read it through listener.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview

import android.view.View
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewHolder

abstract class BaseCardsViewHolder<Item>(root: View) : BaseViewHolder<Item>(root) {
    /**
     * Stays null until setListener runs, so code reading listener must handle null.
     */
    private var _listener: OverviewClickListener? = null

    val listener: OverviewClickListener?
        get() = _listener

    fun setListener(listener: OverviewClickListener) {
        _listener = listener
    }
}
