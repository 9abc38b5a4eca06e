/*
 * Connects the overview fragment's views to its view model's state: pull to refresh, the toolbar
 * menu, the swipe spinner, the cards and the message after the notification card is dismissed. The
 * collectors suspend while they collect, so each needs its own coroutine, and code after a collect
 * call runs only once its flow ends. The menu collector rebuilds the toolbar menu on each
 * emission, and a tapped entry goes through onMenuItemClick to the screen or dialog it opens.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview

import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHub
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentHomeOverviewBinding
import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemEnum
import com.bradara.gaminghub.eurofantasy.framework.ui.editorial.ArticleFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyNavigate
import com.bradara.gaminghub.eurofantasy.framework.ui.howtoscore.HowToScoreDialogFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.notification_settings.NotificationChannelSettingsDialogFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.safeChildFragmentManager
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData
import com.bradara.gaminghub.eurofantasy.framework.ui.team.showMessage
import com.bradara.gaminghub.eurofantasy.framework.ui.teamname.EditTeamNameFragment
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * Follows the app bar: pull to refresh works only while the bar is fully expanded and the user
 * has a team.
 */
internal suspend fun OverviewViewModel.appBarExpandedCollector(fragment: OverviewFragment) {
    // Added before collecting because collect suspends, so a line after it would not run while the
    // flow keeps emitting.
    fragment.binding.appbar.addOnOffsetChangedListener(fragment.offsetChangeListener)
    // Combine emits only once both flows have emitted; for example, expanded true and enabled
    // false gives false, so the swipe layout stays disabled.
    combine(isAppBarExpanded, pullToRefreshEnabled) { expanded, enabled -> expanded && enabled }
        .collect { fragment.binding.srl.isEnabled = it }
}

/** The toolbar's menu: the overview's menu entries while there are any; a tapped one opens its screen. */
internal suspend fun OverviewViewModel.showKebabMenu(
    fragment: OverviewFragment,
    binding: EurofantasyFragmentHomeOverviewBinding,
) {
    kebabMenuData.collect { data ->
        val menu = binding.toolbar.menu
        // Cleared first so the previous emission's entries don't stay, even when the menu is now
        // hidden.
        menu.clear()
        // Leaves this emission only; collecting goes on with the next one.
        if (!data.isVisible) return@collect
        data.menuItems.forEach { item ->
            menu.add(item.label).setOnMenuItemClickListener {
                // An entry without data does nothing, yet returning true still marks the tap as
                // handled.
                item.data?.let { fragment.onMenuItemClick(it) }
                true
            }
        }
    }
}

/**
 * Entries not named below fall to the empty branch and do nothing.
 */
private fun OverviewFragment.onMenuItemClick(menuItem: MenuItemEnum) {
    // Shared by the rules entry and the how-to-score dialog; a fixed article id is used when the
    // config or its rules article id is null.
    val openRules: () -> Unit = {
        fantasyNavigate(
            ArticleFragment.newInstance(store.config?.editorialRulesArticleId ?: "EURO.FANTASY.RULES"),
            "ArticleFragment"
        )
    }
    when (menuItem) {
        // Nothing shows while safeChildFragmentManager is null.
        MenuItemEnum.HOW_TO_SCORE -> safeChildFragmentManager?.let {
            HowToScoreDialogFragment.show(openRule = openRules, fragmentManager = it)
        }
        MenuItemEnum.RULES -> openRules()
        MenuItemEnum.ACHIEVEMENT -> FantasyGamingHub.openAchievementScreen()
        // Both team name entries open the same edit screen.
        MenuItemEnum.EDIT_TEAM_NAME, MenuItemEnum.TEAM_NAME ->
            fantasyNavigate(EditTeamNameFragment(), EditTeamNameFragment.TAG)
        MenuItemEnum.NOTIFICATION_CHANNEL -> safeChildFragmentManager?.let {
            NotificationChannelSettingsDialogFragment.show(
                it,
                NotificationChannelSettingsDialogFragment.InvokedFrom.MENU
            )
        }
        else -> {}
    }
}

/** The swipe spinner follows the overview's loading. */
internal suspend fun LiveData<Boolean>.loadSwipeRefresh(
    fragment: OverviewFragment,
    binding: EurofantasyFragmentHomeOverviewBinding,
) {
    // Observing with the view's lifecycle owner ends the updates once the view is destroyed; the
    // call returns at once instead of suspending.
    observe(fragment.viewLifecycleOwner, Observer { binding.srl.isRefreshing = it })
}

/** Shows the cards as they change. */
internal suspend fun StateFlow<List<Card>>.observerCardsCollector(fragment: OverviewFragment, adapter: CardsAdapter) {
    fragment.observeOverviewCards(adapter)
}

/** Once the notification card is dismissed, a message says where the notifications can be turned on. */
internal suspend fun OverviewFragment.notificationCardDismissedCollector() {
    // Each emission shows the message again, with the given English text as the translation's
    // fallback.
    sharedNotificationViewModel.dismissNotificationCard.collect {
        val message = store.getTranslation("noti_card_dismissed_msg") { "You can turn on notifications from the menu" }
        showMessage(MessageData.info(message), null)
    }
}

/** The overview's loader. */
internal fun EurofantasyFragmentHomeOverviewBinding.showLoading(loading: Boolean) {
    // Sets the same spinner that loadSwipeRefresh drives.
    srl.isRefreshing = loading
}
