/*
 * Five data classes under one sealed parent each carry only an Int drawableResId, so a when over
 * the parent can be exhaustive without an else branch.
 */
package com.bradara.gaminghub.quizcore

sealed class ScoreBoardPointPercentageImages {
    data class UnluckyImage(val drawableResId: Int) : ScoreBoardPointPercentageImages()
    data class GoodWorkImage(val drawableResId: Int) : ScoreBoardPointPercentageImages()
    data class WowImage(val drawableResId: Int) : ScoreBoardPointPercentageImages()
    data class GreatStuffImage(val drawableResId: Int) : ScoreBoardPointPercentageImages()
    data class AmazingQuizzingImage(val drawableResId: Int) : ScoreBoardPointPercentageImages()
}
