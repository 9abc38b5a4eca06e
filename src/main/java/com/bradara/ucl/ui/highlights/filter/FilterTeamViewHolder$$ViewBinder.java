/*
 * Assigns the logo image, name text and filter checkbox of a FilterTeamViewHolder from its layout
 * by id, and nulls them again on unbind. The holder's constructor calls
 * checkBox.setOnClickListener right after super(itemView), so this binding must be complete by
 * then.
 */
package com.bradara.ucl.ui.highlights.filter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.bradara.ucl.R;

public class FilterTeamViewHolder$$ViewBinder<T extends FilterTeamViewHolder> implements ViewBinder<T> {
  public FilterTeamViewHolder$$ViewBinder() {
  }

  @Override
  public void bind(Finder finder, T target, Object source) {
    View viewRequired = finder.findRequiredView(source, R.id.image_view, "field \'imageView\'");
    target.imageView = (ImageView)finder.castView(viewRequired, R.id.image_view, "field \'imageView\'");
    viewRequired = finder.findRequiredView(source, R.id.text_view, "field \'textView\'");
    target.textView = (TextView)finder.castView(viewRequired, R.id.text_view, "field \'textView\'");
    // If the layout lacks filter_checkbox, findRequiredView fails here instead of leaving checkBox
    // null.
    viewRequired = finder.findRequiredView(source, R.id.filter_checkbox, "field \'checkBox\'");
    target.checkBox = (CheckBox)finder.castView(viewRequired, R.id.filter_checkbox, "field \'checkBox\'");
  }

  @Override
  public void unbind(T target) {
    target.imageView = null;
    target.textView = null;
    target.checkBox = null;
  }
}
