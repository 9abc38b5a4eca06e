/*
 * Holds three column lists: for the latest match day, the previous match day and the phase.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.config

data class ColumnListInfo(
    val latestMd: List<ColumnMeta>,
    val previousMd: List<ColumnMeta>,
    val phase: List<ColumnMeta>
)
