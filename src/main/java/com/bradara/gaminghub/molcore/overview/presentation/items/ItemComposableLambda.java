/*
 * A stateless two-argument function whose id picks among five helpers. Ids 0 to 2 read the
 * arguments as a Composer and a boxed Integer and call singleton composable bodies: two from the
 * invite card and one from the large card. Id 3 and any other id read both arguments as Strings
 * for the two leaderboard previews.
 */
package com.bradara.gaminghub.molcore.overview.presentation.items;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ItemComposableLambda implements Function2 {

        public final int id;

        public ItemComposableLambda(int id) {
            this.id = id;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object first, Object second) {
            // Argument types differ by branch, so the caller must match the id; for example, a
            // Composer passed with id 3 fails the String cast.
            switch (this.id) {
                case 0:
                    return ComposableSingletons$InviteFriendCardKt.lambda_1585297848$lambda$1((Composer) first, ((Integer) second).intValue());
                case 1:
                    return ComposableSingletons$InviteFriendCardKt.lambda_1549689567$lambda$1((Composer) first, ((Integer) second).intValue());
                case 2:
                    return ComposableSingletons$MolCardItemLargeKt.lambda_1936112082$lambda$1((Composer) first, ((Integer) second).intValue());
                case 3:
                    return QuizLeaderBoardItemKt.QuizLeaderBoardItemPreview$lambda$0((String) first, (String) second);
                default:
                    return QuizLeaderBoardListItemKt.QuizLeaderBoardListItemPreview$lambda$0((String) first, (String) second);
            }
        }
    }
