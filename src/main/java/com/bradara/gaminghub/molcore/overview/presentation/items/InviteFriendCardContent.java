/*
 * A composable callback for the invite card. It stores a Modifier, an action, a change mask and a
 * defaults mask. When invoked with a Composer and a change value, it passes everything to the card
 * helper: molcore for id 0, quizcore for any other id.
 */
package com.bradara.gaminghub.molcore.overview.presentation.items;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InviteFriendCardContent implements Function2 {
        public final int id;
        public final Modifier modifier;
        public final Function0 action;
        /**
         * The mask captured at construction. invoke also receives a separate change value; the
         * stored mask is passed before the Composer and the unboxed new one after it.
         */
        public final int changed;
        /**
         * Forwarded unchanged to the helper in both branches.
         */
        public final int defaults;

        public InviteFriendCardContent(Modifier modifier, Function0 action, int changed, int defaults, int id) {
            this.id = id;
            this.modifier = modifier;
            this.action = action;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object composer, Object changedValue) {
            switch (this.id) {
                case 0:
                    return InviteFriendCardKt.InviteFriendCard$lambda$1(this.modifier, this.action, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
                default:
                    return com.bradara.gaminghub.quizcore.overview.presentation.items.InviteFriendCardKt.InviteFriendCard$lambda$1(this.modifier, this.action, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
            }
        }
    }
