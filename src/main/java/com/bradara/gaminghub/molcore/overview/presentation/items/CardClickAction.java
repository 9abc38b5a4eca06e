/*
 * A zero-argument click callback holding a card's click function and its QuizCardData. It passes
 * both to one of two card helpers: the first for id 0, the second for any other id.
 */
package com.bradara.gaminghub.molcore.overview.presentation.items;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardClickAction implements Function0 {

        public final int id;

        public CardClickAction(Function1 onClick, QuizCardData quizCardData, int id) {
            this.id = id;
            this.onClick = onClick;
            this.quizCardData = quizCardData;
        }

        /**
         * These final fields are declared after the constructor but are set inside it, before any
         * call to invoke can read them.
         */
        public final Function1 onClick;
        public final QuizCardData quizCardData;

        @Override
        public final Object invoke() {
            switch (this.id) {
                case 0:
                    return MolCardItemLargeKt.MolCardItemLarge$lambda$27$lambda$28$lambda$26$lambda$24(this.onClick, this.quizCardData);
                default:
                    return MolCardItemLargeKt.MolCardItemLarge$lambda$27$lambda$31$lambda$30$lambda$29(this.onClick, this.quizCardData);
            }
        }
    }
