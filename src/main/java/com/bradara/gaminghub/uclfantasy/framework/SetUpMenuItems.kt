/*
 * Turns this ImageButton into an overflow-menu button. It builds a popup from the given items and
 * sends each selected item to handleMenuItemCallback first. If that callback does not claim the
 * item, a built-in action runs: navigation, a dialog or bottom sheet, or a team reset. A second
 * lambda walks the items and sets the enabled flag of RESET_TEAM from the teamManager's state.
 * Finally the button gets the more-vert icon and a click listener that shows the popup.
 */
package com.bradara.gaminghub.uclfantasy.framework

import android.view.Gravity
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bradara.gaminghub.uclfantasy.R
import com.bradara.gaminghub.uclfantasy.business.Store
import com.bradara.gaminghub.uclfantasy.business.core.FantasyGamingHub
import com.bradara.gaminghub.uclfantasy.business.core.FantasyGamingHubConstant
import com.bradara.gaminghub.uclfantasy.business.domain.teammanger.TeamManager
import com.bradara.gaminghub.uclfantasy.framework.ui.common.hideKeyboard
import com.bradara.gaminghub.uclfantasy.framework.ui.editorial.ArticleFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.filter.adapter.SpinnerItem
import com.bradara.gaminghub.uclfantasy.framework.ui.fixturesheet.FixturesBottomSheetFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.home.HomeFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.home.HomeTab
import com.bradara.gaminghub.uclfantasy.framework.ui.home.leagues.LeaguesFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.home.myteam.MyTeamFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.howtoscore.HowToScoreDialogFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.MatchDetailComposeFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.notification_settings.NotificationChannelSettingsDialogFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.pointsummary.PointSummaryFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.team.MessageData
import com.bradara.gaminghub.uclfantasy.framework.ui.team.showMessage
import com.bradara.gaminghub.uclfantasy.framework.ui.team.squad.SquadSelectionFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.teamname.EditTeamNameFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.transferpointsummary.TransferPointSummaryFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.fantasyNavigate
import com.bradara.gaminghub.uclfantasy.framework.utilities.createMoreMenuPopup
import com.bradara.gaminghub.uclfantasy.framework.utilities.showAsOptionMenu
import kotlinx.coroutines.launch

/**
 * The defaults make every item fall through to the built-in actions, and the dismiss and tab
 * callbacks do nothing. With a null teamManager, RESET_TEAM does nothing when picked, and its
 * enabled flag depends on the screen (see the item lambda below).
 */
