/*
 * Sealed tooltip content, generic over text type: optional title, message, alignment.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common

sealed class BaseTooltipContent<T> {
    abstract val title: T?
    abstract val message: T
    abstract val messageTextAlignment: Int
}
