/*
 * Converts a Team to and from an Android Parcel. The fields are written in a fixed order: the
 * names map, then the id, then the logos map. Read and write share an IdentityCollection per pass,
 * so a Team met again in that pass is written as its token alone. Maps are encoded as a count (or
 * -1 for null) followed by key constant names and string values. The wrapper instance holds the
 * Team for the Parcelable API and returns it from getParcel.
 */
package com.bradara.ucl.rest.barometer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradara.android.core.api.helpmodels.Language;
import com.bradara.android.core.helper.TeamLogoLoader;

import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Team$$Parcelable implements Parcelable, ParcelWrapper<Team> {

    /**
     * Each read through the CREATOR uses a fresh identity collection, matching writeToParcel.
     */
    public static final Creator<Team$$Parcelable> CREATOR = new Creator<Team$$Parcelable>() {


        public Team$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new Team$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public Team$$Parcelable[] newArray(int size) {
            return new Team$$Parcelable[size];
        }
    };
    public Team team$$0;

    public Team$$Parcelable(Team team$$2) {
        team$$0 = team$$2;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(team$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * The token comes first. A known token returns the earlier Team; otherwise the names, id and
     * logos follow in write's order.
     */
    public static Team read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        Team team$$1;
        int token$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(token$$1)) {
            if (identityMap$$1.isReserved(token$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            team$$1 = (Team) identityMap$$1.get(token$$1);
        } else {
            // The empty Team enters the map before its fields are read and is stored under the
            // parcel's token once they are set.
            int realToken$$1 = identityMap$$1.reserve();
            team$$1 = new Team();
            identityMap$$1.put(realToken$$1, team$$1);
            java.util.HashMap<Language, String> names$$2;
            // A negative size restores a null names map. Otherwise that many key and value string
            // pairs follow, and the map is sized by MapsUtil from the count.
            int size$$1 = parcel$$3.readInt();
            if (size$$1 < 0) {
                names$$2 = null;
            } else {
                names$$2 = new java.util.HashMap<Language, String>(MapsUtil.initialHashMapCapacity(size$$1));
                for (int i$$2 = 0; i$$2 < size$$1; i$$2++) {
                    Language key$$1;
                    String value$$1;
                    String keyName$$1 = parcel$$3.readString();
                    // A null key name restores a null key; a name that matches no Language
                    // constant makes Enum.valueOf throw IllegalArgumentException.
                    key$$1 = (keyName$$1 == null) ? null : Enum.valueOf(Language.class, keyName$$1);
                    value$$1 = parcel$$3.readString();
                    names$$2.put(key$$1, value$$1);
                }
            }
            team$$1.names = names$$2;
            java.lang.String id$$1;
            // The id is read without a marker because a Parcel string already encodes null.
            id$$1 = parcel$$3.readString();
            team$$1.id = id$$1;
            // The map read here replaces the LinkedHashMap that Team's field initializer created.
            // A -1 count sets logos to null, and any other count gives a HashMap, which does not
            // keep the written order.
            java.util.HashMap<TeamLogoLoader.Size, String> logos$$2;
            int size$$2 = parcel$$3.readInt();
            if (size$$2 < 0) {
                logos$$2 = null;
            } else {
                logos$$2 = new java.util.HashMap<TeamLogoLoader.Size, String>(MapsUtil.initialHashMapCapacity(size$$2));
                for (int i$$3 = 0; i$$3 < size$$2; i$$3++) {
                    TeamLogoLoader.Size key$$2;
                    String value$$2;
                    String keyName$$2 = parcel$$3.readString();
                    // Logo sizes are restored by TeamLogoLoader.Size constant name, so an unknown
                    // name throws just as it does for Language keys.
                    key$$2 = (keyName$$2 == null) ? null : Enum.valueOf(TeamLogoLoader.Size.class, keyName$$2);
                    value$$2 = parcel$$3.readString();
                    logos$$2.put(key$$2, value$$2);
                }
            }
            team$$1.logos = logos$$2;
            // Storing the Team under the parcel's token lets repeats in the same pass resolve to
            // this instance.
            identityMap$$1.put(token$$1, team$$1);
        }
        return team$$1;
    }

    /**
     * A Team already in the collection costs only its token. Otherwise put assigns a token, and
     * the three fields follow.
     */
    public static void write(Team team$$3, Parcel parcel$$5, int flags$$1, IdentityCollection identityMap$$2) {
        int token$$2 = identityMap$$2.getKey(team$$3);
        if (token$$2 != -1) {
            parcel$$5.writeInt(token$$2);
        } else {
            parcel$$5.writeInt(identityMap$$2.put(team$$3));
            if (team$$3.names == null) {
                parcel$$5.writeInt(-1);
            } else {
                parcel$$5.writeInt(team$$3.names.size());
                for (Map.Entry<Language, String> entry$$1 : team$$3.names.entrySet()) {
                    parcel$$5.writeString((entry$$1.getKey() == null) ? null : entry$$1.getKey().name());
                    parcel$$5.writeString(entry$$1.getValue());
                }
            }
            // The id sits between the two maps, and read relies on exactly this position.
            parcel$$5.writeString(team$$3.id);
            if (team$$3.logos == null) {
                parcel$$5.writeInt(-1);
            } else {
                parcel$$5.writeInt(team$$3.logos.size());
                // Entries are written in the map's iteration order, which is the insertion order
                // when logos is still the initial LinkedHashMap.
                for (Map.Entry<TeamLogoLoader.Size, String> entry$$2 : team$$3.logos.entrySet()) {
                    parcel$$5.writeString((entry$$2.getKey() == null) ? null : entry$$2.getKey().name());
                    parcel$$5.writeString(entry$$2.getValue());
                }
            }
        }
    }

    public Team getParcel() {
        return team$$0;
    }
}
