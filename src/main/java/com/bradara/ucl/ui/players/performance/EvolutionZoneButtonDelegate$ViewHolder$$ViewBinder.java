/*
 * Looks up the evolution text view by id in the source and stores it on the button row's holder;
 * unbind clears that field again.
 */
package com.bradara.ucl.ui.players.performance;

import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class EvolutionZoneButtonDelegate$ViewHolder$$ViewBinder<T extends EvolutionZoneButtonDelegate.ViewHolder> implements a_2.d_2<T> {
  @Override public void bind(a_2.b_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.a(source, R.id.pp_evolution_text, "field 'evolutionText'");
    target.evolutionText = (TextView) finder.a(view, R.id.pp_evolution_text, "field 'evolutionText'");
  }

  @Override public void unbind(T target) {
    target.evolutionText = null;
  }
}
