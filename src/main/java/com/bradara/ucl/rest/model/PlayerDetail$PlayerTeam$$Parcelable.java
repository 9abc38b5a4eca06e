/*
 * Converts a PlayerDetail.PlayerTeam to and from a Parcel with Parceler's keyed scheme, and wraps
 * one instance as a Parcelable. CREATOR and writeToParcel start a fresh IdentityCollection, and
 * the PlayerDetail wrapper also calls the static write and read with its own collection, so a team
 * shared between players is stored once. The competition is handed to CompetitionTeaser's wrapper
 * with the same collection. The remaining fields, including ones inherited from TeamTeaser, follow
 * in a fixed order that read must match exactly.
 */
package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.team.TeamTeaser;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


public class PlayerDetail$PlayerTeam$$Parcelable
    implements Parcelable, ParcelWrapper<com.bradara.ucl.rest.model.PlayerDetail.PlayerTeam>
{

  /**
   * The wrapped team, returned by getParcel and serialized by writeToParcel.
   */
  private com.bradara.ucl.rest.model.PlayerDetail.PlayerTeam playerTeam$$0;

  public static final Parcelable.Creator<PlayerDetail$PlayerTeam$$Parcelable> CREATOR = new Parcelable.Creator<PlayerDetail$PlayerTeam$$Parcelable>()
  {
        @Override
        public PlayerDetail$PlayerTeam$$Parcelable createFromParcel(Parcel parcel) {
            return new PlayerDetail$PlayerTeam$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PlayerDetail$PlayerTeam$$Parcelable[] newArray(int size) {
            return new PlayerDetail$PlayerTeam$$Parcelable[size];
        }
  };

  public PlayerDetail$PlayerTeam$$Parcelable(com.bradara.ucl.rest.model.PlayerDetail.PlayerTeam playerTeam$$2) {
    playerTeam$$0 = playerTeam$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(playerTeam$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.bradara.ucl.rest.model.PlayerDetail.PlayerTeam playerTeam$$1, Parcel parcel$$0, int flags, IdentityCollection object$$17ParcelMap$$4) {
    // -1 means this team has not yet been written in this pass; a team already written contributes
    // only its key.
    int identity$$5 = object$$17ParcelMap$$4.getKey(playerTeam$$1);
    if (identity$$5 != -1) {
      parcel$$0.writeInt(identity$$5);
    } else {
      // The key from put comes before the fields so that read can register the rebuilt team under
      // it.
      parcel$$0.writeInt(object$$17ParcelMap$$4.put(playerTeam$$1));
      parcel$$0.writeString(playerTeam$$1.jerseyNumber);
      // Nested objects share the collection, so a competition referenced by several teams is
      // written once.
      CompetitionTeaser$$Parcelable.write(playerTeam$$1.competition, parcel$$0, flags, object$$17ParcelMap$$4);
      parcel$$0.writeString(playerTeam$$1.mediumLogoUrl);
      parcel$$0.writeString(playerTeam$$1.displayName);
      parcel$$0.writeString(playerTeam$$1.countryCode);
      parcel$$0.writeString(playerTeam$$1.internationalName);
      parcel$$0.writeString(playerTeam$$1.id);
      parcel$$0.writeString(playerTeam$$1.logoUrl);
      parcel$$0.writeString(playerTeam$$1.bigLogoUrl);
      parcel$$0.writeString(playerTeam$$1.title);
      // The boolean is stored as an int, 1 for true and 0 for false.
      parcel$$0.writeInt(playerTeam$$1.isDrawn ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.bradara.ucl.rest.model.PlayerDetail.PlayerTeam getParcel() {
    return playerTeam$$0;
  }

  /**
   * Returns the earlier object for a key already seen; otherwise builds a new team, reading fields
   * in the order write uses.
   */
  public static com.bradara.ucl.rest.model.PlayerDetail.PlayerTeam read(Parcel parcel$$1, IdentityCollection object$$17ParcelMap$$6) {
    com.bradara.ucl.rest.model.PlayerDetail.PlayerTeam playerTeam$$3;
    int identity$$7 = parcel$$1.readInt();
    if (object$$17ParcelMap$$6.containsKey(identity$$7)) {
      // A handle whose instance is still being built cannot be returned, so reading aborts with
      // ParcelerRuntimeException.
      if (object$$17ParcelMap$$6.isReserved(identity$$7)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        playerTeam$$3 = (com.bradara.ucl.rest.model.PlayerDetail.PlayerTeam)object$$17ParcelMap$$6.get(identity$$7);
      }
    } else {
      // The team is registered under a reserved key before its competition is read, and under the
      // parcel's key at the end.
      int identity$$8 = object$$17ParcelMap$$6.reserve();
      playerTeam$$3 = new com.bradara.ucl.rest.model.PlayerDetail.PlayerTeam();
      object$$17ParcelMap$$6.put(identity$$8, playerTeam$$3);
      java.lang.String string$$5 = parcel$$1.readString();
      playerTeam$$3.jerseyNumber = string$$5;
      com.bradara.ucl.rest.model.CompetitionTeaser competitionTeaser$$1 = CompetitionTeaser$$Parcelable.read(parcel$$1, object$$17ParcelMap$$6);
      playerTeam$$3.competition = competitionTeaser$$1;
      java.lang.String string$$6 = parcel$$1.readString();
      playerTeam$$3.mediumLogoUrl = string$$6;
      java.lang.String string$$7 = parcel$$1.readString();
      playerTeam$$3.displayName = string$$7;
      java.lang.String string$$8 = parcel$$1.readString();
      playerTeam$$3.countryCode = string$$8;
      java.lang.String string$$9 = parcel$$1.readString();
      playerTeam$$3.internationalName = string$$9;
      java.lang.String string$$10 = parcel$$1.readString();
      playerTeam$$3.id = string$$10;
      java.lang.String string$$11 = parcel$$1.readString();
      playerTeam$$3.logoUrl = string$$11;
      java.lang.String string$$12 = parcel$$1.readString();
      playerTeam$$3.bigLogoUrl = string$$12;
      java.lang.String string$$13 = parcel$$1.readString();
      playerTeam$$3.title = string$$13;
      // Only exactly 1 reads back as true; any other int gives false.
      playerTeam$$3.isDrawn = parcel$$1.readInt() == 1;
      object$$17ParcelMap$$6.put(identity$$7, playerTeam$$3);
    }
    return playerTeam$$3;
  }

}
