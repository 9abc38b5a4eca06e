package zippers

import com.bradara.android.core.rest.service.BaseService

/**
 * Zips the results of three loads into the list of their data, in their order; 3: of the loads of a statistics
 * card's inner cards, where a load that brought no data is left out.
 */
class TripleZipper(private val zipping: Int) : (Any, Any, Any) -> Any {

    override fun invoke(first: Any, second: Any, third: Any): Any = when (zipping) {
        3 -> BaseService.buildFilteredResponseWrapperList(arrayOf(first, second, third))
        else -> throw IllegalArgumentException("No zipping $zipping")
    }
}
