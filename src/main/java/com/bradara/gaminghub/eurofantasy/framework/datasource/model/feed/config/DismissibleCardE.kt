package com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config

import com.google.gson.annotations.SerializedName

/**
 * A dismissible home card as the config feed gives it.
 */
data class DismissibleCardE(
    @SerializedName("isVisible") val isVisible: Boolean? = null,
    @SerializedName("persistKey") val persistKey: String? = null,
    @SerializedName("version") val version: String? = null,
    @SerializedName("titleTrans") val titleTrans: String? = null,
    @SerializedName("desc1Trans") val desc1Trans: String? = null,
    @SerializedName("desc2Part1Trans") val desc2Part1Trans: String? = null,
    @SerializedName("desc2Part2Trans") val desc2Part2Trans: String? = null,
    @SerializedName("buttonTrans") val buttonTrans: String? = null,
    @SerializedName("hasButton") val hasButton: Boolean? = null,
    @SerializedName("isDismissible") val isDismissible: Boolean? = null,
    @SerializedName("isUrgent") val isUrgent: Boolean? = null,
    @SerializedName("inAppRedirect") val inAppRedirect: Boolean? = null,
    @SerializedName("dismissOnButton") val dismissOnButton: Boolean? = null,
    @SerializedName("buttonRedirectLink") val buttonRedirectLink: String? = null,
    @SerializedName("buttonRedirectPage") val buttonRedirectPage: String? = null,
    @SerializedName("buttonRedirectLinkHeader") val buttonRedirectLinkHeader: String? = null
)
