/*
 * Captures a selector function, an index, a mapper function and a list as a no-argument callback.
 * invoke passes all four in that order to SecondariesKt.h when kind is 0 and to SecondariesKt.u
 * for any other kind.
 */
package com.bradara.gaminghub.predictor.core.screens.predictions.match.advanced;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SecondariesCallback implements Function0 {
    public final int kind;
    public final Function1 selector;
    /**
     * Stored as given. Nothing here checks it against the size of items.
     */
    public final int index;
    public final Function1 mapper;
    public final List items;

    public SecondariesCallback(Function1 selector, int index, Function1 mapper, List items, int kind) {
        this.kind = kind;
        this.selector = selector;
        this.index = index;
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SecondariesKt.h(selector, index, mapper, items);
            default:
                return SecondariesKt.u(selector, index, mapper, items);
        }
    }
}
