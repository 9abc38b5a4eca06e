package com.bradara.gaminghub.eurofantasy.framework.ui.filter.adapter

import java.io.Serializable

/** An entry of a drop-down or menu: its id, its shown label and the value it stands for. */
data class SpinnerItem<T>(
    val id: String,
    val label: String,
    val data: T
) : Serializable