fun ImageButton.setUpMenuItems(menuItems: List<SpinnerItem<MenuItemEnum>>, fragment: Fragment, store:Store, teamManager: TeamManager? = null,  dismissDialogFragmentCallback:(tag: String) -> Unit = {}, handleHomeTabNavigation: (tab: HomeTab) -> Unit = {}, handleMenuItemCallback: (item: MenuItemEnum) -> Boolean = {_->false}) {
    val listPopupWindow = createMoreMenuPopup(menuItems, { spinnerItem ->
        hideKeyboard()
        // An item with null data is never offered to the callback, and it lands in the empty else
        // branch, so picking it has no effect.
        val isMenuItemHandledOutSide = if(spinnerItem.data != null) handleMenuItemCallback(spinnerItem.data) else false
        // A claimed item skips the built-in action.
        if(isMenuItemHandledOutSide) return@createMoreMenuPopup
        when(spinnerItem.data){
            MenuItemEnum.HOW_TO_SCORE -> {
                HowToScoreDialogFragment.show( {
                    // The fallback article id is used when the config is null or holds no rules
                    // id. RULES below resolves its id the same way.
                    val editorialId = store.config?.editorialRulesArticleId ?: "UCL.FANTASY.RULES"
                    // This navigation is passed as the first lambda to
                    // HowToScoreDialogFragment.show, so the dialog decides when it runs.
                    fragment.fantasyNavigate(ArticleFragment.newInstance(editorialId), "EditorialArticleFragmen")
                },fragment.childFragmentManager)
            }
            MenuItemEnum.POINTS_SUMMARY -> {
                //Pass Home Fragment Context if Menu Item is inflated from Home Fragment
                // else pass the Current Fragment Context
                if (fragment.parentFragment is HomeFragment) {
                    (fragment.parentFragment as HomeFragment).fantasyNavigate(PointSummaryFragment(), "PointSummaryFragment")
                }
                else{
                    fragment.fantasyNavigate(PointSummaryFragment(), "PointSummaryFragment")
                }
            }
            MenuItemEnum.TRANSFER_SUMMARY -> {
                if (fragment.parentFragment is HomeFragment) {
                    (fragment.parentFragment as HomeFragment).fantasyNavigate(TransferPointSummaryFragment(), "TransferPointSummaryFra")
                }
                else{
                    fragment.fantasyNavigate(TransferPointSummaryFragment(), "TransferPointSummaryFra")
                }
            }
            MenuItemEnum.MATCHES -> {
                // The first callback reports a fixed tag to dismissDialogFragmentCallback. The
                // second receives the chosen match day, match and score and opens the match detail
                // screen.
                FixturesBottomSheetFragment.show(fragment.childFragmentManager,{
                    dismissDialogFragmentCallback("FixturesBottomSheetFrag")
                },{matchDay, match, score->
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        if(fragment.parentFragment is HomeFragment){
                            (fragment.parentFragment as HomeFragment).fantasyNavigate(MatchDetailComposeFragment.newInstance(matchDay, match.mId.toString(),score), "MatchDetailComposeFragment")
                        }else{
                            fragment.fantasyNavigate(MatchDetailComposeFragment.newInstance(matchDay, match.mId.toString(),score), "MatchDetailComposeFragment")
                        }
                    }
                })
            }
            MenuItemEnum.MY_TEAM -> {
                // Inside HomeFragment the tab is switched through the callback rather than pushing
                // a new MyTeamFragment. LEAGUES below follows the same rule.
                if (fragment.parentFragment is HomeFragment) {
                    handleHomeTabNavigation(HomeTab.MyTeam())
                } else {
                    fragment.fantasyNavigate(MyTeamFragment(), "MyTeamFragment")
                }
            }
            MenuItemEnum.RULES -> {
                val editorialId = store.config?.editorialRulesArticleId ?: "UCL.FANTASY.RULES"
                fragment.fantasyNavigate(ArticleFragment.newInstance(editorialId), "EditorialArticleFragmen")
            }
            MenuItemEnum.ACHIEVEMENT -> {
                FantasyGamingHub.openAchievementScreen()
            }
            // Both enum values open the same screen under the same tag.
            MenuItemEnum.EDIT_TEAM_NAME, MenuItemEnum.TEAM_NAME -> {
                fragment.fantasyNavigate(EditTeamNameFragment(), EditTeamNameFragment.TAG)
            }
            MenuItemEnum.RESET_TEAM -> {
                // The squad-building screen resets the team being created, while other screens
                // reset the existing team. Both paths reload views through the returned object,
                // and a null teamManager or a null result skips the reload.
                if(fragment is SquadSelectionFragment){
                    teamManager?.resetCreateTeam()?.triggerReloadViews()
                }else{
                    teamManager?.resetTeam()?.triggerReloadViews()
                }
            }
            MenuItemEnum.LEAGUES ->{
                if (fragment.parentFragment is HomeFragment) {
                    handleHomeTabNavigation(HomeTab.Leagues())
                } else {
                    fragment.fantasyNavigate(LeaguesFragment(), "LeaguesFragment")
                }
            }
            MenuItemEnum.DUMMY_INSTA_STORY ->{
                // Only the case where sharing to Instagram cannot be handled does anything here,
                // which is to show a warning. Otherwise this item has no built-in action.
                if (!FantasyGamingHubConstant.canHandleShareToInstagram()) {
                    fragment.showMessage(MessageData.warning("Instagram not installed!"), null)
                }
            }
            MenuItemEnum.NOTIFICATION_CHANNEL ->{
                NotificationChannelSettingsDialogFragment.show(
                    fragment.childFragmentManager, NotificationChannelSettingsDialogFragment.InvokedFrom.MENU
                )
            }

            // Other menu items handled if need be
            else ->{

            }

        }
    },Gravity.START){items->
        val menuItems = arrayListOf<SpinnerItem<MenuItemEnum>>()
        // Items keep their order and all of them are returned in a new list. Only RESET_TEAM has
        // its enabled flag changed.
        items.forEach {item->
            if(item.data == MenuItemEnum.RESET_TEAM){
                when(fragment){
                    is SquadSelectionFragment->{
                        // The item is enabled when at least one player is selected, with a null
                        // count or value read as 0. For example, a count of 3 enables the item and
                        // 0 disables it.
                        item.enabled = (teamManager?.selectedPlayerCount?.value ?: 0) > 0
                    }
                    else->{
                        // With no teamManager, the item keeps whatever enabled value it already
                        // had.
                        if (teamManager != null) {
                            // The item is disabled only when the selected and original player
                            // counts match and isTeamChanged is false. For example, 11 and 11 with
                            // no change disables it, while 10 and 11 enables it even with the flag
                            // false.
                            item.enabled = !(teamManager.selectedPlayers.size == teamManager.ogSelectedPlayers.size && !teamManager.isTeamChanged)
                        }
                    }
                }
            }
            menuItems.add(item)
        }
        menuItems
    }
    setImageResource(R.drawable.uclfantasy_ic_round_more_vert_24)
    // The popup is shown anchored to this button each time it is clicked.
    setOnClickListener { listPopupWindow.showAsOptionMenu(it) }

}
