/*
 * Shows a photo gallery as swipeable pages, with the toolbar title giving the current page number
 * and the photo total. Callers build the launch intent from either a gallery object or a gallery
 * id, plus an optional start page. onCreate reads these extras and, if no gallery object came with
 * the intent, fetches it by id through the REST client before displaying it. displayGallery then
 * tracks the screen, sets the first title and installs a page adapter over a copy of the photo
 * list. onClick toggles the toolbar and low-profile system UI, and tells registered listeners the
 * new visibility.
 */
package com.bradara.ucl.ui.photogallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.b.ab;
import android.support.v4.b.q;
import android.support.v4.b.v;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.TealiumHelper;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.Photo;
import com.bradara.ucl.rest.model.PhotoGallery;
import com.bradara.android.core.util.Animator;
import com.bradara.ucl.ui.base.BaseActivity;

import g.b.f_2;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PhotoGalleryActivity extends BaseActivity {

    /**
     * The gallery extra and the id extra are alternatives; onCreate prefers the gallery object
     * when both are present.
     */
    private final static String EXTRA_GALLERY = "EXTRA_GALLERY";
    private final static String EXTRA_GALLERY_ID = "EXTRA_GALLERY_ID";
    private final static String EXTRA_GALLERY_START_POSITION = "EXTRA_GALLERY_START_POSITION";

    public static Intent createIntent(Context context, final String galleryId) {
        return createIntent(context, galleryId, null);
    }

    /**
     * Returns null when context is null or the id is null or empty, so callers must check the
     * result. The start position is stored only if it is non-null and at least zero; for example,
     * -1 is dropped and the gallery opens at page 0.
     */
    public static Intent createIntent(Context context, final String galleryId, final Integer startPosition) {
        Intent intent = null;
        if (context != null && !TextUtils.isEmpty(galleryId)) {
            intent = new Intent(context, PhotoGalleryActivity.class);
            intent.putExtra(EXTRA_GALLERY_ID, galleryId);
            if (startPosition != null && startPosition >= 0) {
                intent.putExtra(EXTRA_GALLERY_START_POSITION, startPosition);
            }
        }
        return intent;
    }

    public static Intent createIntent(Context context, final PhotoGallery photoGallery) {
        return createIntent(context, photoGallery, null);
    }

    /**
     * Stores the gallery object itself, so onCreate can display it without a network load; a null
     * context or gallery yields null.
     */
    public static Intent createIntent(Context context, final PhotoGallery photoGallery, final Integer startPosition) {
        Intent intent = null;
        if (context != null && photoGallery != null) {
            intent = new Intent(context, PhotoGalleryActivity.class);
            intent.putExtra(EXTRA_GALLERY, f_2.a(photoGallery));
            if (startPosition != null && startPosition >= 0) {
                intent.putExtra(EXTRA_GALLERY_START_POSITION, startPosition);
            }
        }
        return intent;
    }

    /**
     * Set by PhotoGalleryActivity$$ViewBinder, which needs these fields to be non-private.
     */
    protected Toolbar toolbar;
    protected ProgressBar progressBar;
    protected ViewPager viewPager;

    /**
     * updateTitle calls it with two arguments: the 1-based page number and the photo count.
     */
    protected String galleryTitleFormat;

    private String galleryId;
    private PhotoGallery photoGallery;
    /**
     * Stays null if there was no intent; otherwise it is the extra, or 0 when the extra is absent.
     */
    private Integer startPosition;
    private final List<OnUiVisibilityChangedListener> onUiVisibilityChangedListenerList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_gallery);

        setSupportActionBar(toolbar);
        // Leaves the title blank until updateTitle can fill it in after the gallery is available.
        setTitle("");
        if (getSupportActionBar() != null) {
            getSupportActionBar().a(true);
        }

        Intent intent = getIntent();
        if (intent != null) {
            // A gallery passed directly takes precedence, and its id replaces any id extra.
            photoGallery = (PhotoGallery) f_2.a(intent.getParcelableExtra(EXTRA_GALLERY));
            if (photoGallery != null) {
                galleryId = photoGallery.getId();
            } else {
                galleryId = intent.getStringExtra(EXTRA_GALLERY_ID);
            }
            startPosition = intent.getIntExtra(EXTRA_GALLERY_START_POSITION, 0);
        }

        // Loads from the server when no gallery object was passed. Otherwise it displays the
        // gallery directly, but only if the pager has no adapter yet.
        if (photoGallery == null || !photoGallery.getId().equals(galleryId)) {
            loadData();
        } else if (viewPager.getAdapter() == null) {
            displayGallery();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-tracks the screen on every resume; before the gallery has loaded, trackTitle does
        // nothing.
        trackTitle();
    }

    private void updateTitle(final int position) {
        // Example: position 2 in a 10-photo gallery passes 3 and 10 to the format.
        setTitle(String.format(galleryTitleFormat, position + 1, photoGallery.getPhotos().size()));
    }

    private void loadData() {
        // With no id, no request is made and the gallery is never displayed.
        if (galleryId != null) {
            RestClientProvider.with(this).loadPhotoGallery(galleryId, new Callback<PhotoGallery>() {
                @Override
                public void success(final PhotoGallery photoGallery, final Response response) {
                    // Results that arrive after the activity has begun finishing are ignored, so a
                    // closing screen's views are not touched.
                    if (!isFinishing()) {
                        PhotoGalleryActivity.this.photoGallery = photoGallery;
                        displayGallery();
                    }
                }

                @Override
                public void failure(final RetrofitError error) {
                    if (!isFinishing()) {
                        // A failure is only logged with the gallery id; nothing retries and the
                        // display stays as it was.
                        i.a.a_2.b(error, "Loading gallery %s failed", galleryId);
                    }
                }
            });
        }
    }

    private void displayGallery() {
        // Needs photoGallery to be set; both callers ensure this before calling.
        trackTitle();
        updateTitle(0);
        setupViewPager();
    }

    private void trackTitle() {
        if (photoGallery != null) {
            TealiumHelper.trackScreenTitle(getString(R.string.tracking_screen_photogallery), photoGallery.getTitle());
        }
    }

    private void setupViewPager() {
        final ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), photoGallery.getPhotos());
        // Clearing first keeps listeners from piling up if the pager is set up again.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.f_2() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.setAdapter(viewPagerAdapter);
        // Called after setAdapter, so the pager has pages to jump to.
        viewPager.setCurrentItem(startPosition);

        // Replaces the progress spinner with the pager once the content is ready.
        Animator.crossFadeViews(progressBar, viewPager);
    }

    private void showUi() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().b();
        }

        // Zero clears the low-profile flag that hideUi sets.
        getRootView().setSystemUiVisibility(0);

        for (OnUiVisibilityChangedListener onUiVisibilityChangedListener : onUiVisibilityChangedListenerList) {
            onUiVisibilityChangedListener.onVisibilityChanged(true);
        }
    }

    private void hideUi() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().c();
        }

        // Dims the system bars rather than hiding them.
        getRootView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);

        for (OnUiVisibilityChangedListener onUiVisibilityChangedListener : onUiVisibilityChangedListenerList) {
            onUiVisibilityChangedListener.onVisibilityChanged(false);
        }
    }

    public void onClick() {
        // Takes the toolbar's current visibility as the UI state to flip.
        if (toolbar.isShown()) {
            hideUi();
        } else {
            showUi();
        }
    }

    /**
     * Duplicates are not filtered, so a listener added twice is notified twice; remove drops only
     * one occurrence.
     */
    public void addOnUiVisibilityChangedListener(final OnUiVisibilityChangedListener onUiVisibilityChangedListener) {
        onUiVisibilityChangedListenerList.add(onUiVisibilityChangedListener);
    }

    public void removeOnUiVisibilityChangedListener(final OnUiVisibilityChangedListener onUiVisibilityChangedListener) {
        onUiVisibilityChangedListenerList.remove(onUiVisibilityChangedListener);
    }

    public interface OnUiVisibilityChangedListener {
        void onVisibilityChanged(final boolean visible);
    }

    /**
     * The constructor copies the photo list, so later changes to the gallery's list do not alter
     * the page count.
     */
    private class ViewPagerAdapter extends ab {

        private final List<Photo> photoList;

        public ViewPagerAdapter(final v fm, final List<Photo> photoList) {
            super(fm);
            this.photoList = new ArrayList<>(photoList);
        }

        @Override
        public int getCount() {
            return photoList.size();
        }

        @Override
        public q getItem(final int position) {
            // Passes whether the toolbar is shown at the moment each page is created.
            return new PhotoFragmentBuilder(photoList.get(position), toolbar.isShown()).build();
        }
    }
}
