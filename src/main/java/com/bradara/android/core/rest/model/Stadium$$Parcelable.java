/*
 * Wraps a Stadium so it can travel in an Android Parcel, writing and reading its fields in one
 * fixed order: an identity int, the images map, the nested GeoLocation record through its own
 * wrapper, then displayName, id and cityDisplayName. The static write and read share an
 * IdentityCollection. An instance met twice in one pass is written once and afterwards only as its
 * identity int, and it is read back as the same object. writeToParcel and CREATOR each start a
 * fresh collection, so this sharing holds only within one parcel pass. Any change to write must be
 * mirrored in read, in the same order.
 */
package com.bradara.android.core.rest.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Stadium$$Parcelable
    implements Parcelable, ParcelWrapper<com.bradara.android.core.rest.model.Stadium>
{

  /**
   * Same reference that getParcel hands out; neither the constructor nor CREATOR copies it.
   */
  public com.bradara.android.core.rest.model.Stadium stadium$$0;

  public Stadium$$Parcelable(com.bradara.android.core.rest.model.Stadium stadium$$2) {
    stadium$$0 = stadium$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(stadium$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.bradara.android.core.rest.model.Stadium stadium$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // -1 means this instance has not been written yet in this pass; any other value is its earlier
    // identity, written alone as a back-reference.
    int identity$$0 = identityMap$$0 .getKey(stadium$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
      return;
    }
    // put assigns and returns the new identity, which read later uses to register the rebuilt
    // object.
    parcel$$1.writeInt(identityMap$$0 .put(stadium$$1));
    if (stadium$$1.images == null) {
      // Size -1 marks a null map so read can tell it from an empty one: an empty map writes 0 and
      // no pairs, and reads back as an empty HashMap.
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(stadium$$1.images.size());
      for (java.util.Map.Entry<String, String> item$$0 : stadium$$1.images.entrySet()) {
        parcel$$1.writeString(item$$0 .getKey());
        parcel$$1.writeString(item$$0 .getValue());
      }
    }
    // Passing the shared identityMap lets the location join the same back-reference scheme; read
    // must call the matching wrapper at this same point in the sequence.
    com.bradara.android.core.rest.model.Stadium$GeoLocation$$Parcelable.write(stadium$$1.geoLocation, parcel$$1, flags, identityMap$$0);
    parcel$$1.writeString(stadium$$1.displayName);
    parcel$$1.writeString(stadium$$1.id);
    parcel$$1.writeString(stadium$$1.cityDisplayName);
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public com.bradara.android.core.rest.model.Stadium getParcel() {
    return stadium$$0;
  }

  public static final Parcelable.Creator<Stadium$$Parcelable> CREATOR = new Parcelable.Creator<Stadium$$Parcelable>() {
    @Override
    public Stadium$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      return new Stadium$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public Stadium$$Parcelable[] newArray(int size) {
      return new Stadium$$Parcelable[size];
    }
  };

  public static com.bradara.android.core.rest.model.Stadium read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4.readInt();
    // A known identity is a back-reference; if that slot is still only reserved, the object is
    // still being built, and the loop check throws.
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.bradara.android.core.rest.model.Stadium) identityMap$$1 .get(identity$$1));
    } else {
      // The empty Stadium is registered before its fields are read, so nested reads on the same
      // collection can find it.
      int reservation$$0 = identityMap$$1 .reserve();
      com.bradara.android.core.rest.model.Stadium stadium$$3 = new com.bradara.android.core.rest.model.Stadium();
      identityMap$$1 .put(reservation$$0, stadium$$3);
      Map<String, String> map$$3;
      int size$$3 = parcel$$4.readInt();
      // A negative size restores null; a map holding two images arrives as 2 followed by key,
      // value, key, value.
      if (size$$3 < 0) {
        map$$3 = null;
      } else {
        map$$3 = new HashMap<String, String>(MapsUtil.initialHashMapCapacity(size$$3));
        for (int i$$0 = 0; i$$0 < size$$3; i$$0++) {
          String key$$2 = parcel$$4.readString();
          String value2$$0 = parcel$$4.readString();
          map$$3 .put(key$$2, value2$$0);

        }
      }
      stadium$$3.images = map$$3;
      stadium$$3.geoLocation = com.bradara.android.core.rest.model.Stadium$GeoLocation$$Parcelable.read(parcel$$4, identityMap$$1);
      stadium$$3.displayName = parcel$$4.readString();
      stadium$$3.id = parcel$$4.readString();
      stadium$$3.cityDisplayName = parcel$$4.readString();
      // Records the finished object under the identity read first, so later back-references in
      // this pass resolve to this instance.
      identityMap$$1 .put(identity$$1, stadium$$3);
      return stadium$$3;
    }
  }

}
