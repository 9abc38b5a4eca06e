/*
 * Turns team teasers into draw entries, splitting a combined name like "A / B" into one entry per
 * name. The list overload passes each teaser to the single-entry factory, and that factory decides
 * whether to split.
 */
package com.bradara.android.core.component.ui.draw

import com.bradara.android.core.component.ui.imageloader.TeamLogoHolder
import com.bradara.android.core.rest.model.team.TeamTeaser

data class DrawTeamViewModelImpl(

    override val isPlaceholder: Boolean,
    override val id: String?,
    override val displayName: String?,
    override val logoHolder: TeamLogoHolder?

) : DrawTeamViewModel {

    companion object {

        /**
         * Separator that marks several possible teams within one display name.
         */
        const val teamSplitterChar = "/"

        fun create(teams: List<TeamTeaser>): List<DrawTeamViewModel> {
            val drawTeams = mutableListOf<DrawTeamViewModel>()

            // Names are split only when the list holds exactly one teaser; with two or more, each
            // keeps its full name, and an empty list returns no entries.
            val isSingleEntry = teams.size == 1

            teams.forEach {
                // The teaser itself is passed as the logo holder.
                drawTeams.addAll(create(it.isPlaceHolder,
                                        it.id,
                                        it.displayName,
                                        it,
                                        isSingleEntry))
            }
            return drawTeams
        }

        @JvmStatic
        @JvmOverloads
        fun create(isPlaceholder: Boolean,
                   id: String? = null,
                   displayName: String? = null,
                   logoHolder: TeamLogoHolder? = null,
                   splitTeamsByName: Boolean = true): List<DrawTeamViewModel> {

            val models = ArrayList<DrawTeamViewModel>()

            // check if team names can be split by splitter char (indicates that there are several possible teams behind this entry
            // teams behind entry's should be displayed separately to improve readability
            if (splitTeamsByName && !displayName.isNullOrEmpty() && displayName.contains(teamSplitterChar)) {
                // E.g. "A / B" becomes ["A", "B"], giving two entries that share the same id,
                // placeholder flag and logo holder.
                val splittedNames = displayName.split(teamSplitterChar).map { it.trim() }
                models.addAll(splittedNames.map {
                    DrawTeamViewModelImpl(isPlaceholder, id, it, logoHolder)
                })
            } else {
                // If there is no splitter, splitting is off, or the name is null or empty, exactly
                // one entry is returned.
                models.add(DrawTeamViewModelImpl(isPlaceholder, id, displayName, logoHolder))
            }

            return models
        }
    }
}
