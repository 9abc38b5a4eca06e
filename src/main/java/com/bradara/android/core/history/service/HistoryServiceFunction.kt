package com.bradara.android.core.history.service

import io.reactivex.Single

/**
 * A [HistoryService] step of a history load: 3 the loaded items of the zipped sections from position [from] on.
 */
class HistoryServiceFunction(private val service: HistoryService, private val step: Int, private val from: Int) : (Any) -> Single<Any> {

    override fun invoke(value: Any): Single<Any> = when (step) {
        3 -> service.loadedItems(value, from).map { it }
        else -> Single.error(IllegalArgumentException("No history step $step"))
    }
}
