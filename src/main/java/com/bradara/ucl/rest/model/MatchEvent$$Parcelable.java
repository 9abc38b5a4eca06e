/*
 * Wraps a MatchEvent for Android parcels and writes or reads its fields in one fixed order. Every
 * object is first written as an int id from an IdentityCollection, and an object already written
 * is sent as that id alone, so a shared object is written only once. Nested teams and players go
 * through their own wrappers with the same collection. read must consume fields in exactly the
 * order write emits them: phase, injury time, home and away score, team, secondary and primary
 * player, sub type, event type, id, auto text, minute, order id.
 */
package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.rest.model.team.TeamTeaser$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradara.ucl.rest.Pageable$$PackageHelper;


public class MatchEvent$$Parcelable
        implements Parcelable, ParcelWrapper<MatchEvent> {
    /**
     * Android finds the rebuild logic through a public static field named CREATOR, so this name is
     * fixed.
     */
    public static final Parcelable.Creator<MatchEvent$$Parcelable> CREATOR = new Parcelable.Creator<MatchEvent$$Parcelable>() {
        @Override
        public MatchEvent$$Parcelable createFromParcel(Parcel parcel) {
            // Every top-level read or write starts with its own new IdentityCollection.
            return new MatchEvent$$Parcelable(MatchEvent$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public MatchEvent$$Parcelable[] newArray(int size) {
            return new MatchEvent$$Parcelable[size];
        }
    };

    private MatchEvent matchEvent$$0;


    public MatchEvent$$Parcelable(MatchEvent matchEvent) {
        this.matchEvent$$0 = matchEvent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        MatchEvent$$Parcelable.write(matchEvent$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Public and static so other wrappers can embed an event in their own stream. On first sight,
     * put assigns the event's id and the full field list follows; a later occurrence writes only
     * that id.
     */
    public static void write(MatchEvent matchEvent, Parcel parcel, int flags, IdentityCollection identitySet) {
        int existingId = identitySet.getKey(matchEvent);
        if (existingId != -1) {
            parcel.writeInt(existingId);
        } else {
            parcel.writeInt(identitySet.put(matchEvent));

            // Enums travel as their constant name or null; read uses Enum.valueOf, which throws
            // for a name that is not a constant.
            parcel.writeString(matchEvent.phase == null ? null : matchEvent.phase.name());
            // A nullable Integer takes two ints: -1 for null, or 1 followed by the value, so
            // injuryTime 3 writes 1, 3.
            if (matchEvent.injuryTime == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(matchEvent.injuryTime);
            }
            if (matchEvent.homeScore == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(matchEvent.homeScore);
            }
            if (matchEvent.awayScore == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(matchEvent.awayScore);
            }
            // The same identity collection is passed down, so a player or team referenced twice is
            // written once and read back as one instance.
            TeamTeaser$$Parcelable.write(matchEvent.primaryTeam, parcel, flags, identitySet);
            PlayerTeaser$$Parcelable.write(matchEvent.secondaryPlayer, parcel, flags, identitySet);
            PlayerTeaser$$Parcelable.write(matchEvent.primaryPlayer, parcel, flags, identitySet);
            parcel.writeString(matchEvent.subType == null ? null : matchEvent.subType.name());
            parcel.writeString(matchEvent.eventType == null ? null : matchEvent.eventType.name());
            parcel.writeString(matchEvent.id);
            parcel.writeString(matchEvent.autoText);
            if (matchEvent.minute == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(matchEvent.minute);
            }
            // orderId is declared in Pageable, which sits in another package, so it is reached
            // through the helper's accessor.
            parcel.writeString(Pageable$$PackageHelper.accessPageable$FG$orderId(matchEvent));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MatchEvent getParcel() {
        return matchEvent$$0;
    }

    /**
     * An id already in the collection returns the instance built earlier. If that id is only
     * reserved, the event points back to itself while still being built, and reading stops with an
     * exception.
     */
    public static MatchEvent read(Parcel parcel, IdentityCollection identitySet) {
        int identity = parcel.readInt();
        MatchEvent matchEvent;
        if (identitySet.containsKey(identity)) {
            if (identitySet.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            matchEvent = (MatchEvent) identitySet.get(identity);
        } else {
            // The empty instance fills the reservation before any field is read. A nested read
            // that refers back to this event then gets this same object instead of tripping the
            // loop check.
            int reservation = identitySet.reserve();


            matchEvent = new MatchEvent();
            identitySet.put(reservation, matchEvent);
            String phaseName = parcel.readString();
            matchEvent.phase = phaseName == null ? null : (Match.Phase) Enum.valueOf(Match.Phase.class, phaseName);
            // The first readInt is the null marker and the second, read only when the marker is
            // not negative, is the value: 1, 3 gives 3.
            matchEvent.injuryTime = parcel.readInt() < 0 ? null : parcel.readInt();
            matchEvent.homeScore = parcel.readInt() < 0 ? null : parcel.readInt();
            matchEvent.awayScore = parcel.readInt() < 0 ? null : parcel.readInt();
            matchEvent.primaryTeam = TeamTeaser$$Parcelable.read(parcel, identitySet);
            matchEvent.secondaryPlayer = PlayerTeaser$$Parcelable.read(parcel, identitySet);
            matchEvent.primaryPlayer = PlayerTeaser$$Parcelable.read(parcel, identitySet);
            String subTypeName = parcel.readString();
            matchEvent.subType = subTypeName == null ? null : (MatchEventSubType) Enum.valueOf(MatchEventSubType.class, subTypeName);
            String eventTypeName = parcel.readString();
            matchEvent.eventType = eventTypeName == null ? null : (MatchEventType) Enum.valueOf(MatchEventType.class, eventTypeName);
            matchEvent.id = parcel.readString();
            matchEvent.autoText = parcel.readString();
            matchEvent.minute = parcel.readInt() < 0 ? null : parcel.readInt();
            Pageable$$PackageHelper.accessPageable$FS$orderId(matchEvent, parcel.readString());
            // Registers the finished event under its parcel id so later references resolve to it.
            identitySet.put(identity, matchEvent);
        }
        return matchEvent;
    }

}
