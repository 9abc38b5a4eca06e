package com.bradara.android.core.helper;

import com.bradara.ucl.rest.helper.BaseUpdater;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.rest.model.draw.DrawDetail;
import com.bradara.android.core.rest.repository.DrawRepository;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.ucl.rest.helper.BaseUpdater;

import java.util.List;

/**
 * Manages the updating mechanism for draw cards.
 * <p>
 * The {@link DrawCardUpdater} is depending on a {@link UpdateProvider}. The {@link DrawCardUpdater} requests the {@link DrawWrapper}, that has to be updated via the {@link UpdateProvider#getDraw(int)}
 * method and the Callback {@link UpdateProvider#onDrawUpdated(int)} is called to notify the {@link UpdateProvider} that the {@link DrawWrapper} is updated/loaded.
 * <p>
 */
public class DrawCardUpdater extends BaseUpdater {

    public final UpdateProvider updaterProvider;

    public DrawCardUpdater(@Nullable UpdateProvider updaterProvider) {
        this.updaterProvider = updaterProvider;
    }

    /**
     * Starts the updating. The {@link UpdateProvider} is asked for draw positions via {@link UpdateProvider#getDrawPositions()} method. If one Draw is still visible, it will be actualized
     * using the Callback method {@link UpdateProvider#onDrawUpdated(int)}.
     *
     * @param context       The current context
     * @param linearManager The LayoutManager for this list.
     */
    public void startUpdater(@NonNull final Context context, @NonNull final LinearLayoutManager linearManager) {
        // The @NonNull annotations are not enforced at runtime, so a null argument makes this a
        // silent no-op and no runnable is created.
        if (context == null || linearManager == null) {
            return;
        }

        updateRunnable = new Runnable() {
            @Override
            public void run() {
                // The provider field is final, so a null provider means every pass does nothing
                // except this early return; the pass then neither checks positions nor
                // reschedules.
                if (updaterProvider == null) {
                    return;
                }
                for (Integer position : updaterProvider.getDrawPositions()) {
                    // Both ends of the visible range are inclusive. When nothing is laid out,
                    // LinearLayoutManager reports RecyclerView.NO_POSITION (-1) for both ends, so
                    // no real position matches and nothing is loaded.
                    if (linearManager.findFirstVisibleItemPosition() <= position && linearManager.findLastVisibleItemPosition() >= position) {
                        DrawWrapper draw = updaterProvider.getDraw(position);
                        // A null wrapper is skipped quietly. Finished draws with finished
                        // commentary are not reloaded unless they are flagged for a forced update.
                        if (draw != null && draw.shouldBeUpdated()) {
                            loadDraw(updaterProvider, draw, position, context);
                        }
                    }
                }
                // Rescheduling happens at the end of every pass. It happens whether or not any
                // load was started, and it does not wait for the loads started above.
                runUpdater(5000);
            }
        };
        // The first pass uses a different value from the repeating ones.
        runUpdater(1000);
    }

    /**
     * A null provider is allowed. DrawWrapper.create passes null with position -1, which only
     * fills in the detail and never notifies any UI.
     */
    public static void loadDraw(@Nullable final UpdateProvider updateProvider, @NonNull final DrawWrapper drawWrapper, final int position, @NonNull final Context context) {
        DrawRepository.loadDraw(RequestHelper.CacheControl.DEFAULT, context, drawWrapper.getId(), new RepositoryCallback<DrawDetail>() {
            @Override
            public void success(DrawDetail drawDetail) {
                // The detail is stored before the live blog lookup, so getters switch to detail
                // values even if the live blog load later fails.
                drawWrapper.setDrawDetail(drawDetail);
                loadLiveBlogId(updateProvider, drawWrapper, position, context);
            }

            // On failure the previous drawDetail is kept and onDrawUpdated is not called.
            @Override
            public void failure(RepositoryError error) {
            }
        });
    }

    /**
     * The subscription returned by subscribe is deliberately discarded, which is why the
     * CheckResult lint is suppressed.
     */
    @SuppressLint("CheckResult")
    public static void loadLiveBlogId(@Nullable final UpdateProvider updateProvider, @NonNull final DrawWrapper drawWrapper, final int position, @NonNull final Context context) {
        // The live blog is fetched only while no live blog id is known. Once one is stored, later
        // updates skip the fetch and notify directly.
        if (TextUtils.isEmpty(drawWrapper.getLiveBlogId())) {
            UefaCoreConfiguration.get().getLiveBlogProvider().loadLiveBlogInfo(context, LanguageHelper.getCurrentLanguageString(), drawWrapper)
                    .subscribe(liveBlogInfo -> {
                        // The info is stored before notifying, so the UI reads the new value.
                        // Errors still produce an onDrawUpdated call so the stored detail is shown.
                        drawWrapper.setLiveBlogInfo(liveBlogInfo);
                        if (updateProvider != null) {
                            updateProvider.onDrawUpdated(position);
                        }
                    }, throwable -> {
                        if (updateProvider != null) {
                            updateProvider.onDrawUpdated(position);
                        }
                    });
        } else {
            if (updateProvider != null) {
                updateProvider.onDrawUpdated(position);
            }
        }
    }

    /**
     * The {@link DrawCardUpdater.UpdateProvider} is the implementation, which provides the relevant Data and callback for the {@link DrawCardUpdater#startUpdater(Context, LinearLayoutManager)} method
     * <p>
     * The {@link UpdateProvider#getDrawPositions()} method has to be implemented to provide the positions of elements, which shall be updated.
     * <p>
     * The {@link UpdateProvider#getDraw(int)} method has to provide the elements, which shall be updated. The {@link DrawCardUpdater} is calling this method, if the
     * position of the DrawWrapper is included in {@link UpdateProvider#getDrawPositions()}.
     * <p>
     * The {@link UpdateProvider#onDrawUpdated(int) onDrawUpdated} method will be called by the {@link DrawCardUpdater}, after the update process for the given DrawWrapper is complete. This
     * callback shall be used to actualize an existing UI.
     */
    public interface UpdateProvider {

        /**
         * Returns the DrawWrapper that shall be refreshed
         *
         * @param position position of the Draw in the {@link UpdateProvider}
         * @return DrawWrapper if available, otherwise null
         */
        DrawWrapper getDraw(int position);

        /**
         * This method has to return the positions of elements that can be updated by the {@link DrawCardUpdater}. Here it shall return the position of all elements, which are included in
         * the UI.
         *
         * @return A list of indexes from the elements in this {@link UpdateProvider}
         */
        List<Integer> getDrawPositions();

        /**
         * Method that shall be called if the element at the specified position is updated. This callback shall be used to visualize the new data in the UI.
         *
         * @param position Position of the Draw, which is updated in the {@link UpdateProvider}
         */
        void onDrawUpdated(int position);
    }
}
