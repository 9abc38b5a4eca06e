package com.bradara.feature.core.navigation

/**
 * What a screen asks of the activity that hosts it: opening and leaving screens, snackbars, progress.
 */
interface Navigator
