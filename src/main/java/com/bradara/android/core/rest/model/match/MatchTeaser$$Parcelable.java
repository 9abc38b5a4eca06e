/*
 * Flattens a MatchTeaser into an Android Parcel and rebuilds it, wrapping the object so it can
 * travel as a Parcelable. write and read must visit the same fields in the same order, since the
 * parcel carries values without field names; each nested object goes through its own write/read
 * pair with the shared IdentityCollection. That collection gives each object an integer key, so an
 * object met twice is stored once and later referenced by key, and reading returns one instance
 * per key. CREATOR and writeToParcel each start a fresh collection for every top-level transfer.
 */
package com.bradara.android.core.rest.model.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradara.android.core.rest.model.CompetitionTeaser$$Parcelable;
import com.bradara.android.core.rest.model.ContentTeaser$$Parcelable;
import com.bradara.android.core.rest.model.Referee;
import com.bradara.android.core.rest.model.Referee$$Parcelable;
import com.bradara.android.core.rest.model.RoundTeaser$$Parcelable;
import com.bradara.android.core.rest.model.Stadium$$Parcelable;
import com.bradara.android.core.rest.model.group.GroupTeaser$$Parcelable;
import com.bradara.android.core.rest.model.player.PlayerEvent;
import com.bradara.android.core.rest.model.player.PlayerEvent$$Parcelable;
import com.bradara.android.core.rest.model.team.TeamTeaser$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MatchTeaser$$Parcelable
    implements Parcelable, ParcelWrapper<com.bradara.android.core.rest.model.match.MatchTeaser> {

  /**
   * Android calls this to rebuild wrappers from a parcel; each call starts its own identity table,
   * so keys from one parcel never mix with another's.
   */
  public static final Parcelable.Creator<MatchTeaser$$Parcelable> CREATOR = new Creator<MatchTeaser$$Parcelable>() {
		@Override
		public MatchTeaser$$Parcelable createFromParcel(Parcel parcel) {
			return new MatchTeaser$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public MatchTeaser$$Parcelable[] newArray(int size) {
			return new MatchTeaser$$Parcelable[size];
		}
	};
  /**
   * The wrapped teaser, handed back as is by getParcel and serialized by writeToParcel.
   */
  public com.bradara.android.core.rest.model.match.MatchTeaser matchTeaser$$0;

  public MatchTeaser$$Parcelable(com.bradara.android.core.rest.model.match.MatchTeaser matchTeaser$$2) {
    this.matchTeaser$$0 = matchTeaser$$2;
  }

  @Override
  public com.bradara.android.core.rest.model.match.MatchTeaser getParcel() {
    return matchTeaser$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(matchTeaser$$0, parcel$$2, flags, new IdentityCollection());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes the teaser's identity key first; only its first appearance in this transfer is followed
   * by its fields, so a teaser reachable twice, or from inside itself, is stored once. Example:
   * writing the same teaser twice gives key k plus all fields, then just k.
   */
  public static void write(com.bradara.android.core.rest.model.match.MatchTeaser matchTeaser$$3, Parcel parcel$$3, int flags$$1, IdentityCollection identitySet$$1) {
    int identity$$1 = identitySet$$1.getKey(matchTeaser$$3);
    if (identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
    } else {
      // put assigns the new key, written before the fields so read can register the instance
      // before its nested objects refer back to it.
      parcel$$3.writeInt(identitySet$$1.put(matchTeaser$$3));
      CompetitionTeaser$$Parcelable.write(matchTeaser$$3.competition, parcel$$3, flags$$1, identitySet$$1);
      // Enums are stored by name, with a null string for a null value; renaming a constant stops
      // parcels holding the old name from reading back.
      parcel$$3.writeString(matchTeaser$$3.lineupStatus == null ? null : matchTeaser$$3.lineupStatus.name());
      TeamTeaser$$Parcelable.write(matchTeaser$$3.awayTeam, parcel$$3, flags$$1, identitySet$$1);
      Match$Leg$$Parcelable.write(matchTeaser$$3.leg, parcel$$3, flags$$1, identitySet$$1);
      parcel$$3.writeString(matchTeaser$$3.reasonOfWinDisplayText);
      // Nullable Integer: -1 alone for null, otherwise 1 then the value, so an attendance of 45000
      // becomes 1, 45000; the marker keeps null distinct from any stored number, including -1.
      if (matchTeaser$$3.matchAttendance == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(1);
        parcel$$3.writeInt(matchTeaser$$3.matchAttendance);
      }
      TeamTeaser$$Parcelable.write(matchTeaser$$3.homeTeam, parcel$$3, flags$$1, identitySet$$1);
      parcel$$3.writeString(matchTeaser$$3.reasonOfWin == null ? null : matchTeaser$$3.reasonOfWin.name());
      Stadium$$Parcelable.write(matchTeaser$$3.stadium, parcel$$3, flags$$1, identitySet$$1);
      // Lists: -1 for null, else the size followed by each element, so an empty list writes 0 and
      // reads back as an empty list, not null.
      if (matchTeaser$$3.redCardList == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(matchTeaser$$3.redCardList.size());
        for (PlayerEvent playerEvent$$1 : matchTeaser$$3.redCardList) {
          PlayerEvent$$Parcelable.write(playerEvent$$1, parcel$$3, flags$$1, identitySet$$1);
        }
      }
      parcel$$3.writeString(matchTeaser$$3.id);
      if (matchTeaser$$3.seasonYear == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(1);
        parcel$$3.writeInt(matchTeaser$$3.seasonYear);
      }
      ContentTeaser$$Parcelable.write(matchTeaser$$3.highlightsVideo, parcel$$3, flags$$1, identitySet$$1);
      com.bradara.android.core.rest.model.match.MatchDay$$Parcelable.write(matchTeaser$$3.matchDay, parcel$$3, flags$$1, identitySet$$1);
      Match$KickoffTime$$Parcelable.write(matchTeaser$$3.kickoffTime, parcel$$3, flags$$1, identitySet$$1);
      parcel$$3.writeString(matchTeaser$$3.aggregatedWinner == null ? null : matchTeaser$$3.aggregatedWinner.name());
      parcel$$3.writeString(matchTeaser$$3.webReference);
      // Primitive boolean stored as 1 or 0; there is no null case.
      parcel$$3.writeInt(matchTeaser$$3.fixture ? 1 : 0);
      Conditions$$Parcelable.write(matchTeaser$$3.condition, parcel$$3, flags$$1, identitySet$$1);
      parcel$$3.writeString(matchTeaser$$3.winner == null ? null : matchTeaser$$3.winner.name());
      GroupTeaser$$Parcelable.write(matchTeaser$$3.groupTeaser, parcel$$3, flags$$1, identitySet$$1);
      RoundTeaser$$Parcelable.write(matchTeaser$$3.round, parcel$$3, flags$$1, identitySet$$1);
      Match$TeamScore$$Parcelable.write(matchTeaser$$3.homeTeamScore, parcel$$3, flags$$1, identitySet$$1);
      Match$RelatedMatch$$Parcelable.write(matchTeaser$$3.relatedMatch, parcel$$3, flags$$1, identitySet$$1);
      Match$TeamScore$$Parcelable.write(matchTeaser$$3.awayTeamScore, parcel$$3, flags$$1, identitySet$$1);
      if (matchTeaser$$3.referees == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(matchTeaser$$3.referees.size());
        for (Referee referee$$1 : matchTeaser$$3.referees) {
          Referee$$Parcelable.write(referee$$1, parcel$$3, flags$$1, identitySet$$1);
        }
      }
      parcel$$3.writeString(matchTeaser$$3.status == null ? null : matchTeaser$$3.status.name());
      if (matchTeaser$$3.scorerList == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(matchTeaser$$3.scorerList.size());
        for (PlayerEvent playerEvent$$2 : matchTeaser$$3.scorerList) {
          PlayerEvent$$Parcelable.write(playerEvent$$2, parcel$$3, flags$$1, identitySet$$1);
        }
      }
    }
  }

  /**
   * Mirrors write: reads the key, returns the already built instance if the key is known,
   * otherwise builds a new teaser and reads its fields in exactly write's order.
   */
  public static com.bradara.android.core.rest.model.match.MatchTeaser read(Parcel parcel$$4, IdentityCollection identitySet$$2) {
    int identity$$2 = parcel$$4.readInt();
    if (identitySet$$2.containsKey(identity$$2)) {
      // A key still marked reserved has no finished instance to return, so reading stops with an
      // exception.
      if (identitySet$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bradara.android.core.rest.model.match.MatchTeaser) identitySet$$2.get(identity$$2);
    }
    // The new teaser is stored under a reserved key before any field is read, so nested objects
    // that point back to it get this same instance instead of a copy.
    int key$$1 = identitySet$$2.reserve();
    com.bradara.android.core.rest.model.match.MatchTeaser matchTeaser$$5 = new com.bradara.android.core.rest.model.match.MatchTeaser();
    identitySet$$2.put(key$$1, matchTeaser$$5);
    matchTeaser$$5.competition = CompetitionTeaser$$Parcelable.read(parcel$$4, identitySet$$2);
    String string$$39 = parcel$$4.readString();
    // Enum.valueOf throws IllegalArgumentException if the stored name is no longer a constant of
    // Match.LineUpStatus.
    matchTeaser$$5.lineupStatus = string$$39 == null ? null : Enum.valueOf(Match.LineUpStatus.class, string$$39);
    matchTeaser$$5.awayTeam = TeamTeaser$$Parcelable.read(parcel$$4, identitySet$$2);
    matchTeaser$$5.leg = Match$Leg$$Parcelable.read(parcel$$4, identitySet$$2);
    matchTeaser$$5.reasonOfWinDisplayText = parcel$$4.readString();
    // Java evaluates the first readInt (the marker) before the second, so -1 yields null without
    // consuming a value, and 1 is followed by reading the actual number.
    matchTeaser$$5.matchAttendance = parcel$$4.readInt() < 0 ? null : Integer.valueOf(parcel$$4.readInt());
    matchTeaser$$5.homeTeam = TeamTeaser$$Parcelable.read(parcel$$4, identitySet$$2);
    String string$$40 = parcel$$4.readString();
    matchTeaser$$5.reasonOfWin = string$$40 == null ? null : Enum.valueOf(Match.ReasonOfWin.class, string$$40);
    matchTeaser$$5.stadium = Stadium$$Parcelable.read(parcel$$4, identitySet$$2);
    int int$$5 = parcel$$4.readInt();
    ArrayList<PlayerEvent> arrayList$$3;
    if (int$$5 < 0) {
      arrayList$$3 = null;
    } else {
      // Pre-sized to the stored count; each element is read with the same identity table, so
      // repeated events resolve to shared instances.
      arrayList$$3 = new ArrayList<PlayerEvent>(int$$5);
      for (int i$$11 = 0; i$$11 < int$$5; i$$11++) arrayList$$3.add(PlayerEvent$$Parcelable.read(parcel$$4, identitySet$$2));

    }
    matchTeaser$$5.redCardList = arrayList$$3;
    matchTeaser$$5.id = parcel$$4.readString();
    matchTeaser$$5.seasonYear = parcel$$4.readInt() < 0 ? null : Integer.valueOf(parcel$$4.readInt());
    matchTeaser$$5.highlightsVideo = ContentTeaser$$Parcelable.read(parcel$$4, identitySet$$2);
    matchTeaser$$5.matchDay = com.bradara.android.core.rest.model.match.MatchDay$$Parcelable.read(parcel$$4, identitySet$$2);
    matchTeaser$$5.kickoffTime = Match$KickoffTime$$Parcelable.read(parcel$$4, identitySet$$2);
    String string$$41 = parcel$$4.readString();
    matchTeaser$$5.aggregatedWinner = string$$41 == null ? null : Enum.valueOf(Match.Winner.class, string$$41);
    matchTeaser$$5.webReference = parcel$$4.readString();
    // Any stored value other than 1 reads as false.
    matchTeaser$$5.fixture = parcel$$4.readInt() == 1;
    matchTeaser$$5.condition = Conditions$$Parcelable.read(parcel$$4, identitySet$$2);
    String string$$42 = parcel$$4.readString();
    matchTeaser$$5.winner = string$$42 == null ? null : Enum.valueOf(Match.Winner.class, string$$42);
    matchTeaser$$5.groupTeaser = GroupTeaser$$Parcelable.read(parcel$$4, identitySet$$2);
    matchTeaser$$5.round = RoundTeaser$$Parcelable.read(parcel$$4, identitySet$$2);
    matchTeaser$$5.homeTeamScore = Match$TeamScore$$Parcelable.read(parcel$$4, identitySet$$2);
    matchTeaser$$5.relatedMatch = Match$RelatedMatch$$Parcelable.read(parcel$$4, identitySet$$2);
    matchTeaser$$5.awayTeamScore = Match$TeamScore$$Parcelable.read(parcel$$4, identitySet$$2);
    int int$$6 = parcel$$4.readInt();
    ArrayList<Referee> arrayList$$4;
    if (int$$6 < 0) {
      arrayList$$4 = null;
    } else {
      arrayList$$4 = new ArrayList<Referee>(int$$6);
      for (int i$$12 = 0; i$$12 < int$$6; i$$12++) arrayList$$4.add(Referee$$Parcelable.read(parcel$$4, identitySet$$2));

    }
    matchTeaser$$5.referees = arrayList$$4;
    String string$$43 = parcel$$4.readString();
    matchTeaser$$5.status = string$$43 == null ? null : Enum.valueOf(Match.Status.class, string$$43);
    int int$$7 = parcel$$4.readInt();
    ArrayList<PlayerEvent> arrayList$$5;
    if (int$$7 < 0) {
      arrayList$$5 = null;
    } else {
      arrayList$$5 = new ArrayList<PlayerEvent>(int$$7);
      for (int i$$13 = 0; i$$13 < int$$7; i$$13++) arrayList$$5.add(PlayerEvent$$Parcelable.read(parcel$$4, identitySet$$2));

    }
    matchTeaser$$5.scorerList = arrayList$$5;
    // Registers the finished teaser under the key read from the parcel, so later references to
    // that key return this object.
    identitySet$$2.put(identity$$2, matchTeaser$$5);
    return matchTeaser$$5;
  }

}
