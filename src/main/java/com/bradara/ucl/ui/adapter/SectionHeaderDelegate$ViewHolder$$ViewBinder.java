/*
 * Fills and clears the fields of SectionHeaderDelegate.ViewHolder: bind stores the finder's view
 * for R.id.section_header_divider as divider, and for the title id queries the finder on source
 * and then on the returned view before storing title; unbind nulls both fields.
 */
package com.bradara.ucl.ui.adapter;

import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class SectionHeaderDelegate$ViewHolder$$ViewBinder<T extends SectionHeaderDelegate.ViewHolder>
    implements a_2.d_2<T> {

    @Override
    public void bind(a_2.b_2 finder, T target, Object source) {
        View view;
        view = finder.a(source, R.id.section_header_divider, "field 'divider'");
        target.divider = view;
        view = finder.a(source, R.id.section_header_title, "field 'title'");
        target.title = finder.a(view, R.id.section_header_title, "field 'title'");
    }

    @Override
    public void unbind(T target) {
        target.divider = null;
        target.title = null;
    }

}
