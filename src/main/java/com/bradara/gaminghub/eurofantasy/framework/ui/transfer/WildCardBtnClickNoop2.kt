/*
 * A click handler that does nothing when it is invoked.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

internal object WildCardBtnClickNoop2 : () -> Unit {

    override fun invoke() = Unit
}
