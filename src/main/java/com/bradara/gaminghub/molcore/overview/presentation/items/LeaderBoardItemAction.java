/*
 * A zero-argument callback that keeps a Function2 and a LeaderBoardTopRankingModel and passes both
 * to one of two leaderboard item helpers: one for id 0, the other for any other id.
 */
package com.bradara.gaminghub.molcore.overview.presentation.items;

import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.LeaderBoardTopRankingModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LeaderBoardItemAction implements Function0 {
        public final int id;
        public final Function2 onItem;
        /**
         * The model is fixed when the callback is built and is never supplied by the caller, so
         * each callback always forwards the same model reference.
         */
        public final LeaderBoardTopRankingModel rankingModel;


        public LeaderBoardItemAction(Function2 onItem, LeaderBoardTopRankingModel rankingModel, int id) {
            this.id = id;
            this.onItem = onItem;
            this.rankingModel = rankingModel;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            switch (this.id) {
                case 0:
                    return QuizLeaderBoardItemKt.QuizLeaderBoardItem$lambda$8$lambda$7(this.onItem, this.rankingModel);
                default:
                    return QuizLeaderBoardItemKt.QuizLeaderBoardItem$lambda$5$lambda$3$lambda$2(this.onItem, this.rankingModel);
            }
        }
    }
