/*
 * Fallback lambda for the chips section title, key cardChipsStats.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

internal val ChipsStatsChipsLabel = { "Chips" }
