/*
 * Carries a HospitalityFacilityContent through an Android Parcel. write emits an identity key. For
 * an instance not yet seen in the shared IdentityCollection, it also emits the halftime flag and
 * the four strings. read consumes them in the same order and returns the already built instance
 * when a key repeats. Field order must be identical in write and read, because the parcel stores
 * no field names. writeToParcel and createFromParcel each start a fresh IdentityCollection, so
 * instances are shared only within one call.
 */
package com.bradara.ucl.ui.hospitality.content.facilities;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HospitalityFacilityContent$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.ucl.ui.hospitality.content.facilities.HospitalityFacilityContent> {

  private com.bradara.ucl.ui.hospitality.content.facilities.HospitalityFacilityContent hospitalityFacilityContent$$0;

  public HospitalityFacilityContent$$Parcelable(com.bradara.ucl.ui.hospitality.content.facilities.HospitalityFacilityContent hospitalityFacilityContent$$2) {
    hospitalityFacilityContent$$0 = hospitalityFacilityContent$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(hospitalityFacilityContent$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.bradara.ucl.ui.hospitality.content.facilities.HospitalityFacilityContent hospitalityFacilityContent$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an instance not seen yet. A seen instance is written as its key alone,
    // so a repeated reference costs one int and reads back as the same object.
    int identity$$0 = identityMap$$0.getKey(hospitalityFacilityContent$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(hospitalityFacilityContent$$1));
      // The nullable Boolean is written as a marker int: -1 for null, or 1 followed by 1 or 0 for
      // true or false. So true becomes the ints 1, 1, and null becomes just -1.
      if (hospitalityFacilityContent$$1.isOpenDuringHalftime == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(hospitalityFacilityContent$$1.isOpenDuringHalftime ? 1 : 0);
      }
      // Strings are written in the order wifiNetworkName, description, wifiPassword, title, which
      // read follows exactly.
      parcel$$1.writeString(hospitalityFacilityContent$$1.wifiNetworkName);
      parcel$$1.writeString(hospitalityFacilityContent$$1.description);
      parcel$$1.writeString(hospitalityFacilityContent$$1.wifiPassword);
      parcel$$1.writeString(hospitalityFacilityContent$$1.title);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.bradara.ucl.ui.hospitality.content.facilities.HospitalityFacilityContent getParcel() {
    return hospitalityFacilityContent$$0;
  }

  public static final Parcelable.Creator<HospitalityFacilityContent$$Parcelable> CREATOR = new Parcelable.Creator<HospitalityFacilityContent$$Parcelable>() {
    @Override
    public HospitalityFacilityContent$$Parcelable[] newArray(int size) {
      return new HospitalityFacilityContent$$Parcelable[size];
    }

    @Override
    public HospitalityFacilityContent$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new HospitalityFacilityContent$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }
  };

  public static com.bradara.ucl.ui.hospitality.content.facilities.HospitalityFacilityContent read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A key that is reserved but not yet filled points to an instance still being built.
      // Deserialization stops with an exception instead of looping.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bradara.ucl.ui.hospitality.content.facilities.HospitalityFacilityContent) identityMap$$1.get(identity$$1);
    }
    // The empty instance is registered under a reserved key before its fields are read. Once
    // complete, it is stored under the key taken from the parcel.
    int key$$4 = identityMap$$1.reserve();
    com.bradara.ucl.ui.hospitality.content.facilities.HospitalityFacilityContent hospitalityFacilityContent;
    hospitalityFacilityContent = new com.bradara.ucl.ui.hospitality.content.facilities.HospitalityFacilityContent();
    identityMap$$1.put(key$$4, hospitalityFacilityContent);
    // The marker is read first. A negative marker gives null without consuming a second int;
    // otherwise the next int decides, with 1 meaning true.
    hospitalityFacilityContent.isOpenDuringHalftime = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt() == 1;
    hospitalityFacilityContent.wifiNetworkName = parcel$$4.readString();
    hospitalityFacilityContent.description = parcel$$4.readString();
    hospitalityFacilityContent.wifiPassword = parcel$$4.readString();
    hospitalityFacilityContent.title = parcel$$4.readString();
    identityMap$$1.put(identity$$1, hospitalityFacilityContent);
    return hospitalityFacilityContent;
  }
}
