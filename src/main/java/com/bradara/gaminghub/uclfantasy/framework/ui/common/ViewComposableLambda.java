/*
 * Adapts a ViewComposableFragment to a two-argument lambda. invoke casts its arguments to a
 * Composer and an int, then passes them with the fragment to composeContent when kind is 0, or to
 * composeRoot for any other kind.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.common;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ViewComposableLambda implements Function2 {

    public final int kind;

    public final ViewComposableFragment fragment;

    public ViewComposableLambda(ViewComposableFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        // Unboxing happens before the switch, so a null or non-Integer second argument fails for
        // both kinds.
        int intValue = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                return ViewComposableFragment.composeContent(this.fragment, composer, intValue);
            default:
                return ViewComposableFragment.composeRoot(this.fragment, composer, intValue);
        }
    }
}
