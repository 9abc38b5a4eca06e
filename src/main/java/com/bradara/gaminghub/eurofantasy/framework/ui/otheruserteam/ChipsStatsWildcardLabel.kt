/*
 * Fallback lambda for the Wildcard row label, key stat_wildcard.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

internal val ChipsStatsWildcardLabel = { "Wildcard" }
