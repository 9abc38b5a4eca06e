/*
 * Converts a Rank to and from an Android Parcel by writing each field in a fixed order and reading
 * the fields back in that same order. The static write and read methods carry an
 * IdentityCollection, so an instance met again in the same pass is written as its integer token
 * alone. The CREATOR and writeToParcel start each pass with a fresh collection. Nullable fields
 * are preceded by a marker int: -1 means null, and any other value is a collection size or the
 * presence flag 1.
 */
package com.bradara.ucl.rest.barometer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradara.android.core.api.helpmodels.Language;

import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Rank$$Parcelable implements Parcelable, ParcelWrapper<Rank> {

    /**
     * Rebuilds a wrapper by reading a Rank with a new, empty identity collection, so tokens never
     * carry over from another parcel.
     */
    public static final Creator<Rank$$Parcelable> CREATOR = new Creator<Rank$$Parcelable>() {


        public Rank$$Parcelable createFromParcel(Parcel parcel) {
            return new Rank$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Rank$$Parcelable[] newArray(int size) {
            return new Rank$$Parcelable[size];
        }
    };
    /**
     * The Rank this wrapper carries: writeToParcel serializes it and getParcel hands it back.
     */
    public Rank rank$$0;

    public Rank$$Parcelable(Rank rank$$2) {
        rank$$0 = rank$$2;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        // Each top-level write starts its own identity collection, matching the fresh collection
        // the CREATOR uses when reading.
        write(rank$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * The first int is the identity token. A token already in the map yields the instance read
     * earlier; otherwise the fields follow in exactly the order write emits them.
     */
    public static Rank read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        Rank rank$$1;
        int token$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(token$$1)) {
            // A reserved token belongs to an object whose fields are still being read, so the
            // reference cannot be resolved and reading stops with an exception.
            if (identityMap$$1.isReserved(token$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            rank$$1 = (Rank) identityMap$$1.get(token$$1);
        } else {
            // The empty Rank goes into the map before its fields are read. It is stored again
            // under the token from the parcel once every field is set.
            int realToken$$1 = identityMap$$1.reserve();
            rank$$1 = new Rank();
            identityMap$$1.put(realToken$$1, rank$$1);
            java.util.HashSet<Rank.Badge> badges$$2;
            // A negative size means the set was null, and zero gives an empty set; a size of 2 is
            // followed by two badge names.
            int size$$1 = parcel$$3.readInt();
            if (size$$1 < 0) {
                badges$$2 = null;
            } else {
                badges$$2 = new java.util.HashSet<Rank.Badge>(size$$1);
                for (int i$$2 = 0; i$$2 < size$$1; i$$2++) {
                    Rank.Badge val$$1;
                    String badgeName$$1 = parcel$$3.readString();
                    // Badges travel as enum constant names. A null string restores a null element,
                    // and a name matching no constant makes Enum.valueOf throw
                    // IllegalArgumentException.
                    val$$1 = (badgeName$$1 == null) ? null : Enum.valueOf(Rank.Badge.class, badgeName$$1);
                    badges$$2.add(val$$1);
                }
            }
            rank$$1.badges = badges$$2;
            java.lang.Integer overallRank$$1;
            // Each boxed number is preceded by a marker int: a negative marker means null and no
            // value follows. For example, overallRank 5 arrives as 1 and then 5, and a null
            // overallRank arrives as -1 alone.
            int sign$$1 = parcel$$3.readInt();
            if (sign$$1 < 0) {
                overallRank$$1 = null;
            } else {
                overallRank$$1 = parcel$$3.readInt();
            }
            rank$$1.overallRank = overallRank$$1;
            java.lang.Integer filteredRank$$1;
            int sign$$2 = parcel$$3.readInt();
            if (sign$$2 < 0) {
                filteredRank$$1 = null;
            } else {
                filteredRank$$1 = parcel$$3.readInt();
            }
            rank$$1.filteredRank = filteredRank$$1;
            java.lang.Integer rankChange$$1;
            int sign$$3 = parcel$$3.readInt();
            if (sign$$3 < 0) {
                rankChange$$1 = null;
            } else {
                rankChange$$1 = parcel$$3.readInt();
            }
            rank$$1.rankChange = rankChange$$1;
            java.lang.Float totalPoints$$1;
            int sign$$4 = parcel$$3.readInt();
            if (sign$$4 < 0) {
                totalPoints$$1 = null;
            } else {
                // totalPoints is read with readFloat to mirror writeFloat. Reading it with readInt
                // would shift every later field.
                totalPoints$$1 = parcel$$3.readFloat();
            }
            rank$$1.totalPoints = totalPoints$$1;
            java.util.HashMap<Language, String> reasonOfRank$$1;
            int size$$2 = parcel$$3.readInt();
            if (size$$2 < 0) {
                reasonOfRank$$1 = null;
            } else {
                // The map arrives as a count followed by alternating Language constant names and
                // string values. The initial capacity is sized from that count by MapsUtil.
                reasonOfRank$$1 = new java.util.HashMap<Language, String>(MapsUtil.initialHashMapCapacity(size$$2));
                for (int i$$3 = 0; i$$3 < size$$2; i$$3++) {
                    Language key$$1;
                    String value$$1;
                    String keyName$$1 = parcel$$3.readString();
                    key$$1 = (keyName$$1 == null) ? null : Enum.valueOf(Language.class, keyName$$1);
                    value$$1 = parcel$$3.readString();
                    reasonOfRank$$1.put(key$$1, value$$1);
                }
            }
            rank$$1.reasonOfRank = reasonOfRank$$1;
            // Registering the finished Rank under the parcel's token lets later occurrences of
            // that token in the same pass resolve to this instance.
            identityMap$$1.put(token$$1, rank$$1);
        }
        return rank$$1;
    }

    /**
     * If the collection already knows this Rank, only its token is written. Otherwise a new token
     * from put is written, followed by every field in the order read expects.
     */
    public static void write(Rank rank$$3, Parcel parcel$$4, int flags$$1, IdentityCollection identityMap$$2) {
        int token$$2 = identityMap$$2.getKey(rank$$3);
        if (token$$2 != -1) {
            parcel$$4.writeInt(token$$2);
        } else {
            parcel$$4.writeInt(identityMap$$2.put(rank$$3));
            if (rank$$3.badges == null) {
                parcel$$4.writeInt(-1);
            } else {
                // The set's iteration order decides the order of names in the parcel; read
                // collects them into a HashSet.
                parcel$$4.writeInt(rank$$3.badges.size());
                for (Rank.Badge badges$$4 : rank$$3.badges) {
                    parcel$$4.writeString((badges$$4 == null) ? null : badges$$4.name());
                }
            }
            if (rank$$3.overallRank == null) {
                parcel$$4.writeInt(-1);
            } else {
                // The 1 is only a presence flag, because read treats any non-negative marker as
                // "value follows".
                parcel$$4.writeInt(1);
                parcel$$4.writeInt(rank$$3.overallRank);
            }
            if (rank$$3.filteredRank == null) {
                parcel$$4.writeInt(-1);
            } else {
                parcel$$4.writeInt(1);
                parcel$$4.writeInt(rank$$3.filteredRank);
            }
            if (rank$$3.rankChange == null) {
                parcel$$4.writeInt(-1);
            } else {
                parcel$$4.writeInt(1);
                parcel$$4.writeInt(rank$$3.rankChange);
            }
            if (rank$$3.totalPoints == null) {
                parcel$$4.writeInt(-1);
            } else {
                parcel$$4.writeInt(1);
                parcel$$4.writeFloat(rank$$3.totalPoints);
            }
            if (rank$$3.reasonOfRank == null) {
                parcel$$4.writeInt(-1);
            } else {
                // The count comes first so read knows how many key and value string pairs to
                // consume. A null key is written as a null string.
                parcel$$4.writeInt(rank$$3.reasonOfRank.size());
                for (Map.Entry<Language, String> entry$$1 : rank$$3.reasonOfRank.entrySet()) {
                    parcel$$4.writeString((entry$$1.getKey() == null) ? null : entry$$1.getKey().name());
                    parcel$$4.writeString(entry$$1.getValue());
                }
            }
        }
    }

    public Rank getParcel() {
        return rank$$0;
    }
}
