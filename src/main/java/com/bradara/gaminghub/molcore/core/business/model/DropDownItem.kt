package com.bradara.gaminghub.molcore.core.business.model

/** An entry of a top bar's menu. */
data class DropDownItem(val text: String?)
