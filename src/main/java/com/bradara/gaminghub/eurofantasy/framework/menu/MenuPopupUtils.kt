/*
 * Builds list-style PopupWindows and turns an ImageButton into an overflow menu that routes each
 * MenuItemEnum choice to navigation, dialogs or team resets. createMenuPopup inflates the list
 * layout, sizes the window from the screen width or explicit values, and delivers taps on enabled
 * items to a callback 250 ms after dismissing. setUpMenuItems hands its routing lambda and an
 * enable/disable filter to createMoreMenuPopup. That function builds its own adapter, re-runs the
 * filter whenever the anchor is touched, and delegates to createMenuPopup at half the screen
 * width. The button's click then opens that single prebuilt window end-aligned through
 * showAsOptionMenu, while showMenuPopup uses the centring showAsDropDown extension.
 */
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
import android.widget.ImageButton
import android.widget.PopupWindow
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHub
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPopupLayoutBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutPopupListBinding
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter.CustomArrayAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactDrawable
import com.bradara.gaminghub.eurofantasy.framework.ui.common.hideKeyboard
import com.bradara.gaminghub.eurofantasy.framework.ui.editorial.ArticleFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyNavigate
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.adapter.SpinnerItem
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.FixturesBottomSheetFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.home.HomeFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.home.HomeTab
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.MyTeamFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.howtoscore.HowToScoreDialogFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.LeagueHomeFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.MatchDetailComposeFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.notification_settings.NotificationChannelSettingsDialogFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary.ComposePointSummaryFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.safeChildFragmentManager
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData
import com.bradara.gaminghub.eurofantasy.framework.ui.team.showMessage
import com.bradara.gaminghub.eurofantasy.framework.ui.team.squad.SquadSelectionFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.teamname.EditTeamNameFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.transferpointsummary.ComposableTransferHistoryFragment
import kotlinx.coroutines.launch

/**
 * Holds only a companion object, so its functions are called as MenuPopupUtils.createMenuPopup
 * without an instance.
 */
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
            // The null AttributeSet plus listPopupWindowStyle as the default style attribute means
            // the window takes the theme's list-popup styling with no XML overrides.
            val popupWindow = PopupWindow(
                anchor.context,
                null,
                R.attr.listPopupWindowStyle
            )

            // Make popup focusable so items can be clicked
            popupWindow.isFocusable = true
            // Replaces the style's background with backgroundRes; createMoreMenuPopup passes a
            // different drawable than the default here.
            popupWindow.setBackgroundDrawable(anchor.context.getContextCompactDrawable(backgroundRes))

            // This is the whole display width in pixels, not the host window's width; with 1080 px
            // and the default 0.95f ratio the popup is 1026 px, and with the 0.5f from
            // createMoreMenuPopup it is 540 px.
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            // An explicit width always wins over widthRatio; the product is truncated, so 1079 *
            // 0.95 = 1025.05 becomes 1025.
            val finalWidth = width ?: (screenWidth * widthRatio).toInt()
            popupWindow.width = finalWidth

            // Inflated with no parent and without attaching, because the PopupWindow takes
            // ownership of the root as its content view.
            val binding = EurofantasyLayoutPopupListBinding.inflate(LayoutInflater.from(anchor.context), null, false)

            popupWindow.contentView = binding.root

            // A null height lets the window wrap its list; an explicit pixel height is logged and
            // applied as given.
            if (height == null) {
                popupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
            } else {
                Logger.i("createMenuPopup: $height")
                popupWindow.height = height
            }

            // A supplied adapter is used as is, so spinnerItems and textGravity only shape rows
            // when this default CustomArrayAdapter is built.
            val menuAdapter = adapter ?: CustomArrayAdapter(
                context = anchor.context,
                list = spinnerItems,

                inflate = EurofantasyItemPopupLayoutBinding::inflate,
                onViewBind = { binding, item ->
                    with(binding) {
                        text1.gravity = textGravity
                        text1.text = item.label
                        // Disabling the row view is only visual; the click listener below checks
                        // item.isEnabled again, so a disabled item is never delivered even if its
                        // row still receives the click.
                        root.isEnabled = item.isEnabled
                    }
                },
                onDropDownViewBind = { rowBinding, item ->
                    with(rowBinding) {
                        text1.gravity = textGravity
                        text1.text = item.label
                        root.isEnabled = item.isEnabled
                    }
                }
            )

            // Set adapter
            binding.listView.setAdapter(menuAdapter)

            // The list keeps the divider from its layout or theme unless the caller turns it off.
            if(!showDivider) {
                binding.listView.setDivider(null)
            }

            // getItem may return null for the position, in which case the tap is ignored; taps on
            // disabled items also leave the popup open.
            binding.listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                menuAdapter.getItem(position)?.let { item ->
                    if (item.isEnabled) {
                        // The window closes first and the callback is posted rather than called
                        // directly, so the selection reaches the caller 250 ms later on the main
                        // thread and never synchronously inside this listener.
                        popupWindow.dismiss()
                        // Deliver the selection after the popup has been dismissed
                        Handler(Looper.getMainLooper()).postDelayed({
                            itemSelectedCallback(item)
                        }, 250)
                    }
                }
            }

            // The window is returned unshown; the caller decides how to display it.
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
            // Uses the default adapter, background, divider and centred text, and resolves to the
            // PopupWindow.showAsDropDown(View, Boolean) extension below with centring on.
            createMenuPopup(
                anchor = anchor,
                widthRatio = widthRatio,
                height = height,
                spinnerItems = spinnerItems,
                itemSelectedCallback = itemSelectedCallback
            ).showAsDropDown(anchor, true)
        }
    }
}

