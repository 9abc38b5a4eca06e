/*
 * Shows ranking entries through a single player delegate, which reports taps to the given
 * PlayerEntrySelectionListener.
 */
package com.bradara.ucl.ui.players.performance.compare;

import com.bradara.android.core.ui.adapter.AnimatedDelegationAdapter;
import com.bradara.ucl.rest.barometer.model.RankingResponse;

import java.util.List;

public class PlayersCompareSelectionAdapter extends AnimatedDelegationAdapter<RankingResponse.Entry> {
  public PlayersCompareSelectionAdapter(PlayerEntrySelectionListener onClickListener) {
    delegatesManager.addDelegate(new PlayersCompareSelectionPlayerAdapterDelegate(onClickListener));
  }

  public interface PlayerEntrySelectionListener {
    void onPlayerEntrySelected(RankingResponse.Entry playerEntry);
  }

  @Override
  public void setItemsAnimated(List<RankingResponse.Entry> newItems) {
    super.setItemsAnimated(newItems);
    // After the animated swap, rows 0 to size-1 are flagged as changed so that rows kept in place
    // rebind too. An empty list gives a range count of zero.
    notifyItemRangeChanged(0,newItems.size());
  }
}
