/*
 * Writes a PlayerDetail.PlayerTeam into an Android Parcel and rebuilds it from one, either on its
 * own or nested inside PlayerDetail$$Parcelable, which passes its IdentityCollection along. The
 * record holds an identity int, the jersey number, the competition teaser, the inherited team
 * teaser fields and then two fields reached through DrawItem$$PackageHelper. read must take the
 * values in exactly the order write puts them, since nothing in the parcel names a field.
 */
package com.bradara.android.core.rest.model.player;

import android.os.Parcelable;

import com.bradara.android.core.rest.model.CompetitionTeaser$$Parcelable;
import com.bradara.android.core.rest.model.draw.DrawItem$$PackageHelper;
import com.bradara.android.core.rest.model.team.TeamTeaser$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PlayerDetail$PlayerTeam$$Parcelable
    implements Parcelable, ParcelWrapper<com.bradara.android.core.rest.model.player.PlayerDetail.PlayerTeam> {

  /**
   * The wrapped team, returned unchanged by getParcel.
   */
  public com.bradara.android.core.rest.model.player.PlayerDetail.PlayerTeam playerTeam$$0;

  public PlayerDetail$PlayerTeam$$Parcelable(
      com.bradara.android.core.rest.model.player.PlayerDetail.PlayerTeam playerTeam$$2) {
    playerTeam$$0 = playerTeam$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(playerTeam$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(
      com.bradara.android.core.rest.model.player.PlayerDetail.PlayerTeam playerTeam$$1,
      android.os.Parcel parcel$$1,
      int flags$$0,
      IdentityCollection identityCollection$$0) {
    // A team already written in this parcel, for example one shared by two lists, costs only its
    // identity int; -1 means it is new.
    int identity$$0 = identityCollection$$0.getKey(playerTeam$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
      return;
    }
    // The new identity goes out before any field so read can register the object first.
    identity$$0 = identityCollection$$0.put(playerTeam$$1);
    parcel$$1.writeInt(identity$$0);
    parcel$$1.writeString(playerTeam$$1.jerseyNumber);
    // The competition uses its own wrapper with the same collection, so a competition shared by
    // several teams is written once.
    CompetitionTeaser$$Parcelable.write(
        playerTeam$$1.competition, parcel$$1, flags$$0, identityCollection$$0);
    // Inherited TeamTeaser fields are reached through TeamTeaser$$PackageHelper accessors.
    parcel$$1.writeString(
        TeamTeaser$$PackageHelper.accessTeamTeaser$FG$mediumLogoUrl(playerTeam$$1));
    parcel$$1.writeString(
        TeamTeaser$$PackageHelper.accessTeamTeaser$FG$shirtColour(playerTeam$$1));
    // Booleans are stored as 1 for true and 0 for false.
    parcel$$1.writeInt(
        TeamTeaser$$PackageHelper.accessTeamTeaser$FG$typeIsNational(playerTeam$$1) ? 1 : 0);
    parcel$$1.writeString(
        TeamTeaser$$PackageHelper.accessTeamTeaser$FG$displayName(playerTeam$$1));
    parcel$$1.writeString(
        TeamTeaser$$PackageHelper.accessTeamTeaser$FG$countryCode(playerTeam$$1));
    parcel$$1.writeString(
        TeamTeaser$$PackageHelper.accessTeamTeaser$FG$internationalName(playerTeam$$1));
    parcel$$1.writeString(
        TeamTeaser$$PackageHelper.accessTeamTeaser$FG$id(playerTeam$$1));
    parcel$$1.writeInt(
        TeamTeaser$$PackageHelper.accessTeamTeaser$FG$isPlaceHolder(playerTeam$$1) ? 1 : 0);
    parcel$$1.writeString(
        TeamTeaser$$PackageHelper.accessTeamTeaser$FG$logoUrl(playerTeam$$1));
    parcel$$1.writeString(
        TeamTeaser$$PackageHelper.accessTeamTeaser$FG$bigLogoUrl(playerTeam$$1));
    // The DrawItem fields come last, and read takes them last as well.
    parcel$$1.writeString(
        DrawItem$$PackageHelper.accessDrawItem$FG$title(playerTeam$$1));
    parcel$$1.writeInt(
        DrawItem$$PackageHelper.accessDrawItem$FG$isDrawn(playerTeam$$1) ? 1 : 0);
  }

  @Override
  public com.bradara.android.core.rest.model.player.PlayerDetail.PlayerTeam getParcel() {
    return playerTeam$$0;
  }

  public static final android.os.Parcelable.Creator<PlayerDetail$PlayerTeam$$Parcelable> CREATOR = new Creator<PlayerDetail$PlayerTeam$$Parcelable>() {
    @Override
    public com.bradara.android.core.rest.model.player.PlayerDetail$PlayerTeam$$Parcelable createFromParcel(
        android.os.Parcel parcel$$3) {
      // Each rebuild from Android starts an empty identity collection, so identities resolve only
      // within this one parcel.
      return new com.bradara.android.core.rest.model.player.PlayerDetail$PlayerTeam$$Parcelable(
          read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public com.bradara.android.core.rest.model.player.PlayerDetail$PlayerTeam$$Parcelable[] newArray(
        int size) {
      return new com.bradara.android.core.rest.model.player.PlayerDetail$PlayerTeam$$Parcelable[size];
    }
  };

  public static com.bradara.android.core.rest.model.player.PlayerDetail.PlayerTeam read(
      android.os.Parcel parcel$$4, IdentityCollection identityCollection$$2) {
    // A known identity points at a team rebuilt earlier in this parcel, which is returned instead
    // of a new copy.
    int identity$$1 = parcel$$4.readInt();
    if (identityCollection$$2.containsKey(identity$$1)) {
      // A reserved but unfinished identity means the team's fields are still being read, so this
      // throws rather than return a half-built object.
      if (identityCollection$$2.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bradara.android.core.rest.model.player.PlayerDetail.PlayerTeam)
          identityCollection$$2.get(identity$$1);
    }
    com.bradara.android.core.rest.model.player.PlayerDetail.PlayerTeam playerTeam$$3 = null;
    // The empty team is stored under a reserved key before nested reads such as the competition,
    // and is bound to its parcel identity once all fields are set.
    int reserve$$0 = identityCollection$$2.reserve();
    playerTeam$$3 = new com.bradara.android.core.rest.model.player.PlayerDetail.PlayerTeam();
    identityCollection$$2.put(reserve$$0, playerTeam$$3);
    // Strings come back null when written as null, so jerseyNumber may be null here;
    // getJerseyNumber turns that into "".
    String string$$0 = parcel$$4.readString();
    playerTeam$$3.jerseyNumber = string$$0;
    // The competition read consumes its own identity int and fields before the team teaser
    // strings.
    com.bradara.android.core.rest.model.CompetitionTeaser competitionTeaser$$0 =
        CompetitionTeaser$$Parcelable.read(parcel$$4, identityCollection$$2);
    playerTeam$$3.competition = competitionTeaser$$0;
    String string$$1 = parcel$$4.readString();
    TeamTeaser$$PackageHelper.accessTeamTeaser$FS$mediumLogoUrl(playerTeam$$3, string$$1);
    String string$$2 = parcel$$4.readString();
    TeamTeaser$$PackageHelper.accessTeamTeaser$FS$shirtColour(playerTeam$$3, string$$2);
    // Only the value 1 reads as true, matching the 1 or 0 that write sends.
    boolean boolean$$0 = parcel$$4.readInt() == 1;
    TeamTeaser$$PackageHelper.accessTeamTeaser$FS$typeIsNational(playerTeam$$3, boolean$$0);
    String string$$3 = parcel$$4.readString();
    TeamTeaser$$PackageHelper.accessTeamTeaser$FS$displayName(playerTeam$$3, string$$3);
    String string$$4 = parcel$$4.readString();
    TeamTeaser$$PackageHelper.accessTeamTeaser$FS$countryCode(playerTeam$$3, string$$4);
    String string$$5 = parcel$$4.readString();
    TeamTeaser$$PackageHelper.accessTeamTeaser$FS$internationalName(playerTeam$$3, string$$5);
    String string$$6 = parcel$$4.readString();
    TeamTeaser$$PackageHelper.accessTeamTeaser$FS$id(playerTeam$$3, string$$6);
    boolean boolean$$1 = parcel$$4.readInt() == 1;
    TeamTeaser$$PackageHelper.accessTeamTeaser$FS$isPlaceHolder(playerTeam$$3, boolean$$1);
    String string$$7 = parcel$$4.readString();
    TeamTeaser$$PackageHelper.accessTeamTeaser$FS$logoUrl(playerTeam$$3, string$$7);
    String string$$8 = parcel$$4.readString();
    TeamTeaser$$PackageHelper.accessTeamTeaser$FS$bigLogoUrl(playerTeam$$3, string$$8);
    String string$$9 = parcel$$4.readString();
    // Title and drawn flag close the record, in the same order write sent them.
    DrawItem$$PackageHelper.accessDrawItem$FS$title(playerTeam$$3, string$$9);
    boolean boolean$$2 = parcel$$4.readInt() == 1;
    DrawItem$$PackageHelper.accessDrawItem$FS$isDrawn(playerTeam$$3, boolean$$2);
    // Binding the parcel identity lets later references to this team in the same parcel resolve to
    // this instance.
    identityCollection$$2.put(identity$$1, playerTeam$$3);
    return playerTeam$$3;
  }
}