/**
 * Turns this button into an overflow menu that opens a popup with [menuItems].
 */
fun ImageButton.setUpMenuItems(
    menuItems: List<SpinnerItem<MenuItemEnum>>,
    fragment: Fragment,
    store: Store,
    manager: TeamManager? = null,
    dismissDialogFragmentCallback: (String) -> Unit = {},
    handleHomeTabNavigation: (HomeTab) -> Unit = { },
    handleMenuItemCallback: (MenuItemEnum) -> Boolean = { _ -> false }
) {
    // The window and its adapter are built once here and reused for every later click of this
    // button; this lambda runs only for enabled items.
    val window = createMoreMenuPopup(this, menuItems, {
        // Hides the soft keyboard before any dialog or screen is opened for the chosen item.
        this.hideKeyboard()
        // Let the caller handle the item first; stop if it consumed it
        if (it.data != null && handleMenuItemCallback(it.data!!)) return@createMoreMenuPopup

        // Every MenuItemEnum constant has a branch, so the else branch is reached only when an
        // item's data is null.
        when (it.data) {
            MenuItemEnum.NOTIFICATION_CHANNEL -> {
                // If safeChildFragmentManager returns null, the dialog is simply not shown.
                fragment.safeChildFragmentManager?.let { fm ->
                    NotificationChannelSettingsDialogFragment.show(
                        fm,
                        NotificationChannelSettingsDialogFragment.InvokedFrom.MENU
                    )
                }
            }

            // SquadSelectionFragment resets the team being created, and any other host resets the
            // existing team; with a null manager, or if the reset call returns null, nothing is
            // reloaded.
            MenuItemEnum.RESET_TEAM -> {
                if (fragment is SquadSelectionFragment) {
                    manager?.resetCreateTeam()?.triggerReloadViews()
                } else {
                    manager?.resetTeam()?.triggerReloadViews()
                }
            }

            // The dialog gets a lambda that opens the rules article, with the same fallback
            // article id that RULES uses.
            MenuItemEnum.HOW_TO_SCORE -> {
                fragment.safeChildFragmentManager?.let {
                    HowToScoreDialogFragment.show(
                        {
                            // Falls back to the literal id when either the config or its
                            // editorialRulesArticleId is null.
                            val article = store.config?.editorialRulesArticleId
                                ?: "EURO.FANTASY.RULES"
                            fragment.fantasyNavigate(
                                ArticleFragment.newInstance(article),
                                "ArticleFragment"
                            )
                        }, it
                    )
                }
            }

            // The dismiss callback reports the sheet's tag string to the caller, whose default
            // handler ignores it.
            MenuItemEnum.MATCHES -> {
                fragment.safeChildFragmentManager?.let {
                    // The chosen match opens from the parent HomeFragment when there is one.
                    // Otherwise it opens from this fragment.
                    FixturesBottomSheetFragment.Companion.show(
                        fragmentManager = it,
                        dismissCallback = {
                            dismissDialogFragmentCallback("FixturesBottomSheetFrag")
                        }
                    ) { mdId, match, score ->
                        fragment.viewLifecycleOwner.lifecycleScope.launch {
                            (fragment.parentFragment as? HomeFragment)?.let { homeFragment ->
                                homeFragment.fantasyNavigate(
                                    MatchDetailComposeFragment.newInstance(
                                        mdId,
                                        match.mId.toString(),
                                        score
                                    ),
                                    "MatchDetailComposeFragment"
                                )
                            } ?: fragment.fantasyNavigate(
                                MatchDetailComposeFragment.newInstance(
                                    mdId,
                                    match.mId.toString(),
                                    score
                                ),
                                "MatchDetailComposeFragment"
                            )
                        }
                    }
                }
            }

            // Unlike HOW_TO_SCORE, this opens the rules article directly with no dialog in
            // between.
            MenuItemEnum.RULES -> {
                val article = store.config?.editorialRulesArticleId ?: "EURO.FANTASY.RULES"
                fragment.fantasyNavigate(
                    ArticleFragment.newInstance(article),
                    "ArticleFragment"
                )
            }

            // Both constants open the same edit screen, under the fragment's TAG.
            MenuItemEnum.EDIT_TEAM_NAME, MenuItemEnum.TEAM_NAME -> {
                fragment.fantasyNavigate(EditTeamNameFragment(), EditTeamNameFragment.TAG)
            }

            // Handled entirely by FantasyGamingHub, with no use of the fragment.
            MenuItemEnum.ACHIEVEMENT -> FantasyGamingHub.openAchievementScreen()

            // Inside a HomeFragment this only switches tabs through handleHomeTabNavigation, whose
            // default does nothing, so callers hosted in HomeFragment must pass a handler or the
            // tap has no effect.
            MenuItemEnum.LEAGUES -> if (fragment.parentFragment is HomeFragment) {
                handleHomeTabNavigation(HomeTab.Leagues())
            } else fragment.fantasyNavigate(LeagueHomeFragment(), "LeagueHomeFragment")

            // The parent may be null; the is-check treats null like any non-HomeFragment parent
            // and navigates from this fragment instead.
            MenuItemEnum.POINTS_SUMMARY -> fragment.parentFragment.let {
                if (it is HomeFragment) it.fantasyNavigate(
                    ComposePointSummaryFragment(),
                    "ComposePointSummaryFragment"
                ) else fragment.fantasyNavigate(
                    ComposePointSummaryFragment(),
                    "ComposePointSummaryFragment"
                )
            }

            // Same parent-or-self routing as POINTS_SUMMARY; note that the navigation tag differs
            // from the fragment's class name.
            MenuItemEnum.TRANSFER_SUMMARY -> fragment.parentFragment.let {
                if (it is HomeFragment) it.fantasyNavigate(
                    ComposableTransferHistoryFragment(),
                    "TransferHistoryFragment"
                ) else fragment.fantasyNavigate(
                    ComposableTransferHistoryFragment(),
                    "TransferHistoryFragment"
                )
            }

            // Mirrors LEAGUES: switches tabs inside a HomeFragment, otherwise pushes
            // MyTeamFragment.
            MenuItemEnum.MY_TEAM -> {
                if (fragment.parentFragment is HomeFragment) {
                    handleHomeTabNavigation(HomeTab.MyTeam())
                } else {
                    fragment.fantasyNavigate(MyTeamFragment(), "MyTeamFragment")
                }
            }

            // Shows a warning message, with a null second argument, when FantasyGamingHub reports
            // it cannot share to Instagram.
            MenuItemEnum.DUMMY_INSTA_STORY -> {
                if (!FantasyGamingHub.canHandleShareToInstagram()) {
                    fragment.showMessage(
                        MessageData.warning("Instagram not installed!"),
                        null
                    )
                }
            }

            else -> {
                // do nothing
            }
        }
    }, Gravity.START, filter = { menuItems ->
        // Enable or disable menu items based on the current team state
        menuItems.map { item ->
            when (item.data) {
                // In squad selection, reset is enabled only when at least one player is selected;
                // a null manager or count counts as 0, so 0 players disables it and 3 enables it.
                MenuItemEnum.RESET_TEAM -> {
                    if (fragment is SquadSelectionFragment) {
                        item.isEnabled = ( manager?.selectedPlayerCount?.value ?: 0) > 0
                    } else {
                        // Elsewhere, reset is enabled when the selection size differs from the
                        // original or isTeamChanged reports a change; for example 11 versus 11
                        // with no change disables it. A null manager leaves isEnabled as it was.
                        manager?.let {
                            item.isEnabled =
                                it.selectedPlayers.size != it.ogSelectedPlayers.size || it.isTeamChanged()
                        }
                    }
                    // The filter changes isEnabled on the existing objects and returns them, so
                    // the flags persist in menuItems itself as well as in the list passed to
                    // submitList.
                    item
                }

                else -> {
                    // Every other item passes through unchanged, keeping whatever isEnabled it
                    // already had.
                    item
                }
            }
        }
    })

    // Sets the overflow icon, overriding any image set on the button in its layout.
    setImageResource(R.drawable.eurofantasy_ic_round_more_vert_24)
    // Replaces any earlier click listener. Because the touch listener installed by
    // createMoreMenuPopup sees the touch events before the click fires, the filter has refreshed
    // the items by the time the window opens.
    setOnClickListener {
        window.showAsOptionMenu(it)
    }
}

