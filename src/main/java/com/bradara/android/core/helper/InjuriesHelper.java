/*
 * Loads injury and suspension status for a match and reports it through a single callback. A
 * caller implements InjuriesHolder to supply the match ID and teams, passes it with a Callback,
 * and receives the player status response, or null if the repository reports an error.
 */
package com.bradara.android.core.helper;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bradara.android.core.rest.model.player.PlayerStatusResponse;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.rest.repository.PlayerRepository;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;

public class InjuriesHelper {

    public static <T extends InjuriesHolder> void loadInjuriesAndSuspensions(Context context, final RequestHelper.CacheControl cacheControl, final T holder, final Callback callback) {
        // If the holder or the callback is null, no request is made and the callback is never
        // invoked.
        if (holder != null && callback != null) {
            PlayerRepository.loadPlayerStatus(cacheControl, context, holder.getMatchId(), new RepositoryCallback<PlayerStatusResponse>() {
                @Override
                public void success(PlayerStatusResponse playerStatusResponse) {
                    callback.onFinished(playerStatusResponse);
                }

                @Override
                public void failure(RepositoryError repositoryError) {
                    // An error is reported as null, so callers cannot tell a failed load apart
                    // from a missing response.
                    callback.onFinished(null);
                }
            });
        }
    }

    /**
     * Holder methods other than getMatchId are not called here; they let callers keep the loaded
     * response with its match and teams.
     */
    public interface InjuriesHolder {

        @Nullable
        PlayerStatusResponse getPlayerStatusResponse();

        void setPlayerStatusResponse(PlayerStatusResponse playerStatusResponse);

        @NonNull
        String getMatchId();

        @NonNull
        TeamTeaser getHomeTeam();

        @NonNull
        TeamTeaser getAwayTeam();

    }

    public interface Callback {

        void onFinished(@Nullable PlayerStatusResponse playerStatusResponse);

    }

}
