/*
 * Wraps a PlayerDetailFragment.Tab value so Android can store it in a Parcel. Each value is
 * written as an integer identity key followed by the enum constant's name, and read back in the
 * same two steps. The write and read calls in one pass share an IdentityCollection, so a value
 * already seen in that pass is written, or resolved, as its key alone. CREATOR rebuilds the
 * wrapper through read, and getParcel hands the enum back out.
 */
package com.bradara.android.core.ui.player;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PlayerDetailFragment$Tab$$Parcelable implements Parcelable, ParcelWrapper<PlayerDetailFragment.Tab> {

    public PlayerDetailFragment.Tab tab$$0;

    public static final Parcelable.Creator<PlayerDetailFragment$Tab$$Parcelable> CREATOR = new Parcelable.Creator<PlayerDetailFragment$Tab$$Parcelable>() {

        @Override
        public PlayerDetailFragment$Tab$$Parcelable createFromParcel(Parcel parcel) {
            return new PlayerDetailFragment$Tab$$Parcelable(PlayerDetailFragment$Tab$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PlayerDetailFragment$Tab$$Parcelable[] newArray(int size) {
            return new PlayerDetailFragment$Tab$$Parcelable[size];
        }
    };

    public PlayerDetailFragment$Tab$$Parcelable(PlayerDetailFragment.Tab tab) {
        this.tab$$0 = tab;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(tab$$0, parcel, flags, new IdentityCollection());
    }

    public static PlayerDetailFragment.Tab read(Parcel parcel, IdentityCollection identityMap) {
        PlayerDetailFragment.Tab tab;
        // The key is read first. If the map already holds it, the value was built earlier in this
        // pass and is returned without reading a name.
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PlayerDetailFragment.Tab) identityMap.get(key);
        }
        String str0 = parcel.readString();
        // A null name turns back into null. A name that matches no Tab constant makes Enum.valueOf
        // throw IllegalArgumentException.
        tab = str0 == null ? null : Enum.valueOf(PlayerDetailFragment.Tab.class, str0);
        identityMap.put(key, tab);
        return tab;
    }

    public static void write(PlayerDetailFragment.Tab tab, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(tab);
        // getKey returns -1 when this value has not been written yet in this pass. Otherwise only
        // the existing key is written, which read resolves from its map.
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityMap.put(tab));
        parcel.writeString(tab == null ? null : tab.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PlayerDetailFragment.Tab getParcel() {
        return tab$$0;
    }
}
