package com.bradara.gaminghub.eurofantasy.framework

/**
 * A value sent once through LiveData: getContentIfNotHandled gives it to the first reader only.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }

    private val handledTags = mutableSetOf<String>()

    /** The content once for each reader, named by its tag; another reader still gets it. */
    fun getContentIfNotHandled(tag: String): T? = if (handledTags.add(tag)) content else null

    fun peekContent(): T = content
}
