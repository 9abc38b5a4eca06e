package com.bradara.android.core.ui.view.injuries.viewmodel

import com.bradara.android.core.api.helpmodels.Language

/**
 * ViewModel for player who will miss the upcoming match due to reasons outlined at [Type].
 */
interface InjuredPlayerViewModel {
    /**
     * Injured player name
     *
     * @return Map with name in different languages
     */
    fun getPlayerName():  Map<Language, String>

    /**
     * Missing game reason for player
     *
     * @return type of missing game reason
     */
    fun missingGameReason(): Type

    /**
     * Type of missing game reason for the player
     */
    enum class Type {
        /**
         * These are the only reasons createFrom produces, and SUSPENDED outranks the health-based
         * INJURED and DOUBTFUL.
         */
        INJURED, DOUBTFUL, SUSPENDED
    }
}
