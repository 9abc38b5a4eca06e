/*
 * Builds a list dropdown in a PopupWindow tied to an anchor view. createMenuPopup sizes the window
 * and fills its list from either a caller's adapter or a default one built from the spinner items.
 * It wires clicks so that enabled items close the popup and reach the callback after a short
 * delay. showMenuPopup creates a popup with default styling and displays it with showAsDropDown.
 */
package com.bradara.gaminghub.uclfantasy.framework.utilities

import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.PopupWindow
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import com.bradara.gaminghub.uclfantasy.R
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyItemPopupLayoutBinding
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyLayoutPopupListBinding
import com.bradara.gaminghub.uclfantasy.framework.Logger
import com.bradara.gaminghub.uclfantasy.framework.ui.common.adapter.CustomArrayAdapter
import com.bradara.gaminghub.uclfantasy.framework.ui.common.getContextCompactDrawable
import com.bradara.gaminghub.uclfantasy.framework.ui.filter.adapter.SpinnerItem

class MenuPopupUtils {

    companion object{

        fun <T> createMenuPopup(
            anchor : View,
            itemSelectedCallback: ((SpinnerItem<T>) -> Unit),
            @FloatRange(from = 0.0, to = 1.0) widthDimen: Float = 0.95F,
            desiredWidth: Int? = null,
            desiredHeight: Int? = null,
            spinnerItems: List<SpinnerItem<T>> = emptyList(),
            customAdapter: ArrayAdapter<SpinnerItem<T>>? = null,
            @DrawableRes backgroundDrawableRes: Int = R.drawable.uclfantasy_bg_curve_white_10dp,
            showDivider: Boolean = true,
            textViewGravity: Int = Gravity.CENTER,
        ): PopupWindow {
            val popupWindow = PopupWindow(anchor.context, null, R.attr.listPopupWindowStyle)
            // The popup is focusable so that it receives key events, including back, while it is
            // shown.
            popupWindow.isFocusable = true
            popupWindow.setBackgroundDrawable(
                getContextCompactDrawable(anchor.context, backgroundDrawableRes)
            )

            val displayMetrics = Resources.getSystem().displayMetrics
            // Width comes from the whole-device display metrics, not the anchor's window, and
            // desiredWidth wins when given. For example, a screen 1080 px wide at 0.95 gives 1026
            // px.
            val width = desiredWidth ?: (displayMetrics.widthPixels * widthDimen).toInt()
            popupWindow.width = width

            val binding = UclfantasyLayoutPopupListBinding.inflate(
                LayoutInflater.from(anchor.context), null, false
            )
            popupWindow.contentView = binding.root

            // Without desiredHeight, the window wraps its list content.
            if (desiredHeight != null) {
                Logger.i("createMenuPopup: " +desiredHeight)
                popupWindow.height = desiredHeight
            } else {
                popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
            }

            // When customAdapter is passed, spinnerItems, textViewGravity and the default row
            // layout go unused. The default adapter binds the same label, gravity and enabled
            // state for both the menu binding and the row binding.
            val adapter = customAdapter ?: CustomArrayAdapter(
                anchor.context, spinnerItems, UclfantasyItemPopupLayoutBinding::inflate,
                bindMenu = { binding, item ->
                    binding.text1.gravity = textViewGravity
                    binding.text1.text = item.label
                    binding.root.isEnabled = item.isEnabled
                },
                bindItem = { rowBinding, item ->
                    rowBinding.text1.gravity = textViewGravity
                    rowBinding.text1.text = item.label
                    rowBinding.root.isEnabled = item.isEnabled
                }
            )

            binding.listView.adapter = adapter

            if (!showDivider) {
                binding.listView.divider = null
            }

            // Taps on disabled items, or on positions with no item, do nothing and leave the popup
            // open.
            binding.listView.setOnItemClickListener { _, _, position, _ ->
                val item = adapter.getItem(position)
                item?.let {
                    if (it.isEnabled) {
                        // The popup is dismissed first, and the callback is posted 250 ms later on
                        // the main thread, so it runs after the popup has closed.
                        popupWindow.dismiss()
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                itemSelectedCallback.invoke(it)
                            }, 250
                        )
                    }
                }
            }

            return popupWindow
        }

        fun <T> showMenuPopup(
            anchor : View,
            @FloatRange(from = 0.0, to = 1.0) widthDimen: Float = 0.95F,
            desiredWidth: Int? = null,
            spinnerItems: List<SpinnerItem<T>>,
            itemSelectedCallback: ((SpinnerItem<T>) -> Unit)
        ){
            // Only the width settings, items and callback are forwarded; height, background,
            // dividers and gravity keep createMenuPopup's defaults. The popup is not kept
            // anywhere, so it closes only through its own dismissal paths.
            createMenuPopup(
                anchor,
                itemSelectedCallback,
                widthDimen,
                desiredWidth = desiredWidth,
                spinnerItems = spinnerItems
            ).showAsDropDown(anchor, true)
        }

    }


}
