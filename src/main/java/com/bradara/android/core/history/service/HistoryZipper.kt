package com.bradara.android.core.history.service

/**
 * Zips the results of the overview's six section loads into a list, in their order.
 */
class HistoryZipper : (Any, Any, Any, Any, Any, Any) -> List<Any> {

    override fun invoke(a: Any, b: Any, c: Any, d: Any, e: Any, f: Any): List<Any> = listOf(a, b, c, d, e, f)
}
