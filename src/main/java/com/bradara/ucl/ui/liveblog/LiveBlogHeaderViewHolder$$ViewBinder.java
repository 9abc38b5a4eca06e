/*
 * Looks up the four header views of a LiveBlogHeaderViewHolder by id in the source and stores them
 * in its package-visible fields, and unbind sets all four back to null. Each field goes through
 * the finder twice, first looked up from the source and then passed again as the found view, each
 * time with a label naming the target field.
 */
package com.bradara.ucl.ui.liveblog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class LiveBlogHeaderViewHolder$$ViewBinder<T extends LiveBlogHeaderViewHolder> implements a_2.d_2<T> {
    @Override
    public void bind(final a_2.b_2 finder, T target, Object source) {

        View view;
        view = (View) finder.a(source, R.id.liveblog_status_icon, "field 'liveBlogStatusIcon'");
        target.liveBlogStatusIcon = (ImageView) finder.a(view, R.id.liveblog_status_icon, "field 'liveBlogStatusIcon'");
        view = (View) finder.a(source, R.id.liveblog_status_text, "field 'liveBlogStatus'");
        target.liveBlogStatus = (TextView) finder.a(view, R.id.liveblog_status_text, "field 'liveBlogStatus'");
        view = (View) finder.a(source, R.id.liveblog_title, "field 'headerTitle'");
        target.headerTitle = (TextView) finder.a(view, R.id.liveblog_title, "field 'headerTitle'");
        view = (View) finder.a(source, R.id.liveblog_description, "field 'headerDescription'");
        target.headerDescription = (TextView) finder.a(view, R.id.liveblog_description, "field 'headerDescription'");
    }

    /**
     * Only the holder's fields are cleared; the views themselves are left untouched.
     */
    @Override
    public void unbind(T target) {
        target.liveBlogStatusIcon = null;
        target.liveBlogStatus = null;
        target.headerTitle = null;
        target.headerDescription = null;
    }
}
