/*
 * Sealed root for header video variants; it declares no members of its own.
 */
package com.bradara.feature.match.ui.match.center.models

sealed class MatchHeaderVideoUiModel
