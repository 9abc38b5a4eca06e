/*
 * Flattens a GamingItemsCardPost into an Android Parcel and rebuilds it, so the post can travel in
 * bundles and intents. write and read must stay in step: an identity int, then the game-item count
 * (or -1 for no list), each item through GameItem$$Parcelable, then the inherited id string and
 * the publication date. A shared IdentityCollection lets an instance met again in the same graph
 * be written as its key alone and resolved back to the same object on read.
 */
package com.bradara.ucl.ui.matchdetail.liveblog.gaming;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradara.android.core.rest.liveblog.model.PostsResponse$BasePost$$PackageHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GamingItemsCardPost$$Parcelable implements Parcelable, ParcelWrapper<GamingItemsCardPost> {
    /**
     * The wrapped post that writeToParcel writes and getParcel hands back.
     */
    public GamingItemsCardPost gamingItemsCardPost$$0;
    public static final Parcelable.Creator<GamingItemsCardPost$$Parcelable> CREATOR = new Parcelable.Creator<GamingItemsCardPost$$Parcelable>() {
        @Override
        public GamingItemsCardPost$$Parcelable createFromParcel(Parcel parcel) {
            return new GamingItemsCardPost$$Parcelable(GamingItemsCardPost$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public GamingItemsCardPost$$Parcelable[] newArray(int size) {
            return new GamingItemsCardPost$$Parcelable[size];
        }
    };

    public GamingItemsCardPost$$Parcelable(GamingItemsCardPost gamingItemsCardPostParam) {
        gamingItemsCardPost$$0 = gamingItemsCardPostParam;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        GamingItemsCardPost$$Parcelable.write(gamingItemsCardPost$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(GamingItemsCardPost gamingItemsCardPostParam, Parcel parcel, int flags,
            IdentityCollection identityMap) {
        // -1 means this instance has not been written yet in this pass; any other value is the key
        // it got earlier.
        int identity = identityMap.getKey(gamingItemsCardPostParam);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Stores the instance and writes its new key, so a later reference to it writes only
            // that key.
            parcel.writeInt(identityMap.put(gamingItemsCardPostParam));
            List<GameItem> gameItemList = gamingItemsCardPostParam.gameItemList;
            if (gameItemList == null) {
                // -1 marks a null list, so read can tell it apart from an empty list written as 0.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(gameItemList.size());

                for (GameItem gameItems : gamingItemsCardPostParam.gameItemList) {
                    GameItem$$Parcelable.write(gameItems, parcel, flags, identityMap);
                }
            }
            // id and publicationDate are inherited fields, so they go through the package helper
            // accessors, after the list, in the order read expects.
            parcel.writeString(PostsResponse$BasePost$$PackageHelper.accessPostsResponse$BasePost$FG$id(gamingItemsCardPostParam));
            parcel.writeSerializable(PostsResponse$BasePost$$PackageHelper.accessPostsResponse$BasePost$FG$publicationDate(gamingItemsCardPostParam));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public GamingItemsCardPost getParcel() {
        return this.gamingItemsCardPost$$0;
    }

    public static GamingItemsCardPost read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key means this post is still being rebuilt and a game item referred back
            // to it, so no finished instance exists to return.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (GamingItemsCardPost) identityMap.get(identity);
        } else {
            // Reserves a slot before the items are read, so a reference back to this post while
            // its list is being read is caught as a loop.
            int key = identityMap.reserve();
            int gameItemListSize = parcel.readInt();

            List<GameItem> gameItemList;
            if (gameItemListSize < 0) {
                gameItemList = null;
            } else {
                gameItemList = new ArrayList<>(gameItemListSize);
                for (int gameItemListIndex = 0; gameItemListIndex < gameItemListSize; gameItemListIndex++) {
                    gameItemList.add(GameItem$$Parcelable.read(parcel, identityMap));
                }
            }

            // The list has to be complete before construction because it goes into the
            // constructor.
            GamingItemsCardPost gamingItemsCardPost = new GamingItemsCardPost(gameItemList);
            identityMap.put(key, gamingItemsCardPost);

            // Must run after the list and in write's order: the id string, then the date.
            PostsResponse$BasePost$$PackageHelper.accessPostsResponse$BasePost$FS$id(gamingItemsCardPost, parcel.readString());
            PostsResponse$BasePost$$PackageHelper.accessPostsResponse$BasePost$FS$publicationDate(gamingItemsCardPost, (Date) parcel.readSerializable());

            // Also records the post under the key taken from the stream, so later occurrences of
            // that key resolve to this same object.
            identityMap.put(identity, gamingItemsCardPost);
            return gamingItemsCardPost;
        }
    }
}
