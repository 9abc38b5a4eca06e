package com.bradara.android.core.history.service

import com.bradara.android.core.rest.service.ResponseWrapper

/**
 * A history mapping step that needs no context: 18 wraps the seasons card as its section's [ResponseWrapper].
 */
class HistoryMapper(private val mapping: Int) : (Any) -> Any {

    override fun invoke(value: Any): Any = when (mapping) {
        18 -> ResponseWrapper(value)
        else -> throw IllegalArgumentException("No history mapping $mapping")
    }
}
