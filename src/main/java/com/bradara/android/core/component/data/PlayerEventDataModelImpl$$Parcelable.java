/*
 * Writes a PlayerEventDataModelImpl to a Parcel and reads it back through its constructor. write
 * and read share an IdentityCollection for one top-level operation. An event met again is stored
 * only as its identity number and is read back as the same instance. The nested PlayerTeaser goes
 * through its own wrapper with the same collection. CREATOR and writeToParcel each start a new
 * collection, so this sharing holds only within one parcel.
 */
package com.bradara.android.core.component.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradara.android.core.rest.model.player.PlayerTeaser$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for PlayerEventDataModelImpl, built through its constructor. A nullable Int
 * is a marker (-1 for null, 1 otherwise) followed by the value.
 */
public class PlayerEventDataModelImpl$$Parcelable
    implements Parcelable, ParcelWrapper<PlayerEventDataModelImpl>
{

    /**
     * The wrapped event, which getParcel returns and writeToParcel writes.
     */
    public PlayerEventDataModelImpl playerEventDataModelImpl$$0;

    public static final Creator<PlayerEventDataModelImpl$$Parcelable> CREATOR = new Creator<PlayerEventDataModelImpl$$Parcelable>() {

        @Override
        public PlayerEventDataModelImpl$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a fresh identity map, matching writeToParcel.
            return new PlayerEventDataModelImpl$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PlayerEventDataModelImpl$$Parcelable[] newArray(int size) {
            return new PlayerEventDataModelImpl$$Parcelable[size];
        }

    };

    public PlayerEventDataModelImpl$$Parcelable(PlayerEventDataModelImpl event) {
        this.playerEventDataModelImpl$$0 = event;
    }

    @Override
    public PlayerEventDataModelImpl getParcel() {
        return playerEventDataModelImpl$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(playerEventDataModelImpl$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * The identity is read first. A known identity returns the instance already built. A reserved
     * one means the event is still being built further up, so reading cannot continue.
     */
    public static PlayerEventDataModelImpl read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((PlayerEventDataModelImpl) identityMap.get(identity));
            }
        }
        // The slot is reserved before the fields are read, so a nested read that loops back to
        // this event is caught.
        int key = identityMap.reserve();
        // Read order must match write(): teamId, subType, injuryTime, minute, playerTeaser.
        String teamId = parcel.readString();
        EventSubTypeModel subType = parcel.readParcelable(PlayerEventDataModelImpl$$Parcelable.class.getClassLoader());
        // The marker is read first, and a second int is read only when the marker is not negative:
        // -1 gives null, while 1 followed by 7 gives 7.
        Integer injuryTime = parcel.readInt() < 0 ? null : parcel.readInt();
        int minute = parcel.readInt();
        PlayerEventDataModelImpl event = new PlayerEventDataModelImpl(teamId, subType, injuryTime, minute, PlayerTeaser$$Parcelable.read(parcel, identityMap));
        // The event is stored under both the reserved slot and the read identity, so a later
        // reference to either returns this instance.
        identityMap.put(key, event);
        identityMap.put(identity, event);
        return event;
    }

    public static void write(PlayerEventDataModelImpl event, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means the event is not yet written in this operation. Otherwise only the identity
        // number is written, and read resolves it to the earlier instance.
        int identity = identityMap.getKey(event);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the event and returns its new identity, which is written ahead of the
            // fields.
            parcel.writeInt(identityMap.put(event));
            parcel.writeString(event.getTeamId());
            parcel.writeParcelable(event.getSubType(), flags);
            // A null injury time writes only -1, while a value writes 1 and then the value.
            if (event.getInjuryTime() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(event.getInjuryTime());
            }
            parcel.writeInt(event.getMinute());
            // The teaser shares the identity map, so a teaser met elsewhere in the same parcel is
            // written only once.
            PlayerTeaser$$Parcelable.write(event.getPlayerTeaser(), parcel, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
