/*
 * Pairs a single team with its list of form-guide matches.
 */
package com.bradara.android.core.component.ui.formguide

interface TeamFormGuideViewModel {

    fun team(): FormGuideTeamViewModel

    fun matches(): List<FormGuideMatchViewModel>
}
