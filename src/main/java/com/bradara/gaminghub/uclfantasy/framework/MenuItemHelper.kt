/*
 * Builds the per-screen option lists for a spinner menu, each option being a SpinnerItem that
 * pairs its MenuItemEnum id as a string, a label read from Store translations, and the
 * MenuItemEnum value itself. getMenuItems picks a list for the given Screens value, often
 * branching on FantasyGamingHubConstant host checks and, for match screens, on login state. Slots
 * that may be absent are written as null in those lists and dropped at the end, so the returned
 * list holds only real items in the order the branch lists them.
 */
package com.bradara.gaminghub.uclfantasy.framework

import androidx.compose.runtime.internal.StabilityInferred
import com.bradara.gaminghub.uclfantasy.business.Store
import com.bradara.gaminghub.uclfantasy.business.core.FantasyGamingHubAuthManager
import com.bradara.gaminghub.uclfantasy.business.core.FantasyGamingHubConstant
import com.bradara.gaminghub.uclfantasy.framework.ui.filter.adapter.SpinnerItem
import javax.inject.Inject

/**
 * The injected Store is captured only by the lazy initializers below, so each translation is read
 * on first use of that item rather than at construction, and the same SpinnerItem instance is then
 * reused for every later call on this helper.
 */
@StabilityInferred(parameters = 0)
class MenuItemHelper @Inject constructor(store: Store) {

    /**
     * Keys the when in getMenuItems. Because that when is used as an expression over this enum, it
     * must cover every constant, so adding a constant here will not compile until a branch is
     * added for it.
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


    /**
     * Built only for the SquadSelection and MakeTransfer branches; like the other items, its first
     * argument is the enum id converted to a string.
     */
    private val resetTeam: SpinnerItem<MenuItemEnum> by lazy {
        SpinnerItem(
            MenuItemEnum.RESET_TEAM.id.toString(),
            store.getTranslation("moreMenuResetLabel"),
            MenuItemEnum.RESET_TEAM
        )
    }

    private val matches: SpinnerItem<MenuItemEnum> by lazy {
        SpinnerItem(
            MenuItemEnum.MATCHES.id.toString(),
            store.getTranslation("matches"),
            MenuItemEnum.MATCHES
        )
    }

    private val howToScore: SpinnerItem<MenuItemEnum> by lazy {
        SpinnerItem(
            MenuItemEnum.HOW_TO_SCORE.id.toString(),
            store.getTranslation("howToScorePoints"),
            MenuItemEnum.HOW_TO_SCORE
        )
    }

    private val rules: SpinnerItem<MenuItemEnum> by lazy {
        SpinnerItem(
            MenuItemEnum.RULES.id.toString(),
            store.getTranslation("menuRules"),
            MenuItemEnum.RULES
        )
    }


    private val editTeamName: SpinnerItem<MenuItemEnum> by lazy {
        SpinnerItem(
            MenuItemEnum.EDIT_TEAM_NAME.id.toString(),
            store.getTranslation("menuEditTeamName"),
            MenuItemEnum.EDIT_TEAM_NAME
        )
    }

    private val teamName: SpinnerItem<MenuItemEnum> by lazy {
        SpinnerItem(
            MenuItemEnum.TEAM_NAME.id.toString(),
            store.getTranslation("menuTeamName"),
            MenuItemEnum.TEAM_NAME
        )
    }

    private val achievement: SpinnerItem<MenuItemEnum> by lazy {
        SpinnerItem(
            MenuItemEnum.ACHIEVEMENT.id.toString(),
            store.getTranslation("achievements"),
            MenuItemEnum.ACHIEVEMENT
        )
    }


    private val leagues: SpinnerItem<MenuItemEnum> by lazy {
        SpinnerItem(
            MenuItemEnum.LEAGUES.id.toString(),
            store.getTranslation("menuLeagues"),
            MenuItemEnum.LEAGUES
        )
    }

    private val myTeam: SpinnerItem<MenuItemEnum> by lazy {
        SpinnerItem(
            MenuItemEnum.MY_TEAM.id.toString(),
            store.getTranslation("menuMyTeam"),
            MenuItemEnum.MY_TEAM
        )
    }


    private val pointsSummary: SpinnerItem<MenuItemEnum> by lazy {
        SpinnerItem(
            MenuItemEnum.POINTS_SUMMARY.id.toString(),
            store.getTranslation("points_summary_title"),
            MenuItemEnum.POINTS_SUMMARY
        )
    }

    private val transferSummary: SpinnerItem<MenuItemEnum> by lazy {

        SpinnerItem(
            MenuItemEnum.TRANSFER_SUMMARY.id.toString(),
            store.getTranslation("transfer_history_title"),
            MenuItemEnum.TRANSFER_SUMMARY
        )
    }

    private val shareInstagram: SpinnerItem<MenuItemEnum> by lazy {

        SpinnerItem(
            MenuItemEnum.DUMMY_INSTA_STORY.id.toString(),
            "Instagram Story",
            MenuItemEnum.DUMMY_INSTA_STORY
        )
    }

    /**
     * Unlike the other items, this label lookup passes a trailing lambda returning "Notifications"
     * as an extra argument to getTranslation. The item appears only in the Overview lists.
     */
    private val notificationChannelSettings: SpinnerItem<MenuItemEnum> by lazy {

        SpinnerItem(
            MenuItemEnum.NOTIFICATION_CHANNEL.id.toString(),
            store.getTranslation("notification_menu_item_title"){"Notifications"},
            MenuItemEnum.NOTIFICATION_CHANNEL
        )
    }

