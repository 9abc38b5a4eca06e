/*
 * Maps a LandingPageItemModel to its data-layer entity, passing fields by position, so their order
 * must match LandingPageItemModelE's constructor.
 */
@file:JvmName("LandingPageItemModelKt")

package com.bradara.gaminghub.molcore.core.business.domain.model.config

import com.bradara.gaminghub.molcore.core.data.model.config.LandingPageItemModelE

fun LandingPageItemModel.toEntity(): LandingPageItemModelE {
    return LandingPageItemModelE(
        displayTitle,
        enabled,
        itemId,
        order,
        visible
    )
}