/**
 * Builds the overflow popup used by setUpMenuItems: its own adapter with the text background
 * cleared, a filter hook on the anchor's touches, and half-screen width.
 */
private fun createMoreMenuPopup(
    viewToAnchorWith: View, menuItems: List<SpinnerItem<MenuItemEnum>>,
    itemClickCallback: (SpinnerItem<MenuItemEnum>) -> Unit,
    textGravity: Int = Gravity.CENTER,
    filter: ((List<SpinnerItem<MenuItemEnum>>) -> List<SpinnerItem<MenuItemEnum>>)? = null
): PopupWindow {
    // Both bind lambdas clear the text background; onViewBind toggles enabled state on text1,
    // while onDropDownViewBind toggles it on the row root.
    val context = viewToAnchorWith.context
    val miAdapter = CustomArrayAdapter(
        context,
        menuItems,
        EurofantasyItemPopupLayoutBinding::inflate,
        onViewBind = { binder, item ->
            binder.text1.gravity = textGravity
            binder.text1.text = item.label
            binder.text1.background = null
            binder.text1.isEnabled = item.isEnabled
        },
        onDropDownViewBind = { binder, item ->
            binder.text1.gravity = textGravity
            binder.text1.text = item.label
            binder.root.isEnabled = item.isEnabled
            binder.text1.background = null
        }
    )
    // Refresh the items through the filter before the popup opens
    viewToAnchorWith.setOnTouchListener { _, _ ->
        filter?.invoke(menuItems)?.let { miAdapter.submitList(it) }
        // Returning false leaves the touch unconsumed so the button's click still fires; the
        // filter runs on every touch event of a tap, not once per tap.
        false
    }
    // The positional 0.5f lands on widthRatio, the third parameter, giving 540 px on a 1080 px
    // screen.
    return MenuPopupUtils.createMenuPopup(
        anchor = viewToAnchorWith,
        itemSelectedCallback = { item ->
            itemClickCallback(item)
        },
        0.5f,
        spinnerItems = menuItems,
        adapter = miAdapter,
        backgroundRes = R.drawable.eurofantasy_bg_curve_white_5dp,
        textGravity = textGravity
    )
}

