package com.bradara.gaminghub.eurofantasy.business.domain.config

/** An item of the pitch filter in the config: its label's key, its key and value, and whether it shows. */
data class FilterToggle(
    val displayTransKey: String,
    val transKey: String,
    val value: Int,
    val isVisible: Boolean = true,
)
