/*
 * A live-blog post that carries a list of game items for the gaming card; getId always returns the
 * fixed "gamingCard" and isValid always returns true, whatever the inherited fields hold.
 */
package com.bradara.ucl.ui.matchdetail.liveblog.gaming;

import androidx.annotation.NonNull;

import com.bradara.android.core.rest.liveblog.model.PostsResponse;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class GamingItemsCardPost extends PostsResponse.BasePost {

    public List<GameItem> gameItemList;

    @ParcelConstructor
    public GamingItemsCardPost(@NonNull List<GameItem> gameItemList) {
        super();

        this.gameItemList = gameItemList;
    }

    @NonNull
    public List<GameItem> getGameItemList() {
        return gameItemList;
    }

    @Override
    public String getId() {
        return "gamingCard";
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
