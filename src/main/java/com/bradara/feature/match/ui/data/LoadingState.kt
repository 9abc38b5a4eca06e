/*
 * Tracks whether a load is idle, in progress, or has failed.
 */
package com.bradara.feature.match.ui.data

enum class LoadingState {
    IDLE, LOADING, FAILED;
}
