package hub

import com.bradara.android.core.history.ui.hub.HistoryHubOverviewFragment

/**
 * The overview tab's load results: 0 shows the loaded items, 1 shows the load's failure.
 */
class OverviewCallback(private val fragment: HistoryHubOverviewFragment, private val callback: Int) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (callback) {
            0 -> fragment.showItems(value as List<*>)
            1 -> fragment.showError(value as Throwable)
            else -> throw IllegalArgumentException("No overview callback $callback")
        }
    }
}
