/*
 * Carries a TeamLogoLoader.Size through an Android Parcel using Parceler's identity tracking.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and delegate to the static write
 * and read. Those methods encode a value as an int identity, followed on its first occurrence by
 * the constant's name.
 */
package com.bradara.android.core.helper;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradara.android.core.helper.TeamLogoLoader.Size;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("WeakerAccess")
public class TeamLogoLoader$Size$$Parcelable implements Parcelable, ParcelWrapper<Size>
{

    /**
     * The wrapped value; may be null.
     */
    public Size size$$0;

    public static final Creator<TeamLogoLoader$Size$$Parcelable> CREATOR = new Creator<TeamLogoLoader$Size$$Parcelable>()
    {

        public TeamLogoLoader$Size$$Parcelable createFromParcel(Parcel parcel)
        {
            // A new IdentityCollection per top-level unparcel keeps identities from one parcel out
            // of another.
            return new TeamLogoLoader$Size$$Parcelable(TeamLogoLoader$Size$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public TeamLogoLoader$Size$$Parcelable[] newArray(int size)
        {
            return new TeamLogoLoader$Size$$Parcelable[size];
        }
    };

    public TeamLogoLoader$Size$$Parcelable(Size size)
    {
        this.size$$0 = size;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(size$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Size enumSize, Parcel parcel, int flags, IdentityCollection identityCollection)
    {
        // -1 means this value has not yet been written with this collection.
        int identity = identityCollection.getKey(enumSize);
        if (identity != -1) {
            // A repeated value writes only its identity; read resolves it from the collection.
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(enumSize));
            // The name is written rather than the ordinal, so the encoding depends on constant
            // names; null is written as a null string and reads back as null.
            parcel.writeString(enumSize == null ? null : enumSize.name());
        }
    }

    public int describeContents()
    {
        return  0;
    }

    public Size getParcel()
    {
        return size$$0;
    }

    public static Size read(Parcel parcel, IdentityCollection identityCollection)
    {
        int identity = parcel.readInt();
        Size enumSize;
        // An identity seen before is resolved from the collection instead of reading another
        // string.
        if (identityCollection.containsKey(identity)) {
            // A reserved identity belongs to an object still being built, so resolving it would
            // loop.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            enumSize = (Size) identityCollection.get(identity);
        } else {
            String enumName = parcel.readString();
            // Enum.valueOf throws IllegalArgumentException when the name matches no Size constant.
            enumSize = enumName == null ? null : Enum.valueOf(Size.class, enumName);
            identityCollection.put(identity, enumSize);
        }
        return enumSize;
    }
}
