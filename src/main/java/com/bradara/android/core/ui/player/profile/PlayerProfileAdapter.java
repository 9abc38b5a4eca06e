/*
 * Feeds a RecyclerView with at most two cards for one player: an info card at position 0 and, when
 * the biography article has paragraphs, a bio preview at position 1. setData replaces both values
 * and redraws the whole list.
 */
package com.bradara.android.core.ui.player.profile;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bradara.android.core.R;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.rest.model.player.PlayerDetail;
import com.bradara.android.core.ui.base.BaseViewHolder;

public class PlayerProfileAdapter extends RecyclerView.Adapter<BaseViewHolder> {

  public static final int ITEM_TYPE_INFO = 0;
  public static final int ITEM_TYPE_BIO = 1;

  public PlayerDetail player;
  public Article bioArticle;

  public void setData(PlayerDetail player, Article article) {
    this.player = player;
    this.bioArticle = article;
    notifyDataSetChanged();
  }

  @Override public BaseViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    if (viewType == ITEM_TYPE_INFO) {
      return PlayerProfileInfoViewHolder.create(parent);
    } else if (ITEM_TYPE_BIO == viewType) {
      return PlayerBioPreviewViewHolder.create(parent);
    } else {
      return null;
    }
  }

  /**
   * Switching on position works because getItemViewType returns the position itself, so position 0
   * gets the info holder and position 1 the bio holder.
   */
  @Override public void onBindViewHolder(final BaseViewHolder holder, final int position) {
    switch (position) {
      case ITEM_TYPE_INFO:
        ((PlayerProfileInfoViewHolder) holder).display(player);
        break;
      case ITEM_TYPE_BIO:
        ((PlayerBioPreviewViewHolder) holder).display(bioArticle);
        break;
      default:
        break;
    }
    UiHelper.adjustPaddingBasedOnPosition(holder.itemView, position, getItemCount(), R.dimen.card_half_margin);
  }

  /**
   * The view type equals the position; since getItemCount never exceeds 2, only ITEM_TYPE_INFO and
   * ITEM_TYPE_BIO occur.
   */
  @Override public int getItemViewType(final int position) {
    return position;
  }

  @Override
  public int getItemCount() {
    if (player == null) {
      return 0;
    } else {
      // Without a player the list is empty, and a bio article with no paragraphs counts as absent.
      // For example, a player plus an article holding zero paragraphs gives 1 item.
      boolean hasBio = bioArticle != null && !bioArticle.getBody(Article.BodyElementType.PARAGRAPH).isEmpty();
      return hasBio ? 2 : 1;
    }
  }
}
