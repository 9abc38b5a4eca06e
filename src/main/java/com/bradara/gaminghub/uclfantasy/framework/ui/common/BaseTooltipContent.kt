/*
 * Sealed, covariant tooltip content: a required message, an optional title and an alignment.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.common

sealed class BaseTooltipContent<out T> {

    abstract val message: T

    abstract val messageTextAlignment: Int //Use [Gravity]

    abstract val title: T?

}
