/*
 * Converts a MatchWrapper to and from an Android Parcel through the Parceler runtime, so a wrapper
 * can travel in Intents and Bundles. `write` emits an identity key and then every field in a fixed
 * order, and `read` consumes exactly the same sequence. An IdentityCollection maps each instance
 * to an integer key, so an object met again in the same parcel is written as its key alone and
 * read back as the same instance. `CREATOR` and `writeToParcel` each start a fresh collection, so
 * keys are shared only within one parcel operation. Nested teaser, detail, scorer and event
 * objects go through their own Parcelable classes with the same collection.
 */
package com.bradara.ucl.rest.helper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradara.ucl.rest.model.BaseTeaser$$PackageHelper;
import com.bradara.ucl.rest.model.MatchDetail$$Parcelable;
import com.bradara.ucl.rest.model.MatchEvent;
import com.bradara.ucl.rest.model.MatchEvent$$Parcelable;
import com.bradara.ucl.rest.model.MatchTeaser;
import com.bradara.ucl.rest.model.MatchTeaser$$Parcelable;
import com.bradara.ucl.rest.model.ScorerString;
import com.bradara.ucl.rest.model.ScorerString$$Parcelable;


import java.util.ArrayList;

public class MatchWrapper$$Parcelable implements Parcelable, ParcelWrapper<MatchWrapper> {
    private MatchWrapper matchWrapper$$0;
    /**
     * Android looks up this public static field to rebuild the Parcelable, so it must keep this
     * name and type.
     */
    public static final Parcelable.Creator<MatchWrapper$$Parcelable> CREATOR = new Creator<MatchWrapper$$Parcelable>() {
        public MatchWrapper$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Reading starts with an empty identity collection, matching the empty one used by
            // writeToParcel.
            return new MatchWrapper$$Parcelable(MatchWrapper$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        public MatchWrapper$$Parcelable[] newArray(int size) {
            return new MatchWrapper$$Parcelable[size];
        }
    };

    public MatchWrapper$$Parcelable(MatchWrapper matchWrapper$$2) {
        this.matchWrapper$$0 = matchWrapper$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new collection per call means identity keys only link objects written within this
        // single parcel.
        write(this.matchWrapper$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The first int is always the identity key. A known instance gets only its key, so the reader
     * can resolve it to the object it already built. A new instance is registered, its new key is
     * written, and all fields follow.
     */
    public static void write(MatchWrapper matchWrapper$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        int identity$$0 = identityMap$$1.getKey(matchWrapper$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$1.put(matchWrapper$$1));
            // The teaser is written first because read needs it to construct the wrapper before it
            // can fill any other field.
            MatchTeaser$$Parcelable.write(matchWrapper$$1.matchTeaser, parcel$$1, flags, identityMap$$1);
            if (matchWrapper$$1.scorerDisplayList == null) {
                // A size of -1 marks a null list, so read can tell null apart from an empty list
                // of size 0, which comes back as an empty ArrayList.
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(matchWrapper$$1.scorerDisplayList.size());
                for (ScorerString scorerString : matchWrapper$$1.scorerDisplayList) {
                    ScorerString$$Parcelable.write(scorerString, parcel$$1, flags, identityMap$$1);
                }
            }
            if (matchWrapper$$1.eventList == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(matchWrapper$$1.eventList.size());
                for (MatchEvent event : matchWrapper$$1.eventList) {
                    MatchEvent$$Parcelable.write(event, parcel$$1, flags, identityMap$$1);
                }
            }
            if (matchWrapper$$1.penaltyList == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(matchWrapper$$1.penaltyList.size());
                for (MatchEvent penalty : matchWrapper$$1.penaltyList) {
                    MatchEvent$$Parcelable.write(penalty, parcel$$1, flags, identityMap$$1);
                }
            }
            // Booleans are stored as 1 or 0, and read treats only 1 as true.
            parcel$$1.writeInt(matchWrapper$$1.eventUpdated ? 1 : 0);
            parcel$$1.writeInt(matchWrapper$$1.forceUpdate ? 1 : 0);
            parcel$$1.writeString(matchWrapper$$1.versionHash);
            MatchWrapper.GoalDisplayState goalDisplayState = matchWrapper$$1.goalDisplayState;
            // The enum is stored by constant name, and a null name stands for a null state.
            // Renaming a constant makes Enum.valueOf in read throw for that name.
            parcel$$1.writeString(goalDisplayState == null ? null : goalDisplayState.name());
            if (matchWrapper$$1.goalSystemTime == null) {
                // A nullable Long takes a -1 marker for null, or 1 followed by the value. Read
                // takes any marker of 0 or more as present.
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(matchWrapper$$1.goalSystemTime.longValue());
            }
            MatchDetail$$Parcelable.write(matchWrapper$$1.matchDetail, parcel$$1, flags, identityMap$$1);
            parcel$$1.writeString(matchWrapper$$1.goalEventId);
            MatchEvent$$Parcelable.write(matchWrapper$$1.latestEvent, parcel$$1, flags, identityMap$$1);
            parcel$$1.writeInt(matchWrapper$$1.statusChangedToFinished ? 1 : 0);
            parcel$$1.writeString(matchWrapper$$1.liveBlogId);
            // The id field lives in BaseTeaser and is reached through the package helper. It is
            // written last, and read restores it last.
            parcel$$1.writeString(BaseTeaser$$PackageHelper.accessBaseTeaser$FG$id(matchWrapper$$1));
        }
    }

    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public MatchWrapper getParcel() {
        return this.matchWrapper$$0;
    }

    /**
     * Fields must be read in exactly the order write emits them. Changing the order or type of one
     * field on either side shifts every later read.
     */
    public static MatchWrapper read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        MatchWrapper matchWrapper$$3;
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$2.containsKey(identity$$1)) {
            // A reserved key belongs to an object that is still being built. Meeting it again
            // means a nested field points back at its own unfinished parent, so reading stops
            // rather than recursing.
            if (identityMap$$2.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            matchWrapper$$3 = (MatchWrapper) identityMap$$2.get(identity$$1);
        } else {
            // The slot is reserved before the teaser is read, so a reference back to this wrapper
            // from inside the teaser hits the reserved check instead of a missing entry.
            int reservation = identityMap$$2.reserve();
            MatchTeaser matchTeaser$$0 = MatchTeaser$$Parcelable.read(parcel$$3, identityMap$$2);
            matchWrapper$$3 = new MatchWrapper(matchTeaser$$0);
            // Once constructed, the wrapper replaces its reservation, so later nested fields that
            // refer back to it resolve to this instance.
            identityMap$$2.put(reservation, matchWrapper$$3);
            ArrayList<ScorerString> list$$0 = null;
            int count$$0 = parcel$$3.readInt();
            // A count of -1 leaves the list null. A count of 0 gives an empty list.
            if (count$$0 >= 0) {
                list$$0 = new ArrayList<>(count$$0);
                for (int i = 0; i < count$$0; i++) {
                    list$$0.add(ScorerString$$Parcelable.read(parcel$$3, identityMap$$2));
                }
            }
            matchWrapper$$3.scorerDisplayList = list$$0;
            ArrayList<MatchEvent> list$$1 = null;
            int count$$1 = parcel$$3.readInt();
            if (count$$1 >= 0) {
                list$$1 = new ArrayList<>(count$$1);
                for (int i = 0; i < count$$1; i++) {
                    list$$1.add(MatchEvent$$Parcelable.read(parcel$$3, identityMap$$2));
                }
            }
            matchWrapper$$3.eventList = list$$1;
            ArrayList<MatchEvent> list$$2 = null;
            int count$$2 = parcel$$3.readInt();
            if (count$$2 >= 0) {
                list$$2 = new ArrayList<>(count$$2);
                for (int i = 0; i < count$$2; i++) {
                    list$$2.add(MatchEvent$$Parcelable.read(parcel$$3, identityMap$$2));
                }
            }
            matchWrapper$$3.penaltyList = list$$2;
            matchWrapper$$3.eventUpdated = parcel$$3.readInt() == 1;
            matchWrapper$$3.forceUpdate = parcel$$3.readInt() == 1;
            matchWrapper$$3.versionHash = parcel$$3.readString();
            String str$$0 = parcel$$3.readString();
            // Enum.valueOf throws IllegalArgumentException if the stored name is not a constant of
            // GoalDisplayState.
            MatchWrapper.GoalDisplayState goalDisplayState = str$$0 == null ? null : Enum.valueOf(MatchWrapper.GoalDisplayState.class, str$$0);
            matchWrapper$$3.goalDisplayState = goalDisplayState;
            Long long$$0 = null;
            if (parcel$$3.readInt() >= 0) {
                long$$0 = Long.valueOf(parcel$$3.readLong());
            }
            matchWrapper$$3.goalSystemTime = long$$0;
            matchWrapper$$3.matchDetail = MatchDetail$$Parcelable.read(parcel$$3, identityMap$$2);
            matchWrapper$$3.goalEventId = parcel$$3.readString();
            matchWrapper$$3.latestEvent = MatchEvent$$Parcelable.read(parcel$$3, identityMap$$2);
            matchWrapper$$3.statusChangedToFinished = parcel$$3.readInt() == 1;
            matchWrapper$$3.liveBlogId = parcel$$3.readString();
            BaseTeaser$$PackageHelper.accessBaseTeaser$FS$id(matchWrapper$$3, parcel$$3.readString());
            // The finished wrapper is also stored under the key read at the start, so later
            // occurrences of that key in the same parcel return this object.
            identityMap$$2.put(identity$$1, matchWrapper$$3);
        }
        return matchWrapper$$3;
    }
}
