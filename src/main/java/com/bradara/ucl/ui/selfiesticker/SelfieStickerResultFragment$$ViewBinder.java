/*
 * Looks up each view the result fragment needs by resource id in the inflated layout and stores it
 * in the matching field of the target, then clears those fields again on unbind. bind runs the
 * base binder first, then fetches each required view, casts it to the field's declared type and
 * finally loads the club placeholder drawable from the source's resources.
 */
package com.bradara.ucl.ui.selfiesticker;

import android.view.View;

import butterknife.ButterKnife;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.base.BaseFragment$$ViewBinder;

public class SelfieStickerResultFragment$$ViewBinder<T extends SelfieStickerResultFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder fills the fields inherited from BaseFragment before this class binds its
    // own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description if the id is missing from the
    // layout, so a layout change breaks here rather than later with a null field.
    view = finder.findRequiredView(source, R.id.selfie_sticker_result_photo, "field 'pictureImageView'");
    target.pictureImageView = finder.castView(view, R.id.selfie_sticker_result_photo, "field 'pictureImageView'");
    view = finder.findRequiredView(source, R.id.selfie_sticker_result_back, "field 'backButton'");
    target.backButton = finder.castView(view, R.id.selfie_sticker_result_back, "field 'backButton'");
    view = finder.findRequiredView(source, R.id.selfie_sticker_result_frame, "field 'selfieFrameImageView'");
    target.selfieFrameImageView = finder.castView(view, R.id.selfie_sticker_result_frame, "field 'selfieFrameImageView'");
    view = finder.findRequiredView(source, R.id.selfie_sticker_result_share, "field 'shareButton'");
    target.shareButton = finder.castView(view, R.id.selfie_sticker_result_share, "field 'shareButton'");
    view = finder.findRequiredView(source, R.id.selfie_sticker_result_share_group, "field 'shareViewGroup'");
    target.shareViewGroup = finder.castView(view, R.id.selfie_sticker_result_share_group, "field 'shareViewGroup'");
    view = finder.findRequiredView(source, R.id.selfie_sticker_result_win_tickets_info, "field 'winTicketsInfoButton'");
    target.winTicketsInfoButton = finder.castView(view, R.id.selfie_sticker_result_win_tickets_info, "field 'winTicketsInfoButton'");
    // sponsorView is typed as a plain View, so no cast step is needed.
    target.sponsorView = finder.findRequiredView(source, R.id.selfie_sticker_result_sponsor, "field 'sponsorView'");
    // This is a resource, not a view; the fragment later casts it to BitmapDrawable, so the
    // drawable must stay a bitmap.
    target.clubPlaceHolder = finder.getContext(source).getResources().getDrawable(R.drawable.placeholder_club);
  }

  @Override public void unbind(T target) {
    // The super call clears the inherited fields; only the view fields below are nulled here, and
    // the placeholder drawable keeps its value.
    super.unbind(target);

    target.pictureImageView = null;
    target.backButton = null;
    target.selfieFrameImageView = null;
    target.shareButton = null;
    target.shareViewGroup = null;
    target.winTicketsInfoButton = null;
    target.sponsorView = null;
  }
}
