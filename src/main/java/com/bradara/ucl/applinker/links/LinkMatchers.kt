/*
 * Bundles small lambdas into one Function1 whose constructor index picks the body each invoke call
 * runs. Indices 0 to 28 each have a body, and any other index, negative ones included, runs the
 * final branch. The bodies are link predicates, label getters, and side effects on activities,
 * Compose semantics, attribution settings and JSON builders. Every body first casts its argument
 * to the type it expects, so a value of another type throws ClassCastException, and only the
 * bodies that cast to a nullable type accept null. Results are Booleans, read values or Unit.
 */
package com.bradara.ucl.applinker.links

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.component.ui.compose.verticalmediacard.VerticalMediaCardModel
import com.bradara.android.core.helper.DeviceHelper
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.android.core.helper.PreferencesTeam
import com.bradara.android.core.component.data.TeamDataModel
import com.bradara.feature.core.navigation.toArticleDetailParams
import com.bradara.feature.core.remotesettings.data.RemoteSettingsUniversalLink
import com.bradara.feature.standings.compose.all.model.GroupStandingUIModel
import com.bradara.idp.config.AppsFlyerConfig
import com.bradara.idp.config.AttributionConfig
import com.bradara.ucl.applinker.adapters.PushNotificationLink
import com.bradara.ucl.applinker.adapters.UniversalLink
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.debug.goalcelebration.CompetitionSelectorData
import com.bradara.ucl.ui.debug.goalcelebration.PlayerSelectorData
import com.bradara.ucl.ui.debug.goalcelebration.compose.playerLabel
import com.bradara.ucl.ui.debug.goalcelebration.compose.teamLabel
import kotlinx.serialization.json.JsonBuilder

@OptIn(ExperimentalMaterial3Api::class)
public class LinkMatchers(
    val functionIndex: Int,
) : Function1<Any?, Any?> {
    // Each index selects one of the small functions bundled in this class
    override fun invoke(any: Any?): Any? =
        when (functionIndex) {
            // True only for a non-null universal link to MATCHES_DRAWS that carries a
            // competitionSlug parameter and passes isValid; the && chain stops at the first false
            // check, so isValid runs last.
            0 -> {
                val link = any as UniversalLink?
                link != null &&
                    link.destination == "MATCHES_DRAWS" &&
                    link.params.containsKey("competitionSlug") &&
                    link.isValid()
            }

            // A null link makes linkType() null, so the comparison gives false instead of
            // throwing.
            1 -> {
                val link = any as PushNotificationLink?
                "MATCHES_DRAWS" == link?.linkType()
            }

            // Casts, then answers false for any universal link, null included.
            2 -> {
                any as UniversalLink?
                false
            }

            // Same as index 2, for push notification links.
            3 -> {
                any as PushNotificationLink?
                false
            }

            // With a null link the safe call yields null, which never equals the string, so the
            // result is false.
            4 -> {
                val link = any as UniversalLink?
                link?.destination == "FAVOURITE_FOLLOWED"
            }

            5 -> {
                val link = any as PushNotificationLink?
                link?.linkType() == "FAVOURITE_FOLLOWED"
            }

            // Non-null cast, so null throws; true when the destination equals the text form of
            // either TICKETS or TICKETING.
            6 -> {
                val link = any as RemoteSettingsUniversalLink
                link.destination == CoreContent.Type.TICKETS.toString() ||
                    link.destination == CoreContent.Type.TICKETING.toString()
            }

            7 -> {
                val link = any as RemoteSettingsUniversalLink
                // Returns the link's URL patterns as they are, not a Boolean.
                link.urlPatterns
            }

            8 -> {
                // The cast is the only effect and the result is Unit.
                any as AppCompatActivity
                Unit
            }

            // Exact, case-sensitive equality with the literal; any other string gives false.
            9 -> {
                (any as String) == "com.bradara.ucl"
            }

            10 -> {
                val activity = any as AppCompatActivity
                // Only a MainActivity gets the flag set; any other activity passes through with no
                // effect.
                if (activity is MainActivity) {
                    activity.idpStateChanged.value = true
                }
                Unit
            }

            11 -> {
                (any as PreferencesTeam).id
            }

            12 -> {
                (any as CompetitionSelectorData).name
            }

            13 -> {
                // As with index 8, only the cast runs.
                any as String
                Unit
            }

            14 -> {
                playerLabel(any as PlayerSelectorData)
            }

            15 -> {
                teamLabel(any as TeamDataModel)
            }

            16 -> {
                val model = any as VerticalMediaCardModel
                // A card without params opens nothing; otherwise its params become article detail
                // parameters and go to the article opener from the shared core configuration.
                model.params?.let { cardParams ->
                    val articleParams = cardParams.toArticleDetailParams()
                    UefaCoreConfiguration.getInstance().dependencies.articleDetailOpener().open(articleParams)
                }
                Unit
            }

            17 -> {
                // Only the cast runs; no semantics are set, unlike index 20.
                any as SemanticsPropertyReceiver
                Unit
            }

            // Replaces whatever AppsFlyer settings the config held with a new config built from
            // null and false.
            18 -> {
                (any as AttributionConfig).appsFlyer = AppsFlyerConfig(null, false)
                Unit
            }

            // True for every sheet value except PartiallyExpanded, for example Expanded or Hidden.
            19 -> {
                (any as SheetValue) != SheetValue.PartiallyExpanded
            }

            // Marks the semantics node as a heading for accessibility services; indices 24 to 26
            // do the same.
            20 -> {
                (any as SemanticsPropertyReceiver).heading()
                Unit
            }

            21 -> {
                // Indices 21 and 22 run the same activity setup.
                DeviceHelper.setupActivity(any as AppCompatActivity)
                Unit
            }

            22 -> {
                DeviceHelper.setupActivity(any as AppCompatActivity)
                Unit
            }

            23 -> {
                // Only the cast runs.
                any as GroupStandingUIModel
                Unit
            }

            24 -> {
                (any as SemanticsPropertyReceiver).heading()
                Unit
            }

            25 -> {
                (any as SemanticsPropertyReceiver).heading()
                Unit
            }

            26 -> {
                (any as SemanticsPropertyReceiver).heading()
                Unit
            }

            // Indices 27, 28 and the fallback all make the JSON parser skip keys with no matching
            // property instead of failing on them.
            27 -> {
                (any as JsonBuilder).ignoreUnknownKeys = true
                Unit
            }

            28 -> {
                (any as JsonBuilder).ignoreUnknownKeys = true
                Unit
            }

            else -> {
                (any as JsonBuilder).ignoreUnknownKeys = true
                Unit
            }
        }
}
