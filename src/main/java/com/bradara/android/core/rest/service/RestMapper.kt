package com.bradara.android.core.rest.service

/**
 * A mapping step of the statistics loaders that needs nothing but its value: 22 and 24 hand on a list's items (the
 * zipped cards of a statistics card, the entries of a statistics response), 23 and 25 wrap a card as its
 * [ResponseWrapper].
 */
class RestMapper(private val mapping: Int) : (Any) -> Any {

    override fun invoke(value: Any): Any = when (mapping) {
        22, 24 -> value as List<*>
        23, 25 -> ResponseWrapper(value)
        else -> throw IllegalArgumentException("No rest mapping $mapping")
    }
}
