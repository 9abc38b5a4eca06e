/*
 * Carries a PlayerDetailFragment.Tab through an Android Parcel by writing the enum's name()
 * string. writeToParcel and the CREATOR each start a fresh ParcelIdentities table and pass it to
 * the static write and read. Those two first exchange an integer id, so a value already seen in
 * the same pass is sent as that id alone. read must consume exactly what write produced: the id,
 * then the name only on a value's first occurrence.
 */
package com.bradara.ucl.ui.player;

import android.os.Parcel;
import android.os.Parcelable;

import g.b.ParcelIdentities;
import g.b.ParcelLoopException;
import g.b.ParcelableWrapper;

public class PlayerDetailFragment$Tab$$Parcelable implements Parcelable, ParcelableWrapper<PlayerDetailFragment.Tab> {

	public static final Parcelable.Creator<PlayerDetailFragment$Tab$$Parcelable> CREATOR = new Creator<PlayerDetailFragment$Tab$$Parcelable>() {
		public PlayerDetailFragment$Tab$$Parcelable createFromParcel(Parcel parcel) {
			return new PlayerDetailFragment$Tab$$Parcelable(read(parcel, new ParcelIdentities()));
		}

		public PlayerDetailFragment$Tab$$Parcelable[] newArray(int size) {
			return new PlayerDetailFragment$Tab$$Parcelable[size];
		}
	};

	private PlayerDetailFragment.Tab tab;

	public PlayerDetailFragment$Tab$$Parcelable(PlayerDetailFragment.Tab tab) {
		this.tab = tab;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(tab, parcel, flags, new ParcelIdentities());
	}

	/**
	 * An id other than -1 means this tab was already written in this pass, so only that id goes
	 * out; otherwise a new id is registered and written, followed by the name.
	 */
	public static void write(PlayerDetailFragment.Tab tab, Parcel parcel, int flags, ParcelIdentities identities) {
		int id = identities.getId(tab);
		if (id != -1) {
			parcel.writeInt(id);
		} else {
			parcel.writeInt(identities.put(tab));
			String name;
			// A null tab writes a null name, which read turns back into null, so null survives the
			// round trip.
			name = tab == null ? null : tab.name();
			parcel.writeString(name);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public PlayerDetailFragment.Tab getParcel() {
		return tab;
	}

	public static PlayerDetailFragment.Tab read(Parcel parcel, ParcelIdentities identities) {
		int id = parcel.readInt();
		PlayerDetailFragment.Tab tab;
		if (identities.contains(id)) {
			// An id that is still being read points back into a value under construction, so
			// reading stops with ParcelLoopException instead of returning a half-built result.
			if (identities.isBeingRead(id)) {
				throw new ParcelLoopException(
						"An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}

			tab = (PlayerDetailFragment.Tab) identities.get(id);
		} else {
			String name;
			name = parcel.readString();
			tab = name != null ? Enum.valueOf(PlayerDetailFragment.Tab.class,
					name) : (PlayerDetailFragment.Tab) null;
			// The decoded value, including null, is stored under its id so later references in the
			// same parcel resolve to it.
			identities.put(id, tab);
		}
		return tab;
	}

}
