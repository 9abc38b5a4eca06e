/*
 * Turns a click on a View into a call to one of two popup click handlers, and returns that
 * handler's result unchanged. The index given at construction picks the handler, and the stored
 * container and action are passed along with the clicked View.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.team;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PopupViewClickAdapter implements Function1 {
    /**
     * A value of 0 selects handlePrimaryClick, and every other value, negative ones included,
     * selects handleSecondaryClick.
     */
    public final int caseIndex;
    public final Function0 action;
    public final MessageContainer container;

    public PopupViewClickAdapter(MessageContainer messageContainer, Function0 function0, int index) {
        this.caseIndex = index;
        this.container = messageContainer;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to View, so invoking this with anything that is not a View throws
        // ClassCastException.
        switch (this.caseIndex) {
            case 0:
                MessageContainer messageContainer = this.container;
                Function0 function0 = this.action;
                return PlayerSelectionMessagePopupUtilsKt.handlePrimaryClick(messageContainer, function0, (View) obj);
            default:
                MessageContainer defaultContainer = this.container;
                Function0 defaultAction = this.action;
                return PlayerSelectionMessagePopupUtilsKt.handleSecondaryClick(defaultContainer, defaultAction, (View) obj);
        }
    }
}
