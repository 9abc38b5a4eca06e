/*
 * A stateless supplier whose id picks one of two preview helpers: the invite card preview for 0,
 * the leaderboard list preview for any other id. It returns whatever that helper returns.
 */
package com.bradara.gaminghub.molcore.overview.presentation.items;

import kotlin.jvm.functions.Function0;

public final class ItemProviderLambda implements Function0 {

        public final int id;

        public ItemProviderLambda(int id) {
            this.id = id;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            switch (this.id) {
                case 0:
                    return InviteFriendCardKt.InviteFriendCardPreview$lambda$0();
                default:
                    return QuizLeaderBoardListItemKt.QuizLeaderBoardListItemPreview$lambda$1();
            }
        }
    }
