/*
 * Contract to pass in a DrawWrapper, query visibility and reach the backing Fragment.
 */
package com.bradara.android.core.ui.draw.detail

import androidx.fragment.app.Fragment
import com.bradara.android.core.helper.DrawWrapper

interface DrawLiveblogFragment {

    fun setDrawWrapper(drawWrapper: DrawWrapper)

    fun isVisible(): Boolean

    fun getFragment(): Fragment
}
