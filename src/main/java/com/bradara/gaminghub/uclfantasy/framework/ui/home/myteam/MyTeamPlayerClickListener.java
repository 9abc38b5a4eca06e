/*
 * Forwards every click to MyTeamFragment.onPlayerClick with the clicked view and holds no state.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.home.myteam;

import android.view.View;

public final class MyTeamPlayerClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        MyTeamFragment.onPlayerClick(view);
    }
}
