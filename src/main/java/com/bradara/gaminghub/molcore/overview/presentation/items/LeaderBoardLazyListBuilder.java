/*
 * A builder that is given a LazyListScope. It holds Resources, a list and an item callback, and
 * hands them with the scope to a leaderboard list helper: molcore for id 0, quizcore for any other
 * id.
 */
package com.bradara.gaminghub.molcore.overview.presentation.items;

import android.content.res.Resources;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LeaderBoardLazyListBuilder implements Function1 {

        public final int id;
        public final Resources resources;
        public final List list;
        public final Function2 onItem;

        public LeaderBoardLazyListBuilder(Resources resources, List list, Function2 onItem, int id) {
            this.id = id;
            this.resources = resources;
            this.list = list;
            this.onItem = onItem;
        }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object scope) {
            // Only the scope comes from the caller. The list reference is the one given at
            // construction and cannot be replaced because the field is final.
            switch (this.id) {
                case 0:
                    return QuizLeaderBoardListItemKt.QuizLeaderBoardListItem$lambda$2$lambda$1(this.resources, this.list, this.onItem, (LazyListScope) scope);
                default:
                    return com.bradara.gaminghub.quizcore.overview.presentation.items.QuizLeaderBoardListItemKt.QuizLeaderBoardListItem$lambda$2$lambda$1(this.resources, this.list, this.onItem, (LazyListScope) scope);
            }
        }
    }
