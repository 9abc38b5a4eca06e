/*
 * Fallback lambda for the Limitless row label, key stat_limitless.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

internal val ChipsStatsLimitlessLabel = { "Limitless" }
