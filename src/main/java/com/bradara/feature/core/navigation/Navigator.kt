package com.bradara.feature.core.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.common.datamodels.infoprompt.InfoPromptDataModel

/**
 * What a screen asks of the activity that hosts it: opening and leaving screens, snackbars, progress.
 */
interface Navigator {

    /** Shows [fragment] as the current screen, on the back stack when [backstack]. */
    fun openFragment(fragment: Fragment, backstack: Boolean, animated: Boolean)

    /** Goes back to the home screen, the root of the screens. */
    fun navigateHome()

    /** Runs [action] on the activity that shows the screens (e.g. to open the consent manager's layer). */
    fun navigate(action: (AppCompatActivity) -> Unit)

    /** Opens the top screen of content [type] (its bottom-bar item's screen); a navigator without top screens opens none. */
    fun openContentType(type: CoreContent.Type) {}

    /** Shows the info prompt [data] over the screen; a navigator that shows no prompts shows none. */
    fun showInfoPrompt(data: InfoPromptDataModel) {}

    /** Opens the audio-descriptive commentary of match [matchId] in [language]; a navigator without it opens none. */
    fun openAudioDescriptiveMatch(matchId: String, language: String?) {}
}
