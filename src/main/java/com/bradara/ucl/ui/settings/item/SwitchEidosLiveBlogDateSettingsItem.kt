/*
 * A settings row that shows and cycles a live-blog date override for either matches or draws,
 * depending on `type`. On construction it maps the stored date to an answer and sets the subtitle.
 * Each tap advances to the next answer, saves it through SettingsHelper, refreshes the subtitle
 * and notifies the optional callback.
 */
package com.bradara.ucl.ui.settings.item

import android.content.Context
import android.view.View

import com.bradara.ucl.helper.UclPreferences
import com.bradara.ucl.ui.helper.EidosLiveBlogSettingsAnswer
import com.bradara.ucl.ui.helper.EidosLiveBlogSettingsAnswer.FORCE_NEW
import com.bradara.ucl.ui.helper.EidosLiveBlogSettingsAnswer.FORCE_OLD
import com.bradara.ucl.ui.helper.EidosLiveBlogSettingsAnswer.REMOTE_SETTINGS
import com.bradara.ucl.ui.helper.SettingsHelper

class SwitchEidosLiveBlogDateSettingsItem(context: Context, title: String, private var type: Type) : BaseSettingsItem(title) {

    enum class Type {
        MATCH, DRAW
    }

    /**
     * The answer currently shown; `executeAction` advances from it.
     */
    private var selectedAnswer: EidosLiveBlogSettingsAnswer? = null

    init {
        val answer = getAnswerAccordingToSettings(context)
        selectedAnswer = answer
        updateSubtitleForAnswer(context, answer)
    }

    /**
     * A stored date equal to the helper's future date maps to FORCE_OLD, and one equal to its past
     * date maps to FORCE_NEW. Any other date, or no stored date, gives REMOTE_SETTINGS. Without
     * readable settings the answer is FORCE_OLD.
     */
    private fun getAnswerAccordingToSettings(context: Context): EidosLiveBlogSettingsAnswer {
        if (SettingsHelper.getSettings(context) != null) {
            val actualLiveBlogDate = when (type) {
                Type.MATCH -> UclPreferences.getNewMatchLiveBlogDate(context)
                Type.DRAW -> UclPreferences.getNewDrawLiveBlogDate(context)
            } ?: return REMOTE_SETTINGS

            val futureDate = SettingsHelper.getEidosLiveBlogFutureDate()
            val pastDate = SettingsHelper.getEidosLiveBlogPastDate()

            // The branches compare by equality, so only an exact match with either sentinel date
            // selects a forced answer.
            return when (actualLiveBlogDate) {
                futureDate -> FORCE_OLD
                pastDate -> FORCE_NEW
                else -> REMOTE_SETTINGS
            }
        } else {
            return FORCE_OLD
        }
    }

    private fun updateSubtitleForAnswer(context: Context, answer: EidosLiveBlogSettingsAnswer) {
        // If settings cannot be read, a fixed message replaces the answer's subtitle.
        val subtitle = if (SettingsHelper.getSettings(context) != null) {
            val actualLiveBlogDate = when (type) {
                Type.MATCH -> SettingsHelper.getNewMatchLiveBlogDate(context)
                Type.DRAW -> SettingsHelper.getNewDrawLiveBlogDate(context)
            }
            answer.getSubtitle(actualLiveBlogDate)
        } else {
            "Not able to read setings."
        }

        setSubtitle(subtitle)
    }

    override fun executeAction(view: View, callback: Callback?) {
        // Cycle to the next answer, wrapping around to the first one
        val nextOrdinal = EidosLiveBlogSettingsAnswer.values().indexOf(selectedAnswer) + 1
        // Past the last index the answer wraps to index 0. For example, from the last answer
        // `nextOrdinal` equals `values().size`, which exceeds `lastIndex`.
        val answer = if (nextOrdinal <= EidosLiveBlogSettingsAnswer.values().lastIndex) EidosLiveBlogSettingsAnswer.values()[nextOrdinal] else EidosLiveBlogSettingsAnswer.values()[0]

        // The new answer is stored first, so the next tap continues from it.
        selectedAnswer = answer

        when(type) {
            Type.MATCH -> SettingsHelper.updateEidosLiveBlogForMatch(view.context, answer)
            Type.DRAW -> SettingsHelper.updateEidosLiveBlogForDraw(view.context, answer)
        }

        updateSubtitleForAnswer(view.context, answer)

        // The callback is optional; it is told this item changed.
        callback?.let {
            it.onItemUpdated(this)
        }
    }
}
