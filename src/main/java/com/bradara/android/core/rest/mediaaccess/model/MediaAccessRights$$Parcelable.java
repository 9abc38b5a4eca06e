/*
 * Lets a MediaAccessRights travel in an Android Parcel through the Parceler wrapper contract.
 * write and read handle the fields in one fixed order: status name, availability date, stream URL,
 * asset id. Both prefix each object with an identity number tracked in an IdentityCollection, so
 * an instance seen again is stored as a back-reference instead of a second copy. Any change to the
 * field order in write must be mirrored in read.
 */
package com.bradara.android.core.rest.mediaaccess.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.ParcelWrapper;
import com.bradara.android.core.rest.mediaaccess.model.MediaAccessRights.Status;

public class MediaAccessRights$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.android.core.rest.mediaaccess.model.MediaAccessRights> {

    public static final Parcelable.Creator<MediaAccessRights$$Parcelable> CREATOR = new Parcelable.Creator<MediaAccessRights$$Parcelable>() {
        public MediaAccessRights$$Parcelable createFromParcel(Parcel parcel) {
            return new MediaAccessRights$$Parcelable(MediaAccessRights$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
        }

        public MediaAccessRights$$Parcelable[] newArray(int size) {
            return new MediaAccessRights$$Parcelable[size];
        }
    };
    public com.bradara.android.core.rest.mediaaccess.model.MediaAccessRights mediaAccessRights$$0;

    public MediaAccessRights$$Parcelable(com.bradara.android.core.rest.mediaaccess.model.MediaAccessRights mediaAccessRights) {
        mediaAccessRights$$0 = mediaAccessRights;
    }

    /**
     * A known identity returns the instance already rebuilt, and a reserved one means that
     * instance is still being built, which is treated as a loop. Otherwise a slot is reserved
     * before construction. The instance is put at that slot right after the constructor, and again
     * under the read identity once all fields are set.
     */
    public static com.bradara.android.core.rest.mediaaccess.model.MediaAccessRights read(Parcel parcel, org.parceler.IdentityCollection identityCollection) {
        com.bradara.android.core.rest.mediaaccess.model.MediaAccessRights mediaAccessRights;
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bradara.android.core.rest.mediaaccess.model.MediaAccessRights) identityCollection.get(identity);
        } else {
            int reservedIdentity = identityCollection.reserve();
            String statusName = parcel.readString();
            // The status goes through the constructor because it is the @ParcelConstructor
            // argument, and a name not in Status makes Enum.valueOf throw
            // IllegalArgumentException.
            mediaAccessRights = new com.bradara.android.core.rest.mediaaccess.model.MediaAccessRights(statusName == null ? null : (Status) Enum.valueOf(Status.class, statusName));
            identityCollection.put(reservedIdentity, mediaAccessRights);
            mediaAccessRights.availableAt = (Date) parcel.readSerializable();
            mediaAccessRights.hlsStreamUrl = parcel.readString();
            mediaAccessRights.mediaAssetId = parcel.readString();
            identityCollection.put(identity, mediaAccessRights);
            return mediaAccessRights;
        }
    }

    public static void write(com.bradara.android.core.rest.mediaaccess.model.MediaAccessRights mediaAccessRights, Parcel parcel, int flags, org.parceler.IdentityCollection identityCollection) {
        // getKey gives -1 for an instance not yet written in this collection. Otherwise only its
        // identity is written, which read resolves to the earlier copy.
        int identity = identityCollection.getKey(mediaAccessRights);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(mediaAccessRights));
        Status status = mediaAccessRights.status;
        parcel.writeString(status == null ? null : status.name());
        parcel.writeSerializable(mediaAccessRights.availableAt);
        parcel.writeString(mediaAccessRights.hlsStreamUrl);
        parcel.writeString(mediaAccessRights.mediaAssetId);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a fresh IdentityCollection, as createFromParcel does on the
        // read side.
        write(mediaAccessRights$$0, parcel, flags, new org.parceler.IdentityCollection());
    }

    public com.bradara.android.core.rest.mediaaccess.model.MediaAccessRights getParcel() {
        return mediaAccessRights$$0;
    }

}
