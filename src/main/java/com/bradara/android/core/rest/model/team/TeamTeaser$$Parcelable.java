/*
 * Parcelable wrapper for TeamTeaser that flattens the teaser into a Parcel and rebuilds it again.
 * write and read use an identical field order, and an IdentityCollection keeps object identity
 * across the round trip. Every object gets an int id, and an object met again is written as its id
 * alone. writeToParcel starts a fresh collection for each call, and CREATOR likewise starts a
 * fresh one for each createFromParcel.
 */
package com.bradara.android.core.rest.model.team;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradara.android.core.rest.model.draw.DrawItem$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TeamTeaser$$Parcelable implements Parcelable, ParcelWrapper<TeamTeaser> {

    /**
     * Entry point Android uses to rebuild the wrapper. It reads a teaser with a new, empty
     * IdentityCollection.
     */
    public static final Parcelable.Creator<TeamTeaser$$Parcelable> CREATOR
            = new Parcelable.Creator<TeamTeaser$$Parcelable>() {
        @Override
        public TeamTeaser$$Parcelable createFromParcel(Parcel in) {
            return new TeamTeaser$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public TeamTeaser$$Parcelable[] newArray(int size) {
            return new TeamTeaser$$Parcelable[size];
        }
    };

    public TeamTeaser teamTeaser$$0;

    public TeamTeaser$$Parcelable(TeamTeaser teamTeaser) {
        this.teamTeaser$$0 = teamTeaser;
    }

    /**
     * Reads the leading int id first. If that id is already known, the stored instance is returned
     * and nothing more is consumed from the parcel.
     */
    public static TeamTeaser read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();

        if (identityCollection.containsKey(id)) {
            // The id is known but only reserved, which means the instance is still being built.
            // Returning it would hand out a half-filled object, so the method throws instead.
            if (identityCollection.isReserved(id))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");

            @SuppressWarnings("unchecked")
            TeamTeaser entity = (TeamTeaser) identityCollection.get(id);
            return entity;
        }
        // Registers the empty teaser before any field is read. This is how a nested reference back
        // to it would be spotted by the reserved check above.
        int _reservation = identityCollection.reserve();
        TeamTeaser teamTeaser = new TeamTeaser();
        identityCollection.put(_reservation, teamTeaser);
        // The order here must mirror write exactly, since Parcel values are positional. Nine
        // strings and three ints follow the id, so swapping any two reads would shift every later
        // field.
        teamTeaser.mediumLogoUrl = parcel.readString();
        teamTeaser.shirtColour = parcel.readString();
        // Booleans travel as ints, and only 1 reads back as true.
        teamTeaser.typeIsNational = parcel.readInt() == 1;
        teamTeaser.displayName = parcel.readString();
        teamTeaser.countryCode = parcel.readString();
        teamTeaser.internationalName = parcel.readString();
        teamTeaser.id = parcel.readString();
        teamTeaser.isPlaceHolder = parcel.readInt() == 1;
        teamTeaser.logoUrl = parcel.readString();
        teamTeaser.bigLogoUrl = parcel.readString();
        // The title and isDrawn fields inherited from DrawItem are reached through DrawItem's
        // package helper rather than directly.
        DrawItem$$PackageHelper.accessDrawItem$FS$title(teamTeaser, parcel.readString());
        DrawItem$$PackageHelper.accessDrawItem$FS$isDrawn(teamTeaser, parcel.readInt() == 1);
        // The finished instance is also stored under the id read from the parcel, so later
        // references to that id resolve to it.
        identityCollection.put(id, teamTeaser);
        return teamTeaser;
    }

    /**
     * A teaser already in the collection has its id returned by getKey, while a new one gets -1.
     */
    public static void write(TeamTeaser teamTeaser, Parcel parcel, int i, IdentityCollection identityCollection) {
        int existingId = identityCollection.getKey(teamTeaser);
        if (existingId != -1) {

            // Writing the same teaser twice with one collection gives the full 13 values the first
            // time and only the single id int the second time.
            parcel.writeInt(existingId);
            return;
        }
        int _id = identityCollection.put(teamTeaser);
        parcel.writeInt(_id);

        parcel.writeString(teamTeaser.mediumLogoUrl);

        parcel.writeString(teamTeaser.shirtColour);

        parcel.writeInt(teamTeaser.typeIsNational ? 1 : 0);

        parcel.writeString(teamTeaser.displayName);

        parcel.writeString(teamTeaser.countryCode);

        parcel.writeString(teamTeaser.internationalName);

        parcel.writeString(teamTeaser.id);

        parcel.writeInt(teamTeaser.isPlaceHolder ? 1 : 0);

        parcel.writeString(teamTeaser.logoUrl);

        parcel.writeString(teamTeaser.bigLogoUrl);

        parcel.writeString(DrawItem$$PackageHelper.accessDrawItem$FG$title(teamTeaser));

        parcel.writeInt(DrawItem$$PackageHelper.accessDrawItem$FG$isDrawn(teamTeaser) ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A new collection per call means identity is shared only within one write.
        write(teamTeaser$$0, parcel, i, new IdentityCollection());
    }

    @Override
    public TeamTeaser getParcel() {
        return teamTeaser$$0;
    }
}
