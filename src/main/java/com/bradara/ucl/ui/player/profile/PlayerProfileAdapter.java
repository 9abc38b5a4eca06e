/*
 * Feeds a RecyclerView with at most two cards for a player: an info card at position 0 and a bio
 * preview card at position 1. setData replaces both sources and refreshes the whole list. Each
 * row's view type is its position, so creation and binding pick the holder class from the same
 * number.
 */
package com.bradara.ucl.ui.player.profile;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.Article;
import com.bradara.ucl.rest.model.PlayerDetail;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.ui.helper.UiHelper;

/**
 * Adapter to display the player profile information.
 */
public class PlayerProfileAdapter extends RecyclerView.Adapter<BaseViewHolder>{

  private static final int ITEM_TYPE_INFO = 0;
  private static final int ITEM_TYPE_BIO = 1;

  private PlayerDetail player;
  private Article bioArticle;

  public void setData(PlayerDetail player, Article bioArticle) {
    this.player = player;
    this.bioArticle = bioArticle;
    notifyDataSetChanged();
  }

  @Override public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return (viewType == ITEM_TYPE_INFO ? PlayerProfileInfoViewHolder.create(parent) :
      (ITEM_TYPE_BIO == viewType ? PlayerBioPreviewViewHolder.create(parent) : null));
  }

  @Override public void onBindViewHolder(BaseViewHolder holder, int position) {
    switch (position) {
      case ITEM_TYPE_INFO:
        ((PlayerProfileInfoViewHolder) holder).display(player);
        break;
      case ITEM_TYPE_BIO:
        ((PlayerBioPreviewViewHolder) holder).display(bioArticle);
        break;
    }
    UiHelper.adjustPaddingBasedOnPosition(holder.itemView, position, getItemCount(), R.dimen.card_half_margin);
  }

  @Override public int getItemViewType(int position) {
    return position;
  }

  @Override public int getItemCount() {
    if(player == null) {
      return 0;
    } else if(bioArticle == null || bioArticle.getBody(Article.BodyElementType.PARAGRAPH).isEmpty()) {
      return 1;
    } else {
      return 2;
    }
  }
}
