/*
 * No-op callback: the Boolean result it receives is ignored.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common

internal object ScrollToCenterCallback : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
    }
}