/**
 * Get Relative left value from View's Parent and above
 */
private fun getRelativeLeft(myView: View): Int {
    // Any exception, for example a parent that is not a View, makes that level return 0 and drops
    // its own left value, while outer levels still add theirs.
    return try {
        // Sums left offsets up to the child of the root view; for example a view at left 30 inside
        // a container at left 100 whose parent is the root gives 30 + 100 = 130.
        if (myView.parent == myView.rootView) myView.left else myView.left + getRelativeLeft((myView.parent as View))
    } catch (_: Exception) {
        // Zero is also what a view with no usable parent chain yields.
        0
    }
}

/**
 * Shows the popup below [anchor], horizontally centred on the screen when [isCenter] is set.
 */
fun PopupWindow.showAsDropDown(anchor: View, isCenter: Boolean = true) {
    // With centring on, the horizontal offset is chosen so that relativeLeft plus the offset
    // equals screenCenter - width / 2.
    if (isCenter) {
        // For a 1080 px screen, a 1026 px popup and relativeLeft 40, this gives 540 and an offset
        // of 540 - (513 + 40) = -13, so the popup spans 27 to 1053.
        val screenCenter = Resources.getSystem().displayMetrics.widthPixels / 2
        val relativeLeft = getRelativeLeft(anchor)
        showAsDropDown(anchor, screenCenter - (width / 2 + relativeLeft), 0, Gravity.CENTER_HORIZONTAL)
    } else {
        // Without centring, the popup drops below the anchor at PopupWindow's default position.
        showAsDropDown(anchor, 0, 0)
    }
}

/**
 * Shows the popup below the anchor with its end edge aligned to the anchor's end edge, as an
 * overflow menu would.
 */
fun PopupWindow.showAsOptionMenu(anchor: View) {
    showAsDropDown(anchor, 0, 0, Gravity.END)
}
