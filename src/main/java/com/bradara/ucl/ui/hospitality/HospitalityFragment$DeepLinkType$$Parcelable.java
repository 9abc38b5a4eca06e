/*
 * Wraps a HospitalityFragment.DeepLinkType so it can travel inside an Android Parcel, writing it
 * as an integer identity followed by the constant's name and reading it back in that order. The
 * static write and read pair share an IdentityCollection: write looks the value up, writes a key,
 * and only adds the name for a value it has not seen. read rebuilds the value from the name for a
 * new identity and returns the stored value for a repeated one. writeToParcel and the CREATOR each
 * start with a fresh collection.
 */
package com.bradara.ucl.ui.hospitality;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HospitalityFragment$DeepLinkType$$Parcelable implements Parcelable, ParcelWrapper<HospitalityFragment.DeepLinkType> {

	/**
	 * The wrapped value; it may be null, in which case write stores a null name and read yields
	 * null.
	 */
	public HospitalityFragment.DeepLinkType deepLinkType$$0;

	public static final Parcelable.Creator<HospitalityFragment$DeepLinkType$$Parcelable> CREATOR = new Parcelable.Creator<HospitalityFragment$DeepLinkType$$Parcelable>() {
		@Override
		public HospitalityFragment$DeepLinkType$$Parcelable createFromParcel(Parcel parcel) {
			return new HospitalityFragment$DeepLinkType$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public HospitalityFragment$DeepLinkType$$Parcelable[] newArray(int size) {
			return new HospitalityFragment$DeepLinkType$$Parcelable[size];
		}

	};

	public HospitalityFragment$DeepLinkType$$Parcelable(HospitalityFragment.DeepLinkType deepLinkType) {
		this.deepLinkType$$0 = deepLinkType;
	}
	/**
	 * Reads the identity first. A known identity that is still reserved means an instance loop and
	 * aborts with an exception, and any other known identity returns the earlier value. A new
	 * identity is followed by the name, which Enum.valueOf turns back into the constant before it
	 * is stored under that identity. A name with no matching constant makes Enum.valueOf throw
	 * IllegalArgumentException.
	 */
	public static HospitalityFragment.DeepLinkType read(Parcel parcel, IdentityCollection identitycollection) {
		int identity = parcel.readInt();
		if (identitycollection.containsKey(identity)) {
			if (identitycollection.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return ((HospitalityFragment.DeepLinkType) identitycollection.get(identity));
		} else {
			String name = parcel.readString();
			identitycollection.put(identity, (name == null ? null : Enum.valueOf(HospitalityFragment.DeepLinkType.class, name)));
			return ((HospitalityFragment.DeepLinkType) identitycollection.get(identity));
		}
	}

	/**
	 * Mirrors read: an already-seen value writes only its key, otherwise the key returned by put
	 * and then the name. The int-then-string order must match read exactly.
	 */
	public static void write(HospitalityFragment.DeepLinkType deepLinkType, Parcel parcel, int flags, IdentityCollection identitycollection) {
		int key = identitycollection.getKey(deepLinkType);
		if (key != -1) {
			parcel.writeInt(key);
		} else {
			parcel.writeInt(identitycollection.put(deepLinkType));
			parcel.writeString((deepLinkType == null ? null : deepLinkType.name()));
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(deepLinkType$$0, parcel, flags, new IdentityCollection());
	}

	@Override
	public HospitalityFragment.DeepLinkType getParcel() {
		return deepLinkType$$0;
	}

}
