/*
 * Column content that holds a list, a Function0 action and a Function2 item callback, and forwards
 * them with the ColumnScope, Composer and change mask. Id 0 builds the leaderboard column, id 1
 * the molcore push notifications sheet, and any other id the quizcore sheet.
 */
package com.bradara.gaminghub.molcore.overview.presentation.items;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.bradara.gaminghub.molcore.overview.presentation.notification.PushNotificationsBottomSheetKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NotificationsSheetContent implements Function3 {

        public final int id;
        public final List list;
        public final Function0 action;
        public final Function2 onItem;

        public NotificationsSheetContent(List list, Function0 action, Function2 onItem, int id) {
            this.id = id;
            this.list = list;
            this.action = action;
            this.onItem = onItem;
        }

        @Override // kotlin.jvm.functions.Function3
        public final Object invoke(Object scope, Object composer, Object changed) {
            // All three helpers take the same arguments in the same order, so the fields suit any
            // branch and only the id decides what is rendered. The mask argument must be a
            // non-null Integer.
            switch (this.id) {
                case 0:
                    return QuizLeaderBoardListItemKt.buildLeaderBoardColumn$lambda$14(this.list, this.action, this.onItem, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
                case 1:
                    return PushNotificationsBottomSheetKt.renderPushNotificationsSheet(this.list, this.action, this.onItem, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
                default:
                    return com.bradara.gaminghub.quizcore.overview.presentation.notification.PushNotificationsBottomSheetKt.renderPushNotificationsSheet(this.list, this.action, this.onItem, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
        }

        /**
         * This constructor fixes id to 0, the leaderboard column. Its parameter order puts onItem
         * before action, unlike the four-argument constructor, so callers must pass them
         * accordingly.
         */
        public NotificationsSheetContent(List list, Function2 onItem, Function0 action) {
            this.id = 0;
            this.list = list;
            this.onItem = onItem;
            this.action = action;
        }
    }
