/*
 * A composable callback for a leaderboard list. It stores a Modifier, a list, a Function0 action,
 * a Function2 item callback, and change and defaults masks. When called with a Composer and a
 * change value, it forwards everything to the list item helper: molcore for id 0, quizcore for any
 * other id.
 */
package com.bradara.gaminghub.molcore.overview.presentation.items;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LeaderBoardListContent implements Function2 {
        public final int id;
        public final Modifier modifier;
        public final List list;
        public final Function0 action;
        public final Function2 onItem;
        /**
         * The mask from construction, forwarded before the Composer. The mask passed to invoke is
         * unboxed and forwarded last, so the two must not be confused.
         */
        public final int changed;
        public final int defaults;

        public LeaderBoardListContent(Modifier modifier, List list, Function0 action, Function2 onItem, int changed, int defaults, int id) {
            this.id = id;
            this.modifier = modifier;
            this.list = list;
            this.action = action;
            this.onItem = onItem;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object composer, Object changedValue) {
            // changedValue must be a non-null Integer because intValue is called on it. The stored
            // fields go in the same order to both helpers.
            switch (this.id) {
                case 0:
                    return QuizLeaderBoardListItemKt.QuizLeaderBoardListItem$lambda$2(this.modifier, this.list, this.action, this.onItem, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
                default:
                    return com.bradara.gaminghub.quizcore.overview.presentation.items.QuizLeaderBoardListItemKt.QuizLeaderBoardListItem$lambda$2(this.modifier, this.list, this.action, this.onItem, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
            }
        }
    }
