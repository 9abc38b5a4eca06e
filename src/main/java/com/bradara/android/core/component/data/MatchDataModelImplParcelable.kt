/*
 * Writes a MatchDataModelImpl into an Android Parcel and rebuilds it field by field, using the
 * Parceler runtime. write emits an identity int and then every constructor field in a fixed order,
 * reading the private fields by name through InjectionUtil. read consumes the same sequence in the
 * same order and hands it to the constructor, so the two methods must change together. An
 * IdentityCollection, shared with the nested player-event readers and writers, lets an instance
 * already written in the same parcel be referenced by its identity instead of being written again.
 * writeToParcel and CREATOR start each top-level operation with a fresh collection.
 */
package com.bradara.android.core.component.data

import android.os.Parcel
import android.os.Parcelable
import com.bradara.android.core.component.data.parceler.TeamDataModelParcelConverter
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import java.io.Serializable
import java.util.ArrayList
import java.util.Date

/**
 * Wraps one instance so it can travel as a Parcelable; getParcel hands it back after unwrapping.
 */
class `MatchDataModelImpl$$Parcelable`(var matchDataModelImpl: MatchDataModelImpl) : Parcelable, ParcelWrapper<MatchDataModelImpl> {
    /**
     * A new IdentityCollection per call means identities start from scratch for each top-level
     * write, matching the fresh collection CREATOR uses when reading.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(matchDataModelImpl, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): MatchDataModelImpl {
        return matchDataModelImpl!!
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object  {
        @JvmField
        val CREATOR: Parcelable.Creator<`MatchDataModelImpl$$Parcelable`> = object : Parcelable.Creator<`MatchDataModelImpl$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `MatchDataModelImpl$$Parcelable`? {
                return `MatchDataModelImpl$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`MatchDataModelImpl$$Parcelable`?> {
                // Standard Parcelable array factory: an array of the given size filled with nulls.
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): MatchDataModelImpl {
            val identity = parcel.readInt()
            // A known identity that is still only reserved means this match is being read inside
            // its own construction. The constructor needs every field before the instance exists,
            // so that cannot be resolved and reading stops with an exception; a fully registered
            // identity returns the existing instance.
            if (identityCollection.containsKey(identity)) {
                if (identityCollection.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityCollection.get(identity) as MatchDataModelImpl
                }
            } else {
                // Reserved before any field is read, mirroring write, which registers the match
                // before writing its fields and nested items; the reservation also marks this
                // identity as in progress for the loop check above.
                val reservation = identityCollection.reserve()
                // Arguments are read in exactly the order write emits them, starting with id, both
                // dates and both teams through the converter, and ending with webReference. For
                // each nullable Int, a negative flag yields null; otherwise the following int is
                // the value.
                val matchDataModelImpl = MatchDataModelImpl(parcel.readString()!!, parcel.readSerializable() as Date, parcel.readSerializable() as Date?, TeamDataModelParcelConverter().fromParcel(parcel), TeamDataModelParcelConverter().fromParcel(parcel), parcel.readParcelable<Parcelable>(`MatchDataModelImpl$$Parcelable`::class.java.getClassLoader()) as MatchDayDataModelImpl?, parcel.readParcelable<Parcelable>(`MatchDataModelImpl$$Parcelable`::class.java.getClassLoader()) as GroupDataModelImpl?, if (parcel.readInt() < 0) null else parcel.readInt(), if (parcel.readInt() < 0) null else parcel.readInt(), if (parcel.readInt() < 0) null else parcel.readInt(), parcel.readString(), parcel.readParcelable<Parcelable>(`MatchDataModelImpl$$Parcelable`::class.java.getClassLoader()) as MatchWinnerStateModel?, parcel.readParcelable<Parcelable>(`MatchDataModelImpl$$Parcelable`::class.java.getClassLoader()) as MatchWinnerStateModel?, parcel.readParcelable<Parcelable>(`MatchDataModelImpl$$Parcelable`::class.java.getClassLoader()) as LineupStatusModel?, parcel.readParcelable<Parcelable>(`MatchDataModelImpl$$Parcelable`::class.java.getClassLoader()) as MatchStatusModel, parcel.readParcelable<Parcelable>(`MatchDataModelImpl$$Parcelable`::class.java.getClassLoader()) as TeamScoreDataModelImpl?, parcel.readParcelable<Parcelable>(`MatchDataModelImpl$$Parcelable`::class.java.getClassLoader()) as TeamScoreDataModelImpl?, parcel.readInt(), parcel.readParcelable<Parcelable>(`MatchDataModelImpl$$Parcelable`::class.java.getClassLoader()) as WinReasonModel?, parcel.readString(), parcel.readParcelable<Parcelable>(`MatchDataModelImpl$$Parcelable`::class.java.getClassLoader()) as MatchPhaseModel?, parcel.readParcelable<Parcelable>(`MatchDataModelImpl$$Parcelable`::class.java.getClassLoader()) as RelatedMatchDataModelImpl?, parcel.readParcelable<Parcelable>(`MatchDataModelImpl$$Parcelable`::class.java.getClassLoader()) as StadiumDataModelImpl?, parcel.readParcelable<Parcelable>(`MatchDataModelImpl$$Parcelable`::class.java.getClassLoader()) as MatchConditionDataModelImpl?, parcel.readInt().let { size -> if (size < 0) null else ArrayList<PlayerEventDataModelImpl>(size).apply {
                    // Each scorer is read with the player-event reader and the same identity
                    // collection, so the nested reader sees every identity registered so far in
                    // this parcel; the red-card list below works the same way.
                    for (index in 0 until size) {
                        add(`PlayerEventDataModelImpl$$Parcelable`.read(parcel, identityCollection))
                    }
                }

                }!!, parcel.readInt().let { size -> if (size < 0) null else ArrayList<PlayerEventDataModelImpl>(size).apply {
                    for (index in 0 until size) {
                        add(`PlayerEventDataModelImpl$$Parcelable`.read(parcel, identityCollection))
                    }
                }

                }!!, parcel.readParcelable<Parcelable>(`MatchDataModelImpl$$Parcelable`::class.java.getClassLoader()) as LegNumberModel?, parcel.readParcelable<Parcelable>(`MatchDataModelImpl$$Parcelable`::class.java.getClassLoader()) as RoundDataModelImpl?, parcel.readInt().let { size -> if (size < 0) null else ArrayList<RefereeDataModelImpl?>(size).apply {
                    // Referees are read as ordinary Parcelables, one per counted slot, without
                    // identity tracking.
                    for (index in 0 until size) {
                        add(parcel.readParcelable<Parcelable>(`MatchDataModelImpl$$Parcelable`::class.java.getClassLoader()) as RefereeDataModelImpl?)
                    }
                } as List<RefereeDataModelImpl>

                }, parcel.readParcelable<Parcelable>(`MatchDataModelImpl$$Parcelable`::class.java.getClassLoader()) as PlayerOfTheMatchModel?, parcel.readString())
                // Registered under both the reserved key and the identity from the parcel, so
                // later references to that identity find the finished instance.
                identityCollection.put(reservation, matchDataModelImpl)
                identityCollection.put(identity, matchDataModelImpl)
                return matchDataModelImpl
            }
        }

        @JvmStatic
        fun write(matchDataModelImpl: MatchDataModelImpl, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // getKey gives -1 for an instance not yet in this collection.
            var identity: Int = identityCollection.getKey(matchDataModelImpl)
            if (identity != -1) {
                // Already written: only its identity goes out, and read returns the instance it
                // built the first time.
                parcel.writeInt(identity)
            } else {
                // Registered before its fields are written, so the collection already knows this
                // match while its fields and nested items are written.
                identity = identityCollection.put(matchDataModelImpl)
                parcel.writeInt(identity)
                // Each private field is fetched by its property name given as a string, so
                // renaming a constructor property without updating these names breaks writing.
                parcel.writeString(InjectionUtil.getField(java.lang.String::class.java, MatchDataModelImpl::class.java, matchDataModelImpl, "id") as String?)
                // Both kick-off dates travel as Serializable; a null kickOffDateTime is written as
                // null and read back with readSerializable.
                parcel.writeSerializable(InjectionUtil.getField(Date::class.java, MatchDataModelImpl::class.java, matchDataModelImpl, "kickOffDate") as Serializable)
                parcel.writeSerializable(InjectionUtil.getField(Date::class.java, MatchDataModelImpl::class.java, matchDataModelImpl, "kickOffDateTime") as Serializable?)
                // Both teams are written by TeamDataModelParcelConverter, home before away, and
                // fromParcel reads them back in that order.
                TeamDataModelParcelConverter().toParcel(InjectionUtil.getField(TeamDataModel::class.java, MatchDataModelImpl::class.java, matchDataModelImpl, "homeTeam") as TeamDataModel, parcel)
                TeamDataModelParcelConverter().toParcel(InjectionUtil.getField(TeamDataModel::class.java, MatchDataModelImpl::class.java, matchDataModelImpl, "awayTeam") as TeamDataModel, parcel)
                parcel.writeParcelable(InjectionUtil.getField(MatchDayDataModelImpl::class.java, MatchDataModelImpl::class.java, matchDataModelImpl, "matchday") as MatchDayDataModelImpl?, flags)
                parcel.writeParcelable(InjectionUtil.getField(GroupDataModelImpl::class.java, MatchDataModelImpl::class.java, matchDataModelImpl, "group") as GroupDataModelImpl?, flags)
                // Nullable Int encoding: -1 alone for null, otherwise the flag 1 followed by the
                // value, e.g. an attendance of 45000 becomes 1, 45000; minute and injuryTime use
                // the same pattern.
                if (InjectionUtil.getField(java.lang.Integer::class.java, MatchDataModelImpl::class.java, matchDataModelImpl, "attendance") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt((InjectionUtil.getField(java.lang.Integer::class.java, MatchDataModelImpl::class.java, matchDataModelImpl, "attendance") as java.lang.Integer).toInt())
                }

                if (InjectionUtil.getField(java.lang.Integer::class.java, MatchDataModelImpl::class.java, matchDataModelImpl, "minute") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt((InjectionUtil.getField(java.lang.Integer::class.java, MatchDataModelImpl::class.java, matchDataModelImpl, "minute") as java.lang.Integer).toInt())
                }

                if (InjectionUtil.getField(java.lang.Integer::class.java, MatchDataModelImpl::class.java, matchDataModelImpl, "injuryTime") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt((InjectionUtil.getField(java.lang.Integer::class.java, MatchDataModelImpl::class.java, matchDataModelImpl, "injuryTime") as java.lang.Integer).toInt())
                }

                parcel.writeString(InjectionUtil.getField(java.lang.String::class.java, MatchDataModelImpl::class.java, matchDataModelImpl, "competitionId") as String?)
                parcel.writeParcelable(InjectionUtil.getField(MatchWinnerStateModel::class.java, MatchDataModelImpl::class.java, matchDataModelImpl, "winner") as MatchWinnerStateModel?, flags)
                parcel.writeParcelable(InjectionUtil.getField(MatchWinnerStateModel::class.java, MatchDataModelImpl::class.java, matchDataModelImpl, "aggregateWinner") as MatchWinnerStateModel?, flags)
                parcel.writeParcelable(InjectionUtil.getField(LineupStatusModel::class.java, MatchDataModelImpl::class.java, matchDataModelImpl, "lineupStatus") as LineupStatusModel?, flags)
                parcel.writeParcelable(InjectionUtil.getField(MatchStatusModel::class.java, MatchDataModelImpl::class.java, matchDataModelImpl, "status") as MatchStatusModel?, flags)
                parcel.writeParcelable(InjectionUtil.getField(TeamScoreDataModelImpl::class.java, MatchDataModelImpl::class.java, matchDataModelImpl, "homeTeamScore") as TeamScoreDataModelImpl?, flags)
                parcel.writeParcelable(InjectionUtil.getField(TeamScoreDataModelImpl::class.java, MatchDataModelImpl::class.java, matchDataModelImpl, "awayTeamScore") as TeamScoreDataModelImpl?, flags)
                // seasonYear is a non-null Int, so it is written as one plain int with no flag and
                // read back by a single readInt.
                parcel.writeInt((InjectionUtil.getField(java.lang.Integer.TYPE, MatchDataModelImpl::class.java, matchDataModelImpl, "seasonYear") as Integer).toInt())
                parcel.writeParcelable(InjectionUtil.getField(WinReasonModel::class.java, MatchDataModelImpl::class.java, matchDataModelImpl, "winReason") as WinReasonModel?, flags)
                parcel.writeString(InjectionUtil.getField(java.lang.String::class.java, MatchDataModelImpl::class.java, matchDataModelImpl, "winReasonDisplayText") as String?)
                parcel.writeParcelable(InjectionUtil.getField(MatchPhaseModel::class.java, MatchDataModelImpl::class.java, matchDataModelImpl, "phase") as MatchPhaseModel?, flags)
                parcel.writeParcelable(InjectionUtil.getField(RelatedMatchDataModelImpl::class.java, MatchDataModelImpl::class.java, matchDataModelImpl, "relatedMatch") as RelatedMatchDataModelImpl?, flags)
                parcel.writeParcelable(InjectionUtil.getField(StadiumDataModelImpl::class.java, MatchDataModelImpl::class.java, matchDataModelImpl, "stadium") as StadiumDataModelImpl?, flags)
                parcel.writeParcelable(InjectionUtil.getField(MatchConditionDataModelImpl::class.java, MatchDataModelImpl::class.java, matchDataModelImpl, "weatherCondition") as MatchConditionDataModelImpl?, flags)

                // Lists are written as their size followed by each element, with -1 for null; for
                // example, two scorers give 2 and then two player-event records.
                if ( InjectionUtil.getField(InjectionUtil.GenericType<List<PlayerEventDataModelImpl>>(), MatchDataModelImpl::class.java, matchDataModelImpl, "scorerList") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<PlayerEventDataModelImpl>>(), MatchDataModelImpl::class.java, matchDataModelImpl, "scorerList").size)

                    for (scorerItem in InjectionUtil.getField(InjectionUtil.GenericType<List<PlayerEventDataModelImpl>>(), MatchDataModelImpl::class.java, matchDataModelImpl, "scorerList")) {
                        // Items go through the player-event writer with the shared collection, so
                        // an event instance already written appears only as its identity.
                        `PlayerEventDataModelImpl$$Parcelable`.write(scorerItem as PlayerEventDataModelImpl?, parcel, flags, identityCollection)
                    }
                }

                if (InjectionUtil.getField(InjectionUtil.GenericType<List<PlayerEventDataModelImpl>>(), MatchDataModelImpl::class.java, matchDataModelImpl, "redCardList") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<PlayerEventDataModelImpl>>(), MatchDataModelImpl::class.java, matchDataModelImpl, "redCardList").size)

                    for (redCartItem in InjectionUtil.getField(InjectionUtil.GenericType<List<PlayerEventDataModelImpl>>(), MatchDataModelImpl::class.java, matchDataModelImpl, "redCardList")) {
                        `PlayerEventDataModelImpl$$Parcelable`.write(redCartItem as PlayerEventDataModelImpl?, parcel, flags, identityCollection)
                    }
                }

                parcel.writeParcelable(InjectionUtil.getField(LegNumberModel::class.java, MatchDataModelImpl::class.java, matchDataModelImpl, "legNumber") as LegNumberModel?, flags)
                parcel.writeParcelable(InjectionUtil.getField(RoundDataModelImpl::class.java, MatchDataModelImpl::class.java, matchDataModelImpl, "round") as RoundDataModelImpl?, flags)

                // Referees use the same size-then-items layout, but each item is written with
                // writeParcelable rather than the identity-tracking writer.
                if (InjectionUtil.getField(InjectionUtil.GenericType<List<RefereeDataModelImpl>>(), MatchDataModelImpl::class.java, matchDataModelImpl, "referees") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<RefereeDataModelImpl>>(), MatchDataModelImpl::class.java, matchDataModelImpl, "referees").size)

                    for (refereesItem in InjectionUtil.getField(InjectionUtil.GenericType<List<RefereeDataModelImpl>>(), MatchDataModelImpl::class.java, matchDataModelImpl, "referees")) {
                        parcel.writeParcelable(refereesItem as Parcelable?, flags)
                    }
                }
                // playerOfTheMatch is a public override property, so it is read directly instead
                // of through InjectionUtil.
                parcel.writeParcelable(matchDataModelImpl.playerOfTheMatch, flags)
                // webReference is the last value written and matches the final readString in read.
                parcel.writeString(InjectionUtil.getField(java.lang.String::class.java, MatchDataModelImpl::class.java, matchDataModelImpl, "webReference") as String?)
            }
        }
    }
}
