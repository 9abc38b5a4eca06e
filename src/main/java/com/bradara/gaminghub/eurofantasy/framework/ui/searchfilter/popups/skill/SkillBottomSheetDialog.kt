package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.popups.skill

/**
 * Private to this file, so no other file can use it.
 */
private const val selectedLabel = "SELECTED:"
