/*
 * Lets a HubPage enum value travel through an Android Parcel by writing an identity number
 * followed by the constant's name. On reading, the name is turned back into the constant with
 * Enum.valueOf. An IdentityCollection, fresh for each top-level write or read, maps instances to
 * identity numbers. A value met again within one parcel is therefore written and restored as its
 * number alone.
 */
package com.bradara.android.core.ui.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StatisticsHubFragment$HubPage$$Parcelable implements Parcelable, ParcelWrapper<StatisticsHubFragment.HubPage> {

    public StatisticsHubFragment.HubPage hubPage$$0;
    public static final Parcelable.Creator<StatisticsHubFragment$HubPage$$Parcelable> CREATOR = new Parcelable.Creator<StatisticsHubFragment$HubPage$$Parcelable>() {
        @Override
        public StatisticsHubFragment$HubPage$$Parcelable createFromParcel(Parcel parcel$$0) {
            // Each top-level read starts a new identity map, so numbers are matched only within
            // this one parcel.
            return new StatisticsHubFragment$HubPage$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public StatisticsHubFragment$HubPage$$Parcelable[] newArray(int size) {
            return new StatisticsHubFragment$HubPage$$Parcelable[size];
        }
    };

    public StatisticsHubFragment$HubPage$$Parcelable(StatisticsHubFragment.HubPage hubPage$$2) {
        hubPage$$0 = hubPage$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        // A fresh identity map per write keeps identity numbers scoped to this parcel.
        write(hubPage$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(StatisticsHubFragment.HubPage hubPage$$3, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey returns -1 for a value not yet written; otherwise only its number is written and
        // the name is skipped.
        int identity$$0 = identityMap$$0.getKey(hubPage$$3);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
            return;
        }
        // put assigns a new number, which is written before the name so read() can register the
        // value under it.
        parcel$$3.writeInt(identityMap$$0.put(hubPage$$3));
        // A null page is written as a null string, and read() turns that back into null.
        parcel$$3.writeString(hubPage$$3 == null ? null : hubPage$$3.name());
    }

    @Override
    public int describeContents() {
        // Zero, since no special contents such as file descriptors are written.
        return 0;
    }

    @Override
    public StatisticsHubFragment.HubPage getParcel() {
        return hubPage$$0;
    }

    public static StatisticsHubFragment.HubPage read(Parcel parcel$$5, IdentityCollection identityMap$$2) {
        int identity$$1 = parcel$$5.readInt();
        // A known identity returns the stored instance; a reserved entry means that instance is
        // still being built, so the read cannot finish.
        if (identityMap$$2.containsKey(identity$$1)) {
            if (identityMap$$2.isReserved(identity$$1)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (StatisticsHubFragment.HubPage) identityMap$$2.get(identity$$1);
        }
        String name$$2 = parcel$$5.readString();
        StatisticsHubFragment.HubPage hubPage$$1;
        // valueOf throws IllegalArgumentException if the name matches no HubPage constant.
        hubPage$$1 = name$$2 == null ? null : (StatisticsHubFragment.HubPage) Enum.valueOf(StatisticsHubFragment.HubPage.class, name$$2);
        // Storing the result lets later references to the same identity in this parcel resolve
        // through the branch above.
        identityMap$$2.put(identity$$1, hubPage$$1);
        return hubPage$$1;
    }
}
