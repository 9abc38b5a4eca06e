/*
 * Gathers many unrelated one-argument callbacks in one class, and the variant fixed at
 * construction picks which one runs. Every branch that uses the input casts it to the type it
 * expects, so an input of another type, or null, fails at that cast. Results are Unit, a string, a
 * key, a modifier or a measured height. Any variant outside 0 to 28 treats the input as a
 * StorytellerError and logs it.
 */
package app.ui.callbacks

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.core.EasingKt
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.Measured
import androidx.compose.ui.platform.NoInspectorInfo
import com.torsano.domain.entities.StorytellerError
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.component.ui.compose.ModifierFactory
import com.bradara.feature.common.datamodels.general.LanguageHelper
import com.bradara.feature.core.navigation.TeamDetailOpener
import com.bradara.feature.homefeed.data.legacy.teasers.InjuredPlayerViewModel
import com.bradara.feature.standings.compose.all.model.StandingsTeamRowDataModel
import com.bradara.gaminghub.bracket.core.showcase.`ComposableSingletons$MessagingCardShowcaseKt`
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.md_stats.LeagueMDStatsKt
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.md_stats.LeagueMDStatsPlayerCardKt
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.md_stats.LeagueMDStatsTeamCardKt
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.md_stats.model.LeagueMDStatsCardUiModel
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.overall_stats.OverallLeagueStatsKt
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.overall_stats.TopPerformerStatsCardKt
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.standing.StandingCardKt
import com.bradara.gaminghub.uclfantasy.framework.ui.league.home.MemberUiItem
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import timber.log.Timber

/**
 * variant is checked on every call. Values 0 to 28 each have a branch, and every other value,
 * negatives included, goes to the last branch.
 */
class MiscUiCallback(val variant: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (variant) {
        // Variants 0, 1, 13, 15 and 21 to 25 ignore the input and return Unit.
        0 -> Unit

        1 -> Unit

        2 -> {
            val builder = input as ClassSerialDescriptorBuilder
            // The two elements are added in this order. The last argument marks
            // nanosecondsOfSecond as optional and epochSeconds as required.
            builder.element("epochSeconds", Long.serializer().descriptor, emptyList(), false)
            builder.element("nanosecondsOfSecond", Long.serializer().descriptor, emptyList(), true)
            Unit
        }

        3 -> {
            // The dialog is built on the given activity with a fixed title and message. The
            // chain's result is dropped, and Unit is returned.
            AlertDialog.Builder(input as AppCompatActivity)
                .setTitle("Something went wrong")
                .setMessage("We could not get your Firebase Token. Please try again.")
                .e()
            Unit
        }

        // Variants 4 and 5 behave the same: the localized player name, or an empty string when
        // getLocalized gives null.
        4 -> LanguageHelper.getLocalized((input as InjuredPlayerViewModel).playerName()) ?: ""
        5 -> LanguageHelper.getLocalized((input as InjuredPlayerViewModel).playerName()) ?: ""
        6 -> {
            val config = input as KeyframesSpec.KeyframesSpecConfig<Float>

            // The times 0 and 400 passed to config.a below match the start and end of this 400 ms
            // duration, with no delay.
            config.durationMillis = 400
            config.delayMillis = 0

            // Both keyframes share the same easing
            config.a(0, 0f).b = EasingKt.d
            config.a(400, 1f).b = EasingKt.d
            Unit
        }

        7 -> {
            val modifier = input as Modifier

            modifier.composed(NoInspectorInfo, ModifierFactory(1))
        }

        // Variants 8, 10, 12 and 26 return keys built from the cast models. Variants 9, 11, 17, 18
        // and 19 forward a String to an onItemClick.
        8 -> LeagueMDStatsKt.cardKey(input as LeagueMDStatsCardUiModel)
        9 -> LeagueMDStatsKt.onItemClick(input as String)
        10 -> LeagueMDStatsPlayerCardKt.playerCardKey(input as LeagueMDStatsCardUiModel.MDPlayersStatCardUiModel)
        11 -> LeagueMDStatsPlayerCardKt.onItemClick(input as String)
        12 -> LeagueMDStatsTeamCardKt.teamCardKey(input as LeagueMDStatsCardUiModel.MDTeamStatCardUiModel)
        13 -> Unit

        14 -> {
            val model = input as StandingsTeamRowDataModel

            // The router is fetched from the shared UefaCoreConfiguration instance at call time.
            // The model's teamId, tabId and teamName pick the team and tab.
            TeamDetailOpener.open(
                myUefaAppRouter = UefaCoreConfiguration.Companion.getInstance().navigation.myUefaAppRouter(),
                uefaTeamId = model.teamId,
                tabId = model.tabId,
                teamName = model.teamName
            )
            Unit
        }

        15 -> Unit

        16 -> {
            val modifier = input as Modifier

            SizeKt.p(modifier, 10f)
        }

        17 -> `ComposableSingletons$MessagingCardShowcaseKt`.onItemClick(input as String)
        18 -> OverallLeagueStatsKt.onItemClick(input as String)
        19 -> TopPerformerStatsCardKt.onItemClick(input as String)
        20 -> {
            val measured = input as Measured

            measured.measuredHeight
        }

        21 -> Unit

        22 -> Unit

        23 -> Unit

        24 -> Unit

        25 -> Unit

        26 -> StandingCardKt.memberKey(input as MemberUiItem)
        27 -> {
            // Variants 27 and 28 both format an entry as key=value. A key "a" with value 1 gives
            // "a=1", and a null key or value prints as null.
            val entry = input as Map.Entry<*, *>

            "${entry.key}=${entry.value}"
        }

        28 -> {
            val entry = input as Map.Entry<*, *>

            "${entry.key}=${entry.value}"
        }

        else -> {
            // Any unmatched variant lands here, so a non-StorytellerError input fails at this
            // cast. The logged text ends with a space after the message.
            val error = input as StorytellerError

            Timber.a.a("Error while opening Storyteller deeplink: ${error.message} ")
            Unit
        }
    }
}
