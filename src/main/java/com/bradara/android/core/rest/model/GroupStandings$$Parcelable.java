/*
 * Converts a GroupStandings to and from an Android Parcel for the Parceler library. writeToParcel
 * and CREATOR each start a fresh IdentityCollection and call the static write and read. Those two
 * take the collection as a parameter so nested wrappers share it, as they do here for
 * TeamStandings and GroupTeaser. read must consume values in exactly the order write emits them,
 * so a field that is added or moved has to change both methods together.
 */
package com.bradara.android.core.rest.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GroupStandings$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.android.core.rest.model.GroupStandings> {

    public com.bradara.android.core.rest.model.GroupStandings groupStandings$$0;

    public GroupStandings$$Parcelable(com.bradara.android.core.rest.model.GroupStandings groupStandings$$2) {
        groupStandings$$0 = groupStandings$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A new IdentityCollection per top-level write means identity keys only refer to objects
        // within this one parcel.
        write(groupStandings$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.bradara.android.core.rest.model.GroupStandings groupStandings$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet written in this parcel; otherwise only its key
        // is written, and read hands back the same object for it.
        int identity$$0 = identityMap$$0.getKey(groupStandings$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put registers the instance and returns its new key, which is written ahead of the
            // fields so read can tell a first occurrence from a repeat.
            parcel$$1.writeInt(identityMap$$0.put(groupStandings$$1));
            parcel$$1.writeInt(groupStandings$$1.isLive ? 1 : 0);
            if (groupStandings$$1.standings == null) {
                // -1 stands for a null list, so an empty list (size 0) survives the round trip as
                // empty rather than null.
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(groupStandings$$1.standings.size());
                for (com.bradara.android.core.rest.model.GroupStandings.TeamStandings teamStandings$$0 : groupStandings$$1.standings) {
                    com.bradara.android.core.rest.model.GroupStandings$TeamStandings$$Parcelable.write(teamStandings$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            // The group is written inline by GroupTeaser's wrapper, sharing the same collection.
            com.bradara.android.core.rest.model.group.GroupTeaser$$Parcelable.write(groupStandings$$1.group, parcel$$1, flags$$0, identityMap$$0);
            // competitionId and id belong to BaseTeaser and are reached through its package helper
            // accessors.
            parcel$$1.writeString(com.bradara.android.core.rest.model.feeditem.BaseTeaser$$PackageHelper.accessBaseTeaser$FG$competitionId(groupStandings$$1));
            parcel$$1.writeString(com.bradara.android.core.rest.model.feeditem.BaseTeaser$$PackageHelper.accessBaseTeaser$FG$id(groupStandings$$1));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.bradara.android.core.rest.model.GroupStandings getParcel() {
        return groupStandings$$0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild the wrapper; each call
     * reads with its own new IdentityCollection.
     */
    public static final Parcelable.Creator<GroupStandings$$Parcelable> CREATOR = new Parcelable.Creator<GroupStandings$$Parcelable>() {
        @Override
        public com.bradara.android.core.rest.model.GroupStandings$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new com.bradara.android.core.rest.model.GroupStandings$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public com.bradara.android.core.rest.model.GroupStandings$$Parcelable[] newArray(int size) {
            return new com.bradara.android.core.rest.model.GroupStandings$$Parcelable[size];
        }
    };

    public static com.bradara.android.core.rest.model.GroupStandings read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A key that is only reserved belongs to an object still being built, so a reference
            // back to it cannot be resolved and reading stops with an exception.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bradara.android.core.rest.model.GroupStandings) identityMap$$1.get(identity$$1);
        } else {
            // The empty instance is stored under a reserved key before any field is read, and
            // stored again under the key from the parcel once it is complete.
            int reservation$$0 = identityMap$$1.reserve();
            com.bradara.android.core.rest.model.GroupStandings groupStandings$$3 = new com.bradara.android.core.rest.model.GroupStandings();
            identityMap$$1.put(reservation$$0, groupStandings$$3);
            groupStandings$$3.isLive = parcel$$3.readInt() == 1;
            int size$$0 = parcel$$3.readInt();
            java.util.List<com.bradara.android.core.rest.model.GroupStandings.TeamStandings> list$$0;
            // A negative size is the null marker written by write: -1 yields a null list, while 0
            // yields an empty ArrayList.
            if (size$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new java.util.ArrayList<com.bradara.android.core.rest.model.GroupStandings.TeamStandings>(size$$0);
                for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                    list$$0.add(com.bradara.android.core.rest.model.GroupStandings$TeamStandings$$Parcelable.read(parcel$$3, identityMap$$1));
                }
            }
            groupStandings$$3.standings = list$$0;
            groupStandings$$3.group = com.bradara.android.core.rest.model.group.GroupTeaser$$Parcelable.read(parcel$$3, identityMap$$1);
            com.bradara.android.core.rest.model.feeditem.BaseTeaser$$PackageHelper.accessBaseTeaser$FS$competitionId(groupStandings$$3, parcel$$3.readString());
            com.bradara.android.core.rest.model.feeditem.BaseTeaser$$PackageHelper.accessBaseTeaser$FS$id(groupStandings$$3, parcel$$3.readString());
            identityMap$$1.put(identity$$1, groupStandings$$3);
            return groupStandings$$3;
        }
    }
}
