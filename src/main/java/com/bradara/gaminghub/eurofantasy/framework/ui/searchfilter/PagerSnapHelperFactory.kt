/*
 * Provides a no-argument function object that builds a PagerSnapHelper whenever invoked.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import androidx.recyclerview.widget.PagerSnapHelper

/**
 * Factory for [PagerSnapHelper].
 */
internal object PagerSnapHelperFactory : () -> PagerSnapHelper {
    /**
     * Each call returns a newly constructed helper.
     */
    override fun invoke(): PagerSnapHelper = PagerSnapHelper()
}
