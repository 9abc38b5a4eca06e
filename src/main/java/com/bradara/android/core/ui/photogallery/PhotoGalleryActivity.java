package com.bradara.android.core.ui.photogallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.GifFragmentProvider;
import com.bradara.android.core.helper.TealiumHelper;
import com.bradara.android.core.rest.model.photo.Photo;
import com.bradara.android.core.rest.model.photo.PhotoGallery;
import com.bradara.android.core.rest.model.photo.PhotoGalleryTeaser;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.util.Animator;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import timber.log.Timber;

/**
 * Class to display a gallery with the possibility to swipe through its photos.
 */
public class PhotoGalleryActivity extends BaseActivity {

    public static final String EXTRA_GALLERY = "EXTRA_GALLERY";

    public static final String EXTRA_GALLERY_ID = "EXTRA_GALLERY_ID";

    public static final String EXTRA_GALLERY_START_POSITION = "EXTRA_GALLERY_START_POSITION";

    public final List<OnUiVisibilityChangedListener> onUiVisibilityChangedListenerList = new ArrayList<>();

    public ProgressBar progressBar;

    public ViewPager viewPager;

    @Nullable
    public Disposable disposable;

    public String galleryId;

    @Nullable
    public PhotoGallery photoGallery;

    public Integer startPosition;

    public String galleryTitleFormat;

    @Nullable
    public static Intent createIntent(Context context, String galleryId) {
        return createIntent(context, galleryId, null);
    }

    /**
     * Create the intent to display the gallery referenced by ID at the chosen position.
     *
     * @param context    to be used to create the intent
     * @param galleryId  the id of the gallery to display
     * @param startIndex the start position; default is {@code 0}
     * @return an intent to display a gallery at the chosen position or null if mandatory input is not valid
     */
    @Nullable
    public static Intent createIntent(Context context, String galleryId, @Nullable Integer startIndex) {
        if (context == null || TextUtils.isEmpty(galleryId)) {
            return null;
        }

        Intent intent = new Intent(context, PhotoGalleryActivity.class);
        intent.putExtra(EXTRA_GALLERY_ID, galleryId);

        // Negative indices are dropped rather than stored, so the activity opens at the first
        // photo.
        if (startIndex != null && startIndex >= 0) {
            intent.putExtra(EXTRA_GALLERY_START_POSITION, startIndex);
        }

        return intent;
    }

    /**
     * Create the intent to display the gallery at the start position.
     *
     * @param context the context to be used to create the intent
     * @param gallery the gallery to display; <b>must not be {@code null}</b>
     * @return an intent to display a gallery at the start position or null if mandatory input is not valid
     */
    @Nullable
    public static Intent createIntent(Context context, PhotoGallery gallery) {
        return createIntent(context, gallery, null);
    }

    /**
     * Create the intent to display the gallery at the given position.
     *
     * @param context    to be used to create the intent
     * @param gallery    the gallery to display; <b>must not be {@code null}</b>
     * @param startIndex the position to start displaying the gallery; default is {@code 0}.
     * @return an intent to display a gallery at the chosen position or null if mandatory input is not valid
     */
    @Nullable
    public static Intent createIntent(Context context, PhotoGallery gallery, @Nullable Integer startIndex) {
        if (context == null || gallery == null) {
            return null;
        }

        Intent intent = new Intent(context, PhotoGalleryActivity.class);
        // The gallery travels through Parceler, so PhotoGallery has to be wrapped and unwrapped
        // the same way on both ends.
        intent.putExtra(EXTRA_GALLERY, Parcels.wrap(gallery));

        if (startIndex != null && startIndex >= 0) {
            intent.putExtra(EXTRA_GALLERY_START_POSITION, startIndex);
        }

        return intent;
    }

    /**
     * Show a gallery at the start position.
     *
     * @param context to be used to start the activity
     * @param gallery the gallery to display; <b>may be {@code null}</b>
     */
    public static void show(@Nullable Context context, @Nullable PhotoGallery gallery) {
        show(context, gallery, 0);
    }

