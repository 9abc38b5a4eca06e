package com.bradara.android.core.history.service

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Emits one of the [HistoryService]'s synchronous sections: 2 the presented-by sponsor bar.
 */
class HistoryServiceOnSubscribe(private val service: HistoryService, private val section: Int) : SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (section) {
            2 -> emitter.onSuccess(service.loadPresentedBy())
            else -> emitter.onError(IllegalArgumentException("No history section $section"))
        }
    }
}
