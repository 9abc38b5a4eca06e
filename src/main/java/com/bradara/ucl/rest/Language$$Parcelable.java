/*
 * Lets a Language value travel in an Android Parcel by writing it as its enum name, with
 * Parceler's IdentityCollection tracking instances already written or read. Reading must mirror
 * writing: first an int identity key, then the name only the first time that key appears. Null is
 * written with a null name and read back as null.
 */
package com.bradara.ucl.rest;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


public class Language$$Parcelable implements Parcelable, ParcelWrapper<Language> {

	private Language language;

	public Language$$Parcelable(Language language) {
		this.language = language;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(language, parcel, flags, new IdentityCollection());
	}

	public static void write(Language language, Parcel parcel, int flags, IdentityCollection identity) {
		// A value already written to this parcel goes out as its key alone, a back-reference,
		// instead of repeating the name.
		int identityKey = identity.getKey(language);
		if (identityKey != -1) {
			parcel.writeInt(identityKey);
		} else {
			parcel.writeInt(identity.put(language));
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
			return new Language$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public Language$$Parcelable[] newArray(int size) {
			return new Language$$Parcelable[size];
		}
	};

	public static Language read(Parcel parcel, IdentityCollection identity) {
		int identityKey = parcel.readInt();
		// A key seen before returns the stored instance; a reserved key means that object is still
		// being built, which is an instance loop.
		if (identity.containsKey(identityKey)) {
			if (identity.isReserved(identityKey)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (Language) identity.get(identityKey);
		} else {
			// the enum is stored by its name
			String name = parcel.readString();
			Language language = name == null ? null : Enum.valueOf(Language.class, name);
			identity.put(identityKey, language);
			return language;
		}
	}

}
