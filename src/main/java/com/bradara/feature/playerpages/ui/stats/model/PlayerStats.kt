package com.bradara.feature.playerpages.ui.stats.model

import com.bradara.feature.common.components.stats.LabelValueTableItem

/**
 * A player's statistics; the key statistics are a table of labelled values.
 */
class PlayerStats {
    data class KeyStats(val items: List<LabelValueTableItem>)
}
