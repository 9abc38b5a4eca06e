/*
 * Binds the stamp's header, sponsor text and logo, footer, timestamp divider and timestamp text
 * into a ShareStampView's fields after the base binder has bound its own, and clears them again on
 * unbind. Each view is first found in the source by id, then found again by the same id with that
 * view as the source before being cast. The divider alone is stored as a plain View.
 */
package com.bradara.ucl.ui.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.Finder;

import com.bradara.ucl.R;

public class ShareStampView$$ViewBinder<T extends ShareStampView> extends BaseShareStampView$$ViewBinder<T> {
  @Override public void bind(final Finder.Provider finder, final T target, Object source) {
    // The base binder runs first, so the inherited fields are set before these six.
    super.bind(finder, target, source);
    View view;
    view = finder.find(source, R.id.stamp_header, "field 'headerLayout'");
    target.headerLayout = (FrameLayout) finder.find(view, R.id.stamp_header, "field 'headerLayout'");
    view = finder.find(source, R.id.stamp_presented_by_text, "field 'presentedByText'");
    target.presentedByText = (TextView) finder.find(view, R.id.stamp_presented_by_text, "field 'presentedByText'");
    view = finder.find(source, R.id.stamp_presented_by_logo, "field 'presentedByLogo'");
    target.presentedByLogo = (ImageView) finder.find(view, R.id.stamp_presented_by_logo, "field 'presentedByLogo'");
    view = finder.find(source, R.id.stamp_footer, "field 'footerLayout'");
    target.footerLayout = (LinearLayout) finder.find(view, R.id.stamp_footer, "field 'footerLayout'");
    view = finder.find(source, R.id.timestamp_divider, "field 'timestampDivider'");
    target.timestampDivider = view;
    view = finder.find(source, R.id.timestamp_text, "field 'timestampText'");
    target.timestampText = (TextView) finder.find(view, R.id.timestamp_text, "field 'timestampText'");
  }

  @Override public void unbind(T target) {
    // The base fields are cleared first, then the six fields this binder set, so the target no
    // longer holds the views.
    super.unbind(target);
    target.headerLayout = null;
    target.presentedByText = null;
    target.presentedByLogo = null;
    target.footerLayout = null;
    target.timestampDivider = null;
    target.timestampText = null;
  }
}
