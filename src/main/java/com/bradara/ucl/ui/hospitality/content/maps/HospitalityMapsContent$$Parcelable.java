/*
 * Carries a HospitalityMapsContent through an Android Parcel. write emits an identity key. For an
 * instance not yet seen in the IdentityCollection, it then emits latitude, three strings and
 * longitude. read takes them back in exactly that order and returns the earlier instance when a
 * key repeats. Nothing in the parcel names the fields, so any change to one side must be mirrored
 * in the other. Each writeToParcel or createFromParcel call begins with an empty
 * IdentityCollection.
 */
package com.bradara.ucl.ui.hospitality.content.maps;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HospitalityMapsContent$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.ucl.ui.hospitality.content.maps.HospitalityMapsContent> {

  private com.bradara.ucl.ui.hospitality.content.maps.HospitalityMapsContent hospitalityMapsContent$$0;

  public HospitalityMapsContent$$Parcelable(com.bradara.ucl.ui.hospitality.content.maps.HospitalityMapsContent hospitalityMapsContent$$2) {
    hospitalityMapsContent$$0 = hospitalityMapsContent$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(hospitalityMapsContent$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.bradara.ucl.ui.hospitality.content.maps.HospitalityMapsContent hospitalityMapsContent$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // -1 means the instance has not been written in this call. Otherwise only its key is written,
    // and read resolves it to the same object.
    int identity$$0 = identityMap$$0.getKey(hospitalityMapsContent$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(hospitalityMapsContent$$1));
      // The nullable Double is written as a marker int, followed by the value only when present:
      // -1 for null, or 1 then the double. So a latitude of 51.5 becomes 1, 51.5.
      if (hospitalityMapsContent$$1.latitude == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeDouble(hospitalityMapsContent$$1.latitude);
      }
      // The strings go between the two coordinates, in the order accessDetails, stadiumName,
      // googleMapsLink.
      parcel$$1.writeString(hospitalityMapsContent$$1.accessDetails);
      parcel$$1.writeString(hospitalityMapsContent$$1.stadiumName);
      parcel$$1.writeString(hospitalityMapsContent$$1.googleMapsLink);
      // longitude uses the same marker scheme and is the last value of the record.
      if (hospitalityMapsContent$$1.longitude == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeDouble(hospitalityMapsContent$$1.longitude);
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.bradara.ucl.ui.hospitality.content.maps.HospitalityMapsContent getParcel() {
    return hospitalityMapsContent$$0;
  }

  public static final Parcelable.Creator<HospitalityMapsContent$$Parcelable> CREATOR = new Parcelable.Creator<HospitalityMapsContent$$Parcelable>() {
    @Override
    public HospitalityMapsContent$$Parcelable[] newArray(int size) {
      return new HospitalityMapsContent$$Parcelable[size];
    }

    @Override
    public HospitalityMapsContent$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new HospitalityMapsContent$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }
  };

  public static com.bradara.ucl.ui.hospitality.content.maps.HospitalityMapsContent read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved key that is not yet filled refers to an instance still under construction, so
      // reading stops with an exception rather than looping.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bradara.ucl.ui.hospitality.content.maps.HospitalityMapsContent) identityMap$$1.get(identity$$1);
    }
    // Registering the empty instance first lets nested references to it resolve. It is stored
    // under the parcel's own key once all fields are read.
    int key$$4 = identityMap$$1.reserve();
    com.bradara.ucl.ui.hospitality.content.maps.HospitalityMapsContent hospitalityMapsContent;
    hospitalityMapsContent = new com.bradara.ucl.ui.hospitality.content.maps.HospitalityMapsContent();
    identityMap$$1.put(key$$4, hospitalityMapsContent);
    // A negative marker gives null and no double is consumed; otherwise the double follows. The
    // marker-then-value order matches write.
    hospitalityMapsContent.latitude = parcel$$4.readInt() < 0 ? null : parcel$$4.readDouble();
    hospitalityMapsContent.accessDetails = parcel$$4.readString();
    hospitalityMapsContent.stadiumName = parcel$$4.readString();
    hospitalityMapsContent.googleMapsLink = parcel$$4.readString();
    hospitalityMapsContent.longitude = parcel$$4.readInt() < 0 ? null : parcel$$4.readDouble();
    identityMap$$1.put(identity$$1, hospitalityMapsContent);
    return hospitalityMapsContent;
  }
}
