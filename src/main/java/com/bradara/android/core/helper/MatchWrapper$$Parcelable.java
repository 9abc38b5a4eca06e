package com.bradara.android.core.helper;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradara.android.core.component.data.MatchDataModelImpl;
import com.bradara.android.core.component.data.MatchDataModelImpl$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parceler's wrapper of a {@link MatchWrapper}, as the screens pass a match in their arguments. It carries the match
 * data and the wrapper's update state; what the wrapper gathers around the match later (events, broadcasters, related
 * content, media rights) is loaded again with the next update of the match.
 */
public class MatchWrapper$$Parcelable implements Parcelable, ParcelWrapper<MatchWrapper> {

    private final MatchWrapper matchWrapper;

    public static final Creator<MatchWrapper$$Parcelable> CREATOR = new Creator<MatchWrapper$$Parcelable>() {
        @Override
        public MatchWrapper$$Parcelable createFromParcel(Parcel parcel) {
            return new MatchWrapper$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MatchWrapper$$Parcelable[] newArray(int size) {
            return new MatchWrapper$$Parcelable[size];
        }
    };

    public MatchWrapper$$Parcelable(MatchWrapper matchWrapper) {
        this.matchWrapper = matchWrapper;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(matchWrapper, parcel, flags, new IdentityCollection());
    }

    public static void write(MatchWrapper wrapper, Parcel parcel, int flags, IdentityCollection identityMap) {
        if (wrapper == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(1);
        MatchDataModelImpl$$Parcelable.write((MatchDataModelImpl) wrapper.match, parcel, flags, identityMap);
        parcel.writeInt(wrapper.forceUpdate ? 1 : 0);
        parcel.writeString(wrapper.versionHash);
    }

    public static MatchWrapper read(Parcel parcel, IdentityCollection identityMap) {
        if (parcel.readInt() == -1) {
            return null;
        }
        MatchWrapper wrapper = new MatchWrapper(MatchDataModelImpl$$Parcelable.read(parcel, identityMap));
        wrapper.forceUpdate = parcel.readInt() == 1;
        wrapper.versionHash = parcel.readString();
        return wrapper;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MatchWrapper getParcel() {
        return matchWrapper;
    }
}
