/*
 * Carries a card's title, description, button label, click action and three players as a
 * three-argument lambda over a BoxScope, a Composer and an int. invoke forwards everything, with
 * players in first, second, third order, to MDTopPerformerCardKt when kind is 0, and to
 * MyTopPerformerCardKt for any other kind.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import com.bradara.gaminghub.uclfantasy.business.interactor.feature_card.FCPlayer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class TopPerformerCardContent implements Function3 {

    public final int kind;

    public final String title;

    public final String description;

    public final String buttonLabel;

    public final Function0 onClick;

    public final FCPlayer firstPlayer;

    public final FCPlayer secondPlayer;

    public final FCPlayer thirdPlayer;

    /**
     * kind is the last parameter, after the three players; any nonzero value selects
     * MyTopPerformerCardKt.
     */
    public TopPerformerCardContent(String title, String description, String buttonLabel, Function0 onClick, FCPlayer firstPlayer, FCPlayer secondPlayer, FCPlayer thirdPlayer, int kind) {
        this.kind = kind;
        this.title = title;
        this.description = description;
        this.buttonLabel = buttonLabel;
        this.onClick = onClick;
        this.firstPlayer = firstPlayer;
        this.secondPlayer = secondPlayer;
        this.thirdPlayer = thirdPlayer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        // The casts and unboxing run before the switch, so arguments of the wrong type fail the
        // same way for both kinds.
        int intValue = ((Integer) obj3).intValue();
        switch (this.kind) {
            case 0:
                // Both targets receive the same argument order, so swapping the player fields here
                // would reorder the players in either card.
                return MDTopPerformerCardKt.mdTopPerformerCardContent(this.title, this.description, this.buttonLabel, this.onClick, this.firstPlayer, this.secondPlayer, this.thirdPlayer, boxScope, composer, intValue);
            default:
                return MyTopPerformerCardKt.myTopPerformerCardContent(this.title, this.description, this.buttonLabel, this.onClick, this.firstPlayer, this.secondPlayer, this.thirdPlayer, boxScope, composer, intValue);
        }
    }
}
