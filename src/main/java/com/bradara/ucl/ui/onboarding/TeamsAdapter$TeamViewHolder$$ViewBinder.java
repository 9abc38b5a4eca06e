/*
 * Copies five views of a team row into the matching fields of a TeamViewHolder, and clears those
 * fields again. For each field, bind makes two calls on the finder with the same resource id and a
 * label naming the field: the first passes the source, the second passes the view returned by the
 * first, and the second result is cast to the field's widget type.
 */
package com.bradara.ucl.ui.onboarding;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.d_2;
import b.h;

public class TeamsAdapter$TeamViewHolder$$ViewBinder<T extends TeamsAdapter.TeamViewHolder> implements h<T> {
    @Override
    public void bind(final d_2 finder, final T target, Object source) {
        View view;
        view = (View) finder.a(source, 2131755444, "field 'teamHeader'");
        target.teamHeader = (TextView) finder.a(view, 2131755444, "field 'teamHeader'");
        view = (View) finder.a(source, 2131755445, "field 'teamCheckbox'");
        target.teamCheckbox = (AppCompatCheckBox) finder.a(view, 2131755445, "field 'teamCheckbox'");
        view = (View) finder.a(source, 2131755446, "field 'teamIcon'");
        target.teamIcon = (ImageView) finder.a(view, 2131755446, "field 'teamIcon'");
        view = (View) finder.a(source, 2131755447, "field 'teamName'");
        target.teamName = (TextView) finder.a(view, 2131755447, "field 'teamName'");
        view = (View) finder.a(source, 2131755448, "field 'teamCountry'");
        target.teamCountry = (TextView) finder.a(view, 2131755448, "field 'teamCountry'");
    }

    @Override
    public void unbind(T target) {
        // After this the holder's bind method would throw a NullPointerException until bind here
        // fills the fields again.
        target.teamHeader = null;
        target.teamCheckbox = null;
        target.teamIcon = null;
        target.teamName = null;
        target.teamCountry = null;
    }
}