    /**
     * Returns a list of menu items based on the provided screen and an edit name flag.
     * This method determines the appropriate set of [SpinnerItem] elements based on the current screen
     * and whether the team name should be displayed in an editable state.
     *
     * @param screens The current screen for which menu items are determined.
     * @param useEditName A flag indicating whether the team name should be editable. Defaults to `false`.
     * @param hasTeam A flag indicating whether the team exists. Defaults to `false`.
     * @param hideTeamName A flag indicating whether team name spinner item should be hidden
     * @return A list of [SpinnerItem] objects representing the menu options for the given screen.
     */
    fun getMenuItems(
        screens: Screens,
        useEditName: Boolean = false,
        hasTeam: Boolean = false,
        hideTeamName: Boolean = false
    ): List<SpinnerItem<MenuItemEnum>> {
        // Resolves the single team-name slot shared by many branches: null when hideTeamName is
        // true, otherwise editTeamName when useEditName is true, else teamName. For example,
        // hideTeamName = true on Overview for a UCL host yields six items instead of seven.
        val teamNameOption = if (!hideTeamName) {
            if (useEditName) editTeamName else teamName
        } else null

        // Typed as an Iterable of nullable items so branches can hold teamNameOption or a
        // conditional null directly; filterNotNull below removes them.
        val menuItems: Iterable<SpinnerItem<MenuItemEnum>?> = when (screens) {
            Screens.SquadSelection -> listOf(resetTeam, matches, howToScore, rules)
            // These five screens share one list; the trailing comma after SaveTeam is allowed in a
            // when condition list.
            Screens.Playing11,
            Screens.LateOnBoarding,
            Screens.CaptainSelection,
            Screens.EnterTeamName,
            Screens.SaveTeam,
                -> listOf(matches, howToScore, rules)

            // On a UCL host Overview leads with myTeam and leagues and includes matches; otherwise
            // it leads with the team name, omits matches and adds achievement. Both variants end
            // with notificationChannelSettings.
            Screens.Overview -> {
                if (FantasyGamingHubConstant.isUCLHost()) {
                    listOf(
                        myTeam,
                        leagues,
                        teamNameOption,
                        matches,
                        howToScore,
                        rules,
                        notificationChannelSettings
                    )
                } else {
                    listOf(teamNameOption, howToScore, rules, achievement, notificationChannelSettings)
                }
            }

            // Both MyTeam variants include pointsSummary and transferSummary; only the position of
            // the team-name slot and the presence of leagues or achievement differ by host.
            Screens.MyTeam -> {

                if (FantasyGamingHubConstant.isUCLHost()) {
                    listOf(
                        leagues,
                        pointsSummary,
                        transferSummary,
                        teamNameOption,
                        matches,
                        howToScore,
                        rules
                    )
                } else {
                    listOf(
                        teamNameOption,
                        pointsSummary,
                        transferSummary,
                        matches,
                        howToScore,
                        rules,
                        achievement
                    )
                }

            }

            // The only branch that reads hasTeam. Both login and hasTeam must hold to show the
            // team-name slot; achievement is added only when isGHHost is true. Example: logged in,
            // hasTeam true, a host where isGHHost is false, useEditName false gives [teamName,
            // howToScore, rules] after the null is filtered out.
            Screens.Matches, Screens.MatchDetails -> {
                if (FantasyGamingHubAuthManager.isLoggedIn() && hasTeam) {
                    listOf(
                        teamNameOption,
                        howToScore,
                        rules,
                        if (FantasyGamingHubConstant.isGHHost()) achievement else null
                    )
                } else {
                    listOf(howToScore, rules)
                }
            }

            // Leagues never lists leagues itself; UCL hosts get myTeam instead, others get matches
            // and achievement.
            Screens.Leagues -> {
                if (FantasyGamingHubConstant.isUCLHost()) {
                    listOf(
                        myTeam, teamNameOption, howToScore, rules
                    )
                } else {
                    listOf(
                        teamNameOption, matches, howToScore, rules, achievement
                    )
                }
            }

            // On non-UCL hosts MakeTransfer has no team-name slot at all, so useEditName and
            // hideTeamName have no effect there.
            Screens.MakeTransfer -> {
                if (FantasyGamingHubConstant.isUCLHost()) {
                    listOf(
                        teamNameOption, resetTeam, transferSummary, pointsSummary, matches,
                        howToScore, rules
                    )
                } else {
                    listOf(
                        resetTeam, transferSummary, pointsSummary, matches,
                        howToScore, rules, achievement
                    )
                }
            }

            Screens.MakeSubs -> {
                if (FantasyGamingHubConstant.isUCLHost()) {
                    listOf(
                        teamNameOption, matches, howToScore, rules
                    )
                } else {
                    listOf(
                        teamNameOption, matches, howToScore, rules, achievement
                    )
                }
            }



            // Same three items on every host, with no team-name slot.
            Screens.TransferSearchFilter -> listOf(matches, howToScore, rules)

            // Only UCL hosts get the team-name slot on this screen.
            Screens.TransferSummary -> {
                if (FantasyGamingHubConstant.isUCLHost()) {
                    listOf(
                        teamNameOption, matches, howToScore, rules
                    )
                } else {
                    listOf(matches, howToScore, rules)
                }

            }

            // UCL hosts get an empty list here, so the caller receives no items for Leaderboard.
            Screens.Leaderboard -> if(FantasyGamingHubConstant.isUCLHost()) {
                emptyList()
            } else {
                listOf(matches, howToScore, rules)
            }

            // The only difference by host is the trailing achievement entry.
            Screens.OtherUserTeam -> if(FantasyGamingHubConstant.isUCLHost()) {
               listOf(
                   howToScore, rules
                 )
            } else {
                listOf(
                    howToScore, rules, achievement
                )
            }

        }

        // Strips the hidden team-name slot and the conditional achievement, returning a list of
        // non-null items in branch order.
        return menuItems.filterNotNull()
    }

}