    /**
     * Display a gallery at the given index.
     *
     * @param context  to be used to start the activity
     * @param gallery  the gallery to display; <b>may be {@code null}</b>
     * @param position the position at which the gallery shall be displayed
     */
    public static void show(@Nullable Context context, @Nullable PhotoGallery gallery, int position) {
        if (context == null || gallery == null) {
            return;
        }

        Intent intent;
        // Position 0 or below uses the overload without an index, so no start extra is written and
        // the activity defaults to 0.
        if (position > 0) {
            intent = createIntent(context, gallery, position);
        }
        else {
            intent = createIntent(context, gallery);
        }

        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Display the gallery referenced by the given {@link PhotoGalleryTeaser}.
     *
     * @param context to be used to start the activity
     * @param teaser  the teaser with the gallery to display; <b>may be {@code null}</b>
     */
    public static void show(@Nullable Context context, @Nullable PhotoGalleryTeaser teaser) {
        Intent intent = null;
        if (context != null && teaser != null) {
            // A teaser that already carries its gallery skips the network load; otherwise only the
            // ID is passed, and an empty ID yields no intent, so nothing is started.
            if (teaser.getPhotoGallery() != null) {
                intent = createIntent(context, teaser.getPhotoGallery());
            }
            else {
                intent = createIntent(context, teaser.getId());
            }
        }

        if (intent != null) {
            context.startActivity(intent);
        }
    }

    public void addOnUiVisibilityChangedListener(OnUiVisibilityChangedListener listener) {
        onUiVisibilityChangedListenerList.add(listener);
    }

    @Override
    public View.OnClickListener getOnNavigationClickListener() {
        // Up navigation behaves like back and returns to the calling screen.
        return view -> onBackPressed();
    }

    public void onClick() {
        // The toolbar's visibility is the single source of the UI state, so each tap toggles
        // between hidden and shown.
        if (toolbar.isShown()) {
            hideUi();
        }
        else {
            showUi();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_gallery);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        progressBar = (ProgressBar) findViewById(R.id.progress_spinner);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        galleryTitleFormat = getString(R.string.core_lib_gallery_title);
        setToolbar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("");
        Intent intent = getIntent();
        if (intent != null) {
            // A gallery passed in the intent takes precedence over the ID extra, and its ID then
            // becomes galleryId.
            photoGallery = Parcels.unwrap(intent.getParcelableExtra(EXTRA_GALLERY));
            if (photoGallery != null) {
                galleryId = photoGallery.getId();
            }
            else {
                galleryId = intent.getStringExtra(EXTRA_GALLERY_ID);
            }

            // Falls back to 0 when no start position was put, which is the case for null or
            // negative indices and for position 0 from show().
            startPosition = intent.getIntExtra(EXTRA_GALLERY_START_POSITION, 0);
        }

        // A gallery that came with the intent is shown at once; otherwise it is fetched by ID. The
        // adapter check keeps an adapter that is already attached from being replaced.
        if (photoGallery != null && photoGallery.getId().equals(galleryId)) {
            if (viewPager.getAdapter() == null) {
                displayGallery();
            }
        }
        else {
            loadData();
        }
    }

    /**
     * Display the gallery after the data is loaded.
     */
    private void displayGallery() {
        // The title starts at the first photo, and the page listener updates it when the selected
        // page changes.
        updateTitle(0);
        setupViewPager();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels a pending load so its callbacks no longer reach this activity. It is cleared
        // afterwards so the next pause skips the already disposed instance.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before the gallery is loaded this tracks nothing; the load's success callback tracks once
        // the data is there.
        trackTitle();
        if (photoGallery == null && disposable == null) {
            loadData();
        }
    }

    public void removeOnUiVisibilityChangedListener(OnUiVisibilityChangedListener listener) {
        onUiVisibilityChangedListenerList.remove(listener);
    }

    /**
     * Hide the navigation buttons (i.e. back button) and enable low-profile mode.
     */
    private void hideUi() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        getRootView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        // Listeners must not add or remove listeners from inside onVisibilityChanged, because the
        // list is iterated directly and would throw a ConcurrentModificationException.
        for (OnUiVisibilityChangedListener listener : onUiVisibilityChangedListenerList) {
            listener.onVisibilityChanged(false);
        }
    }

