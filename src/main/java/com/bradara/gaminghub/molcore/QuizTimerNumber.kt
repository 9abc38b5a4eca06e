/*
 * Tags a drawable resource id as timer digit one, two or three, so each digit image keeps a
 * distinct type.
 */
package com.bradara.gaminghub.molcore

sealed class QuizTimerNumber{

    data class NumberOne(val drawableResId: Int) : QuizTimerNumber()

    data class NumberTwo(val drawableResId: Int) : QuizTimerNumber()

    data class NumberThree(val drawableResId: Int) : QuizTimerNumber()
}
