/*
 * Declares the sealed root type for matches-screen effects, with no subtypes in its body.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.matches

import com.bradara.gaminghub.uclfantasy.framework.ui.common.UiEffect

sealed class MatchesEffect : UiEffect {
}
