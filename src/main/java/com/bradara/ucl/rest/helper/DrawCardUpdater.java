/*
 * Refreshes draw details for list rows. startUpdater installs a runnable that first fires after
 * one second and then every three seconds. Each run asks the UpdateProvider for draw positions and
 * loads details for positions in the layout manager's range whose draws still need updating. Each
 * successful load is reported back through onDrawUpdated. The provider supplies the positions and
 * DrawWrapper objects and receives those callbacks.
 */
package com.bradara.ucl.rest.helper;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.DrawDetail;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DrawCardUpdater extends BaseUpdater {

	private final UpdateProvider updaterProvider;

    public DrawCardUpdater(UpdateProvider updaterProvider) {
        this.updaterProvider = updaterProvider;
    }

    /**
     * With a null context or layout manager nothing is installed or scheduled, so any runnable set
     * earlier stays in place.
     */
    public void startUpdater(final Context context, final LinearLayoutManager layoutManager) {
        if (context != null && layoutManager != null) {
            setUpdateRunnable(new Runnable() {
				@Override
				public void run() {
					if (updaterProvider != null) {
						List<Integer> drawPositions = updaterProvider.getDrawPositions();
						for (Integer adapterPosition : drawPositions) {
							// update only items that are displayed
							if (communicated(adapterPosition, layoutManager)) {
								DrawWrapper draw = updaterProvider.getDraw(adapterPosition);
								if (draw != null && draw.shouldBeUpdated()) {
									loadDraw(updaterProvider, draw, adapterPosition, context);
								}
							}
						}
						// Posting again here keeps the cycle going. If the provider is null, this
						// line is skipped and the chain stops after the current run.
						runUpdater(UPDATE_INTERVAL_SHORT);
					}
				}

				// True when adapterPosition lies in the inclusive range from l() to n(). For
				// example, with l() = 2 and n() = 5, positions 2 and 5 pass and 6 does not.
				private boolean communicated(int adapterPosition, LinearLayoutManager layoutManager) {
					return layoutManager.l() <= adapterPosition && layoutManager.n() >= adapterPosition;
				}
			});
            runUpdater(UPDATE_INTERVAL_INITIAL);
        }
    }

    /**
     * Static, so DrawWrapper can call it with a null provider and position -1. On success the
     * detail is stored on the wrapper before the provider is notified. A failure leaves the
     * wrapper unchanged.
     */
    public static void loadDraw(final UpdateProvider updaterProvider, final DrawWrapper draw, final int adapterPosition,
                                 final Context context) {
        RestClientProvider.with(context).loadDraw(RequestHelper.CacheControl.DEFAULT, draw.getId(), new Callback<DrawDetail>() {
            @Override
            public void success(DrawDetail drawDetail, Response response) {
                draw.setDrawDetail(drawDetail);
                if (updaterProvider != null) {
                    updaterProvider.onDrawUpdated(adapterPosition);
                }
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    public interface UpdateProvider {
		List<Integer> getDrawPositions();

		DrawWrapper getDraw(int adapterPosition);

		void onDrawUpdated(int adapterPosition);
	}
}
