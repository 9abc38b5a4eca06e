/*
 * Holds the seven display values for a player row and returns each one unchanged from the matching
 * getter. Because it is a data class, two instances are equal only when all seven fields match.
 * Callers can build it through the companion factory, which fills in defaults.
 */
package com.bradara.android.core.ui.component.rows.player

/**
 * A default implementation of [PlayerRowViewModel].
 */
data class PlayerRowViewModelImpl(
        private val playerId: String?,
        private val title: String,
        private val subtitle: String?,
        private val imageUrl: String?,
        private val number: String?,
        private val showDivider: Boolean,
        private val clickable: Boolean
) : PlayerRowViewModel {

    override fun playerId(): String? = playerId

    override fun title(): String = title

    override fun subtitle(): String? = subtitle

    override fun imageUrl(): String? = imageUrl

    /**
     * This returns whatever the factory received as its value argument, since create passes value
     * into the number slot.
     */
    override fun number(): String? = number

    override fun showDivider(): Boolean = showDivider

    override fun clickable(): Boolean = clickable

    /**
     * With JvmOverloads, Java callers get overloads that drop trailing arguments: value defaults
     * to null, and showDivider and clickable both default to true.
     */
    companion object {

        /**
         * Creates a new player row view model.
         */
        @JvmStatic
        @JvmOverloads
        fun create(playerId: String?, title: String, subtitle: String?,
                imageUrl: String?, value: String? = null,
                showDivider: Boolean = true, clickable: Boolean = true): PlayerRowViewModelImpl =
            PlayerRowViewModelImpl(playerId, title, subtitle, imageUrl, value, showDivider, clickable)
    }
}
