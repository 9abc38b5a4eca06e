package com.bradara.ucl.rest;

import android.os.Parcel;
import android.os.Parcelable;

import g.b.a_2;
import g.b.d_2;
import g.b.e_2;

public class Language$$Parcelable implements Parcelable, d_2<Language> {

	private Language language;

	public Language$$Parcelable(Language language) {
		this.language = language;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(language, parcel, flags, new a_2());
	}

	/**
	 * An int key is always written first; the enum name follows only when the lookup returned -1,
	 * and read expects exactly this layout.
	 */
	public static void write(Language language, Parcel parcel, int flags, a_2 identity) {
		int identityKey = identity.b(language);
		if (identityKey != -1) {
			parcel.writeInt(identityKey);
		} else {
			parcel.writeInt(identity.a(language));
			// Storing the name keeps parcels readable when constants are reordered, but a renamed
			// constant makes Enum.valueOf throw on read.
			parcel.writeString(language == null ? null : language.name());
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public Language getParcel() {
		return language;
	}

	public static final Parcelable.Creator<Language$$Parcelable> CREATOR = new Parcelable.Creator<Language$$Parcelable>() {
		@Override
		public Language$$Parcelable createFromParcel(Parcel parcel) {
			// Each top-level parcel is read with a fresh identity.
			return new Language$$Parcelable(read(parcel, new a_2()));
		}

		@Override
		public Language$$Parcelable[] newArray(int size) {
			return new Language$$Parcelable[size];
		}
	};

	public static Language read(Parcel parcel, a_2 identity) {
		int identityKey = parcel.readInt();
		if (identity.a(identityKey)) {
			if (identity.b(identityKey)) {
				throw new e_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (Language) identity.c(identityKey);
		} else {
			// the enum is stored by its name
			String name = parcel.readString();
			// A null name round-trips to a null language.
			Language language = name == null ? null : Enum.valueOf(Language.class, name);
			identity.a(identityKey, language);
			return language;
		}
	}

}
