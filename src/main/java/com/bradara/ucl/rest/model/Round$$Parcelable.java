/*
 * Writes a Round and its nested fixture, legs and match days into an Android Parcel, and reads
 * them back, for the Parceler runtime. A shared IdentityCollection runs through each nested write
 * and read call. The first time an object is written it gets an identity number followed by its
 * fields. Later references to the same object write only that number, so shared instances come
 * back as one object. The field order in write and read is the wire format, so any field added or
 * moved must change both methods in step.
 */
package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.match.MatchDay$$Parcelable;
import com.bradara.android.core.rest.model.Leg$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.ArrayList;
import java.util.List;

public class Round$$Parcelable implements Parcelable, ParcelWrapper<Round> {
    private Round round;

    /**
     * Each unparcel starts a fresh IdentityCollection, so identities are scoped to one parcel.
     */
    public static final Parcelable.Creator<Round$$Parcelable> CREATOR = new Creator<Round$$Parcelable>() {
        public Round$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new Round$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Round$$Parcelable[] newArray(int size) {
            return new Round$$Parcelable[size];
        }
    };

    public Round$$Parcelable(Round round) {
        this.round = round;
    }

    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(round, parcel, flags, new IdentityCollection());
    }

    public static void write(Round round, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        // A non-negative key means this round was already written in this parcel, so only its
        // identity goes out and the fields are skipped.
        int identity = identityMap.getKey(round);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(round));
            // Enums travel as their constant name, with null kept as a null string; read restores
            // them with valueOf, so renaming a constant breaks reading older parcels.
            parcel.writeString(round.mode == null ? null : round.mode.name());
            parcel.writeString(round.phase == null ? null : round.phase.name());
            Fixture$$Parcelable.write(round.date, parcel, flags, identityMap);
            // A list is written as its size followed by the elements, with -1 marking null. This
            // keeps a null list apart from an empty one (size 0).
            if (round.legs == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(round.legs.size());
                for (com.bradara.android.core.rest.model.Leg leg : round.legs) {
                    Leg$$Parcelable.write(leg, parcel, flags, identityMap);
                }
            }
            parcel.writeString(round.name);
            parcel.writeInt(round.active ? 1 : 0);
            // Boxed integers use a presence flag: null becomes -1, and a value such as 5 becomes
            // the pair 1, 5.
            if (round.orderInCompetition == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(round.orderInCompetition);
            }
            parcel.writeString(round.id);
            parcel.writeString(round.activeMatchDayId);
            parcel.writeString(round.shortName);
            if (round.matchDays == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(round.matchDays.size());
                for (com.bradara.android.core.rest.model.match.MatchDay matchDay : round.matchDays) {
                    MatchDay$$Parcelable.write(matchDay, parcel, flags, identityMap);
                }
            }
            if (round.activeLegNumber == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(round.activeLegNumber);
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public Round getParcel() {
        return round;
    }

    public static Round read(android.os.Parcel parcel, IdentityCollection identityMap) {
        Round round;
        int identity = parcel.readInt();
        // A known identity returns the instance already built. A reserved but unfilled identity
        // means the object is still being built further up the call chain, so reading cannot
        // continue.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            round = (Round) identityMap.get(identity);
        } else {
            // The new round is registered under a reserved key before its fields are read, so
            // nested reads that refer back to it can find it.
            int key = identityMap.reserve();
            round = new Round();
            identityMap.put(key, round);
            String readString = parcel.readString();
            round.mode = readString == null ? null : Round.Mode.valueOf(readString);
            readString = parcel.readString();
            round.phase = readString == null ? null : CompetitionPhase.valueOf(readString);
            // Must stay in the same position as in write: after mode and phase, and before legs.
            round.date = Fixture$$Parcelable.read(parcel, identityMap);
            List<com.bradara.android.core.rest.model.Leg> legs = null;
            int count = parcel.readInt();
            if (count >= 0) {
                legs = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    legs.add(Leg$$Parcelable.read(parcel, identityMap));
                }
            }
            round.legs = legs;
            round.name = parcel.readString();
            round.active = parcel.readInt() == 1;
            // The flag is read first and the value only when the flag is non-negative; for the
            // pair 1, 5 this yields 5, and for -1 it yields null without reading another int.
            round.orderInCompetition = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
            round.id = parcel.readString();
            round.activeMatchDayId = parcel.readString();
            round.shortName = parcel.readString();
            List<com.bradara.android.core.rest.model.match.MatchDay> matchDays = null;
            count = parcel.readInt();
            if (count >= 0) {
                matchDays = new ArrayList<>(count);
                for (int i2 = 0; i2 < count; i2++) {
                    matchDays.add(MatchDay$$Parcelable.read(parcel, identityMap));
                }
            }
            round.matchDays = matchDays;
            round.activeLegNumber = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
            // Binds the round to the identity read from the parcel, so later references to that
            // number in the same parcel resolve to this instance.
            identityMap.put(identity, round);
        }
        return round;
    }
}
