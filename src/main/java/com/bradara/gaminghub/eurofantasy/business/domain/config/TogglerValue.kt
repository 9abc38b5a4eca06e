/*
 * Pairs a toggle option's label and translation key with its integer value.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.config

data class TogglerValue(
    val text: String,
    val transKey: String,
    val value: Int
) {
    /**
     * Because transText is declared outside the constructor, equals, hashCode, toString and copy
     * all ignore it.
     */
    var transText: String? = null
}
