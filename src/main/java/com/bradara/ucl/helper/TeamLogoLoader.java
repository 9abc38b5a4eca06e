/*
 * Loads a team's logo through Picasso with a fluent builder: load, optionally withSize and
 * placeholder, then into an ImageView, into a bitmap callback, or fetch to warm the cache. The
 * requested size picks a start point in a LARGE → MEDIUM → SMALL chain. A size whose URL is empty,
 * or whose request fails, falls back to the next smaller one. SMALL always loads the plain logo
 * URL and has no further fallback. Bitmap loads go through TeamLogoTarget instances kept in a
 * static set. That set holds each target until its result arrives and is shared by all loaders.
 */
package com.bradara.ucl.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.bradara.ucl.ui.helper.PicassoErrorCallback;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.ui.helper.PicassoSuccessCallback;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public final class TeamLogoLoader {
    /**
     * Picasso keeps targets only weakly, so in-flight targets are held here until they finish.
     */
    private static final Set<Target> pendingTargets = new HashSet<>();

    private final TeamLogoHolder teamLogoHolder;

    /**
     * Used when withSize is never called or is given null.
     */
    private Size size = Size.SMALL;

    /**
     * -1 means no placeholder; picassoRequest only sets one when the value differs from -1.
     */
    private int placeholderResId = -1;

    private TeamLogoLoader(TeamLogoHolder teamLogoHolder) {
        this.teamLogoHolder = teamLogoHolder;
    }

    /**
     * The holder may be null; then every load and fetch quietly does nothing.
     */
    public static TeamLogoLoader load(TeamLogoHolder teamLogoRequest) {
        return new TeamLogoLoader(teamLogoRequest);
    }

    public TeamLogoLoader withSize(Size size) {
        if(size != null) {
            this.size = size;
        }

        return this;
    }

    public TeamLogoLoader placeholder(int resId) {
        // Zero and negative ids are ignored and keep the previous placeholder.
        if(resId > 0) {
            this.placeholderResId = resId;
        }

        return this;
    }

    public void into(ImageView imageView) {
        into(imageView, null);
    }

    /**
     * A null ImageView is ignored. The success callback fires once, for whichever size finally
     * loads.
     */
    public void into(ImageView imageView, final PicassoSuccessCallback picassoSuccessCallback) {
        if(imageView != null) {
            load(imageView, size, picassoSuccessCallback);
        }
    }

    /**
     * Both arguments are required; the callback receives the bitmap, and nothing is reported if
     * every size fails.
     */
    public void into(Context context, final TeamLogoTargetCallback teamLogoTargetCallback) {
        if(context != null && teamLogoTargetCallback != null) {
            load(context, teamLogoTargetCallback, size);
        }
    }

    /**
     * Downloads into Picasso's cache without showing the image, following the same size fallback.
     */
    public void fetch(final Context context) {
        if(context != null) {
            fetch(context, size);
        }
    }

    private void load(final ImageView imageView, final Size size,
            final PicassoSuccessCallback picassoSuccessCallback) {
        // Recursive fallback calls come back here with the same ImageView, so an ImageView that no
        // longer has a context ends the chain.
        if(teamLogoHolder != null && imageView.getContext() != null) {
            switch(size) {
                case LARGE:
                    if(!TextUtils.isEmpty(teamLogoHolder.getBigLogoUrl())) {
                        // The big URL is tried only when it is non-empty. An error retries with
                        // MEDIUM on the same view, so LARGE can cost up to three requests.
                        picassoRequest(imageView.getContext(), teamLogoHolder.getBigLogoUrl()).into(imageView, new Callback() {
                            @Override
                            public void onSuccess() {
                                if(picassoSuccessCallback != null) {
                                    picassoSuccessCallback.onSuccess();
                                }
                            }

                            @Override
                            public void onError() {
                                // Fall back to medium logo
                                load(imageView, Size.MEDIUM, picassoSuccessCallback);
                            }
                        });
                    } else {
                        // Load medium logo if no large logo available
                        load(imageView, Size.MEDIUM, picassoSuccessCallback);
                    }

                    break;

                case MEDIUM:
                    if(!TextUtils.isEmpty(teamLogoHolder.getMediumLogoUrl())) {
                        picassoRequest(imageView.getContext(), teamLogoHolder.getMediumLogoUrl()).into(imageView, new Callback() {
                            @Override
                            public void onSuccess() {
                                if(picassoSuccessCallback != null) {
                                    picassoSuccessCallback.onSuccess();
                                }
                            }

                            @Override
                            public void onError() {
                                // Fall back to small logo
                                load(imageView, Size.SMALL, picassoSuccessCallback);
                            }
                        });
                    } else {
                        // Load small logo if no medium logo available
                        load(imageView, Size.SMALL, picassoSuccessCallback);
                    }

                    break;

                default:
                    // The small step has no fallback, so only success is passed on to the caller's
                    // callback.
                    picassoRequest(imageView.getContext(), teamLogoHolder.getLogoUrl()).into(imageView, new PicassoSuccessCallback() {
                        @Override
                        public void onSuccess() {
                            if(picassoSuccessCallback != null) {
                                picassoSuccessCallback.onSuccess();
                            }
                        }
                    });

                    break;
            }
        }
    }

    private void load(final Context context, final TeamLogoTargetCallback teamLogoTargetCallback,
            final Size size) {
        // A new target is made on each call, even when an empty URL sends the work on to a smaller
        // size; only targets that are actually requested get added to pendingTargets.
        TeamLogoTarget teamLogoTarget = new TeamLogoTarget(context, this, teamLogoTargetCallback,
                size);

        if(teamLogoHolder != null) {
            switch(size) {
                case LARGE:
                    if(!TextUtils.isEmpty(teamLogoHolder.getBigLogoUrl())) {
                        // The target is added before the request starts, so Picasso's weak
                        // reference cannot lose it before onBitmapLoaded or onBitmapFailed removes
                        // it.
                        pendingTargets.add(teamLogoTarget);
                        picassoRequest(context, teamLogoHolder.getBigLogoUrl())
                                .into(teamLogoTarget);
                    } else {
                        // Load medium logo if no large logo available
                        load(context, teamLogoTargetCallback, Size.MEDIUM);
                    }

                    break;

                case MEDIUM:
                    if(!TextUtils.isEmpty(teamLogoHolder.getMediumLogoUrl())) {
                        pendingTargets.add(teamLogoTarget);
                        picassoRequest(context, teamLogoHolder.getMediumLogoUrl())
                                .into(teamLogoTarget);
                    } else {
                        // Load small logo if no medium logo available
                        load(context, teamLogoTargetCallback, Size.SMALL);
                    }

                    break;

                default:
                    pendingTargets.add(teamLogoTarget);
                    picassoRequest(context, teamLogoHolder.getLogoUrl()).into(teamLogoTarget);
                    break;
            }
        }
    }

    /**
     * Each request goes through PicassoProvider for this context and carries the placeholder when
     * one was set.
     */
    private RequestCreator picassoRequest(Context context, String url) {
        RequestCreator requestCreator = PicassoProvider.with(context).load(url);

        if(placeholderResId != -1) {
            requestCreator.placeholder(placeholderResId);
        }

        return requestCreator;
    }

    private void fetch(final Context context, final Size size) {
        if(teamLogoHolder != null) {
            // Size is never null here, because withSize rejects null and the field starts as
            // SMALL.
            switch(size) {
                case LARGE:
                    if(!TextUtils.isEmpty(teamLogoHolder.getBigLogoUrl())) {
                        PicassoProvider.with(context).load(teamLogoHolder.getBigLogoUrl()).fetch(
                                new PicassoErrorCallback() {
                                    @Override
                                    public void onError() {
                                        // Fall back to medium logo
                                        fetch(context, Size.MEDIUM);
                                    }
                                });
                    } else {
                        // Load medium logo if no large logo available
                        fetch(context, Size.MEDIUM);
                    }

                    break;

                case MEDIUM:
                    if(!TextUtils.isEmpty(teamLogoHolder.getMediumLogoUrl())) {
                        PicassoProvider.with(context).load(teamLogoHolder.getMediumLogoUrl()).fetch(
                                new PicassoErrorCallback() {
                                    @Override
                                    public void onError() {
                                        // Fall back to small logo
                                        fetch(context, Size.SMALL);
                                    }
                                });
                    } else {
                        // Load small logo if no medium logo available
                        fetch(context, Size.SMALL);
                    }

                    break;

                case SMALL:
                    // The final cache step is fetched without a callback, so its failure is not
                    // observed.
                    PicassoProvider.with(context).load(teamLogoHolder.getLogoUrl()).fetch();
                    break;
            }
        }
    }

    public enum Size {
        SMALL,
        MEDIUM,
        LARGE
    }

    /**
     * Receives the bitmap for one size and, on failure, asks the owning loader for the next
     * smaller size. It relies on Object identity, so removing it from pendingTargets removes
     * exactly this instance.
     */
    private static class TeamLogoTarget implements Target {
        private final WeakReference<Context> context;
        private final TeamLogoLoader teamLogoLoader;
        private final TeamLogoTargetCallback teamLogoTargetCallback;
        private final Size size;

        TeamLogoTarget(Context context, TeamLogoLoader teamLogoLoader,
                TeamLogoTargetCallback teamLogoTargetCallback, Size size) {
            // The context is weakly held so that a pending load does not keep it alive; once it is
            // gone, results are dropped.
            this.context = new WeakReference<>(context);
            this.teamLogoLoader = teamLogoLoader;
            this.teamLogoTargetCallback = teamLogoTargetCallback;
            this.size = size;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            // Removal comes first so the set is cleared even when the context is gone and no
            // callback runs.
            pendingTargets.remove(this);
            if(context.get() != null) {
                if(teamLogoTargetCallback != null) {
                    teamLogoTargetCallback.onSuccessTeamLogoLoaded(bitmap);
                }
            }
        }

        @Override
        public void onBitmapFailed(Drawable drawable) {
            pendingTargets.remove(this);
            Context context = this.context.get();

            if(context != null) {
                if(teamLogoLoader != null) {
                    // A failed SMALL load does nothing more, so the callback is simply never
                    // called in that case.
                    if(Size.LARGE.equals(size)) {
                        // Fall back to medium logo on failure
                        teamLogoLoader.load(context, teamLogoTargetCallback, Size.MEDIUM);
                    } else if(Size.MEDIUM.equals(size)) {
                        // Fall back to small logo on failure
                        teamLogoLoader.load(context, teamLogoTargetCallback, Size.SMALL);
                    }
                }
            }
        }

        @Override
        public void onPrepareLoad(Drawable drawable) {
            // Nothing to do
        }
    }

    /**
     * Called only on success, with the decoded bitmap of whichever size loaded.
     */
    public interface TeamLogoTargetCallback {
        void onSuccessTeamLogoLoaded(Bitmap bitmap);
    }
}
