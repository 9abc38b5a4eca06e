/*
 * Moves a Player through an Android Parcel by writing and reading its fields in one fixed order.
 * write records each instance in an IdentityCollection and writes its identity number first. An
 * instance already seen in the same pass is written as that number alone, so shared references,
 * such as a Team reached from several players, are stored once. read does the reverse: it reads
 * the number and returns the known object, or else builds a new Player and fills it field by
 * field. The field order in write and read must stay identical, because the parcel carries no
 * field names.
 */
package com.bradara.ucl.rest.barometer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradara.android.core.api.helpmodels.Language;
import com.bradara.android.core.rest.model.player.PrimaryFieldPosition;

import java.util.HashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Player$$Parcelable
    implements Parcelable, ParcelWrapper<com.bradara.ucl.rest.barometer.model.Player>
{

  /**
   * The wrapped instance, set by the constructor or by createFromParcel and returned unchanged by
   * getParcel.
   */
  public com.bradara.ucl.rest.barometer.model.Player player$$0;

  public Player$$Parcelable(com.bradara.ucl.rest.barometer.model.Player player$$2) {
    player$$0 = player$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    // Each top-level write gets a fresh IdentityCollection, so identity numbers start over for
    // every parcel.
    write(player$$0, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(com.bradara.ucl.rest.barometer.model.Player player$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$4) {
    // getKey gives -1 when this instance has not yet been written in this pass.
    int identity$$5 = identityMap$$4.getKey(player$$2);
    if (identity$$5 != (-1)) {
      parcel$$3.writeInt(identity$$5);
    } else {
      // put registers the instance and returns its new identity number, which read later uses to
      // register the object it builds.
      parcel$$3.writeInt(identityMap$$4.put(player$$2));
      // A null map is written as a count of -1, unlike an empty map's 0, so read can restore null
      // instead of an empty map.
      if (player$$2.shortNames == null) {
        parcel$$3 .writeInt(-1);
      } else {
        parcel$$3 .writeInt(player$$2.shortNames.size());
            for (java.util.Map.Entry<com.bradara.android.core.api.helpmodels.Language, java.lang.String> entry$$6 : player$$2.shortNames.entrySet()) {
              // Enum keys travel as their name() strings, and a null key becomes a null string;
              // for example, a one-entry map writes count 1, then the key name, then the value.
              parcel$$3 .writeString(entry$$6.getKey() == null ? null : (entry$$6 .getKey()).name());
              parcel$$3 .writeString(entry$$6 .getValue());
            }
      }
      if (player$$2.names == null) {
        parcel$$3 .writeInt(-1);
      } else {
        parcel$$3 .writeInt(player$$2.names.size());
            for (java.util.Map.Entry<com.bradara.android.core.api.helpmodels.Language, java.lang.String> entry$$7 : player$$2.names.entrySet()) {
              parcel$$3 .writeString(entry$$7.getKey() == null ? null : (entry$$7 .getKey()).name());
              parcel$$3 .writeString(entry$$7 .getValue());
            }
      }
      // From here the order is imageUrl, id, position, team, primaryPosition, and read takes them
      // in exactly this order.
      parcel$$3 .writeString(player$$2.imageUrl);
      parcel$$3 .writeString(player$$2.id);
      parcel$$3 .writeString(player$$2.position == null ? null : (player$$2.position).name());
      // The team goes through its own wrapper with the same identity map, so a team shared by two
      // players is written in full once and then as its identity number.
      Team$$Parcelable.write(player$$2.team, parcel$$3, flags, identityMap$$4);
      parcel$$3 .writeString(player$$2.primaryPosition == null ? null : (player$$2.primaryPosition).name());
    }
  }

  @Override
  public com.bradara.ucl.rest.barometer.model.Player getParcel() {
    return player$$0;
  }

  public static final Creator<com.bradara.ucl.rest.barometer.model.Player$$Parcelable> CREATOR = new Creator<com.bradara.ucl.rest.barometer.model.Player$$Parcelable>() {

    @Override
    public com.bradara.ucl.rest.barometer.model.Player$$Parcelable createFromParcel(Parcel parcel$$8) {
      return new com.bradara.ucl.rest.barometer.model.Player$$Parcelable(read(parcel$$8, new IdentityCollection()));
    }

    @Override
    public com.bradara.ucl.rest.barometer.model.Player$$Parcelable[] newArray(int size) {
      return new com.bradara.ucl.rest.barometer.model.Player$$Parcelable[size];
    }
  };

  public static com.bradara.ucl.rest.barometer.model.Player read(Parcel parcel$$9, IdentityCollection identityMap$$10) {
    int identity$$11 = parcel$$9 .readInt();
    if (identityMap$$10.containsKey(identity$$11)) {
      // An identity that is reserved but not yet filled belongs to an object still being built
      // higher up the call chain, so returning it would hand back an unfinished object.
      if (identityMap$$10.isReserved(identity$$11)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.bradara.ucl.rest.barometer.model.Player) identityMap$$10.get(identity$$11));
    }
    // The empty Player is reserved and stored before any nested value is read, so a nested
    // reference back to it, for example through the team, resolves to this same instance.
    int reservation$$12 = identityMap$$10.reserve();
    com.bradara.ucl.rest.barometer.model.Player player$$1 = new com.bradara.ucl.rest.barometer.model.Player();
    identityMap$$10.put(reservation$$12, player$$1);
    Map<com.bradara.android.core.api.helpmodels.Language, java.lang.String> map$$14;
    int count$$15 = parcel$$9 .readInt();
    // A negative count is the -1 null marker written by write.
    if (count$$15 < 0) {
      map$$14 = null;
    } else {
      // initialHashMapCapacity sizes the map for count entries so that filling it does not force a
      // rehash.
      map$$14 = new HashMap<com.bradara.android.core.api.helpmodels.Language, java.lang.String>(MapsUtil
          .initialHashMapCapacity(count$$15));
      for (int i$$16 = 0; i$$16 < count$$15; i$$16++) {
        java.lang.String key$$17 = parcel$$9 .readString();
        // valueOf throws IllegalArgumentException if the name matches no Language constant.
        Language language$$18 = key$$17 == null ? null : Language.valueOf(key$$17);
        java.lang.String value$$19 = parcel$$9 .readString();
        map$$14 .put(language$$18, value$$19);
      }
    }
    player$$1 .shortNames = map$$14;
    int count$$20 = parcel$$9 .readInt();
    Map<com.bradara.android.core.api.helpmodels.Language, java.lang.String> map$$21;
    if (count$$20 < 0) {
      map$$21 = null;
    } else {
      map$$21 = new HashMap<com.bradara.android.core.api.helpmodels.Language, java.lang.String>(MapsUtil
          .initialHashMapCapacity(count$$20));
      for (int i$$22 = 0; i$$22 < count$$20; i$$22++) {
        java.lang.String key$$23 = parcel$$9 .readString();
        Language language$$24 = key$$23 == null ? null : Language.valueOf(key$$23);
        java.lang.String value$$25 = parcel$$9 .readString();
        map$$21 .put(language$$24, value$$25);
      }
    }
    player$$1 .names = map$$21;
    player$$1 .imageUrl = parcel$$9 .readString();
    player$$1 .id = parcel$$9 .readString();
    String string$$26 = parcel$$9 .readString();
    player$$1 .position = string$$26 == null ? null : DetailedFieldPosition.valueOf(string$$26);
    player$$1 .team = Team$$Parcelable.read(parcel$$9, identityMap$$10);
    java.lang.String string$$27 = parcel$$9 .readString();
    player$$1 .primaryPosition = string$$27 == null ? null : PrimaryFieldPosition.valueOf(string$$27);
    // Registers the finished Player under the number read from the parcel, so later references
    // with that number return this object.
    identityMap$$10.put(identity$$11, player$$1);
    return player$$1;
  }
}
