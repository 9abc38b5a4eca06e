/*
 * Holds a card's tracking properties and converts them into a Firebase item Bundle. Instances are
 * created only through Builder. Its build method returns null unless name, category and
 * competition are all set, while id, index, variant and additionalData stay optional. toBundle
 * always writes name, category and brand, and it writes the optional fields only when they hold a
 * value. The brand is resolved through the given Context.
 */
package com.bradara.android.core.helper.tracking.card

import android.content.Context
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.core.util.Pair
import com.google.firebase.analytics.FirebaseAnalytics
import com.bradara.android.core.component.tracking.CardTrackingModelDefinition
import com.bradara.android.core.helper.Competition

/**
 * This class represents all tracking related properties of a card.
 *
 * As "tracking" refers to Firebase tracking the class also uses the same model names and structures
 * so that a Firebase event can be easily created.
 */
class CardTrackingModel private constructor(
    private val id: String?,
    private val name: String?,
    private val category: String?,
    private val competition: Competition,
    private val index: Int?,
    @VisibleForTesting
    val variant: String?,
    @VisibleForTesting
    val additionalData: Pair<String, String?>?,
) : CardTrackingModelDefinition {

    /**
     * competitionAcronym is passed to getString as a string resource id, which is why toBundle
     * needs a Context.
     */
    private fun getBrand(context: Context) =
        context.getString(competition.competitionAcronym)

    /**
     * The id is fixed at construction and may be null. Every setter returns the builder, so calls
     * can be chained.
     */
    class Builder(private val id: String?) {
        private var name: String? = null
        private var category: String? = null
        private var competition: Competition? = null
        private var index: Int? = null
        private var variant: String? = null
        private var additionalData: Pair<String, String?>? = null

        fun name(name: String?) = apply { this.name = name }
        fun category(category: String?) = apply { this.category = category }
        fun competition(competition: Competition?) = apply { this.competition = competition }
        fun index(index: Int?) = apply { this.index = index }
        fun variant(variant: String?) = apply { this.variant = variant }
        fun additionalData(additionalData: Pair<String, String?>?) =
            apply { this.additionalData = additionalData }

        // The nested lets short-circuit. For example, with name "Promo" set but category left
        // null, build returns null and no model is created.
        fun build(): CardTrackingModel? =
            name?.let { nonNullName ->
                category?.let { nonNullCategory ->
                    competition?.let { nonNullCompetition ->
                        CardTrackingModel(
                            id = id,
                            name = nonNullName,
                            category = nonNullCategory,
                            competition = nonNullCompetition,
                            index = index,
                            variant = variant,
                            additionalData = additionalData,
                        )
                    }
                }
            }
    }

    /**
     * Transforms all model properties to a bundle which can be directly used
     * for a firebase analytics event.
     */
    override fun toBundle(context: Context): Bundle =
        Bundle().apply {
            // item_id is omitted entirely when id is null, rather than being stored as null.
            id?.let {
                putString(FirebaseAnalytics.Param.ITEM_ID, id)
            }
            putString(FirebaseAnalytics.Param.ITEM_NAME, name)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
            putString(FirebaseAnalytics.Param.ITEM_BRAND, getBrand(context))
            index?.let { nonNullIndex ->
                putInt(FirebaseAnalytics.Param.INDEX, nonNullIndex)
            }
            // variant is skipped when it is null or empty, whereas id is skipped only when it is
            // null.
            if (!variant.isNullOrEmpty()) {
                putString(FirebaseAnalytics.Param.ITEM_VARIANT, variant)
            }
            // This writes one extra key chosen by the caller, and a null second value is stored as
            // null. Because the put comes last, a key equal to one of the standard params replaces
            // the value written above.
            additionalData?.let {
                putString(it.first, it.second)
            }
        }
}
