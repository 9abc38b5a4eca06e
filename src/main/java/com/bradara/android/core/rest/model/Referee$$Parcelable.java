/*
 * Moves a Referee through a Parcel: after its identity key come five strings and then the role,
 * which goes by its MatchPerson.Role constant name. read builds a new Referee and fills the fields
 * in the same order. No other object is nested, so the identity collection matters only when one
 * referee instance is written twice into one parcel.
 */
package com.bradara.android.core.rest.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradara.android.core.rest.model.match.MatchPerson;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel code of Referee, in the form Parceler generates: fields in a fixed order, instances already
 * written go as their identity key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class Referee$$Parcelable implements Parcelable, ParcelWrapper<Referee> {

  public Referee referee$$0;
  public final static Parcelable.Creator<Referee$$Parcelable> CREATOR = new Creator<Referee$$Parcelable>() {
    @Override
    public Referee$$Parcelable[] newArray(int size) {
      return new Referee$$Parcelable[size];
    }

    @Override
    public Referee$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh IdentityCollection per parcel read matches the fresh one that writeToParcel uses.
      return new Referee$$Parcelable(Referee$$Parcelable.read(parcel, new IdentityCollection()));
    }
  };

  public Referee$$Parcelable(Referee referee) {
    referee$$0 = referee;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Referee$$Parcelable.write(referee$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(Referee referee$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet written in this parcel; any other value is its
    // earlier key, which is written alone.
    int key = identityMap.getKey(referee$$1);
    if (key != -1) {
      parcel.writeInt(key);
    } else {
      parcel.writeInt(identityMap.put(referee$$1));
      // These six writes and the six reads below must keep the same order and count, since a
      // Parcel holds no field names. Adding a field means adding it at the same place in both.
      parcel.writeString(referee$$1.displayName);
      parcel.writeString(referee$$1.displayNameShort);
      parcel.writeString(referee$$1.countryCode);
      parcel.writeString(referee$$1.countryName);
      parcel.writeString(referee$$1.roleDisplayName);
      // A null role goes as a null string and reads back as null.
      parcel.writeString(referee$$1.role == null ? null : referee$$1.role.name());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Referee getParcel() {
    return referee$$0;
  }

  public static Referee read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        // Throws when the key is reserved but its object is still being filled.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Referee) identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    Referee referee$$2 = new Referee();
    identityMap.put(reservation, referee$$2);
    referee$$2.displayName = parcel.readString();
    referee$$2.displayNameShort = parcel.readString();
    referee$$2.countryCode = parcel.readString();
    referee$$2.countryName = parcel.readString();
    referee$$2.roleDisplayName = parcel.readString();
    String role$$0 = parcel.readString();
    referee$$2.role = role$$0 == null ? null : Enum.valueOf(MatchPerson.Role.class, role$$0);
    return referee$$2;
  }
}
