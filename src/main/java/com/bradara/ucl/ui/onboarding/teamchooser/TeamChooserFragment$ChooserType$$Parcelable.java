/*
 * Lets a TeamChooserFragment.ChooserType value travel through an Android Parcel by writing an
 * identity key followed by the constant's name, then rebuilding it with valueOf. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and hand off to the static write
 * and read. Those two must read and write fields in the same order: an int key, then a name string
 * only when the key is new. A null value is written as a null name and comes back as null.
 */
package com.bradara.ucl.ui.onboarding.teamchooser;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TeamChooserFragment$ChooserType$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<com.bradara.ucl.ui.onboarding.teamchooser.TeamChooserFragment.ChooserType>
{

  /**
   * The wrapped enum value, set by the constructor and returned unchanged by getParcel.
   */
  private com.bradara.ucl.ui.onboarding.teamchooser.TeamChooserFragment.ChooserType chooserType$$0;

  public TeamChooserFragment$ChooserType$$Parcelable(com.bradara.ucl.ui.onboarding.teamchooser.TeamChooserFragment.ChooserType chooserType$$2) {
    chooserType$$0 = chooserType$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(chooserType$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.bradara.ucl.ui.onboarding.teamchooser.TeamChooserFragment.ChooserType chooserType$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identity$$0) {
    // getKey gives -1 for a value not yet recorded in this collection. A value already written is
    // then sent again as its key alone. For example, writing FAVOURITE twice with one collection
    // emits its key and "FAVOURITE", then only the key.
    int identity$$1 = identity$$0.getKey(chooserType$$1);
    if (identity$$1 != -1) {
      parcel$$1 .writeInt(identity$$1);
    } else {
      parcel$$1 .writeInt(identity$$0.put(chooserType$$1));
      parcel$$1 .writeString(chooserType$$1== null? null: chooserType$$1 .name());
    }
  }

  @Override
  public int describeContents() {
    // The content holds only an int and a string, with no file descriptors, so no special content
    // flags are reported.
    return 0;
  }

  @Override
  public com.bradara.ucl.ui.onboarding.teamchooser.TeamChooserFragment.ChooserType getParcel() {
    return chooserType$$0;
  }

  public static final android.os.Parcelable.Creator<com.bradara.ucl.ui.onboarding.teamchooser.TeamChooserFragment$ChooserType$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.bradara.ucl.ui.onboarding.teamchooser.TeamChooserFragment$ChooserType$$Parcelable>() {


    @Override
    public com.bradara.ucl.ui.onboarding.teamchooser.TeamChooserFragment$ChooserType$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new com.bradara.ucl.ui.onboarding.teamchooser.TeamChooserFragment$ChooserType$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.bradara.ucl.ui.onboarding.teamchooser.TeamChooserFragment$ChooserType$$Parcelable[] newArray(int size) {
      return new com.bradara.ucl.ui.onboarding.teamchooser.TeamChooserFragment$ChooserType$$Parcelable[size];
    }
  }
  ;

  public static com.bradara.ucl.ui.onboarding.teamchooser.TeamChooserFragment.ChooserType read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identity$$2) {
    // This mirrors write. An int key comes first, and a name string follows only if the key has
    // not been seen in this collection.
    int identity$$3 = parcel$$3 .readInt();
    if (identity$$2 .containsKey(identity$$3)) {
      // A reserved key belongs to an entry that is still being built, so returning it would close
      // a loop; reading stops with an exception instead.
      if (identity$$2 .isReserved(identity$$3)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.bradara.ucl.ui.onboarding.teamchooser.TeamChooserFragment.ChooserType) identity$$2 .get(identity$$3));
    } else {
      String enumName$$1 = parcel$$3 .readString();
      com.bradara.ucl.ui.onboarding.teamchooser.TeamChooserFragment.ChooserType chooserType$$3;
      // Enum.valueOf throws IllegalArgumentException for a name that matches no constant.
      chooserType$$3 = enumName$$1 == null? null: ((com.bradara.ucl.ui.onboarding.teamchooser.TeamChooserFragment.ChooserType.valueOf(enumName$$1)));
      // The result is recorded under its key, so later key-only entries in the same parcel resolve
      // to this value.
      identity$$2 .put(identity$$3, chooserType$$3);
      return chooserType$$3;
    }
  }

}
