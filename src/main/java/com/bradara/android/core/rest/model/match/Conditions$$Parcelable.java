/*
 * Writes a Conditions object to an Android Parcel and restores it. The static write and read
 * receive an IdentityCollection from the CREATOR and writeToParcel entry points, so a repeated
 * instance is sent as a bare identity int. Fields go in a fixed sequence: pitch display name,
 * temperature, humidity, weather enum, weather display name, wind speed. read must consume them in
 * exactly that order, or every later value shifts.
 */
package com.bradara.android.core.rest.model.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Conditions$$Parcelable implements Parcelable, ParcelWrapper<Conditions> {

    public Conditions conditions$$0;

    public static final Creator<Conditions$$Parcelable> CREATOR = new Creator<Conditions$$Parcelable>() {

        @Override
        public Conditions$$Parcelable createFromParcel(Parcel parcel) {
            return new Conditions$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Conditions$$Parcelable[] newArray(int size) {
            return new Conditions$$Parcelable[size];
        }
    };

    public Conditions$$Parcelable(Conditions conditions) {
        this.conditions$$0 = conditions;
    }

    @Override
    public Conditions getParcel() {
        return conditions$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(conditions$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Reading a known identity returns the instance already built. A reserved identity signals a
     * cycle and aborts with ParcelerRuntimeException.
     */
    public static Conditions read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((Conditions) identityMap.get(identity));
            }
        }
        int key = identityMap.reserve();
        Conditions conditions1 = new Conditions();
        identityMap.put(key, conditions1);
        conditions1.pitchConditionDisplayName = parcel.readString();
        // Each nullable Integer is a marker int, followed by the value only if the marker is
        // non-negative. For example, temperature 21 reads as 1 then 21, while null is the single
        // int -1.
        int _int;
        conditions1.temperature = 
                ((_int = parcel.readInt()) < 0
                        ? null
                        : parcel.readInt());
        conditions1.humidity = 
                ((_int = parcel.readInt()) < 0
                        ? null
                        : parcel.readInt());
        String string;
        // Enum.valueOf throws IllegalArgumentException if the stored name matches no Weather
        // constant, so renaming a constant breaks reading of parcels that hold the old name.
        conditions1.weatherCondition = 
                ((string = parcel.readString()) == null
                        ? null
                        : Enum.valueOf(Conditions.Weather.class, string));
        conditions1.weatherConditionDisplayName = parcel.readString();
        conditions1.windSpeed = 
                ((_int = parcel.readInt()) < 0
                        ? null
                        : parcel.readInt());
        identityMap.put(identity, conditions1);

        return conditions1;
    }

    public static void write(Conditions conditions, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(conditions);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(conditions));
            parcel.writeString(conditions.pitchConditionDisplayName);
            // Null is written as -1 alone. A present value is preceded by 1, so read knows a
            // second int follows.
            if (conditions.temperature == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(conditions.temperature);
            }

            if (conditions.humidity == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(conditions.humidity);
            }

            // The enum is stored by name() rather than by ordinal, so reordering the Weather
            // constants leaves parcels readable.
            parcel.writeString(conditions.weatherCondition == null ? null : conditions.weatherCondition.name());
            parcel.writeString(conditions.weatherConditionDisplayName);

            if (conditions.windSpeed == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(conditions.windSpeed);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
