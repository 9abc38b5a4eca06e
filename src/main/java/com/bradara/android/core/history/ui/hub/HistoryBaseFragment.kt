package com.bradara.android.core.history.ui.hub

import android.os.Bundle
import android.view.View
import com.bradara.android.core.history.ui.component.adapter.HistoryBaseAdapter
import com.bradara.android.core.history.ui.fragment.HistoryBaseListFragment
import io.reactivex.disposables.Disposable

/**
 * A tab of the history hub: a list of cards that the subclass's adapter shows, loaded once its view is there.
 */
abstract class HistoryBaseFragment : HistoryBaseListFragment() {

    /** The running load; disposed with the view. */
    var disposable: Disposable? = null

    var adapter: HistoryBaseAdapter? = null

    abstract fun buildAdapter(): HistoryBaseAdapter

    /** Loads the tab's cards and hands them to [showItems], or the failure to [showError]. */
    abstract fun loadHistory()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = adapter ?: buildAdapter().also { adapter = it }
        recyclerView.adapter = adapter
        if (adapter.itemCount == 0) {
            setLoading(true)
            loadHistory()
        }
    }

    fun showItems(items: List<*>) {
        adapter?.setItems(ArrayList<Any>(items.filterNotNull()))
        setLoading(false)
    }

    /** Nothing could be loaded: the tab shows its state card instead. */
    fun showError(error: Throwable) {
        adapter?.setItems(arrayListOf<Any>(HistoryBaseAdapter.State.ERROR))
        setLoading(false)
    }

    override fun onDestroyView() {
        disposable?.dispose()
        disposable = null
        super.onDestroyView()
    }
}
