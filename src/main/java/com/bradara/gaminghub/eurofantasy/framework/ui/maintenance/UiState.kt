/*
 * Holds the immutable display state of a maintenance screen: image, texts, two buttons with
 * visibility flags, toolbar options and spinner menu entries.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.maintenance

import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemEnum
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.adapter.SpinnerItem

/**
 * Every field except toolbarTitle has a default, so callers must always supply toolbarTitle.
 */
data class UiState(
    val imgUrl: String = "",
    val title: String = "",
    val desc: String = "",
    val btnText: String = "",
    val showButton: Boolean = false,
    val tryOnWebBtnText: String = "",
    val tryOnWebUrl: String? = null,
    val showTryOnWebBtn: Boolean = false,
    val navigationButton: Int? = null,
    val showToolbarBg: Boolean = false,
    val toolbarTitle: String,
    val menuItems: List<SpinnerItem<MenuItemEnum>> = emptyList()
)
