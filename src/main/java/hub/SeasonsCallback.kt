package hub

import com.bradara.android.core.history.ui.hub.HistoryHubSeasonsFragment

/**
 * The seasons tab's load results: 0 keeps the loaded items, 1 shows them, 2 shows the load's failure.
 */
class SeasonsCallback(private val fragment: HistoryHubSeasonsFragment, private val callback: Int) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (callback) {
            0 -> fragment.items.run {
                clear()
                @Suppress("UNCHECKED_CAST")
                addAll(value as List<Any>)
            }
            1 -> fragment.showItems(value as List<*>)
            2 -> fragment.showError(value as Throwable)
            else -> throw IllegalArgumentException("No seasons callback $callback")
        }
    }
}
