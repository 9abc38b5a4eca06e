/*
 * A draw callback that carries an enabled flag and a LinearGradient. Given a ContentDrawScope, it
 * hands all three to a large-card drawing helper: the molcore card for id 0, the quizcore quiz
 * card for any other id.
 */
package com.bradara.gaminghub.molcore.overview.presentation.items;

import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import com.bradara.gaminghub.quizcore.overview.presentation.items.QuizCardItemLargeKt;

import kotlin.jvm.functions.Function1;

public final class CardGradientDrawer implements Function1 {
        public final int id;
        public final boolean enabled;
        public final LinearGradient gradient;

        public CardGradientDrawer(boolean enabled, LinearGradient gradient, int id) {
            this.id = id;
            this.enabled = enabled;
            this.gradient = gradient;
        }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object scope) {
            // The scope must be a ContentDrawScope. The flag and gradient are final and fixed at
            // construction, so changing either means building a new instance.
            switch (this.id) {
                case 0:
                    return MolCardItemLargeKt.MolCardItemLarge$lambda$27$lambda$21$lambda$20(this.enabled, this.gradient, (ContentDrawScope) scope);
                default:
                    return QuizCardItemLargeKt.QuizCardItemLarge$lambda$16$lambda$12$lambda$11(this.enabled, this.gradient, (ContentDrawScope) scope);
            }
        }
    }
