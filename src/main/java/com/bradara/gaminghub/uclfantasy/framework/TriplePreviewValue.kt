/*
 * Supplies a fixed triple of 1, 1 and true on every call.
 */
package com.bradara.gaminghub.uclfantasy.framework

private object TriplePreviewValue : () -> Triple<Int, Int, Boolean> {
    override fun invoke(): Triple<Int, Int, Boolean> =
        Triple(1, 1, true)

}
