/*
 * Wraps a Scorer and its nested PlayerTeaser for an Android Parcel, reading and writing their
 * package-private fields directly. Nullable values are framed: objects and Integers get a leading
 * int, -1 for null and 1 for present, and enums travel as their name string or null. Reads must
 * consume values in exactly the order writeScorer and writePlayerTeaser produce them, because a
 * Parcel carries no field names.
 */
package com.bradara.ucl.rest.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Scorer$$Parcelable implements Parcelable, ParcelWrapper<Scorer> {
    public static final Creator$$10 CREATOR = new Creator$$10();
    private Scorer scorer$Parcels;

    public Scorer$$Parcelable(Scorer scorer$Parcels) {
        this.scorer$Parcels = scorer$Parcels;
    }

    // A leading -1 marks a null scorer
    public Scorer$$Parcelable(Parcel scorer$Parcels$P) {
        // Only -1 means null; any other marker leads to a full read.
        this.scorer$Parcels = scorer$Parcels$P.readInt() == -1
                ? null : readScorer(scorer$Parcels$P);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if(scorer$Parcels == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeScorer(scorer$Parcels, parcel, flags);
        }

    }

    private Scorer readScorer(Parcel scorer$Parcels$P) {
        Scorer scorer = new Scorer();
        scorer.playerTeaser = scorer$Parcels$P.readInt() == -1
                ? null : readPlayerTeaser(scorer$Parcels$P);
        // The marker is read first; the value int follows only when the marker is non-negative,
        // mirroring writeScorer.
        scorer.injuryTime = scorer$Parcels$P.readInt() < 0
                ? null : Integer.valueOf(scorer$Parcels$P.readInt());

        scorer.teamId = scorer$Parcels$P.readString();
        String subTypeValue = scorer$Parcels$P.readString();
        // Enum.valueOf throws IllegalArgumentException if the stored name matches no
        // MatchEventSubType constant.
        scorer.subType = subTypeValue == null ? null : Enum.valueOf(MatchEventSubType.class, subTypeValue);

        // Same framing as injuryTime with the test inverted: a marker of 1 followed by 45 yields
        // minute 45, and a lone -1 yields null.
        scorer.minute = scorer$Parcels$P.readInt() >= 0
                ? Integer.valueOf(scorer$Parcels$P.readInt())
                : null;
        return scorer;
    }

    private PlayerTeaser readPlayerTeaser(Parcel scorer$Parcels$P) {
        PlayerTeaser playerTeaser = new PlayerTeaser();
        playerTeaser.displayNameShort = scorer$Parcels$P.readString();
        String fieldPositionValue = scorer$Parcels$P.readString();
        // Rebuilt from the constant name; an unknown name makes Enum.valueOf throw.
        playerTeaser.fieldPosition = fieldPositionValue == null ? null : Enum.valueOf(PlayerTeaser.FieldPosition.class, fieldPositionValue);
        playerTeaser.fieldPositionDisplayName = scorer$Parcels$P.readString();
        playerTeaser.displayName = scorer$Parcels$P.readString();
        playerTeaser.countryCode = scorer$Parcels$P.readString();
        playerTeaser.imageUrl = scorer$Parcels$P.readString();
        playerTeaser.jerseyNumber = scorer$Parcels$P.readString();
        playerTeaser.id = scorer$Parcels$P.readString();
        return playerTeaser;
    }

    /**
     * Write order is playerTeaser, injuryTime, teamId, subType, minute. A scorer with no player,
     * no injury time and minute 45 produces the ints -1 and -1, then two strings, then the ints 1
     * and 45.
     */
    private void writeScorer(Scorer scorer, Parcel scorer$Parcels$P, int flags) {
        PlayerTeaser player = scorer.playerTeaser;
        if(player == null) {
            scorer$Parcels$P.writeInt(-1);
        } else {
            scorer$Parcels$P.writeInt(1);
            writePlayerTeaser(player, scorer$Parcels$P, flags);
        }

        if(scorer.injuryTime == null) {
            scorer$Parcels$P.writeInt(-1);
        } else {
            scorer$Parcels$P.writeInt(1);
            scorer$Parcels$P.writeInt(scorer.injuryTime.intValue());
        }

        scorer$Parcels$P.writeString(scorer.teamId);
        // Storing name() lets the read side rebuild the constant with Enum.valueOf.
        scorer$Parcels$P.writeString(scorer.subType == null ? null : scorer.subType.name());
        if(scorer.minute == null) {
            scorer$Parcels$P.writeInt(-1);
        } else {
            scorer$Parcels$P.writeInt(1);
            scorer$Parcels$P.writeInt(scorer.minute.intValue());
        }
    }

    /**
     * Writes eight strings in a fixed order, with fieldPosition as its constant name;
     * readPlayerTeaser reads them back in the same sequence. The flags argument is not used.
     */
    private void writePlayerTeaser(PlayerTeaser playerTeaser, Parcel scorer$Parcels$P, int flags) {
        scorer$Parcels$P.writeString(playerTeaser.displayNameShort);
        scorer$Parcels$P.writeString(playerTeaser.fieldPosition == null ? null : playerTeaser.fieldPosition.name());
        scorer$Parcels$P.writeString(playerTeaser.fieldPositionDisplayName);
        scorer$Parcels$P.writeString(playerTeaser.displayName);
        scorer$Parcels$P.writeString(playerTeaser.countryCode);
        scorer$Parcels$P.writeString(playerTeaser.imageUrl);
        scorer$Parcels$P.writeString(playerTeaser.jerseyNumber);
        scorer$Parcels$P.writeString(playerTeaser.id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Scorer getParcel() {
        return scorer$Parcels;
    }

    public static final class Creator$$10 implements Parcelable.Creator<Scorer$$Parcelable> {
        public Creator$$10() {
        }

        @Override
        public Scorer$$Parcelable createFromParcel(Parcel parcel) {
            return new Scorer$$Parcelable(parcel);
        }

        @Override
        public Scorer$$Parcelable[] newArray(int size) {
            return new Scorer$$Parcelable[size];
        }
    }
}
