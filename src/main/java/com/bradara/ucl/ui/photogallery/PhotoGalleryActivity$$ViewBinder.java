/*
 * Fills the gallery activity's toolbar, progress bar and view pager fields from its layout by
 * resource id, and its title format string from resources, then clears the three view fields again
 * on unbind. Each view lookup passes the field name as a description string to the finder.
 */
package com.bradara.ucl.ui.photogallery;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import b.a_2;

import com.bradara.ucl.R;

public class PhotoGalleryActivity$$ViewBinder<T extends PhotoGalleryActivity> implements a_2.d_2<T> {
    @Override
    public void bind(final a_2.b_2 finder, final T target, final Object source) {
        target.toolbar = (Toolbar) finder.a((View) finder.a(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.progressBar = (ProgressBar) finder.a((View) finder.a(source, R.id.progress_spinner, "field 'progressBar'"), R.id.progress_spinner, "field 'progressBar'");
        target.viewPager = (ViewPager) finder.a((View) finder.a(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
        target.galleryTitleFormat = finder.a(source).getResources().getString(R.string.gallery_title);
    }

    @Override
    public void unbind(final T target) {
        // The title format string is not reset here, so it keeps its value after unbind.
        target.toolbar = null;
        target.progressBar = null;
        target.viewPager = null;
    }
}
