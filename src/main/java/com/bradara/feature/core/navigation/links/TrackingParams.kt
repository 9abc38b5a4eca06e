/*
 * Carries a link URL, its optional clickable text and whether the link is internal, which defaults
 * to true.
 */
package com.bradara.feature.core.navigation.links

data class TrackingParams(val url: String, val clickableText: String?, val isInternal: Boolean = true)
