/*
 * Builds the menu entries shown on each screen as SpinnerItem values. Each entry carries a
 * MenuItemEnum, that enum's id as a string, and a label translated through Store. getMenuItems
 * picks a fixed order of entries for each Screens value, often splitting on
 * FantasyGamingHubConstant.isGHHost() and, for the match screens, on login state. One team-name
 * entry is prepared first, and filterNotNull drops it where it is null. Items are built anew on
 * every call, so each call reads the translations again.
 */
package com.bradara.gaminghub.eurofantasy.framework.menu

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubAuthManager
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemEnum.*
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.adapter.SpinnerItem
import javax.inject.Inject

class MenuItemDataHelper @Inject constructor(
    private val store: Store
) {

    /**
     * Each flag affects only some screens. editTeamName and hideEditTeamName shape the team-name
     * entry. showLoggedInItems matters only for Matches and MatchDetails, and only together with
     * FantasyGamingHubAuthManager.isLoggedIn.
     */
    fun getMenuItems(
        screens: Screens,
        editTeamName: Boolean = false,
        showLoggedInItems: Boolean = false,
        hideEditTeamName: Boolean = false
    ): List<SpinnerItem<MenuItemEnum>> {

        // hideEditTeamName wins over editTeamName: when it is true the entry is null and vanishes
        // from every list that holds it. Otherwise editTeamName chooses the editable entry over
        // the plain team-name entry.
        val teamNameItem: SpinnerItem<MenuItemEnum>? =
            if (!hideEditTeamName) {
                when (editTeamName) {
                    true -> getEditTeamName()
                    else -> getTeamName()
                }
            } else null

        // This when is an expression covering every Screens constant, so a new constant will not
        // compile until it gets a branch here.
        return when (screens) {
            // Resetting the team is offered only here and on MakeTransfer.
            MenuItemDataHelper.Screens.SquadSelection -> {
                listOf(
                    getResetTeam(),
                    getMatches(),
                    getHowToScore(),
                    getRules()
                )
            }

            MenuItemDataHelper.Screens.Playing11, MenuItemDataHelper.Screens.LateOnBoarding, MenuItemDataHelper.Screens.CaptainSelection, MenuItemDataHelper.Screens.EnterTeamName, MenuItemDataHelper.Screens.SaveTeam -> listOf(
                getMatches(),
                getHowToScore(),
                getRules()
            )

            // Example: when isGHHost() is false and hideEditTeamName is true, the team name is
            // removed from the seven entries and six remain.
            MenuItemDataHelper.Screens.Overview -> {
                when {
                    !FantasyGamingHubConstant.isGHHost() -> listOf(
                        getMyTeam(),
                        getLeagues(),
                        teamNameItem,
                        getMatches(),
                        getHowToScore(),
                        getRules(),
                        getNotificationChannelSettings()
                    )
                    else -> listOf(
                        teamNameItem,
                        getHowToScore(),
                        getRules(),
                        getAchievement(),
                        getNotificationChannelSettings()
                    )
                }.filterNotNull()
            }

            // Both variants show the points and transfer summaries. Only the isGHHost() variant
            // adds achievements and drops leagues, and it moves the team name to the front.
            MenuItemDataHelper.Screens.MyTeam -> {
                when {
                    !FantasyGamingHubConstant.isGHHost() -> listOf(
                        getLeagues(),
                        getPointsSummary(),
                        getTransferSummary(),
                        teamNameItem,
                        getMatches(),
                        getHowToScore(),
                        getRules(),
                        getNotificationChannelSettings()
                    )
                    else -> listOf(
                        teamNameItem,
                        getPointsSummary(),
                        getTransferSummary(),
                        getMatches(),
                        getHowToScore(),
                        getRules(),
                        getAchievement(),
                        getNotificationChannelSettings()
                    )
                }.filterNotNull()
            }

            // The team name appears only when the user is logged in and showLoggedInItems is set,
            // and achievements additionally need isGHHost(). Notification settings appear on
            // Matches and never on MatchDetails. Example: MatchDetails while logged out gives only
            // How to score and Rules.
            Screens.Matches, Screens.MatchDetails -> {
                when {
                    FantasyGamingHubAuthManager.isLoggedIn && showLoggedInItems -> listOf(
                        teamNameItem,
                        getHowToScore(),
                        getRules(),
                        if (FantasyGamingHubConstant.isGHHost()) getAchievement() else null,
                        if (screens == Screens.Matches) getNotificationChannelSettings() else null
                    )
                    else -> listOf(
                        getHowToScore(),
                        getRules(),
                        if (screens == Screens.Matches) getNotificationChannelSettings() else null
                    )
                }.filterNotNull()
            }

            // Leagues is never listed on its own screen. The isGHHost() variant shows matches and
            // achievements instead of My team.
            MenuItemDataHelper.Screens.Leagues -> {
                when {
                    !FantasyGamingHubConstant.isGHHost() -> listOf(
                        getMyTeam(),
                        teamNameItem,
                        getHowToScore(),
                        getRules(),
                        getNotificationChannelSettings()
                    )
                    else -> listOf(
                        teamNameItem,
                        getMatches(),
                        getHowToScore(),
                        getRules(),
                        getAchievement(),
                        getNotificationChannelSettings()
                    )
                }.filterNotNull()
            }

            // The team-name entry appears here only when isGHHost() is false. In both variants,
            // reset comes before the transfer and points summaries.
            MenuItemDataHelper.Screens.MakeTransfer -> {
                when {
                    !FantasyGamingHubConstant.isGHHost() -> listOf(
                        teamNameItem,
                        getResetTeam(),
                        getTransferSummary(),
                        getPointsSummary(),
                        getMatches(),
                        getHowToScore(),
                        getRules()
                    )
                    else -> listOf(
                        getResetTeam(),
                        getTransferSummary(),
                        getPointsSummary(),
                        getMatches(),
                        getHowToScore(),
                        getRules(),
                        getAchievement()
                    )
                }.filterNotNull()

            }

            // Both variants keep the team-name entry, and the isGHHost() variant appends
            // achievements.
            MenuItemDataHelper.Screens.MakeSubs -> {
                when {
                    !FantasyGamingHubConstant.isGHHost() -> listOf(
                        teamNameItem,
                        getMatches(),
                        getHowToScore(),
                        getRules()
                    )
                    else -> listOf(
                        teamNameItem,
                        getMatches(),
                        getHowToScore(),
                        getRules(),
                        getAchievement()
                    )
                }.filterNotNull()

            }

            // This list has no nullable entries, so it needs no filtering.
            MenuItemDataHelper.Screens.TransferSearchFilter -> listOf(
                getMatches(),
                getHowToScore(),
                getRules()
            )

            MenuItemDataHelper.Screens.TransferSummary -> {
                when {
                    !FantasyGamingHubConstant.isGHHost() -> listOf(
                        teamNameItem,
                        getMatches(),
                        getHowToScore(),
                        getRules()
                    )
                    else -> listOf(
                        getMatches(),
                        getHowToScore(),
                        getRules()
                    )
                }.filterNotNull()
            }

            // When isGHHost() is false, this screen gets an empty menu.
            MenuItemDataHelper.Screens.Leaderboard -> when {
                FantasyGamingHubConstant.isGHHost() -> listOf(
                    getMatches(),
                    getHowToScore(),
                    getRules()
                )
                else -> listOf()
            }

            // Achievements are appended only when isGHHost() is true.
            MenuItemDataHelper.Screens.OtherUserTeam -> when {
                FantasyGamingHubConstant.isGHHost() -> listOf(
                    getHowToScore(),
                    getRules(),
                    getAchievement()
                )
                else -> listOf(
                    getHowToScore(),
                    getRules()
                )
            }
        }
    }

    /**
     * One constant per screen that asks for a menu; each maps to a branch of getMenuItems.
     */
    enum class Screens {
        SquadSelection,
        Playing11,
        LateOnBoarding,
        CaptainSelection,
        EnterTeamName,
        SaveTeam,
        Overview,
        MyTeam,
        Matches,
        Leagues,
        MakeTransfer,
        MakeSubs,
        TransferSearchFilter,
        TransferSummary,
        MatchDetails,
        Leaderboard,
        OtherUserTeam
    }

    private fun getShareInstagram() = SpinnerItem(
        DUMMY_INSTA_STORY.id.toString(),
        "Instagram Story",
        DUMMY_INSTA_STORY
    )

    /**
     * Each builder pairs the enum's id as a string with a label looked up by key in Store,
     * followed by the enum itself.
     */
    private fun getHowToScore() = SpinnerItem(
        HOW_TO_SCORE.id.toString(),
        store.getTranslation("howToScorePoints"),
        HOW_TO_SCORE
    )

    private fun getAchievement() = SpinnerItem(
        ACHIEVEMENT.id.toString(),
        store.getTranslation("achievements"),
        ACHIEVEMENT
    )

    private fun getLeagues() = SpinnerItem(LEAGUES.id.toString(), store.getTranslation("menuLeagues"), LEAGUES)

    private fun getEditTeamName() = SpinnerItem(
        EDIT_TEAM_NAME.id.toString(),
        store.getTranslation("menuEditTeamName"),
        EDIT_TEAM_NAME
    )

    private fun getTeamName() = SpinnerItem(TEAM_NAME.id.toString(), store.getTranslation("menuTeamName"), TEAM_NAME)

    private fun getMyTeam() = SpinnerItem(MY_TEAM.id.toString(), store.getTranslation("menuMyTeam"), MY_TEAM)

    private fun getPointsSummary() = SpinnerItem(
        POINTS_SUMMARY.id.toString(),
        store.getTranslation("points_summary_title"),
        POINTS_SUMMARY
    )

    private fun getTransferSummary() = SpinnerItem(
        TRANSFER_SUMMARY.id.toString(),
        store.getTranslation("transfer_history_title"),
        TRANSFER_SUMMARY
    )

    private fun getMatches() = SpinnerItem(MATCHES.id.toString(), store.getTranslation("matches"), MATCHES)

    private fun getRules() = SpinnerItem(RULES.id.toString(), store.getTranslation("menuRules"), RULES)

    private fun getResetTeam() = SpinnerItem(
        RESET_TEAM.id.toString(),
        store.getTranslation("moreMenuResetLabel"),
        RESET_TEAM
    )

    /**
     * Unlike the other builders, this one passes getTranslation a lambda that yields
     * "Notifications".
     */
    private fun getNotificationChannelSettings() = SpinnerItem(
        NOTIFICATION_CHANNEL.id.toString(),
        store.getTranslation("notification_menu_item_title") { "Notifications" },
        NOTIFICATION_CHANNEL
    )
}
