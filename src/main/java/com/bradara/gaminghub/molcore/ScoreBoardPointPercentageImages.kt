/*
 * Tags a drawable resource id with one of five scoreboard messages, from unlucky to wow. Because
 * each variant is a data class, two values are equal only when both the variant and the resource
 * id match.
 */
package com.bradara.gaminghub.molcore

sealed class ScoreBoardPointPercentageImages{

    data class UnluckyImage(val drawableResId: Int) : ScoreBoardPointPercentageImages()

    data class AmazingQuizzingImage(val drawableResId: Int) : ScoreBoardPointPercentageImages()

    data class GoodWorkImage(val drawableResId: Int) : ScoreBoardPointPercentageImages()

    data class GreatStuffImage(val drawableResId: Int) : ScoreBoardPointPercentageImages()

    data class WowImage(val drawableResId: Int) : ScoreBoardPointPercentageImages()
}
