package pairs

/**
 * Zips the results of two loads into a [Pair], in their order; [id] names the zip in logs.
 */
class PairZipper(private val id: Int) : (Any, Any) -> Any {

    override fun invoke(first: Any, second: Any): Any = Pair(first, second)

    override fun toString(): String = "PairZipper#$id"
}
