/*
 * Base type for view holders in the horizontal gaming list, where binding takes both the item and
 * the optional dismiss listener, so GameItemDelegate can bind any card type the same way.
 */
package com.bradara.ucl.ui.matchdetail.liveblog.gaming;

import android.view.View;

import com.bradara.android.core.ui.base.BaseViewHolder;

public abstract class BaseGameItemViewHolder extends BaseViewHolder {

    public BaseGameItemViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(GameItem item, GamingItemsCardViewHolder.OnGameDismissListener onGameDismissListener);
}
