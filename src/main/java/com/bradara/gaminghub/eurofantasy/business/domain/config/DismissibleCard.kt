package com.bradara.gaminghub.eurofantasy.business.domain.config

/**
 * A message card of the home screen set in the config: translation keys of its texts, its button
 * and where it leads, and the version under which a dismissal is remembered.
 */
data class DismissibleCard(
    val isVisible: Boolean? = null,
    val persistKey: String? = null,
    val version: String? = null,
    val titleTrans: String? = null,
    val desc1Trans: String? = null,
    val desc2Part1Trans: String? = null,
    val desc2Part2Trans: String? = null,
    val buttonTrans: String? = null,
    val hasButton: Boolean? = null,
    val isDismissible: Boolean? = null,
    val isUrgent: Boolean? = null,
    val inAppRedirect: Boolean? = null,
    val dismissOnButton: Boolean? = null,
    val buttonRedirectLink: String? = null,
    val buttonRedirectPage: String? = null,
    val buttonRedirectLinkHeader: String? = null
)
