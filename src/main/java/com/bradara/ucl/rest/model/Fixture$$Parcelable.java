/*
 * Wraps a Fixture for an Android Parcel. The wrapper and CREATOR delegate to the static write and
 * read, each with its own IdentityCollection. A fixture already seen in a pass is written as its
 * identity number only. Otherwise the number is followed by date, numberOfMatches and id, and read
 * consumes them in that same order.
 */
package com.bradara.ucl.rest.model;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.Date;

public class Fixture$$Parcelable
    implements Parcelable, ParcelWrapper<Fixture>
{
    /**
     * The wrapped fixture; getParcel returns it.
     */
    private Fixture fixture$$0;


    @SuppressWarnings("unchecked")

    public Fixture$$Parcelable(Fixture fixture$$2) {
        fixture$$0 = fixture$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        Fixture$$Parcelable.write(fixture$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A repeat of an object already in identityMap costs one int. A first sighting registers the
     * object, then writes its key and all three fields.
     */
    public static void write(Fixture fixture$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {

        int identity$$0 = identityMap$$0.getKey(fixture$$1);

        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {

            int identity$$1 = identityMap$$0.put(fixture$$1);

            parcel$$1.writeInt(identity$$1);

            // The date goes through Java serialization and is cast back to Date on read.
            parcel$$1.writeSerializable(fixture$$1.date);

            // -1 marks a null value, otherwise 1 followed by the value
            if (fixture$$1.numberOfMatches == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(fixture$$1.numberOfMatches);
            }

            // id is written last, so read must take it after the numberOfMatches marker and any
            // value that follows it.
            parcel$$1.writeString(fixture$$1.id);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Fixture getParcel() {
        return fixture$$0;
    }

    public static final Parcelable.Creator<Fixture$$Parcelable> CREATOR = new Creator<Fixture$$Parcelable>() {


        @Override
        public Fixture$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Fixture$$Parcelable(Fixture$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }


        @Override
        public Fixture$$Parcelable[] newArray(int size) {
            return new Fixture$$Parcelable[size];
        }
    };



    /**
     * Reads the identity first and then decides whether a field block follows it.
     */
    public static Fixture read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$3.readInt();

        // When identityMap.containsKey(identity) is true, no fields follow in the parcel; the stored
        // instance is returned or ParcelerRuntimeException is thrown.
        if (identityMap$$1.containsKey(identity$$2)) {

            if (identityMap$$1.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (Fixture) identityMap$$1.get(identity$$2);

        } else {

            // The empty fixture is placed in a reserved slot before its fields are read.
            int identity$$3 = identityMap$$1.reserve();

            Fixture fixture$$3 = new Fixture();

            identityMap$$1.put(identity$$3, fixture$$3);

            fixture$$3.date = (Date) parcel$$3.readSerializable();

            // For example, the ints 1, 16 produce 16. A single -1 produces null and leaves the
            // next read positioned at id.
            if (parcel$$3.readInt() < 0) {
                fixture$$3.numberOfMatches = null;
            } else {
                fixture$$3.numberOfMatches = parcel$$3.readInt();
            }

            fixture$$3.id = parcel$$3.readString();

            // Registering under the parcel's identity makes any later occurrence of that number
            // return this same instance.
            identityMap$$1.put(identity$$2, fixture$$3);
            return fixture$$3;
        }
    }

}
