package com.bradara.gaminghub.eurofantasy.framework.ui.filter.adapter

import java.io.Serializable

/**
 * An entry of a drop-down or menu: its id, its shown label, the value it stands for, and whether
 * it is the one selected until the user picks another.
 */
data class SpinnerItem<T>(
    val id: String,
    val label: String,
    val data: T? = null,
    val isDefaultSelected: Boolean = false
) : Serializable {
    /** Whether the entry can be picked now; a menu's filter turns it off and on before it opens. */
    var isEnabled: Boolean = true
}
