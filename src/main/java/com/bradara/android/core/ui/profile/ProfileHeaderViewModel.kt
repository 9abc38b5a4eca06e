/*
 * Header data: a name and an optional image URL, null by default.
 */
package com.bradara.android.core.ui.profile

data class ProfileHeaderViewModel(
        var name: String,
        var imageUrl: String? = null
)
