package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.config.FilterToggle
import com.bradara.gaminghub.eurofantasy.business.domain.config.TogglerValue

/**
 * The translated displayTransKey is the shown label; the raw transKey and the toggle's value are
 * kept as they are.
 */
fun FilterToggle.toToggleValue(store: Store): TogglerValue =
    TogglerValue(
        text = store.getTranslation(displayTransKey),
        transKey = transKey,
        value = value,
    )
