/*
 * Pairs a seekbar label's text with the width it takes up.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.popups.price

data class SeekbarLabel(val width: Int, val label: String)
