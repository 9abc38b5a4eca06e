/*
 * Binds the caption, credits and image views of an ArticlePhotoViewHolder from finder calls with
 * the source; unbind nulls all three fields.
 */
package com.bradara.ucl.ui.article;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class ArticlePhotoViewHolder$$ViewBinder<T extends ArticlePhotoViewHolder> implements a_2.d_2<T> {
    public void bind(a_2.b_2 finder, T target, Object source) {
        target.caption = (TextView) ((TextView) finder.a((View) finder.a(source, R.id.caption, "field 'caption'"), R.id.caption, "field 'caption'"));
        target.credits = (TextView) ((TextView) finder.a((View) finder.a(source, R.id.credits, "field 'credits'"), R.id.credits, "field 'credits'"));
        // The imageView field maps to the id named image, not to one named imageView.
        target.imageView = (ImageView) ((ImageView) finder.a((View) finder.a(source, R.id.image, "field 'imageView'"), R.id.image, "field 'imageView'"));
    }

    public void unbind(T target) {
        target.caption = null;
        target.credits = null;
        target.imageView = null;
    }
}
