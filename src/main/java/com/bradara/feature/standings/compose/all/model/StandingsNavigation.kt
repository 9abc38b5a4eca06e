/*
 * Groups the click callbacks that a standings screen passes down, so one object carries its
 * navigation actions. The secondary constructor and DEFAULT fill the actions they do not take with
 * no-op lambdas.
 */
package com.bradara.feature.standings.compose.all.model

data class StandingsNavigation(
    val onCTAClicked: (url: String) -> Unit,
    val onTeamClicked: (teamId: String) -> Unit,
    val onStandingClicked: (Any?, Any?, Any?, Any?) -> Unit,
    val onSuspendedTeamClicked: (tie: String, teamId: String) -> Unit,

    val onReadFullProcedureClick: (url: String) -> Unit = {},
) {
    // Lets callers omit onSuspendedTeamClicked, which then ignores both of its arguments.
    constructor(
        onCTAClicked: (url: String) -> Unit,
        onTeamClicked: (teamId: String) -> Unit,
        onStandingClicked: (Any?, Any?, Any?, Any?) -> Unit,

        onReadFullProcedureClick: (url: String) -> Unit = {},
    ) : this(
        onCTAClicked = onCTAClicked,
        onTeamClicked = onTeamClicked,
        onStandingClicked = onStandingClicked,
        onSuspendedTeamClicked = { _, _ -> },

        onReadFullProcedureClick = onReadFullProcedureClick,
    )

    companion object {
        // Shared instance whose actions all do nothing, usable where a screen needs a navigation
        // object but no handlers.
        val DEFAULT: StandingsNavigation = StandingsNavigation(
            onCTAClicked = {},
            onTeamClicked = {},
            onStandingClicked = { _, _, _, _ -> },
            onSuspendedTeamClicked = { _, _ -> },

            onReadFullProcedureClick = {},
        )
    }
}
