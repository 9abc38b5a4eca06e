/*
 * Stores the table layout found by its ID, then reads the border, injured-or-suspended and
 * doubtful colours and the thumbnail corner radius from resources into the view's fields. unbind
 * clears only tableLayout, so the colour and radius ints keep their values.
 */
package com.bradara.ucl.ui.injuries;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.bradara.ucl.R;

public class InjuriesView$$ViewBinder<T extends InjuriesView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755420, "field 'tableLayout'");
    target.tableLayout = finder.castView(view, 2131755420, "field 'tableLayout'");
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.borderColor = res.getColor(R.color.team_color_border);
    target.injuredSuspendedColor = res.getColor(R.color.injuries_injured_suspended);
    target.doubtfulColor = res.getColor(R.color.injuries_doubtful);
    // getDimensionPixelSize rounds the dimension to whole pixels.
    target.borderRadius = res.getDimensionPixelSize(R.dimen.injuries_thumb_corner_radius);
  }

  @Override public void unbind(T target) {
    target.tableLayout = null;
  }
}
