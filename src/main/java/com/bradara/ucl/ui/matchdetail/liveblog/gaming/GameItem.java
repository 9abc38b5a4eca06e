/*
 * Describes one entry in the horizontal gaming list, a match id and a game type, marked for
 * Parceler, which builds it back through the annotated constructor.
 */
package com.bradara.ucl.ui.matchdetail.liveblog.gaming;

import androidx.annotation.NonNull;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class GameItem {

    public String matchId;
    public GameType gameType;

    /**
     * The parcel reader calls this with the two values it read, and it can pass a null gameType
     * despite the annotation.
     */
    @ParcelConstructor
    public GameItem(@NonNull String matchId, @NonNull GameType gameType) {
        this.matchId = matchId;
        this.gameType = gameType;
    }

    @NonNull
    public GameType getGameType() {
        return gameType;
    }

    @NonNull
    public String getMatchId() {
        return matchId;
    }
}
