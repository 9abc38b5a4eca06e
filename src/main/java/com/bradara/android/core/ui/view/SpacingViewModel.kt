package com.bradara.android.core.ui.view

/** An empty gap between two groups of rows of a list. */
class SpacingViewModel
