/*
 * Wraps a ScorerString as an Android Parcelable. After an identity int it writes only
 * hasLineBeenBroken, playerName, isAway and isHome, and reads them back in that same order. The
 * display text and break index are not written, so a restored instance has an empty displayString
 * from the no-argument constructor and a break index of 0. Repeated references within one pass are
 * written as their identity alone.
 */
package com.bradara.android.core.rest.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ScorerString$$Parcelable
    implements Parcelable, ParcelWrapper<ScorerString>
{

  public ScorerString scorerString$$0;
  public static final Parcelable.Creator<ScorerString$$Parcelable> CREATOR = new Parcelable.Creator<ScorerString$$Parcelable>() {
    public ScorerString$$Parcelable createFromParcel(Parcel parcel$$5) {
      // A fresh identity collection per top-level read limits shared-instance matching to one
      // parcel.
      return new ScorerString$$Parcelable(read(parcel$$5, new IdentityCollection()));
    }

    public ScorerString$$Parcelable[] newArray(int size) {
      return new ScorerString$$Parcelable[size] ;
    }
  }
          ;

  public ScorerString$$Parcelable(ScorerString scorerString$$2) {
    scorerString$$0 = scorerString$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$3, int flags) {
    write(scorerString$$0, parcel$$3, flags, new IdentityCollection());
  }

  public static void write(ScorerString scorerString$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1 .getKey(scorerString$$1);
    if (identity$$1 != -1) {
      parcel$$3 .writeInt(identity$$1);
    } else {
      // put assigns the identity written here; the booleans follow as 1 or 0.
      parcel$$3 .writeInt(identityMap$$1 .put(scorerString$$1));
      parcel$$3 .writeInt(scorerString$$1 .hasLineBeenBroken ?1 :0);
      parcel$$3 .writeString(scorerString$$1 .playerName);
      parcel$$3 .writeInt(scorerString$$1 .isAway ?1 :0);
      parcel$$3 .writeInt(scorerString$$1 .isHome ?1 :0);
    }
  }

  public static ScorerString read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$4 .readInt();
    // A reserved identity means the object refers to itself while it is still being built, so
    // reading stops with an exception.
    if (identityMap$$2 .containsKey(identity$$2)) {
      if (identityMap$$2 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ScorerString) identityMap$$2 .get(identity$$2));
    } else {
      int key$$4 = identityMap$$2 .reserve();
      ScorerString scorerString$$3 = new ScorerString();
      identityMap$$2 .put(key$$4, scorerString$$3);
      // Fields are read in exactly the order write emits them. Only 1 reads as true; any other int
      // reads as false.
      boolean hasLineBeenBroken$$1 = (parcel$$4 .readInt() == 1);
      scorerString$$3 .hasLineBeenBroken = hasLineBeenBroken$$1;
      String playerName$$1 = parcel$$4 .readString();
      scorerString$$3 .playerName = playerName$$1;
      boolean isAway$$1 = (parcel$$4 .readInt() == 1);
      scorerString$$3 .isAway = isAway$$1;
      boolean isHome$$1 = (parcel$$4 .readInt() == 1);
      scorerString$$3 .isHome = isHome$$1;
      identityMap$$2 .put(identity$$2, scorerString$$3);
      return scorerString$$3;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ScorerString getParcel() {
    return scorerString$$0;
  }

}
