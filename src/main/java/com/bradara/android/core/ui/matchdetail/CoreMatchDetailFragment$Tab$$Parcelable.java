/*
 * Wraps a CoreMatchDetailFragment.Tab so it can travel in an Android Parcel, storing the constant
 * by name behind an integer identity key. The static write and read methods do the work, while the
 * constructor, CREATOR and writeToParcel only hold the value and start each top-level pass with a
 * fresh IdentityCollection. Only the key is written for a value already written in that pass, and
 * read resolves such a key from the same collection.
 */
package com.bradara.android.core.ui.matchdetail;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CoreMatchDetailFragment$Tab$$Parcelable implements Parcelable, ParcelWrapper<CoreMatchDetailFragment.Tab> {
  public CoreMatchDetailFragment.Tab tab$$0;
  /**
   * Parcelable entry point: createFromParcel rebuilds the wrapped Tab via read and newArray sizes
   * typed arrays.
   */
  public static final Parcelable.Creator<CoreMatchDetailFragment$Tab$$Parcelable> CREATOR = new Creator<CoreMatchDetailFragment$Tab$$Parcelable>() {
    @Override
    public CoreMatchDetailFragment$Tab$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new CoreMatchDetailFragment$Tab$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CoreMatchDetailFragment$Tab$$Parcelable[] newArray(int size) {
      return new CoreMatchDetailFragment$Tab$$Parcelable[size];
    }
  };

  public CoreMatchDetailFragment$Tab$$Parcelable(CoreMatchDetailFragment.Tab tab) {
    this.tab$$0 = tab;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(tab$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes the identity key first and adds the enum name only the first time a value appears;
   * getKey returns -1 for values not yet seen, null included.
   */
  public static void write(CoreMatchDetailFragment.Tab tab, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(tab);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(tab));
      // A null tab is written as a null string, which read turns back into null.
      parcel.writeString(tab == null ? (String) null : tab.name());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public CoreMatchDetailFragment.Tab getParcel() {
    return tab$$0;
  }

  /**
   * Must consume the Parcel in the same order write produced it: the int key, then the name only
   * for a key not yet in identityMap.
   */
  public static CoreMatchDetailFragment.Tab read(android.os.Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A key that is registered but still reserved means a value is being read while it is still
      // under construction, so reading stops with an exception.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CoreMatchDetailFragment.Tab) identityMap.get(identity);
    }
    String enumName = parcel.readString();
    CoreMatchDetailFragment.Tab tab;
    // Enum.valueOf throws IllegalArgumentException when the stored name no longer matches a
    // constant, so renaming a Tab breaks restoring saved state.
    tab = enumName == null ? (CoreMatchDetailFragment.Tab) null : Enum.valueOf(CoreMatchDetailFragment.Tab.class, enumName);
    identityMap.put(identity, tab);
    return tab;
  }
}
