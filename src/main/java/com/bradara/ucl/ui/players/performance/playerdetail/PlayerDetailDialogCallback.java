/*
 * Receives the dialog's compare and full-profile taps, each with the shown ranking entry.
 */
package com.bradara.ucl.ui.players.performance.playerdetail;

import com.bradara.ucl.rest.barometer.model.RankingResponse;

public interface PlayerDetailDialogCallback {

    void onComparePlayersClick(RankingResponse.Entry entry);

    void onViewFullProfileClick(RankingResponse.Entry entry);
}
