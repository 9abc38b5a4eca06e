/*
 * Refreshable list fragment that runs an optional BaseUpdater while resumed: it starts the updater
 * with 1000 before the superclass's onResume and stops it before the superclass's onPause.
 */
package com.bradara.ucl.ui.base;

import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.rest.helper.BaseUpdater;

public abstract class BaseListUpdaterFragment extends BaseRefreshableListFragment {

    protected BaseUpdater updater;

    @Override
    protected void loadData(RequestHelper.CacheControl cacheControl) {
        // Only sets the loading flag; no request is made at this level.
        isLoading = true;
    }

    @Override
    public void onResume() {
        if (updater != null) {
            updater.runUpdater(1000);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (updater != null) {
            updater.stopUpdater();
        }
        super.onPause();
    }
}
