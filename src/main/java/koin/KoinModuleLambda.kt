/*
 * Builds a function whose action is chosen by the kind given at construction. For kind 0 it takes
 * a Koin Module and registers a singleton FragmentFactory definition in the root scope, created by
 * StandingsLambda(2), then returns Unit. Any other kind passes the argument, cast to a list, to
 * LazyListState.b and returns that result.
 */
package koin

import androidx.compose.foundation.lazy.LazyListState
import androidx.fragment.app.FragmentFactory
import lambdas.StandingsLambda
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class KoinModuleLambda(private val kind: Int): Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                // Registers a singleton FragmentFactory in the root scope
                val module = o as Module
                // StandingsLambda(2) reaches its else branch, so each creation makes a new
                // KoinFragmentFactory.
                val definition = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    FragmentFactory::class,
                    StandingsLambda(2),
                    Kind.Singleton,
                    emptyList()
                )
                val factory = SingleInstanceFactory(definition)
                module.a(factory)
                KoinDefinition(module, factory)
                Unit
            }
            else -> {
                // Any argument that is not a List makes the cast throw before the call.
                LazyListState.b(o as List<*>)
            }
        }
    }
}
