/*
 * Writes a MatchEvent, including its nested player and team teasers, to an Android Parcel and
 * restores it. CREATOR and writeToParcel open a fresh IdentityCollection and pass it into read and
 * write. These in turn pass the same map down to PlayerTeaser$$Parcelable and
 * TeamTeaser$$Parcelable, so nested objects share one identity bookkeeping. The fourteen values
 * travel in a fixed order that read and write must keep identical: phase, home score, primary
 * player, event type, minute, injury time, away score, primary team, secondary player, sub type,
 * id, auto text, event date, order id.
 */
package com.bradara.android.core.rest.model.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradara.android.core.rest.Pageable$$PackageHelper;
import com.bradara.android.core.rest.model.player.PlayerTeaser$$Parcelable;
import com.bradara.android.core.rest.model.team.TeamTeaser$$Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MatchEvent$$Parcelable implements Parcelable, ParcelWrapper<MatchEvent> {

    public MatchEvent matchEvent$$0;

    public static final Creator<MatchEvent$$Parcelable> CREATOR = new Creator<MatchEvent$$Parcelable>() {

        @Override
        public MatchEvent$$Parcelable createFromParcel(Parcel parcel) {
            return new MatchEvent$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MatchEvent$$Parcelable[] newArray(int size) {
            return new MatchEvent$$Parcelable[size];
        }
    };

    public MatchEvent$$Parcelable(MatchEvent matchEvent) {
        this.matchEvent$$0 = matchEvent;
    }

    @Override
    public MatchEvent getParcel() {
        return matchEvent$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(matchEvent$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * A known identity returns the event already restored. An identity that is only reserved means
     * a cycle and throws.
     */
    public static MatchEvent read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((MatchEvent) identityMap.get(identity));
            }
        }
        // The empty instance is registered under the reserved key before any field is read, so
        // nested reads see this slot as reserved while the event is still incomplete.
        int key = identityMap.reserve();
        MatchEvent matchEvent1 = new MatchEvent();
        identityMap.put(key, matchEvent1);
        String string;
        // Enums are read back from their name(). A null string leaves the field null, and an
        // unknown name makes Enum.valueOf throw IllegalArgumentException.
        matchEvent1.phase = 
                ((string = parcel.readString()) == null
                        ? null
                        : Enum.valueOf(Match.Phase.class, string));
        int _int;
        // A marker int below zero means null. Otherwise the next int is the value, so minute 90
        // takes two ints, 1 then 90.
        matchEvent1.homeScore = 
                ((_int = parcel.readInt()) < 0
                        ? null
                        : parcel.readInt());
        matchEvent1.primaryPlayer = PlayerTeaser$$Parcelable.read(parcel, identityMap);
        matchEvent1.eventType = 
                ((string = parcel.readString()) == null
                        ? null
                        : Enum.valueOf(MatchEventType.class, string));
        matchEvent1.minute = 
                ((_int = parcel.readInt()) < 0
                        ? null
                        : parcel.readInt());
        matchEvent1.injuryTime = 
                ((_int = parcel.readInt()) < 0
                        ? null
                        : parcel.readInt());
        matchEvent1.awayScore = 
                ((_int = parcel.readInt()) < 0
                        ? null
                        : parcel.readInt());
        matchEvent1.primaryTeam = TeamTeaser$$Parcelable.read(parcel, identityMap);
        matchEvent1.secondaryPlayer = PlayerTeaser$$Parcelable.read(parcel, identityMap);
        matchEvent1.subType = 
                ((string = parcel.readString()) != null
                        ? Enum.valueOf(MatchEventSubType.class, string)
                        : null);
        matchEvent1.id = parcel.readString();
        matchEvent1.autoText = parcel.readString();
        // The cast expects the slot to hold a Date or null, as written by writeSerializable in
        // write.
        matchEvent1.eventDate = ((Date) parcel.readSerializable());
        // orderId belongs to Pageable and is set through Pageable$$PackageHelper instead of being
        // assigned directly. It is the last value in the sequence.
        Pageable$$PackageHelper.accessPageable$FS$orderId(matchEvent1, parcel.readString());
        identityMap.put(identity, matchEvent1);
        return matchEvent1;
    }

    public static void write(MatchEvent matchEvent, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(matchEvent);
        // An event already written in this pass emits only its identity and none of the fields
        // below.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(matchEvent));
            parcel.writeString(matchEvent.phase == null ? null : matchEvent.phase.name());
            // Nullable Integers are written as -1 for null, or as 1 followed by the value.
            if (matchEvent.homeScore == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(matchEvent.homeScore);
            }
            // The nested writers receive this same identityMap, so the primary player, secondary
            // player and team are looked up in the same map as this event.
            PlayerTeaser$$Parcelable.write(matchEvent.primaryPlayer, parcel, flags, identityMap);
            parcel.writeString(matchEvent.eventType == null ? null : matchEvent.eventType.name());
            if (matchEvent.minute == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(matchEvent.minute);
            }
            if (matchEvent.injuryTime == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(matchEvent.injuryTime);
            }
            if (matchEvent.awayScore == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(matchEvent.awayScore);
            }
            TeamTeaser$$Parcelable.write(matchEvent.primaryTeam, parcel, flags, identityMap);
            PlayerTeaser$$Parcelable.write(matchEvent.secondaryPlayer, parcel, flags, identityMap);
            parcel.writeString(matchEvent.subType != null ? matchEvent.subType.name() : null);
            parcel.writeString(matchEvent.id);
            parcel.writeString(matchEvent.autoText);
            parcel.writeSerializable(matchEvent.eventDate);
            parcel.writeString(Pageable$$PackageHelper.accessPageable$FG$orderId(matchEvent));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
