/*
 * Loads player status for a match through the REST client and passes it to a callback: the
 * response on success and null on any failure, so a null argument means the request failed.
 */
package com.bradara.ucl.helper;

import android.content.Context;

import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.PlayerStatusResponse;
import com.bradara.android.core.rest.model.team.TeamTeaser;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class InjuriesHelper {

    public static <T extends InjuriesHolder> void loadInjuriesAndSuspensions(Context context, RequestHelper.CacheControl cacheControl, final T holder, final Callback callback) {
        // If the holder or the callback is null, the method returns without making a request and
        // without calling back.
        if (holder == null || callback == null) {
            return;
        }

        RestClientProvider.with(context).loadPlayerStatus(cacheControl, holder.getMatchId(), new retrofit.Callback<PlayerStatusResponse>() {
            @Override
            public void success(PlayerStatusResponse playerStatusResponse, Response response) {
                callback.onFinished(playerStatusResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onFinished(null);
            }
        });
    }

    public interface Callback {
        void onFinished(PlayerStatusResponse playerStatusResponse);
    }

    /**
     * Only getMatchId is read here; nothing else on the holder is used.
     */
    public interface InjuriesHolder {
        void setPlayerStatusResponse(PlayerStatusResponse playerStatusResponse);

        PlayerStatusResponse getPlayerStatusResponse();

        TeamTeaser getHomeTeam();

        TeamTeaser getAwayTeam();

        String getMatchId();
    }
}
