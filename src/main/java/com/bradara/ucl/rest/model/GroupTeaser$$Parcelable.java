/*
 * Wraps a GroupTeaser for an Android Parcel through the static write and read, each with a fresh
 * IdentityCollection. A group met earlier in the same pass is written as its identity number only.
 * Otherwise the number is followed by name, id and shortName as three strings, which read takes
 * back in that order.
 */
package com.bradara.ucl.rest.model;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


public class GroupTeaser$$Parcelable
    implements Parcelable, ParcelWrapper<GroupTeaser>
{
    /**
     * The wrapped group; getParcel returns it.
     */
    private GroupTeaser groupTeaser$$0;


    @SuppressWarnings("unchecked")

    public GroupTeaser$$Parcelable(GroupTeaser groupTeaser$$2) {
        groupTeaser$$0 = groupTeaser$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        GroupTeaser$$Parcelable.write(groupTeaser$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes only the key when identityMap already holds the object. Otherwise it registers the
     * object and writes its key followed by the three strings.
     */
    public static void write(GroupTeaser groupTeaser$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {

        int identity$$0 = identityMap$$0.getKey(groupTeaser$$1);

        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {

            int identity$$1 = identityMap$$0.put(groupTeaser$$1);

            parcel$$1.writeInt(identity$$1);

            // The order name, id, shortName is part of the format; read assigns strings by
            // position, not by name.
            parcel$$1.writeString(groupTeaser$$1.name);

            parcel$$1.writeString(groupTeaser$$1.id);

            parcel$$1.writeString(groupTeaser$$1.shortName);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public GroupTeaser getParcel() {
        return groupTeaser$$0;
    }

    public static final Parcelable.Creator<GroupTeaser$$Parcelable> CREATOR = new Creator<GroupTeaser$$Parcelable>() {


        @Override
        public GroupTeaser$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new GroupTeaser$$Parcelable(GroupTeaser$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }


        @Override
        public GroupTeaser$$Parcelable[] newArray(int size) {
            return new GroupTeaser$$Parcelable[size];
        }
    };


    /**
     * Reads the identity and returns either the stored instance or a newly filled one.
     */
    public static GroupTeaser read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$3.readInt();

        // No strings follow a repeated identity; the stored instance is returned or ParcelerRuntimeException is thrown.
        if (identityMap$$1.containsKey(identity$$2)) {

            if (identityMap$$1.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (GroupTeaser) identityMap$$1.get(identity$$2);

        } else {

            // The new instance takes a reserved slot before its strings are read.
            int identity$$3 = identityMap$$1.reserve();

            GroupTeaser groupTeaser$$3 = new GroupTeaser();

            identityMap$$1.put(identity$$3, groupTeaser$$3);

            // The first string is name and the second is id, matching the order write uses, not
            // the order the fields are declared in.
            groupTeaser$$3.name = parcel$$3.readString();

            groupTeaser$$3.id = parcel$$3.readString();

            groupTeaser$$3.shortName = parcel$$3.readString();

            // Storing under the parcel's identity lets a repeat of that number resolve to this
            // object.
            identityMap$$1.put(identity$$2, groupTeaser$$3);
            return groupTeaser$$3;
        }
    }

}