    /**
     * Load the data for the gallery by ID after this activity is being created.
     */
    private void loadData() {
        if (galleryId != null) {
            disposable = UefaCoreConfiguration.get().getPhotoGalleryDetailProvider().loadGalleryDetail(
                    getApplicationContext(), galleryId, new RepositoryCallback<PhotoGallery>() {
                        @Override
                        public void failure(RepositoryError error) {
                            // Callbacks may still arrive while the activity is finishing, and then
                            // the views must not be touched.
                            if (PhotoGalleryActivity.this.isFinishing()) {
                                return;
                            }

                            // Only logged; the progress spinner stays visible because only a
                            // successful load cross-fades to the pager.
                            Timber.e(error.getError(), "Loading gallery %s failed", galleryId);
                        }

                        @Override
                        public void success(PhotoGallery gallery) {
                            if (PhotoGalleryActivity.this.isFinishing()) {
                                return;
                            }

                            photoGallery = gallery;
                            trackTitle();
                            displayGallery();
                        }
                    });
        }
    }

    /**
     * Show the navigation buttons (i.e. back button) and clear the system UI flags.
     */
    private void showUi() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }

        getRootView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        for (OnUiVisibilityChangedListener listener : onUiVisibilityChangedListenerList) {
            listener.onVisibilityChanged(true);
        }
    }

    private void trackTitle() {
        if (photoGallery != null) {
            TealiumHelper.trackScreenTitle(getApplicationContext(),
                getString(R.string.tracking_screen_photogallery), photoGallery.getTitle());
        }
    }

    /**
     * Update the title of the screen to display the number of the selected image ("X/Y",)
     *
     * @param position: The current displayed position
     */
    private void updateTitle(int position) {
        // Positions are zero-based but shown one-based, e.g. position 2 of 10 photos formats with
        // 3 and 10.
        setTitle(String.format(galleryTitleFormat, position + 1, photoGallery.getPhotos().size()));
    }

    /**
     * Set-up the view-pager to display the gallery images in the correct order
     */
    private void setupViewPager() {

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), photoGallery.getPhotos());

        // Clearing first keeps repeated setups from stacking title listeners.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                updateTitle(position);
            }
        });

        // The listener is registered before the adapter is set and the start item selected, so a
        // jump to startPosition can update the title.
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setCurrentItem(startPosition);

        Animator.crossFadeViews(progressBar, viewPager);
    }

    /**
     * Listener to be informed about visibility changes of the navigation buttons
     */
    public interface OnUiVisibilityChangedListener {

        void onVisibilityChanged(boolean visible);

    }

    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public final List<Photo> photoList;

        public ViewPagerAdapter(FragmentManager fragmentManager, List<Photo> photoList) {
            super(fragmentManager);

            // The photos are copied so the page count stays fixed even if the gallery's list
            // changes later.
            this.photoList = new ArrayList<>(photoList);
        }

        @Override
        public int getCount() {
            return photoList.size();
        }

        @Override
        public Fragment getItem(int position) {
            Photo.SubType subType = photoList.get(position).getSubType();
            if (subType != null) {
                switch (subType) {
                    case GIF:
                        GifFragmentProvider gifProvider = UefaCoreConfiguration.get().getGifFragmentProvider();
                        // A configured GIF provider wins; the built-in GIF fragment is only the
                        // fallback.
                        if (gifProvider != null) {
                            // Each new page gets the current toolbar visibility, so it starts out
                            // matching the UI; pages that already exist learn of changes through
                            // the visibility listeners.
                            return gifProvider.buildGifFragment(photoList.get(position), toolbar.isShown());
                        }

                        return new GifFragmentBuilder(photoList.get(position), toolbar.isShown()).build();
                }
            }

            // Photos with no subtype or a subtype other than GIF are shown as plain photos.
            return new PhotoFragmentBuilder(photoList.get(position), toolbar.isShown()).build();
        }
    }
}
