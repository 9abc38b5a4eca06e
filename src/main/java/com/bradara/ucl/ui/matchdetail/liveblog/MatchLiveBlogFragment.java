/*
 * Shows the live blog of one match and keeps an adapter that can pass pause and resume on to its
 * gaming cards. After the view is created, the fragment takes a MatchProvider and reads back the
 * LiveBlogAdapter installed in the RecyclerView. It subscribes to match updates only while resumed
 * and replaces its matchWrapper when an update carries the same match id. Update failures are
 * ignored.
 */
package com.bradara.ucl.ui.matchdetail.liveblog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.helper.MatchProvider;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.ui.matchdetail.liveblog.CoreMatchLiveBlogFragment;

@FragmentWithArgs
public class MatchLiveBlogFragment extends CoreMatchLiveBlogFragment implements MatchProvider.Listener {

    public MatchProvider matchProvider;

    public LiveBlogAdapter adapter;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        matchProvider = MatchProvider.with(getContext());
        // The cast holds only if the RecyclerView's adapter is a LiveBlogAdapter; any other
        // adapter type throws ClassCastException here.
        adapter = (LiveBlogAdapter) recyclerView.getAdapter();
    }

    @NonNull
    @Override
    public LiveBlogAdapter getAdapter() {
        // Builds a new adapter on every call, with this fragment as retry listener and no game
        // dismiss listener.
        return LiveBlogAdapter.create(this, getLiveBlogInfoHolder());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null checks cover a resume before onViewCreated has assigned either field.
        if (matchProvider != null) {
            matchProvider.subscribe(this);
        }
        if (adapter != null) {
            adapter.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (matchProvider != null) {
            matchProvider.unsubscribe(this);
        }
        if (adapter != null) {
            adapter.onPause();
        }
    }

    @Override
    public void onMatchUpdated(MatchWrapper match) {
        // Updates that arrive after the fragment is detached are dropped.
        if (!isAdded()) {
            return;
        }
        // Needs a non-null current matchWrapper. A null update, or one for another match, leaves
        // the current match as it is.
        if ((match != null) && match.getId().equals(matchWrapper.getId())) {
            this.matchWrapper = match;
        }
    }

    @Override
    public void onMatchUpdateFailed(@Nullable String error) {
        // do nothing
    }
}
