package com.bradara.gaminghub.eurofantasy.framework.menu

import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.PopupWindow
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPopupLayoutBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutPopupListBinding
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactDrawable
import com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter.CustomArrayAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.adapter.SpinnerItem

class MenuPopupUtils {
    companion object {

        /**
         * Creates a menu PopupWindow with a list of selectable items.
         *
         * @param T The type of the item's data.
         * @param anchor The View to which the popup is anchored.
         * @param itemSelectedCallback Lambda called when an item is selected.
         * @param widthRatio Width ratio relative to screen width (default 0.95f).
         * @param width Explicit width override (in pixels).
         * @param height Explicit height override (in pixels).
         * @param spinnerItems List of SpinnerItem entries to display in the popup.
         * @param adapter Optional custom adapter (defaults to CustomArrayAdapter).
         */
        fun <T> createMenuPopup(
            anchor: View,
            itemSelectedCallback: (SpinnerItem<T>) -> Unit,
            @FloatRange
            widthRatio: Float = 0.95f,
            width: Int? = null,
            height: Int? = null,
            spinnerItems: List<SpinnerItem<T>> = emptyList(),
            adapter: ArrayAdapter<SpinnerItem<T>>? = null,
            @DrawableRes
            backgroundRes: Int = R.drawable.eurofantasy_bg_curve_white_10dp,
            showDivider: Boolean = true,
            textGravity: Int = Gravity.CENTER,
        ): PopupWindow {
            val popupWindow = PopupWindow(
                anchor.context,
                null,
                R.attr.listPopupWindowStyle
            )

            // Make popup focusable so items can be clicked
            popupWindow.isFocusable = true
            // Replaces whatever background the listPopupWindowStyle attribute supplied.
            popupWindow.setBackgroundDrawable(anchor.context.getContextCompactDrawable(backgroundRes))

            // System display metrics are the full screen, not the anchor's window. For example,
            // 1080 px at 0.95 gives 1026 px.
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            // An explicit width takes precedence, and widthRatio is then ignored.
            val finalWidth = width ?: (screenWidth * widthRatio).toInt()
            popupWindow.width = finalWidth

            // Inflated with no parent because the PopupWindow becomes the container once
            // contentView is set.
            val binding = EurofantasyLayoutPopupListBinding.inflate(LayoutInflater.from(anchor.context), null, false)

            popupWindow.contentView = binding.root

            // With no explicit height, the popup sizes to its list content.
            if (height == null) {
                popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
            } else {
                Logger.i("createMenuPopup: $height")
                popupWindow.height = height
            }

            // A supplied adapter is used as-is, so spinnerItems and textGravity only affect the
            // default adapter.
            val menuAdapter = adapter ?: CustomArrayAdapter(
                context = anchor.context,
                items = spinnerItems,

                inflateBinding = EurofantasyItemPopupLayoutBinding::inflate,
                bindView = { binding, item ->
                    with(binding) {
                        // The same binding runs for both the closed view and the dropdown rows, so
                        // they look identical.
                        text1.gravity = textGravity
                        text1.text = item.label
                        root.isEnabled = item.isEnabled
                    }
                },
                bindDropDownView = { rowBinding, item ->
                    with(rowBinding) {
                        text1.gravity = textGravity
                        text1.text = item.label
                        root.isEnabled = item.isEnabled
                    }
                }
            )

            // Set adapter
            binding.listView.setAdapter(menuAdapter)

            if(!showDivider) {
                // A null divider removes the separator lines between rows entirely.
                binding.listView.setDivider(null)
            }

            binding.listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                menuAdapter.getItem(position)?.let { item ->
                    if (item.isEnabled) {
                        popupWindow.dismiss()
                        // Deliver the selection after the popup has been dismissed
                        Handler(Looper.getMainLooper()).postDelayed({
                            itemSelectedCallback(item)
                        }, 250)
                    }
                }
            }

            // The popup is returned unshown, and the caller decides where to display it.
            return popupWindow
        }

        /**
         * Shows the popup anchored to the given view.
         *
         * @param anchor The view to which the popup will be displayed.
         * @param widthRatio Width as a fraction of the screen width.
         * @param height Desired height in pixels; if null, the popup wraps its content.
         * @param spinnerItems The list of items to show in the popup.
         * @param itemSelectedCallback Lambda to handle item selection.
         */
        fun <T> showMenuPopup(
            anchor: View,
            @FloatRange widthRatio: Float = 0.95f,
            height: Int? = null,
            spinnerItems: List<SpinnerItem<T>>,
            itemSelectedCallback: (SpinnerItem<T>) -> Unit
        ) {
            showAsDropDown(
                popUp = createMenuPopup(
                    anchor = anchor,
                    widthRatio = widthRatio,
                    height = height,
                    spinnerItems = spinnerItems,
                    itemSelectedCallback = itemSelectedCallback
                ),
                anchorView = anchor,
                true,
            )
        }
    }
}
