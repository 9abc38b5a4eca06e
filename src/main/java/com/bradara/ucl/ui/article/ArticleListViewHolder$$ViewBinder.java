/*
 * Binds the single content TextView of an ArticleListViewHolder from finder calls with the source
 * and R.id.content; unbind sets it back to null.
 */
package com.bradara.ucl.ui.article;

import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class ArticleListViewHolder$$ViewBinder<T extends ArticleListViewHolder> implements a_2.d_2<T> {
    public void bind(a_2.b_2 finder, T target, Object source) {
        target.content = (TextView) ((TextView) finder.a((View) finder.a(source, R.id.content, "field 'content'"), R.id.content, "field 'content'"));
    }

    public void unbind(T target) {
        target.content = null;
    }
}
