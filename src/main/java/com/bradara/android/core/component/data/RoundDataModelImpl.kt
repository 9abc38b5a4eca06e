/*
 * Turns an API Round into a parcelable round model by resolving localized names and translating
 * the API's mode, mode detail and phase enums into the app's own enums. The companion's create is
 * the only way in from the API side, and its private mappers each handle one enum. The instance
 * keeps the localized strings and returns them through the display properties.
 */
package com.bradara.android.core.component.data

import android.os.Parcelable

import com.bradara.android.core.api.match.model.Round
import com.bradara.android.core.helper.language.LanguageHelper

import kotlinx.android.parcel.Parcelize

@Parcelize
class RoundDataModelImpl(
    override val id: String,
    private val name: String,
    private val shortName: String,
    override val phase: CompetitionPhaseModel?,
    override val isActive: Boolean,
    override val orderInCompetition: Int,
    override val modeType: RoundModeTypeModel?,
    override val mode: RoundModeModel
) : RoundDataModel, Parcelable {

    /**
     * Display names return the strings that create already localized, so no language lookup
     * happens on read.
     */
    override val displayName: String
        get() = name

    override val displayShortName: String
        get() = shortName

    companion object {

        /**
         * The when is exhaustive over Round.Mode and has no null branch, so mode always gets a
         * value, and a new API mode will not compile until it gets a counterpart here.
         */
        private fun getMode(round: Round): RoundModeModel {
            return when (round.mode) {
                Round.Mode.KNOCK_OUT -> RoundModeModel.KNOCK_OUT
                Round.Mode.GROUP -> RoundModeModel.GROUP
                Round.Mode.FINAL -> RoundModeModel.FINAL
                Round.Mode.OTHER -> RoundModeModel.OTHER
            }
        }

        /**
         * A missing modeDetail produces a null modeType rather than a default value.
         */
        private fun getModeType(round: Round): RoundModeTypeModel? {
            return when (round.modeDetail) {
                Round.ModeDetail.GROUP -> RoundModeTypeModel.GROUP
                Round.ModeDetail.KNOCK_OUT_ONE_LEG -> RoundModeTypeModel.KNOCK_OUT_ONE_LEG
                Round.ModeDetail.KNOCK_OUT_TWO_LEGS -> RoundModeTypeModel.KNOCK_OUT_TWO_LEGS
                null -> null
            }
        }

        /**
         * Phase is nullable in the same way, and a null API phase passes through as null.
         */
        private fun getPhase(round: Round): CompetitionPhaseModel? {
            return when (round.phase) {
                Round.Phase.QUALIFYING -> CompetitionPhaseModel.QUALIFYING
                Round.Phase.TOURNAMENT -> CompetitionPhaseModel.TOURNAMENT
                null -> null
            }
        }

        fun create(round: Round?): RoundDataModelImpl? {
            // Both lookups run before the null check, and the safe calls give getLocalized null
            // maps when round is null; any result is then ignored because the condition also
            // requires round.
            val localizedShortName: String? = LanguageHelper.getLocalized(round?.shortNameMap)
            val localizedName: String? = LanguageHelper.getLocalized(round?.nameMap)
            // Returns null if round is null or either localized name is missing, so a round with a
            // name but no short name is dropped.
            return if (round != null && localizedShortName != null && localizedName != null) {
                RoundDataModelImpl(
                    id = round.id,
                    name = localizedName,
                    shortName = localizedShortName,
                    phase = getPhase(round),
                    isActive = round.active,
                    orderInCompetition = round.orderInCompetition,
                    modeType = getModeType(round),
                    mode = getMode(round)
                )
            } else null
        }
    }
}
