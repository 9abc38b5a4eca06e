/*
 * Refreshes editorial lists when the user has logged in while the screen was paused.
 */
package com.bradara.ucl.ui.allstories;

import com.bradara.android.core.ui.allstories.CoreBaseEditorialContentAdapter;
import com.bradara.ucl.helper.idp.IdpHelper;

public class EditorialContentAdapter extends CoreBaseEditorialContentAdapter {

    /**
     * Stays null until the first pause, so the first resume never triggers a refresh.
     */
    public Boolean isUserLoggedIn = null;

    @Override
    public void onPause() {
        super.onPause();
        isUserLoggedIn = IdpHelper.isUserLoggedIn();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a change from logged out to logged in triggers a refresh; logging out does not.
        if (isUserLoggedIn != null && !isUserLoggedIn && IdpHelper.isUserLoggedIn()) {
            notifyDataSetChanged();
        }
    }
}
