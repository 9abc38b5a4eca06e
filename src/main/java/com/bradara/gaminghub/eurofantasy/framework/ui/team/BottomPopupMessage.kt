/*
 * Shows a themed bottom-sheet message popup for the owning fragment. The popup has a title, a
 * plain or styled description, an optional icon, optional caution text, and one or two buttons. On
 * construction the class registers itself with FragmentViewLifeCycle, so the open popup is
 * cancelled when the fragment's view is destroyed. Both public showBottomPopup overloads first
 * cancel any popup this instance still holds, then call a private Context extension. That
 * extension inflates the layout, wires the buttons and shows the sheet fully expanded.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

import android.app.Dialog
import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyBottomSheetMessagePopupBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getPx
import com.bradara.gaminghub.eurofantasy.framework.ui.common.show
import com.bradara.gaminghub.eurofantasy.framework.ui.common.updateMargin
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject

@FragmentScoped
class BottomPopupMessage @Inject constructor(
    private val fragment: Fragment,
    fragmentViewLifeCycle: FragmentViewLifeCycle
) : FragmentLifecycleObserver {
    /**
     * Dialog currently shown by this instance; null before the first popup and after the fragment
     * view is destroyed.
     */
    private var mDialog: Dialog? = null

    init {
        // Registering in init attaches the observer as soon as Hilt builds the instance, before
        // any popup can be shown.
        fragmentViewLifeCycle.setFragmentLifecycleObserver(this)
    }

    override fun onFragmentViewDestroyed() {
        super.onFragmentViewDestroyed()
        // Cancelling here keeps the popup from outliving the view it was shown over, and clearing
        // the field drops the reference to it.
        mDialog?.cancel()
        mDialog = null
    }

    companion object {
        private const val TAG = "BottomPopupMessage"
    }

    fun showBottomPopup(
        @DrawableRes icon: Int? = null,
        title: String,
        desc: String,
        caution: String? = null,
        buttonPrimary: PopupButton,
        buttonSecondary: PopupButton? = null,
        isCloseable: Boolean = true
    ) {
        // Replaces any popup still open, so repeated calls don't stack sheets.
        mDialog?.cancel()
        // requireContext throws if the fragment is not attached; the styled description is passed
        // as null so the plain one is used.
        mDialog = fragment.requireContext().showBottomPopup(
            icon,
            title,
            desc,
            null,
            caution,
            buttonPrimary,
            buttonSecondary,
            isCloseable
        )
    }

    fun showBottomPopup(
        @DrawableRes icon: Int? = null,
        title: String,
        desc: SpannableString,
        caution: String? = null,
        buttonPrimary: PopupButton,
        buttonSecondary: PopupButton? = null,
        isCloseable: Boolean = true
    ) {
        mDialog?.cancel()
        // The plain description is passed as null, so the styled text is the one displayed.
        mDialog = fragment.requireContext().showBottomPopup(
            icon,
            title,
            null,
            desc,
            caution,
            buttonPrimary,
            buttonSecondary,
            isCloseable
        )
    }

    private fun Context.showBottomPopup(
        @DrawableRes icon: Int? = null,
        title: String,
        desc: String? = null,
        spannableDesc: SpannableString? = null,
        caution: String? = null,
        buttonPrimary: PopupButton,
        buttonSecondary: PopupButton? = null,
        isCloseable: Boolean = true
    ): Dialog {
        // The theme wrapper, and the inflater cloned into it, make the inflated views resolve
        // attributes from the fantasy theme whatever the host's theme is.
        val context = ContextThemeWrapper(this, R.style.eurofantasy_FantasyTheme)
        val layoutInflater = LayoutInflater.from(this).cloneInContext(context)
        val binding = EurofantasyBottomSheetMessagePopupBinding.inflate(layoutInflater, null, false)
        val dialog = BottomSheetDialog(context, R.style.eurofantasy_FantasyTheme_BottomPopupStyle)
        dialog.setContentView(binding.root)
        binding.apply {
            tvTitle.text = title
            // Styled text takes precedence over plain; if both are null the description view gets
            // null text.
            tvDesc.text = spannableDesc ?: desc
            tvCaution.apply {
                isVisible = caution != null
                text = caution
            }
            btnPrimary.text = buttonPrimary.text
            // The sheet is dismissed before the caller's action runs.
            btnPrimary.setOnClickListener {
                dialog.dismiss()
                buttonPrimary.action.invoke()
            }
            btnSecondary.apply {
                isVisible = buttonSecondary != null
                if (buttonSecondary != null) {
                    btnSecondary.text = buttonSecondary.text
                    btnSecondary.setOnClickListener {
                        dialog.dismiss()
                        buttonSecondary.action.invoke()
                    }
                    // Whichever button ends up last gets 20.getPx() added to its existing bottom
                    // margin, e.g. an existing 8 px margin becomes 20.getPx() + 8.
                    btnSecondary.updateMargin(
                        bottomMargin = 20.getPx() +
                            ((btnSecondary.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                    )
                } else {
                    btnPrimary.updateMargin(
                        bottomMargin = 20.getPx() +
                            ((btnPrimary.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                    )
                }
            }
            // Without an icon the view keeps the visibility set in its layout.
            icon?.let {
                ivIcon.show()
                ivIcon.setImageResource(it)
            }
            ivClose.apply {
                // Only the close icon depends on isCloseable; the dialog's own cancelable setting
                // is not changed here.
                isVisible = isCloseable
                setOnClickListener {
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
        // These settings are applied after show. skipCollapsed makes a downward drag hide the
        // sheet instead of stopping at collapsed height.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }
}
