/*
 * Attaches the bio preview holder's text view and read-more button. For each id it finds the
 * required view in the source and casts it to the field's type. unbind clears both fields so the
 * holder no longer references those views.
 */
package com.bradara.ucl.ui.player.profile;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradara.ucl.R;

public class PlayerBioPreviewViewHolder$$ViewBinder<T extends PlayerBioPreviewViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bio_preview_text, "field 'previewText'");
    target.previewText = finder.castView(view, R.id.bio_preview_text, "field 'previewText'");
    view = finder.findRequiredView(source, R.id.bio_preview_read_more, "field 'readMoreButton'");
    target.readMoreButton = finder.castView(view, R.id.bio_preview_read_more, "field 'readMoreButton'");
  }

  @Override public void unbind(T target) {
    target.previewText = null;
    target.readMoreButton = null;
  }
}
