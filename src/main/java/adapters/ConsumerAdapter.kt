package adapters

import io.reactivex.functions.Consumer

/**
 * Hands a callback to RxJava as its [Consumer]; [id] names the callback in logs.
 */
class ConsumerAdapter(private val callback: (Any) -> Unit, private val id: Int) : Consumer<Any> {

    override fun accept(value: Any) = callback(value)

    override fun toString(): String = "ConsumerAdapter#$id"
}
