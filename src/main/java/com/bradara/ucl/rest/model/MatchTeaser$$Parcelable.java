/*
 * Flattens a MatchTeaser into an Android Parcel and rebuilds it, for Parceler. The CREATOR and
 * writeToParcel each start a fresh IdentityCollection and call the static write and read. Other
 * wrappers call those statics with their own shared collection, so nested objects keep their
 * identity across one pass. Write emits an int key, then each field in a fixed order, handing
 * nested types to their own wrappers, and read consumes exactly the same sequence. A field added,
 * removed or reordered in one method must be changed the same way in the other, or every later
 * value is read from the wrong position.
 */
package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.match.MatchDay$$Parcelable;

import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.rest.model.team.TeamTeaser$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MatchTeaser$$Parcelable
            implements Parcelable, ParcelWrapper<MatchTeaser> {
    private MatchTeaser matchTeaser$$0;
    public static final Parcelable.Creator<MatchTeaser$$Parcelable> CREATOR = new Creator<MatchTeaser$$Parcelable>() {
        @Override
        public MatchTeaser$$Parcelable createFromParcel(Parcel parcel) {
            return new MatchTeaser$$Parcelable(MatchTeaser$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public MatchTeaser$$Parcelable[] newArray(int size) {
            return new MatchTeaser$$Parcelable[size];
        }
    };

    public MatchTeaser$$Parcelable(MatchTeaser matchTeaser$$2) {
        matchTeaser$$0 = matchTeaser$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(matchTeaser$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * On the first visit, write emits a fresh key from put followed by the whole object. A later
     * visit of the same instance in this pass writes only its existing key, so a shared reference
     * costs one int. getKey returns -1 for an object not yet seen.
     */
    public static void write(MatchTeaser matchTeaser$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$0) {
        int _identityMapKey = identity$$0.getKey(matchTeaser$$1);

        if (_identityMapKey != -1) {
            parcel$$1.writeInt(_identityMapKey);
        } else {
            parcel$$1.writeInt(identity$$0.put(matchTeaser$$1));
            CompetitionTeaser$$Parcelable.write(matchTeaser$$1.competition, parcel$$1, flags, identity$$0);

            // A boxed Integer is written as a flag and then the value: -1 for null, or 1 followed
            // by the number. The read side tests the flag for a negative value before it takes the
            // second int.
            if (matchTeaser$$1.legNumber == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(matchTeaser$$1.legNumber);
            }

            // The Date goes through Java serialization, and a null date is read back as null.
            parcel$$1.writeSerializable(matchTeaser$$1.matchDateTime);
            ContentTeaser$$Parcelable.write(matchTeaser$$1.highlightsVideo, parcel$$1, flags, identity$$0);
            TeamTeaser$$Parcelable.write(matchTeaser$$1.awayTeam, parcel$$1, flags, identity$$0);
            MatchDay$$Parcelable.write(matchTeaser$$1.matchDay, parcel$$1, flags, identity$$0);
            parcel$$1.writeString(matchTeaser$$1.webReference);
            parcel$$1.writeInt(matchTeaser$$1.fixture ? 1 : 0);

            // Enums travel as their constant name, with a null string for null. Renaming a
            // Match.Winner or Match.Status constant makes Enum.valueOf throw
            // IllegalArgumentException on data written under the old name.
            if (matchTeaser$$1.winner == null) {
                parcel$$1.writeString(null);
            } else {
                parcel$$1.writeString(matchTeaser$$1.winner.name());
            }

            GroupTeaser$$Parcelable.write(matchTeaser$$1.groupTeaser, parcel$$1, flags, identity$$0);
            parcel$$1.writeString(matchTeaser$$1.reasonOfWinDisplayText);
            Round$$Parcelable.write(matchTeaser$$1.round, parcel$$1, flags, identity$$0);
            Match$TeamScore$$Parcelable.write(matchTeaser$$1.homeTeamScore, parcel$$1, flags, identity$$0);
            Match$TeamScore$$Parcelable.write(matchTeaser$$1.awayTeamScore, parcel$$1, flags, identity$$0);
            TeamTeaser$$Parcelable.write(matchTeaser$$1.homeTeam, parcel$$1, flags, identity$$0);

            // Lists are written as a count, or -1 for null, followed by each element. An empty
            // list writes 0 and reads back as an empty ArrayList, so null and empty stay distinct.
            if (matchTeaser$$1.redCardList == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(matchTeaser$$1.redCardList.size());

                for (PlayerEvent playerEvent$$0 : matchTeaser$$1.redCardList) {
                    PlayerEvent$$Parcelable.write(playerEvent$$0, parcel$$1, flags, identity$$0);
                }
            }

            parcel$$1.writeString(matchTeaser$$1.id);

            if (matchTeaser$$1.status == null) {
                parcel$$1.writeString(null);
            } else {
                parcel$$1.writeString(matchTeaser$$1.status.name());
            }

            if (matchTeaser$$1.scorerList == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(matchTeaser$$1.scorerList.size());

                for (PlayerEvent playerEvent$$1 : matchTeaser$$1.scorerList) {
                    PlayerEvent$$Parcelable.write(playerEvent$$1, parcel$$1, flags, identity$$0);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MatchTeaser getParcel() {
        return matchTeaser$$0;
    }

    /**
     * Reads the int key first. An unseen key means the full field sequence follows, in the order
     * write produced it.
     */
    public static MatchTeaser read(Parcel parcel$$2, IdentityCollection identity$$1) {
        ArrayList<PlayerEvent> _declaringClass$$$i$$2;
        List<PlayerEvent> _member$$33;
        _member$$33 = null;
        int _identityMapKey$$1 = parcel$$2.readInt();

        // A key seen before returns the object already built in this pass, so a shared reference
        // comes back as one object. An instance loop stops reading by throwing ParcelerRuntimeException.
        if (identity$$1.containsKey(_identityMapKey$$1)) {
            if (identity$$1.isReserved(_identityMapKey$$1)) {
                throw new ParcelerRuntimeException(
                            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most"
                                        +
                                        " likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (MatchTeaser) identity$$1.get(_identityMapKey$$1);
        }

        // The new instance is registered under a reserved slot before any field is read, so nested
        // reads that refer back to it find an entry. Once all fields are set, it is stored under
        // the key taken from the parcel, which is the key later references to the same object
        // carry.
        int _identityMapKey$$2 = identity$$1.reserve();
        MatchTeaser matchTeaser$$4 = new MatchTeaser();
        identity$$1.put(_identityMapKey$$2, matchTeaser$$4);
        matchTeaser$$4.competition = CompetitionTeaser$$Parcelable.read(parcel$$2, identity$$1);
        // The first readInt is the null flag, and the second readInt runs only when that flag is
        // non-negative, consuming the value. Example: ints 1, 2 give legNumber 2, while -1 gives
        // null and leaves the next int unread.
        matchTeaser$$4.legNumber = (parcel$$2.readInt() < 0) ? null : parcel$$2.readInt();
        matchTeaser$$4.matchDateTime = (Date) parcel$$2.readSerializable();
        matchTeaser$$4.highlightsVideo = ContentTeaser$$Parcelable.read(parcel$$2, identity$$1);
        matchTeaser$$4.awayTeam = TeamTeaser$$Parcelable.read(parcel$$2, identity$$1);
        matchTeaser$$4.matchDay = MatchDay$$Parcelable.read(parcel$$2, identity$$1);
        matchTeaser$$4.webReference = parcel$$2.readString();
        // Any int other than 1 reads as false; write emits only 1 or 0.
        matchTeaser$$4.fixture = parcel$$2.readInt() == 1;

        String _displayFieldRawValue$$0 = parcel$$2.readString();
        matchTeaser$$4.winner = (_displayFieldRawValue$$0 == null) ? null : (Match.Winner) Enum.valueOf(Match.Winner.class, _displayFieldRawValue$$0);
        matchTeaser$$4.groupTeaser = GroupTeaser$$Parcelable.read(parcel$$2, identity$$1);
        matchTeaser$$4.reasonOfWinDisplayText = parcel$$2.readString();
        matchTeaser$$4.round = Round$$Parcelable.read(parcel$$2, identity$$1);
        matchTeaser$$4.homeTeamScore = Match$TeamScore$$Parcelable.read(parcel$$2, identity$$1);
        matchTeaser$$4.awayTeamScore = Match$TeamScore$$Parcelable.read(parcel$$2, identity$$1);
        matchTeaser$$4.homeTeam = TeamTeaser$$Parcelable.read(parcel$$2, identity$$1);

        // A negative count restores a null list. Otherwise the ArrayList is presized and filled
        // with exactly that many PlayerEvent reads.
        int _item$$size$$0 = parcel$$2.readInt();

        if (_item$$size$$0 < 0) {
            _declaringClass$$$i$$2 = null;
        } else {
            _declaringClass$$$i$$2 = new ArrayList<PlayerEvent>(_item$$size$$0);

            for (int _item$$i$$0 = 0; _item$$i$$0 < _item$$size$$0; _item$$i$$0++) {
                PlayerEvent playerEvent$$2 = PlayerEvent$$Parcelable.read(parcel$$2, identity$$1);
                _declaringClass$$$i$$2.add(playerEvent$$2);
            }
        }

        matchTeaser$$4.redCardList = _declaringClass$$$i$$2;
        matchTeaser$$4.id = parcel$$2.readString();

        String _displayFieldRawValue$$1 = parcel$$2.readString();
        matchTeaser$$4.status = (_displayFieldRawValue$$1 == null) ? null : (Match.Status) Enum.valueOf(Match.Status.class, _displayFieldRawValue$$1);

        // _member$$33 starts as null, so a negative count leaves scorerList null without an
        // explicit branch.
        int _item$$size$$1 = parcel$$2.readInt();

        if (_item$$size$$1 >= 0) {
            _member$$33 = new ArrayList<PlayerEvent>(_item$$size$$1);

            for (int _item$$i$$1 = 0; _item$$i$$1 < _item$$size$$1; _item$$i$$1++) {
                PlayerEvent playerEvent$$3 = PlayerEvent$$Parcelable.read(parcel$$2, identity$$1);
                _member$$33.add(playerEvent$$3);
            }
        }

        matchTeaser$$4.scorerList = _member$$33;
        identity$$1.put(_identityMapKey$$1, matchTeaser$$4);
        return matchTeaser$$4;
    }
}
