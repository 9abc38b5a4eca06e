/*
 * Builds the display texts of a player view: euro prices with the store's million word, matchday
 * labels, points, opponent labels, positions, two-decimal numbers and ownership percentages.
 * Methods that need words read them from the injected Store on each call, so the texts follow
 * whatever the store holds at that moment.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.team

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.fullName
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.getSkillBasedOnIndex
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getPtsTransKey
import com.bradara.gaminghub.eurofantasy.framework.ui.common.scaleTo

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
data class PlayerViewTextFormatter @Inject constructor(private val store: Store) {
    fun formatCurrencyValueString(value: Float): String {
        // A fresh currency format is made per call, and its locale prefixes and suffixes are
        // replaced so that the euro sign always leads and nothing trails.
        return (NumberFormat.getCurrencyInstance(Locale.getDefault()) as DecimalFormat).run {
            positivePrefix = "\u20ac"
            negativePrefix = "-\u20ac"
            negativeSuffix = ""
            positiveSuffix = ""
            // When the scaled text ends in ".0" no decimal is shown, otherwise one; so a value
            // that scales to "7.0" prints "€7" and one that scales to "7.5" prints "€7.5", each
            // followed by the million word.
            maximumFractionDigits = if (!value.scaleTo(trimZero = false).endsWith(".0")) 1 else 0
            "%s%s".format(
                    format(value),
                    store.playerTranslations.million
            )
        }
    }

    fun formatMdString(week: Int): String {
        return "%s%s".format(store.getTranslation("md"), week.toString())
    }

    fun formatPtsString(points: Float) = "%s %s".format(points.scaleTo(), store.getTranslation(getPtsTransKey(points.toDouble())) { "pts" })

    val outText: String
        get() = store.playerTranslations.out

    fun formatVsMatchString(vsCCode: String, suffix: String? = null): String {
        // A non-null suffix is added in parentheses after the code, e.g. "ESP" and "H" give the vs
        // word, ESP, (H).
        return suffix?.let { "%s %s (%s)".format(store.playerTranslations.vs, vsCCode, it) } ?:
                "%s %s".format(store.playerTranslations.vs, vsCCode)
    }

    /** The player's position as the filters name it (e.g. "Goalkeeper"). */
    fun formatPlayerPosition(player: Player): String = getSkillBasedOnIndex(player.skill)?.fullName.orEmpty()

    /** A number text with two decimals; text that is no number stays as it is. */
    fun format2DecimalDigit(value: String): String = value.toDoubleOrNull()?.scaleTo(precision = 2, trimZero = false) ?: value

    /**
     * "%%" writes a literal percent sign after the scaled number.
     */
    fun formatOwnershipPercentageString(ownership: Double): String = "%s%%".format(ownership.scaleTo())
}
