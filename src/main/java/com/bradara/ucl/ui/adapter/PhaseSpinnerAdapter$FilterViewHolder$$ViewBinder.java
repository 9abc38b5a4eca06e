/*
 * Fills and clears FilterViewHolder.title: bind queries the finder with R.id.filter_option_title,
 * first on source and then on the view it returned, and stores the result; unbind nulls the field.
 */
package com.bradara.ucl.ui.adapter;

import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class PhaseSpinnerAdapter$FilterViewHolder$$ViewBinder<T extends PhaseSpinnerAdapter.FilterViewHolder>
    implements a_2.d_2<T> {

    @Override
    public void bind(a_2.b_2 finder, T target, Object source) {
        View view;
        view = finder.a(source, R.id.filter_option_title, "field 'title'");
        target.title = finder.a(view, R.id.filter_option_title, "field 'title'");
    }

    @Override
    public void unbind(T target) {
        target.title = null;
    }

}
