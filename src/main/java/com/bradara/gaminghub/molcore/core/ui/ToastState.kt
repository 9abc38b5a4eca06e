package com.bradara.gaminghub.molcore.core.ui

/** A short message the game shows over its screens. */
data class ToastState(val message: String)
