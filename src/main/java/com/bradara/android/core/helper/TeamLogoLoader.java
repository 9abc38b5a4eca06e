/*
 * Loads a team's logo through Picasso in one of three sizes, falling back from large to medium to
 * small when a URL is empty or a request fails. A builder-style instance wraps a TeamLogoHolder,
 * and noFade, noFit, placeholder and withSize set options that picassoRequest applies to every
 * request. Three paths share that fallback order. fetch only warms Picasso's cache,
 * into(ImageView) shows the image and reports success, and into(Context, callback) delivers a
 * Bitmap through TeamLogoTarget, whose failure handler steps down a size. cleanup cancels a
 * pending request on a view and clears it.
 */
package com.bradara.android.core.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.bradara.android.core.component.ui.imageloader.ImageLoader;
import com.bradara.android.core.component.ui.imageloader.TeamLogoHolder;
import com.bradara.android.core.picasso.PicassoErrorCallback;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.picasso.PicassoSuccessCallback;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.parceler.Parcel;

public final class TeamLogoLoader implements ImageLoader {

    /**
     * Annotated for Parceler so a Size can be put into a Parcel through its wrapper.
     */
    @SuppressWarnings("WeakerAccess")
    @Parcel
    public enum Size {
        SMALL,
        MEDIUM,
        LARGE
    }

    /**
     * Source of the three URLs; when it is null, every fetch and load does nothing.
     */
    public final TeamLogoHolder teamLogoHolder;

    public Size size = Size.SMALL;

    /**
     * -1 marks "no placeholder".
     */
    @DrawableRes
    public int placeholderResId = -1;

    public boolean noFade = false;

    /**
     * Picasso rejects fit() on a Target, which is why into(Context, callback) turns this off.
     */
    public boolean useFit = true;

    public TeamLogoLoader(TeamLogoHolder teamLogoHolder) {
        this.teamLogoHolder = teamLogoHolder;
    }

    public static TeamLogoLoader load(TeamLogoHolder teamLogoHolder) {
        return new TeamLogoLoader(teamLogoHolder);
    }

    /**
     * Builds one request with the current options; the caller decides between into and fetch.
     */
    private RequestCreator picassoRequest(Context context, String url) {
        RequestCreator creator = PicassoProvider.with(context).load(url);
        if(useFit) {
            // Resizes to the view's measured bounds while keeping the aspect ratio.
            creator.fit().centerInside();
        }
        if (placeholderResId != -1) {
            creator.placeholder(placeholderResId);
        }
        if (noFade) {
            creator.noFade();
        }
        return creator;
    }

    @Override
    public void cleanup(@NotNull ImageView intoImageView) {
        // Cancelling first keeps a late result from landing in a reused view; the null bitmap
        // clears the old logo.
        PicassoProvider.with(intoImageView.getContext()).cancelRequest(intoImageView);
        intoImageView.setImageBitmap(null);
    }

    public void fetch(@Nullable Context context) {
        if (context != null) {
            fetch(context, size);
        }
    }

    public void into(@Nullable ImageView imageView) {
        into(imageView, null);
    }

    @Override
    public void loadInto(@NotNull ImageView intoImageView) {
        into(intoImageView);
    }

    public TeamLogoLoader noFade() {
        noFade = true;
        return this;
    }

    public TeamLogoLoader noFit() {
        useFit = false;
        return this;
    }

    public TeamLogoLoader placeholder(@DrawableRes final int placeholder) {
        // -1 is ignored, so the sentinel can never be set and any earlier placeholder stays.
        if (placeholder != -1) {
            this.placeholderResId = placeholder;
        }
        return this;
    }

    public TeamLogoLoader withSize(Size size) {
        // Null leaves the current size unchanged.
        if (size != null) {
            this.size = size;
        }

        return this;
    }

    /**
     * Warms the cache only. For example, LARGE with an empty big URL and a failing medium request
     * goes big → medium → small; a failing small fetch ends the chain silently.
     */
    private void fetch(@NonNull final Context context,
            @NonNull final Size size) {
        if (teamLogoHolder != null) {
            switch (size) {
                // An unknown size is treated as SMALL.
                default:
                case SMALL:
                    // An empty URL becomes null, because Picasso throws on an empty path string
                    // but accepts null.
                    String url = !TextUtils.isEmpty(teamLogoHolder.getLogoUrl()) ? teamLogoHolder.getLogoUrl() : null;
                    PicassoProvider.with(context).load(url).fetch();
                    break;
                case MEDIUM:
                    if (!TextUtils.isEmpty(teamLogoHolder.getMediumLogoUrl())) {
                        PicassoProvider.with(context).load(teamLogoHolder.getMediumLogoUrl()).fetch(
                                new PicassoErrorCallback() {
                                    @Override
                                    public void onError() {
                                        // A failed medium fetch retries at small.
                                        fetch(context, Size.SMALL);
                                    }
                                });
                    } else {
                        fetch(context, Size.SMALL);
                    }
                    break;
                case LARGE:
                    if (!TextUtils.isEmpty(teamLogoHolder.getBigLogoUrl())) {
                        PicassoProvider.with(context).load(teamLogoHolder.getBigLogoUrl()).fetch(
                                new PicassoErrorCallback() {
                                    @Override
                                    public void onError() {
                                        fetch(context, Size.MEDIUM);
                                    }
                                });
                    } else {
                        fetch(context, Size.MEDIUM);
                    }
                    break;
            }
        }
    }

