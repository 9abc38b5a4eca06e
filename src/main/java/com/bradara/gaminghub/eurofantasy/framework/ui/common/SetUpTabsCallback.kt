/*
 * No-op callback that accepts a TogglerValue and does nothing with it.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common

import com.bradara.gaminghub.eurofantasy.business.domain.config.TogglerValue

internal object SetUpTabsCallback : (TogglerValue) -> Unit {
    override fun invoke(toggleValue: TogglerValue) {
    }
}
