/*
 * Builds a two-argument function that branches on type. Type 0 only checks the argument types of a
 * suspended-team callback, 1 renders placeholder content, and any other value returns a new
 * KoinFragmentFactory.
 */
package lambdas

import androidx.compose.runtime.Composer
import com.bradara.feature.common.datamodels.suspended.SuspendedTeamInfo
import com.bradara.gaminghub.core.library.ui.availability.`ComposableSingletons$PlaceholderKt`
import org.koin.androidx.fragment.android.KoinFragmentFactory

class StandingsLambda(private val type: Int): Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(type) {
            0 -> {
                // No-op callback for a suspended team entry
                p1 as SuspendedTeamInfo
                // A wrong argument type makes the cast throw; otherwise nothing happens.
                p2 as String
                Unit
            }

            1 -> {
                `ComposableSingletons$PlaceholderKt`.placeholderContent((p1 as Composer), (p2 as Int))
            }

            else -> {
                KoinFragmentFactory()
            }
        }
    }
}
