/*
 * Wraps a ClubDetailFragment.Tab so it can travel in an Android Parcel, writing it as an int key
 * followed, when the key is newly issued, by the enum constant's name. write and read must stay
 * mirrored: read always consumes the int, and reads the name string only when identity.a reports
 * the key as unknown, registering the decoded constant under that key afterwards.
 */
package com.bradara.ucl.ui.club;

import android.os.Parcel;
import android.os.Parcelable;

import g.b.a_2;
import g.b.d_2;
import g.b.e_2;

public class ClubDetailFragment$Tab$$Parcelable implements Parcelable, d_2<ClubDetailFragment.Tab> {
  private ClubDetailFragment.Tab tab$$0;

  public ClubDetailFragment$Tab$$Parcelable(ClubDetailFragment.Tab tab$$2) {
    tab$$0 = tab$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    ClubDetailFragment$Tab$$Parcelable.write(tab$$0, parcel$$0, flags, new a_2());
  }

  public static void write(ClubDetailFragment.Tab tab$$1, Parcel parcel$$1, int flags, a_2 identity$$0) {
    // A result other than -1 means only the int is written and no name follows, which read relies
    // on.
    int identityHash$$0 = identity$$0.b(tab$$1);
    if (identityHash$$0 != -1) {
      parcel$$1.writeInt(identityHash$$0);
    } else {
      identityHash$$0 = identity$$0.a(tab$$1);
      parcel$$1.writeInt(identityHash$$0);
      // A null tab is written as a null string, which read turns back into null instead of calling
      // valueOf.
      parcel$$1.writeString(tab$$1 == null ? null : (tab$$1.name()));
    }
  }

  /**
   * Android's Parcelable contract requires this static CREATOR; each createFromParcel call starts
   * with its own new a_2.
   */
  public static final Creator<ClubDetailFragment$Tab$$Parcelable> CREATOR = new Creator<ClubDetailFragment$Tab$$Parcelable>() {
    @Override
    public ClubDetailFragment$Tab$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new ClubDetailFragment$Tab$$Parcelable(read(parcel$$2, new a_2()));
    }

    @Override
    public ClubDetailFragment$Tab$$Parcelable[] newArray(int size) {
      return new ClubDetailFragment$Tab$$Parcelable[size];
    }
  };

  public static ClubDetailFragment.Tab read(Parcel parcel$$3, a_2 identity$$1) {
    int identityKey$$0;
    identityKey$$0 = parcel$$3.readInt();
    if (identity$$1.a(identityKey$$0)) {
      if (identity$$1.b(identityKey$$0)) {
        throw new e_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ClubDetailFragment.Tab) identity$$1.c(identityKey$$0);
    }
    ClubDetailFragment.Tab tab$$1;
    String name$$0;

    name$$0 = parcel$$3.readString();
    // Enum.valueOf throws IllegalArgumentException when the name matches no constant, so written
    // names and current Tab constants must agree.
    tab$$1 = name$$0 == null ? null : (Enum.valueOf(ClubDetailFragment.Tab.class, name$$0));
    identity$$1.a(identityKey$$0, tab$$1);
    return tab$$1;
  }

  @Override
  public ClubDetailFragment.Tab getParcel() {
    return tab$$0;
  }
}
