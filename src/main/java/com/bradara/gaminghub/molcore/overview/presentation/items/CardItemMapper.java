/*
 * A stateless one-argument function. Id 0 passes an Offset to its helper, while ids 1, 2 and any
 * other each pass a QuizCardData to a different large-card helper.
 */
package com.bradara.gaminghub.molcore.overview.presentation.items;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class CardItemMapper implements Function1 {

        public final int id;

        public CardItemMapper(int id) {
            this.id = id;
        }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object value) {
            // Negative ids and ids above 2 all reach the default helper, so only 0, 1 and 2 select
            // distinct behaviour from it.
            switch (this.id) {
                case 0:
                    return MolCardItemLargeKt$MolCardItemLarge$4$1$1$2$1$1.invoke$ignoreTapOffset((Offset) value);
                case 1:
                    return MolCardItemLargeKt.MolCardItemLarge$lambda$27$lambda$28$lambda$26$lambda$25((QuizCardData) value);
                case 2:
                    return MolCardItemLargeKt.MolCardItemLarge$lambda$27$lambda$31$lambda$30$lambda$28((QuizCardData) value);
                default:
                    return MolCardItemLargeKt.MolCardItemLarge$lambda$27$lambda$33$lambda$32$lambda$31((QuizCardData) value);
            }
        }
    }
