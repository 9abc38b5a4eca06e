/*
 * Pairs a social item's nullable type with its id and url.
 */
package com.bradara.android.core.api.eidos.datamodel

import com.bradara.android.core.api.eidos.model.SocialContentItemType

data class SocialItem(val type: SocialContentItemType?, val id: String, val url: String)
