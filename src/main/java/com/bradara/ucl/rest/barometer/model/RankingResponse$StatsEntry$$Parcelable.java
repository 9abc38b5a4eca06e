/*
 * Writes a StatsEntry into a Parcel as an identity token, then the statistic type's constant name,
 * then a marked double, and reads it back in the same order. The Entry wrapper also calls these
 * static methods for each element of an entry's statistics list, passing its own
 * IdentityCollection. Because of that, the same StatsEntry object appearing twice in a list is
 * written once and restored as one shared instance.
 */
package com.bradara.ucl.rest.barometer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradara.android.core.rest.model.Statistic;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RankingResponse$StatsEntry$$Parcelable implements Parcelable, ParcelWrapper<RankingResponse.StatsEntry> {

    public static final Creator<RankingResponse$StatsEntry$$Parcelable> CREATOR = new Creator<RankingResponse$StatsEntry$$Parcelable>() {


        public RankingResponse$StatsEntry$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new RankingResponse$StatsEntry$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public RankingResponse$StatsEntry$$Parcelable[] newArray(int size) {
            return new RankingResponse$StatsEntry$$Parcelable[size];
        }
    };
    public RankingResponse.StatsEntry statsEntry$$0;

    public RankingResponse$StatsEntry$$Parcelable(RankingResponse.StatsEntry statsEntry$$2) {
        statsEntry$$0 = statsEntry$$2;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(statsEntry$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static RankingResponse.StatsEntry read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        RankingResponse.StatsEntry statsEntry$$1;
        // The token decides between returning an instance already read in this pass and reading
        // the fields that follow it.
        int token$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(token$$1)) {
            if (identityMap$$1.isReserved(token$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            statsEntry$$1 = (RankingResponse.StatsEntry) identityMap$$1.get(token$$1);
        } else {
            // The new StatsEntry is put into the map before its fields are read, then stored under
            // the parcel's token at the end.
            int realToken$$1 = identityMap$$1.reserve();
            statsEntry$$1 = new RankingResponse.StatsEntry();
            identityMap$$1.put(realToken$$1, statsEntry$$1);
            Statistic.Type type$$1;
            String typeName$$1 = parcel$$3.readString();
            // A null type name restores a null type, and a name that matches no Statistic.Type
            // constant makes Enum.valueOf throw IllegalArgumentException.
            type$$1 = (typeName$$1 == null) ? null : Enum.valueOf(Statistic.Type.class, typeName$$1);
            statsEntry$$1.type = type$$1;
            java.lang.Double value$$1;
            // A negative marker means a null value with no double following. For example, 3.5 is
            // written as the marker 1 followed by 3.5.
            int sign$$1 = parcel$$3.readInt();
            if (sign$$1 < 0) {
                value$$1 = null;
            } else {
                value$$1 = parcel$$3.readDouble();
            }
            statsEntry$$1.value = value$$1;
            // After this, later occurrences of the same token resolve to this StatsEntry.
            identityMap$$1.put(token$$1, statsEntry$$1);
        }
        return statsEntry$$1;
    }

    public static void write(RankingResponse.StatsEntry statsEntry$$3, Parcel parcel$$5, int flags$$1, IdentityCollection identityMap$$2) {
        int token$$2 = identityMap$$2.getKey(statsEntry$$3);
        if (token$$2 != -1) {
            parcel$$5.writeInt(token$$2);
        } else {
            parcel$$5.writeInt(identityMap$$2.put(statsEntry$$3));
            // The type goes first with no marker, because writeString already encodes null. The
            // value needs the int marker because a double cannot be null.
            parcel$$5.writeString((statsEntry$$3.type == null) ? null : statsEntry$$3.type.name());
            if (statsEntry$$3.value == null) {
                parcel$$5.writeInt(-1);
            } else {
                parcel$$5.writeInt(1);
                parcel$$5.writeDouble(statsEntry$$3.value);
            }
        }
    }

    public RankingResponse.StatsEntry getParcel() {
        return statsEntry$$0;
    }
}
