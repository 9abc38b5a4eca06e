/*
 * Saves BaseListFragment.recyclerViewState into a Bundle under the name "recyclerViewState" and
 * reads it back, alongside whatever the superclass saves and restores.
 */
package com.bradara.ucl.ui.base;

import android.os.Bundle;

import c.b_2;

public class BaseListFragment$$Icepick<T extends BaseListFragment> extends b_2.b_3<T> {
    private static final b_2.a_2 HELPER = new b_2.a_2(BaseListFragment$$Icepick.class.getName() + ".");
    @Override public void restore(T target, Bundle state) {
        // A null bundle, as on a first creation, leaves both the field and the superclass state
        // untouched.
        if(state == null) return;
        target.recyclerViewState = HELPER.d(state, "recyclerViewState");
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        super.save(target, state);
        HELPER.a(state, "recyclerViewState", target.recyclerViewState);
    }
}
