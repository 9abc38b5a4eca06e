/*
 * Describes one column of a transfer filter; every field is nullable, and implementing
 * Serializable lets instances pass through Java serialization.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.config

import java.io.Serializable

data class TransferFilterColumn(
    val isSkillVisible: Boolean?,
    val sortKey: String?,
    val title: String?,
    val type: String?,
    val widthDp: Int?,
    val sortKeyPrimary: String?
) : Serializable