    /**
     * Displays the logo in the view. The caller's callback fires once, for whichever size
     * succeeded; if small also fails, it is never called.
     */
    private void load(@NonNull final ImageView imageView, @NonNull final Size size,
            @Nullable final PicassoSuccessCallback callback) {
        if (teamLogoHolder != null && imageView.getContext() != null) {
            switch (size) {
                default:
                case SMALL:
                    String url = !TextUtils.isEmpty(teamLogoHolder.getLogoUrl()) ? teamLogoHolder.getLogoUrl() : null;
                    // The wrapper lets a null callback pass through safely.
                    picassoRequest(imageView.getContext(), url).into(imageView,
                            new PicassoSuccessCallback() {
                                @Override
                                public void onSuccess() {
                                    if (callback != null) {
                                        callback.onSuccess();
                                    }
                                }
                            });
                    break;
                case MEDIUM:
                    if (!TextUtils.isEmpty(teamLogoHolder.getMediumLogoUrl())) {
                        picassoRequest(imageView.getContext(), teamLogoHolder.getMediumLogoUrl()).into(
                                imageView, new Callback() {
                                    @Override
                                    public void onSuccess() {
                                        if (callback != null) {
                                            callback.onSuccess();
                                        }
                                    }

                                    @Override
                                    public void onError() {
                                        // Steps down one size with the same view and callback.
                                        load(imageView, Size.SMALL, callback);
                                    }
                                });
                    } else {
                        load(imageView, Size.SMALL, callback);
                    }
                    break;
                case LARGE:
                    if (!TextUtils.isEmpty(teamLogoHolder.getBigLogoUrl())) {
                        picassoRequest(imageView.getContext(), teamLogoHolder.getBigLogoUrl()).into(
                                imageView, new Callback() {
                                    @Override
                                    public void onSuccess() {
                                        if (callback != null) {
                                            callback.onSuccess();
                                        }
                                    }

                                    @Override
                                    public void onError() {
                                        load(imageView, Size.MEDIUM, callback);
                                    }
                                });
                    } else {
                        load(imageView, Size.MEDIUM, callback);
                    }
                    break;
            }
        }
    }

    public void into(@Nullable ImageView imageView,
            @Nullable PicassoSuccessCallback callback) {
        if (imageView != null) {
            load(imageView, size, callback);
        }
    }

    /**
     * noFit() changes this loader for good, so a later into(ImageView) on the same instance is not
     * fitted either.
     */
    public void into(@Nullable Context context, @Nullable TeamLogoTargetCallback teamLogoTargetCallback) {
        if (context != null && teamLogoTargetCallback != null) {
            noFit();
            load(context, teamLogoTargetCallback, size);
        }
    }

    private void load(@NonNull Context context,
            @NonNull TeamLogoTargetCallback teamLogoTargetCallback, @NonNull Size size) {

        // The target remembers the requested size so onBitmapFailed knows which size to try next.
        TeamLogoTarget target = new TeamLogoTarget(context, TeamLogoLoader.this,
                teamLogoTargetCallback, size);

        if (teamLogoHolder != null) {
            switch (size) {
                default:
                case SMALL: {
                    String url = !TextUtils.isEmpty(teamLogoHolder.getLogoUrl()) ? teamLogoHolder.getLogoUrl() : null;
                    picassoRequest(context, url).into(target);
                    break;
                }
                case MEDIUM: {
                    if (!TextUtils.isEmpty(teamLogoHolder.getMediumLogoUrl())) {
                        picassoRequest(context, teamLogoHolder.getMediumLogoUrl()).into(target);
                    } else {
                        // An empty URL falls back immediately without a request; the recursive
                        // call builds a new target.
                        load(context, teamLogoTargetCallback, Size.SMALL);
                    }
                    break;
                }
                case LARGE: {
                    if (!TextUtils.isEmpty(teamLogoHolder.getBigLogoUrl())) {
                        picassoRequest(context, teamLogoHolder.getBigLogoUrl()).into(target);
                    } else {
                        load(context, teamLogoTargetCallback, Size.MEDIUM);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Picasso Target for bitmap loads. It holds the context weakly so a pending load does not keep
     * it alive, and drops results once it has been collected.
     */
    public static class TeamLogoTarget implements Target {

        public final WeakReference<Context> context;
        public final TeamLogoLoader teamLogoLoader;
        public final TeamLogoTargetCallback teamLogoTargetCallback;
        public final Size size;

        private TeamLogoTarget(Context context, TeamLogoLoader teamLogoLoader,
                TeamLogoTargetCallback teamLogoTargetCallback, Size size) {
            this.context = new WeakReference<>(context);
            this.teamLogoLoader = teamLogoLoader;
            this.teamLogoTargetCallback = teamLogoTargetCallback;
            this.size = size;
        }
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // A collected context means the bitmap is dropped and the callback is not invoked.
            Context context = this.context.get();

            if (context != null) {
                if (teamLogoTargetCallback != null) {
                    teamLogoTargetCallback.onSuccessTeamLogoLoaded(bitmap);
                }
            }
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            Context context = this.context.get();

            if (context != null) {
                if (teamLogoLoader != null) {
                    // A SMALL failure ends the chain; the callback has only a success method, so
                    // total failure is never reported.
                    switch (size) {
                        case SMALL:
                            break;
                        case MEDIUM:
                            teamLogoLoader
                                    .load(context, teamLogoTargetCallback, Size.SMALL);
                            break;
                        case LARGE:
                            teamLogoLoader
                                    .load(context, teamLogoTargetCallback, Size.MEDIUM);
                            break;
                    }
                }
            }
        }

        /**
         * Nothing to prepare; targets show no placeholder.
         */
        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {}
    }

    public interface TeamLogoTargetCallback {
        /**
         * Receives the bitmap only on success, at whatever size finally loaded.
         */
        void onSuccessTeamLogoLoaded(Bitmap loadedBitmap);
    }

}
