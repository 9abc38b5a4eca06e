/*
 * Wraps a LeaderBoardTeaser so it can travel in an Android Parcel. writeToParcel emits a presence
 * marker and then the teaser's fields. The Parcel constructor, reached through CREATOR, reads them
 * back in the same order, so any change to one side must be mirrored on the other.
 */
package com.bradara.ucl.rest.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class LeaderBoardTeaser$$Parcelable implements Parcelable, ParcelWrapper<LeaderBoardTeaser> {
    /**
     * Parcelable requires this static CREATOR field; its createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Creator$$24 CREATOR = new Creator$$24();
    private LeaderBoardTeaser leaderBoardTeaser$Parcels;

    public LeaderBoardTeaser$$Parcelable(LeaderBoardTeaser leaderBoardTeaser$Parcels) {
        this.leaderBoardTeaser$Parcels = leaderBoardTeaser$Parcels;
    }

    // A leading -1 marks a null teaser
    public LeaderBoardTeaser$$Parcelable(Parcel leaderBoardTeaser$Parcels$P) {
        this.leaderBoardTeaser$Parcels = leaderBoardTeaser$Parcels$P.readInt() == -1
                ? null : readLeaderBoardTeaser(leaderBoardTeaser$Parcels$P);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The leading int is -1 for null and 1 otherwise; the reader only tests for -1.
        if(leaderBoardTeaser$Parcels == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeLeaderBoardTeaser(leaderBoardTeaser$Parcels, parcel, flags);
        }

    }

    private LeaderBoardTeaser readLeaderBoardTeaser(Parcel parcel) {
        // Java evaluates arguments left to right, so the three ints come back as adPosition,
        // adUnitResourceId and bannerPositionResourceId, matching the write order.
        LeaderBoardTeaser leaderBoardTeaser = new LeaderBoardTeaser(parcel.readInt(),parcel.readInt(),parcel.readInt());
        // Loaded is stored as 1 or 0; any value other than 1 reads back as false.
        leaderBoardTeaser.setIsLoaded(parcel.readInt() == 1);
        leaderBoardTeaser.id = parcel.readString();
        return leaderBoardTeaser;
    }

    /**
     * Writes five values: the three constructor ints, the loaded flag as an int and the inherited
     * id string. The flags argument is not used.
     */
    private void writeLeaderBoardTeaser(LeaderBoardTeaser leaderBoardTeaser, Parcel parcel, int flags) {
        parcel.writeInt(leaderBoardTeaser.getAdPosition());
        parcel.writeInt(leaderBoardTeaser.getAdUnitResourceId());
        parcel.writeInt(leaderBoardTeaser.getBannerPositionResourceId());
        parcel.writeInt(leaderBoardTeaser.isLoaded() ? 1 : 0);
        parcel.writeString(leaderBoardTeaser.id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LeaderBoardTeaser getParcel() {
        return leaderBoardTeaser$Parcels;
    }

    public static final class Creator$$24 implements Parcelable.Creator<LeaderBoardTeaser$$Parcelable> {
        public Creator$$24() {
        }

        @Override
        public LeaderBoardTeaser$$Parcelable createFromParcel(Parcel parcel) {
            return new LeaderBoardTeaser$$Parcelable(parcel);
        }

        @Override
        public LeaderBoardTeaser$$Parcelable[] newArray(int size) {
            return new LeaderBoardTeaser$$Parcelable[size];
        }
    }
}
