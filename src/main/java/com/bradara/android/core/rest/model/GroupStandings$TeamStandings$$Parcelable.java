/*
 * Converts a GroupStandings.TeamStandings to and from an Android Parcel for the Parceler library,
 * using the same identity scheme as the other wrappers: each instance is written in full once and
 * afterwards referenced by key. GroupStandings' wrapper calls the static write and read directly
 * for each list element, passing its shared collection, while writeToParcel and CREATOR start a
 * new one. The counters, rank and team are written in a fixed mixed order that read repeats
 * exactly.
 */
package com.bradara.android.core.rest.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GroupStandings$TeamStandings$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.android.core.rest.model.GroupStandings.TeamStandings> {

    public com.bradara.android.core.rest.model.GroupStandings.TeamStandings teamStandings$$0;

    public GroupStandings$TeamStandings$$Parcelable(com.bradara.android.core.rest.model.GroupStandings.TeamStandings teamStandings$$2) {
        teamStandings$$0 = teamStandings$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(teamStandings$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.bradara.android.core.rest.model.GroupStandings.TeamStandings teamStandings$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // -1 from getKey means this instance has not been written in this parcel yet; any other
        // value is written alone as a back-reference.
        int identity$$0 = identityMap$$0.getKey(teamStandings$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // The new key precedes the fields so read knows to build a new instance.
            parcel$$1.writeInt(identityMap$$0.put(teamStandings$$1));
            parcel$$1.writeInt(teamStandings$$1.isLive ? 1 : 0);
            parcel$$1.writeInt(teamStandings$$1.goalsFor);
            parcel$$1.writeInt(teamStandings$$1.lost);
            parcel$$1.writeInt(teamStandings$$1.won);
            // rank is a nullable Integer, so it carries a presence flag: -1 for null, or 1
            // followed by the value; a rank of 3 becomes the ints 1, 3.
            if (teamStandings$$1.rank == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(teamStandings$$1.rank);
            }
            // team is written inline by TeamTeaser's wrapper in the middle of the int fields, so
            // read must call that wrapper at the same point.
            com.bradara.android.core.rest.model.team.TeamTeaser$$Parcelable.write(teamStandings$$1.team, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeInt(teamStandings$$1.drawn);
            parcel$$1.writeInt(teamStandings$$1.goalsAgainst);
            parcel$$1.writeInt(teamStandings$$1.played);
            parcel$$1.writeInt(teamStandings$$1.goalDifference);
            parcel$$1.writeInt(teamStandings$$1.points);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.bradara.android.core.rest.model.GroupStandings.TeamStandings getParcel() {
        return teamStandings$$0;
    }

    public static final Parcelable.Creator<GroupStandings$TeamStandings$$Parcelable> CREATOR = new Parcelable.Creator<GroupStandings$TeamStandings$$Parcelable>() {
        @Override
        public com.bradara.android.core.rest.model.GroupStandings$TeamStandings$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            // Top-level reads use a fresh collection, so keys from another parcel never match.
            return new com.bradara.android.core.rest.model.GroupStandings$TeamStandings$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public com.bradara.android.core.rest.model.GroupStandings$TeamStandings$$Parcelable[] newArray(int size) {
            return new com.bradara.android.core.rest.model.GroupStandings$TeamStandings$$Parcelable[size];
        }
    };

    public static com.bradara.android.core.rest.model.GroupStandings.TeamStandings read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A key that is reserved but not yet filled means the data refers back to an object
            // still under construction, which cannot be returned.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bradara.android.core.rest.model.GroupStandings.TeamStandings) identityMap$$1.get(identity$$1);
        } else {
            // The bare instance is registered under a reserved key before its fields are read,
            // then stored under the parcel's key once filled.
            int reservation$$0 = identityMap$$1.reserve();
            com.bradara.android.core.rest.model.GroupStandings.TeamStandings teamStandings$$3 = new com.bradara.android.core.rest.model.GroupStandings.TeamStandings();
            identityMap$$1.put(reservation$$0, teamStandings$$3);
            // Only 1 decodes as true.
            teamStandings$$3.isLive = parcel$$3.readInt() == 1;
            teamStandings$$3.goalsFor = parcel$$3.readInt();
            teamStandings$$3.lost = parcel$$3.readInt();
            teamStandings$$3.won = parcel$$3.readInt();
            int int$$0 = parcel$$3.readInt();
            // The flag is read first; a negative flag leaves rank null without consuming a value,
            // so the following read starts on the team data.
            teamStandings$$3.rank = int$$0 < 0 ? null : parcel$$3.readInt();
            teamStandings$$3.team = com.bradara.android.core.rest.model.team.TeamTeaser$$Parcelable.read(parcel$$3, identityMap$$1);
            teamStandings$$3.drawn = parcel$$3.readInt();
            teamStandings$$3.goalsAgainst = parcel$$3.readInt();
            teamStandings$$3.played = parcel$$3.readInt();
            teamStandings$$3.goalDifference = parcel$$3.readInt();
            teamStandings$$3.points = parcel$$3.readInt();
            identityMap$$1.put(identity$$1, teamStandings$$3);
            return teamStandings$$3;
        }
    }
}
