package com.bradara.android.core.component.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * Reports each item of a list once, when it has stayed fully on screen for [VISIBLE_MILLIS].
 * Items are told apart by the identifier that [identifierProvider] gives for their position, so a
 * moved item is not reported twice.
 */
class ViewabilityRecylerViewListener<T>(
    private val onViewAtPositionSeen: Consumer<Int>,
    private val identifierProvider: IdentifierProvider<T>,
) : RecyclerView.OnScrollListener() {

    fun interface IdentifierProvider<T> {
        fun getUniqueIdentifier(position: Int): T
    }

    var disposables = CompositeDisposable()

    /** Identifiers already reported. */
    val trackedItems: MutableSet<T> = HashSet()

    /** Identifiers fully on screen now, waiting for their time to pass. */
    val visibleItems: MutableSet<T> = HashSet()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        val last = layoutManager.findLastCompletelyVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) {
            visibleItems.clear()
            return
        }
        val onScreen = (first..last).associateBy { identifierProvider.getUniqueIdentifier(it) }
        visibleItems.retainAll(onScreen.keys)
        for ((identifier, position) in onScreen) {
            if (identifier in trackedItems || !visibleItems.add(identifier)) continue
            disposables.add(
                Completable.timer(VISIBLE_MILLIS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe {
                        if (identifier in visibleItems && trackedItems.add(identifier)) {
                            visibleItems.remove(identifier)
                            onViewAtPositionSeen.accept(position)
                        }
                    }
            )
        }
    }

    fun dispose() {
        disposables.dispose()
    }

    companion object {
        const val VISIBLE_MILLIS = 1000L
    }
}
