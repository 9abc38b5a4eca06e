/*
 * Moves a Stadium.GeoLocation through an Android Parcel as an identity int followed by latitude
 * and longitude, each prefixed by a presence flag. It uses the same IdentityCollection scheme as
 * the Stadium wrapper: write either registers the instance or emits only its earlier identity.
 * read either rebuilds the instance or returns the one already registered. The Stadium wrapper
 * calls these static methods with its own collection, while writeToParcel and CREATOR start a
 * fresh one.
 */
package com.bradara.android.core.rest.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Stadium$GeoLocation$$Parcelable
    implements Parcelable, ParcelWrapper<com.bradara.android.core.rest.model.Stadium.GeoLocation>
{

  public com.bradara.android.core.rest.model.Stadium.GeoLocation geoLocation$$0;

  public Stadium$GeoLocation$$Parcelable(com.bradara.android.core.rest.model.Stadium.GeoLocation geolocation$$2) {
    geoLocation$$0 = geolocation$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(geoLocation$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.bradara.android.core.rest.model.Stadium.GeoLocation geolocation$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // -1 means first sighting in this pass; otherwise only the identity is written, and read
    // returns the shared instance.
    int identity$$0 = identityMap$$0 .getKey(geolocation$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
      return;
    }
    parcel$$1.writeInt(identityMap$$0 .put(geolocation$$1));
    // Flag -1 stands for null and 1 for a value followed by its double, so a location at latitude
    // 48.2 with no longitude writes identity, 1, 48.2, -1.
    if (geolocation$$1.latitude == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      parcel$$1.writeDouble(geolocation$$1.latitude);
    }
    if (geolocation$$1.longitude == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      parcel$$1.writeDouble(geolocation$$1.longitude);
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public com.bradara.android.core.rest.model.Stadium.GeoLocation getParcel() {
    return geoLocation$$0;
  }

  public static final Parcelable.Creator<Stadium$GeoLocation$$Parcelable> CREATOR = new Parcelable.Creator<Stadium$GeoLocation$$Parcelable>() {
    @Override
    public Stadium$GeoLocation$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      return new Stadium$GeoLocation$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public Stadium$GeoLocation$$Parcelable[] newArray(int size) {
      return new Stadium$GeoLocation$$Parcelable[size];
    }
  };

  /**
   * Reads the fields in the order write produced them; each flag is checked only for its sign, so
   * any non-negative flag means a double follows.
   */
  public static com.bradara.android.core.rest.model.Stadium.GeoLocation read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4.readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.bradara.android.core.rest.model.Stadium.GeoLocation) identityMap$$1 .get(identity$$1));
    } else {
      // Registering the empty instance before its fields are read lets the loop check detect a
      // reference to an object still under construction.
      int reservation$$0 = identityMap$$1 .reserve();
      com.bradara.android.core.rest.model.Stadium.GeoLocation geoLocation$$3 = new com.bradara.android.core.rest.model.Stadium.GeoLocation();
      identityMap$$1 .put(reservation$$0, geoLocation$$3);
      Double double$$0;
      if (parcel$$4.readInt() < 0) {
        double$$0 = null;
      } else {
        double$$0 = ((double) parcel$$4.readDouble());
      }
      geoLocation$$3.latitude = double$$0;
      Double double$$1;
      if (parcel$$4.readInt() < 0) {
        double$$1 = null;
      } else {
        double$$1 = ((double) parcel$$4.readDouble());
      }
      geoLocation$$3.longitude = double$$1;
      // Maps the identity read from the parcel to the result, for later back-references.
      identityMap$$1 .put(identity$$1, geoLocation$$3);
      return geoLocation$$3;
    }
  }

}
