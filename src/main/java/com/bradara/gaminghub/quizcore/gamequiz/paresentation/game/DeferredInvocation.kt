/*
 * Wraps a one-argument call whose target is chosen when the object is built and run later through
 * invoke. Each constructor fixes the opcode and places its named arguments into the generic slots
 * first, second and third. invoke casts those slots back to the types its opcode branch expects. A
 * value of the wrong type in a slot throws ClassCastException only when invoke runs, not at
 * construction.
 */
package com.bradara.gaminghub.quizcore.gamequiz.paresentation.game

import com.bradara.feature.eventcompanion.EventCompanionPage
import com.bradara.gaminghub.quizcore.gamequiz.business.domain.model.QuestionAnswerModel
import com.bradara.ucl.ui.eventCompanion.hub.EventCompanionScreenViewModel

class DeferredInvocation(
    val opcode: Int,
    val text: String,
    val label: String,
    val flagOne: Boolean,
    val flagTwo: Boolean,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function1<Any?, Any?> {

    /**
     * Fixes opcode 0: the two answer models go into first and second and the quiz view model into
     * third, which is the order the opcode 0 branch casts them back.
     */
    constructor(
        first: QuestionAnswerModel, flagOne: Boolean, second: QuestionAnswerModel, text: String,
        third: QuizViewModel, flagTwo: Boolean, label: String,
    ) : this(0, text, label, flagOne, flagTwo, first, second, third)

    /**
     * Fixes opcode 1: the tab is stored in third and the extra string in second, so create
     * receives the tab first even though it is not the first argument here.
     */
    constructor(
        first: EventCompanionScreenViewModel.Factory, text: String, label: String, second: String,
        flagOne: Boolean, third: EventCompanionPage.ECTab, flagTwo: Boolean,
    ) : this(1, text, label, flagOne, flagTwo, first, second, third)

    override fun invoke(input: Any?): Any? {
        // Opcode 0 updates the quiz state, any other opcode builds the event companion view model
        when (opcode) {
            // The incoming argument is cast to a nullable quiz state, so null passes through as a
            // null state while any other non-state value throws ClassCastException.
            0 -> return QuizViewModel.applyAnswer(
                first as QuestionAnswerModel, flagOne, second as QuestionAnswerModel, text,
                third as QuizViewModel, flagTwo, label, input as QuizContractor.State?
            )

            else -> return (first as EventCompanionScreenViewModel.Factory).create(
                third as EventCompanionPage.ECTab, text, label, second as String, flagOne, flagTwo
            )
        }
    }
}
