/*
 * One profile settings row: a title, an optional subtitle, divider and disclosure flags, a title
 * color resource that defaults to white, an optional image loader and a click listener, which has
 * no default and must always be given.
 */
package com.bradara.android.core.ui.profile

import android.view.View

import androidx.annotation.ColorRes

import com.bradara.android.core.component.ui.imageloader.ImageLoader

data class ProfileSettingViewModel(
        var title: String,
        var subtitle: String? = null,
        var showDivider: Boolean = true,
        val showDetailDisclosure: Boolean = true,
        @ColorRes val titleTextColorRes: Int = android.R.color.white,
        val imageLoader: ImageLoader? = null,
        var onClickListener: View.OnClickListener
)
