package loaders

import android.content.Context
import com.bradara.android.core.history.service.HistoryService
import com.bradara.android.core.history.ui.component.view.viewmodel.HistoryPopularMatchesViewModel
import com.bradara.android.core.rest.service.MatchService
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Loads the matches of a titled list of match ids (the first [count] of them) as the card of the [usage]; a match
 * that can't be loaded is left out, and the card fails when none could be.
 */
class PopularMatchesLoader(
    private val count: Int,
    @Suppress("UNUSED_PARAMETER") service: HistoryService,
    private val context: Context,
    private val usage: HistoryPopularMatchesViewModel.ViewUsage
) : (Any) -> Single<Any> {

    override fun invoke(value: Any): Single<Any> {
        val titled = value as Pair<*, *>
        val ids = (titled.second as List<*>).filterIsInstance<String>().take(count)
        return Observable.fromIterable(ids)
            .concatMapMaybe { id -> MatchService.loadMatch(context, id).toMaybe().onErrorComplete() }
            .toList()
            .map { matches ->
                if (matches.isEmpty()) throw NoSuchElementException("No popular match loaded")
                HistoryPopularMatchesViewModel(titled.first as String, matches, usage)
            }
    }
}
