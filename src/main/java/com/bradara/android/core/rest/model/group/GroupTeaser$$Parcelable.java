/*
 * Moves a GroupTeaser through an Android Parcel. CREATOR and writeToParcel each start a fresh
 * IdentityCollection and hand it to the static read and write. Those methods record each instance
 * under an integer identity, so an object written twice is sent once and read back as a single
 * shared instance. write and read must handle the three strings in the same order, displayName,
 * id, displayShortName, or every later value shifts.
 */
package com.bradara.android.core.rest.model.group;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GroupTeaser$$Parcelable
    implements Parcelable, ParcelWrapper<GroupTeaser>
{

    public GroupTeaser groupTeaser$$0;

    public static final Creator<GroupTeaser$$Parcelable> CREATOR = new Creator<GroupTeaser$$Parcelable>() {


        @Override
        public GroupTeaser$$Parcelable createFromParcel(Parcel parcel) {
            return new GroupTeaser$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public GroupTeaser$$Parcelable[] newArray(int size) {
            return new GroupTeaser$$Parcelable[size];
        }

    };

    public GroupTeaser$$Parcelable(GroupTeaser teaser) {
        this.groupTeaser$$0 = teaser;
    }

    @Override
    public GroupTeaser getParcel() {
        return groupTeaser$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(groupTeaser$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * The leading int is the identity. A known identity returns the instance already built. An
     * identity that is still only reserved means the object is being read inside its own
     * construction, which is treated as a loop and throws.
     */
    public static GroupTeaser read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((GroupTeaser) identityMap.get(identity));
            }
        }
        // The new instance is registered under a reserved key before its fields are read. Once it
        // is complete it is stored under the identity read from the parcel.
        int key = identityMap.reserve();
        GroupTeaser groupTeaser = new GroupTeaser();
        identityMap.put(key, groupTeaser);
        groupTeaser.displayName = parcel.readString();
        groupTeaser.id = parcel.readString();
        groupTeaser.displayShortName = parcel.readString();
        identityMap.put(identity, groupTeaser);
        return groupTeaser;
    }

    public static void write(GroupTeaser groupTeaser, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey yields -1 for an instance not yet seen in this write. Later occurrences of the
        // same instance emit only the identity int and no fields.
        int identity = identityMap.getKey(groupTeaser);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(groupTeaser));
            parcel.writeString(groupTeaser.displayName);
            parcel.writeString(groupTeaser.id);
            parcel.writeString(groupTeaser.displayShortName);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
