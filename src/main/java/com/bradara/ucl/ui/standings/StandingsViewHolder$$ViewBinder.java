/*
 * Fills the target's standingsView field from nested finder lookups keyed by R.id.standingsView,
 * and sets it back to null on unbind.
 */
package com.bradara.ucl.ui.standings;

import android.view.View;

import b.a_2;

import com.bradara.ucl.R;

public class StandingsViewHolder$$ViewBinder<T extends StandingsViewHolder> implements a_2.d_2<T> {
    @Override
    public void bind(a_2.b_2 finder, T target, Object source) {
        target.standingsView = finder.a(finder.a(source, R.id.standingsView, "field 'standingsView'"), R.id.standingsView, "field 'standingsView'");
    }

    @Override
    public void unbind(T target) {
        target.standingsView = null;
    }
}
