/*
 * Stateless singleton variant of BasePenaltiesScoreData, so every use shares one instance.
 */
package com.bradara.feature.match.ui.data

object NoPenaltiesScoreData : BasePenaltiesScoreData()
