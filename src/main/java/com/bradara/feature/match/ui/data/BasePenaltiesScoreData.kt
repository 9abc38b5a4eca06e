/*
 * Sealed root for penalty score variants; NoPenaltiesScoreData is one of its subclasses.
 */
package com.bradara.feature.match.ui.data

sealed class BasePenaltiesScoreData
