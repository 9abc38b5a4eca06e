/*
 * Serializes a RankingResponse.Entry, which holds a statistics list, a Rank and a Player. Each
 * nested object is delegated to its own type's static read and write, and the same
 * IdentityCollection is passed down. Because the collection is shared, an object reachable twice
 * in one entry goes into the parcel once and comes back as the same instance. The field order is
 * list, then rank, then player, and read and write must keep it identical.
 */
package com.bradara.ucl.rest.barometer.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RankingResponse$Entry$$Parcelable implements Parcelable, ParcelWrapper<RankingResponse.Entry> {

    /**
     * Each wrapper read starts from an empty identity collection, matching writeToParcel.
     */
    public static final Creator<RankingResponse$Entry$$Parcelable> CREATOR = new Creator<RankingResponse$Entry$$Parcelable>() {


        public RankingResponse$Entry$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new RankingResponse$Entry$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public RankingResponse$Entry$$Parcelable[] newArray(int size) {
            return new RankingResponse$Entry$$Parcelable[size];
        }
    };
    public RankingResponse.Entry entry$$0;

    public RankingResponse$Entry$$Parcelable(RankingResponse.Entry entry$$1) {
        entry$$0 = entry$$1;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(entry$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * The token is read first. A known token returns the earlier instance; otherwise the list,
     * Rank and Player follow in the order write emits them.
     */
    public static RankingResponse.Entry read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        RankingResponse.Entry entry$$2;
        int token$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(token$$1)) {
            if (identityMap$$1.isReserved(token$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            entry$$2 = (RankingResponse.Entry) identityMap$$1.get(token$$1);
        } else {
            // The empty Entry is placed in the map before its nested objects are read. It is
            // stored again under the parcel's token once its fields are set.
            int realToken$$1 = identityMap$$1.reserve();
            entry$$2 = new RankingResponse.Entry();
            identityMap$$1.put(realToken$$1, entry$$2);
            java.util.ArrayList<RankingResponse.StatsEntry> statistics$$1;
            // A negative size restores a null list. Otherwise each element is read by the
            // StatsEntry reader with the shared collection, so repeated elements resolve to one
            // instance.
            int size$$1 = parcel$$3.readInt();
            if (size$$1 < 0) {
                statistics$$1 = null;
            } else {
                statistics$$1 = new java.util.ArrayList<RankingResponse.StatsEntry>(size$$1);
                for (int i$$2 = 0; i$$2 < size$$1; i$$2++) {
                    RankingResponse.StatsEntry hoisted$$1;
                    hoisted$$1 = RankingResponse$StatsEntry$$Parcelable.read(parcel$$3, identityMap$$1);
                    statistics$$1.add(hoisted$$1);
                }
            }
            entry$$2.statistics = statistics$$1;
            Rank hoisted$$2;
            // Rank is read before Player because write emits them in that order; swapping either
            // side alone would misread the rest of the parcel.
            hoisted$$2 = Rank$$Parcelable.read(parcel$$3, identityMap$$1);
            entry$$2.rank = hoisted$$2;
            Player hoisted$$3;
            hoisted$$3 = Player$$Parcelable.read(parcel$$3, identityMap$$1);
            entry$$2.player = hoisted$$3;
            identityMap$$1.put(token$$1, entry$$2);
        }
        return entry$$2;
    }

    public static void write(RankingResponse.Entry entry$$3, Parcel parcel$$5, int flags$$1, IdentityCollection identityMap$$2) {
        int token$$2 = identityMap$$2.getKey(entry$$3);
        if (token$$2 != -1) {
            parcel$$5.writeInt(token$$2);
        } else {
            // put assigns this entry's token and records the entry before any nested object is
            // written.
            parcel$$5.writeInt(identityMap$$2.put(entry$$3));
            if (entry$$3.statistics == null) {
                parcel$$5.writeInt(-1);
            } else {
                parcel$$5.writeInt(entry$$3.statistics.size());
                for (RankingResponse.StatsEntry statistics$$3 : entry$$3.statistics) {
                    // flags and the shared collection are passed along, so each statistic takes
                    // part in the same identity tracking as the entry.
                    RankingResponse$StatsEntry$$Parcelable.write(statistics$$3, parcel$$5, flags$$1, identityMap$$2);
                }
            }
            Rank$$Parcelable.write(entry$$3.rank, parcel$$5, flags$$1, identityMap$$2);
            Player$$Parcelable.write(entry$$3.player, parcel$$5, flags$$1, identityMap$$2);
        }
    }

    public RankingResponse.Entry getParcel() {
        return entry$$0;
    }
}
