/*
 * Builds and positions a dropdown menu popup over a view. The menu's adapter renders each item's
 * label, gravity and enabled state. An optional callback may replace the list whenever the anchor
 * is touched. The anchor's offset from the left is summed across its ancestors so the popup can be
 * shifted toward screen centre.
 */
package com.bradara.gaminghub.uclfantasy.framework.utilities

import android.content.res.Resources
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import com.bradara.gaminghub.uclfantasy.R
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyItemPopupLayoutBinding
import com.bradara.gaminghub.uclfantasy.framework.MenuItemEnum
import com.bradara.gaminghub.uclfantasy.framework.ui.common.adapter.CustomArrayAdapter
import com.bradara.gaminghub.uclfantasy.framework.ui.filter.adapter.SpinnerItem

fun View.createMoreMenuPopup(
    menuItems: MutableList<SpinnerItem<MenuItemEnum>>,
    itemClickCallback: (spinnerItem: SpinnerItem<MenuItemEnum>) -> Unit,
    textGravity: Int = Gravity.CENTER,
    adapterChanged: ((MutableList<SpinnerItem<MenuItemEnum>>) -> MutableList<SpinnerItem<MenuItemEnum>>?)? = null,
): PopupWindow {
    // Both binders set the same label, gravity and cleared background. One disables the text view
    // itself and the other disables the row's root.
    val adapter = CustomArrayAdapter(
        context = context,
        data = menuItems,
        bindingInflater = UclfantasyItemPopupLayoutBinding::inflate,
        bindDataUi = { binding, item ->
            binding.text1.gravity = textGravity
            binding.text1.text = item.label
            binding.text1.background = null
            binding.text1.isEnabled = item.isEnabled
        },
        bindListUi = { rowBinding, item ->
            rowBinding.text1.gravity = textGravity
            rowBinding.text1.text = item.label
            rowBinding.root.isEnabled = item.isEnabled
            rowBinding.text1.background = null

        }
    )

    // Fires on every touch event on the anchor, not only the first one, and so can refresh the
    // items just before the popup opens.
    setOnTouchListener { _, event ->
        adapterChanged?.let {
            // The list is resubmitted only when the callback returns a non-null list. A null
            // result leaves the adapter's current items unchanged.
            adapterChanged(menuItems)?.let { adapter.submitList(it) }
        }
        // Returning false leaves the event unconsumed, so the view's normal click handling still
        // runs.
        false
    }

    val popupWindow = MenuPopupUtils.Companion.createMenuPopup(
        anchor = this,
        itemSelectedCallback = { itemClickCallback(it) },
        widthDimen = 0.5f,
        spinnerItems = menuItems,
        customAdapter = adapter,
        backgroundDrawableRes =  R.drawable.uclfantasy_bg_curve_white_5dp,
        textViewGravity = textGravity
    )
    return popupWindow
}


private fun getRelativeLeft(v: View): Int {
    return try {
        // Adds each ancestor's left offset until the parent is the root view. A level whose parent
        // is not a View falls into the catch and contributes 0 instead of its own left.
        if (v.parent === v.rootView) v.left else v.left + getRelativeLeft(v.parent as View)
    } catch (e: Exception) {
        0
    }
}

fun PopupWindow.showAsDropDown(anchor: View, isCentered: Boolean = true) {
    if (isCentered) {
        // On a 1080px-wide screen, with a 540px popup and an anchor at relative left 100: 540 -
        // (270 + 100) = 170px.
        val popupX = (Resources.getSystem().displayMetrics.widthPixels / 2) - (width/2 +  getRelativeLeft(anchor))
        showAsDropDown(anchor, popupX, 0, Gravity.CENTER_HORIZONTAL)
    } else {
        showAsDropDown(anchor, 0, 0)
    }
}

fun PopupWindow.showAsOptionMenu(anchor: View) {
    // Anchors the popup below the view, aligned to its end edge.
    showAsDropDown(anchor, 0, 0, Gravity.END)
}
