/*
 * Fills the view fields of a SelfieStickerFragment and clears them again. bind lets the base
 * binder run first, then sets each widget field from calls on the supplied finder, each given a
 * layout id and a text naming the field, and reads one pixel size from the resources of the
 * context the finder gives for the source. unbind clears the same eighteen widget fields after the
 * base unbind. bind must run before the fragment touches these fields; after unbind they are null,
 * which is why the fragment's delayed callbacks check them before use.
 */
package com.bradara.ucl.ui.selfiesticker;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.base.BaseFragment$$ViewBinder;

/**
 * The type parameter lets subclasses of the fragment reuse this binder, and the base binder's bind
 * and unbind handle the fields declared on the base fragment.
 */
public class SelfieStickerFragment$$ViewBinder<T extends SelfieStickerFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
    // The base fields are bound before this fragment's own fields, and unbind follows the same
    // order.
    super.bind(finder, target, source);

    View view;
    view = finder.a(source, R.id.camera_preview, "field 'cameraPreview'");
    // Most fields take the result of a second finder call that gets the first result back with the
    // same id and description; jerseySelection, silhouetteImage and selectClubTitle take the first
    // result directly, since the fragment declares those fields as plain View.
    target.cameraPreview = finder.a(view, R.id.camera_preview, "field 'cameraPreview'");
    view = finder.a(source, R.id.selfie_sticker_open_jersey_selection, "field 'jerseySelection'");
    target.jerseySelection = view;
    view = finder.a(source, R.id.selfie_sticker_silhouette_image, "field 'silhouetteImage'");
    target.silhouetteImage = view;
    view = finder.a(source, R.id.camera_preview_percent_layout, "field 'photoGroup'");
    target.photoGroup = finder.a(view, R.id.camera_preview_percent_layout, "field 'photoGroup'");
    view = finder.a(source, R.id.selfie_sticker_snap, "field 'snapButton'");
    target.snapButton = finder.a(view, R.id.selfie_sticker_snap, "field 'snapButton'");
    view = finder.a(source, R.id.selfie_sticker_picture_image, "field 'pictureImage'");
    target.pictureImage = finder.a(view, R.id.selfie_sticker_picture_image, "field 'pictureImage'");
    view = finder.a(source, R.id.selfie_sticker_close, "field 'closeImage'");
    target.closeImage = finder.a(view, R.id.selfie_sticker_close, "field 'closeImage'");
    view = finder.a(source, R.id.selfie_sticker_jersey, "field 'jerseyImageView'");
    target.jerseyImageView = finder.a(view, R.id.selfie_sticker_jersey, "field 'jerseyImageView'");
    view = finder.a(source, R.id.selfie_sticker_club_recycler, "field 'clubRecyclerView'");
    target.clubRecyclerView = finder.a(view, R.id.selfie_sticker_club_recycler, "field 'clubRecyclerView'");
    view = finder.a(source, R.id.no_connection_layout, "field 'noConnectionGroup'");
    target.noConnectionGroup = finder.a(view, R.id.no_connection_layout, "field 'noConnectionGroup'");
    view = finder.a(source, R.id.no_connection_retry, "field 'retryButton'");
    target.retryButton = finder.a(view, R.id.no_connection_retry, "field 'retryButton'");
    view = finder.a(source, R.id.selfie_sticker_loading_spinner, "field 'loadingSpinner'");
    target.loadingSpinner = finder.a(view, R.id.selfie_sticker_loading_spinner, "field 'loadingSpinner'");
    view = finder.a(source, R.id.selfie_sticker_jersey_loading_spinner, "field 'jerseyLoadingSpinner'");
    target.jerseyLoadingSpinner = finder.a(view, R.id.selfie_sticker_jersey_loading_spinner, "field 'jerseyLoadingSpinner'");
    view = finder.a(source, R.id.selfie_sticker_loading_group, "field 'loadingGroup'");
    target.loadingGroup = finder.a(view, R.id.selfie_sticker_loading_group, "field 'loadingGroup'");
    view = finder.a(source, R.id.bottom_sheet, "field 'bottomSheet'");
    target.bottomSheet = finder.a(view, R.id.bottom_sheet, "field 'bottomSheet'");
    view = finder.a(source, R.id.selfie_sticker_club_title, "field 'selectClubTitle'");
    target.selectClubTitle = view;
    view = finder.a(source, R.id.selfie_sticker_image_loading_spinner, "field 'imageLoadingSpinner'");
    target.imageLoadingSpinner = finder.a(view, R.id.selfie_sticker_image_loading_spinner, "field 'imageLoadingSpinner'");
    view = finder.a(source, R.id.selfie_sticker_jersey_retry_button, "field 'jerseyLoadingRetryButton'");
    target.jerseyLoadingRetryButton = finder.a(view, R.id.selfie_sticker_jersey_retry_button, "field 'jerseyLoadingRetryButton'");

    // The context comes from the same source the views came from, so the dimension is read with
    // that context's resources.
    Context context = finder.a(source);
    Resources res = context.getResources();
    // getDimensionPixelSize rounds the dimension to whole pixels; the fragment hands this value to
    // its bottom sheet behaviour in onViewCreated.
    target.initialBottomSheetHeight = res.getDimensionPixelSize(R.dimen.selfie_sticker_jersey_panel_height);
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the widget fields are cleared; initialBottomSheetHeight is an int and keeps its value.
    target.cameraPreview = null;
    target.jerseySelection = null;
    target.silhouetteImage = null;
    target.photoGroup = null;
    target.snapButton = null;
    target.pictureImage = null;
    target.closeImage = null;
    target.jerseyImageView = null;
    target.clubRecyclerView = null;
    target.noConnectionGroup = null;
    target.retryButton = null;
    target.loadingSpinner = null;
    target.jerseyLoadingSpinner = null;
    target.loadingGroup = null;
    target.bottomSheet = null;
    target.selectClubTitle = null;
    target.imageLoadingSpinner = null;
    target.jerseyLoadingRetryButton = null;
  }
}
