/*
 * Lists one team's matches. onCreate turns off the base class's showToolbar flag and turns on
 * showOnlyRoundHeader. Each load asks the REST client for that team's matches and hands the result
 * to the inherited callback.
 */
package com.bradara.ucl.ui.club;

import android.os.Bundle;
import android.text.TextUtils;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.rest.RestClient;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.ui.base.BaseMatchesFragment;

@FragmentWithArgs
public class ClubMatchesFragment extends BaseMatchesFragment {

    @Arg
    String teamId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbar = false;
        showOnlyRoundHeader = true; // show only the round headers, not the group headers
    }

    @Override
    protected void loadData(RequestHelper.CacheControl cacheControl) {
        // With a null or empty teamId no request is made, so the list is never filled.
        if (!TextUtils.isEmpty(teamId)) {
            RestClientProvider.with(parentActivity).loadTeamMatches(cacheControl, "1", RestClient.Order.ASC, 50, "current",
                    null, null, teamId, callback);
        }
    }
}
