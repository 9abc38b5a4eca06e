package com.bradara.gaminghub.eurofantasy.framework.ui.common

/**
 * Represents state of the UI. Every changes in this state is tracked by the UI and automatically
 * updates accordingly. For e.g. loading, error, success states, list of items etc.
 */
interface UiState
