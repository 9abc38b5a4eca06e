package com.bradara.gaminghub.eurofantasy.business.domain.constraint

import com.bradara.gaminghub.eurofantasy.business.Store

/** The price band's label as the filter shows it: the game's translation of its text, else its bounds. */
fun getFormattedText(priceFilter: PriceFilter, store: Store): String =
    priceFilter.text.takeIf { it.isNotBlank() }?.let { store.getTranslation(it) { it } }
        ?: listOfNotNull(priceFilter.min, priceFilter.max).joinToString(" - ")
