/*
 * Marker type for the state that a screen renders.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.common

interface UiState
