/*
 * Overview tab of a history match: a refreshable list whose items come from
 * HistoryService.loadMatchDetailOverviewTab for the injected match. The
 * HistoryMatchDetailOverviewAdapter is created once in onViewCreated and reused if the view is
 * recreated. loadData replaces the adapter's items and reports completion or failure to the base
 * class, and onStop cancels a pending request.
 */
package com.bradara.android.core.history.ui.matchdetail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.history.service.HistoryService;
import com.bradara.android.core.ui.base.BaseRefreshableListFragment;

import io.reactivex.disposables.Disposable;

import java.util.List;

@FragmentWithArgs
public class HistoryMatchDetailOverviewFragment extends BaseRefreshableListFragment {

	/**
	 * Filled by HistoryMatchDetailOverviewFragmentBuilder.injectArguments in onCreate.
	 */
	@Arg(bundler = ParcelerArgsBundler.class)
	public MatchWrapper matchWrapper;

	public HistoryMatchDetailOverviewAdapter adapter;
    public Disposable disposable;

    @Override
	public void loadData(RequestHelper.CacheControl cacheControl) {
		// Without an activity, no request is made and neither completion nor failure is reported.
		if (getActivity() == null) {
			return;
		}

		disposable = HistoryService.loadMatchDetailOverviewTab(getActivity(), matchWrapper).subscribe((List<Object> items) -> {
            // Results that arrive after the fragment is detached are dropped, and
            // onLoadingCompleted is not called.
            if (isAdded()) {
                adapter.setItems(items);
                onLoadingCompleted();
            }
        }, throwable -> onLoadingFailed());
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		HistoryMatchDetailOverviewFragmentBuilder.injectArguments(this);
		showToolbar = false;
	}

	@Override
	public void onStop() {
        super.onStop();
        // Stopping cancels an unfinished load, so its items are never applied; the next loadData
        // starts a new request.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (adapter == null) {
			adapter = new HistoryMatchDetailOverviewAdapter();
		}
		recyclerView.setAdapter(adapter);
	}
}
