/*
 * Carries a CompetitionPhase value through an Android Parcel by writing an identity key and, on
 * first sight of the value, its constant name. read turns the name back into a constant with
 * Enum.valueOf and records the result under the key. A phase repeated in the same identity
 * collection is therefore read back from the collection.
 */
package com.bradara.ucl.rest.model;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


public class CompetitionPhase$$Parcelable implements Parcelable, ParcelWrapper<CompetitionPhase> {
    private CompetitionPhase phase;

    public CompetitionPhase$$Parcelable(CompetitionPhase phase) {
        this.phase = phase;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(phase, parcel, flags, new IdentityCollection());
    }

    public static void write(CompetitionPhase _phase, Parcel parcel, int _flags, IdentityCollection _identity) {
        int _identityHash = _identity.getKey(_phase);
        if (_identityHash != -1) {
            parcel.writeInt(_identityHash);
        } else {
            _identityHash = _identity.put(_phase);
            parcel.writeInt(_identityHash);
            // For a null phase the name written is null, and read maps a null name back to null.
            parcel.writeString(((_phase == null ? null : _phase.name())));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CompetitionPhase getParcel() {
        return phase;
    }

    /**
     * Each createFromParcel call reads with a new, empty identity collection.
     */
    public static final Creator<CompetitionPhase$$Parcelable> CREATOR = new Creator<CompetitionPhase$$Parcelable>() {
        public CompetitionPhase$$Parcelable createFromParcel(Parcel parcel) {
            return new CompetitionPhase$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public CompetitionPhase$$Parcelable[] newArray(int size) {
            return new CompetitionPhase$$Parcelable[size];
        }
    };

    public static CompetitionPhase read(Parcel parcel, IdentityCollection _identity) {
        int _identityHash = parcel.readInt();
        CompetitionPhase _phase;
        if (_identity.containsKey(_identityHash)) {
            if (_identity.isReserved(_identityHash)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            _phase = (CompetitionPhase) _identity.get(_identityHash);
        } else {
            // Unlike the object readers, no key is reserved here; the constant comes straight from
            // Enum.valueOf, with no fields to read.
            String _name = parcel.readString();
            _phase = _name == null ? null : (CompetitionPhase) Enum.valueOf(CompetitionPhase.class, _name);
            _identity.put(_identityHash, _phase);
        }
        return _phase;
    }
}
