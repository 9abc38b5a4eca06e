package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.config.FilterToggle
import com.bradara.gaminghub.eurofantasy.business.domain.config.TogglerValue

/**
 * The translated displayTransKey is the shown label, the raw transKey is the value, and the
 * toggle's value is the selection.
 */
fun FilterToggle.toToggleValue(store: Store): TogglerValue =
    TogglerValue(
        key = store.getTranslation(displayTransKey),
        value = transKey,
        isSelected = value,
    )
