/*
 * Converts a ContentRelation to and from a Parcel for Parceler. write emits an identity key
 * followed by the id and the type's constant name. read takes the same two strings, rebuilds the
 * enum and calls the two-argument constructor. Article$$Parcelable passes its IdentityCollection
 * into these static methods, so the relations in an article's list share one key space with the
 * rest of the parcel.
 */
package com.bradara.android.core.rest.model.article;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ContentRelation$$Parcelable
    implements Parcelable, ParcelWrapper<com.bradara.android.core.rest.model.article.ContentRelation>
{

    public com.bradara.android.core.rest.model.article.ContentRelation contentRelation$$0;

    public static final Creator<ContentRelation$$Parcelable> CREATOR = new Creator<ContentRelation$$Parcelable>() {


        public ContentRelation$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new ContentRelation$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public ContentRelation$$Parcelable[] newArray(int size) {
            return new ContentRelation$$Parcelable[size] ;
        }

    };

    public ContentRelation$$Parcelable(com.bradara.android.core.rest.model.article.ContentRelation contentRelation$$1) {
        contentRelation$$0 = contentRelation$$1;
    }

    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(contentRelation$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(com.bradara.android.core.rest.model.article.ContentRelation contentRelation$$2, Parcel parcel$$4, int flags$$1, IdentityCollection identity$$14) {
        int identity$$15 = identity$$14 .getKey(contentRelation$$2);
        // A relation already written in this parcel is referenced by its key alone.
        if (identity$$15 != (-1)) {
            parcel$$4 .writeInt(identity$$15);
            return;
        }
        identity$$15 = identity$$14 .put(contentRelation$$2);
        parcel$$4 .writeInt(identity$$15);
        parcel$$4 .writeString(contentRelation$$2 .id);
        // A null type is written as a null string and read back as null.
        parcel$$4 .writeString(((contentRelation$$2 .type == null)?(null):(contentRelation$$2 .type.name())));
    }

    public int describeContents() {
        return 0;
    }

    public com.bradara.android.core.rest.model.article.ContentRelation getParcel() {
        return contentRelation$$0;
    }

    public static com.bradara.android.core.rest.model.article.ContentRelation read(Parcel parcel$$5, IdentityCollection identity$$16) {
        int identity$$18 = parcel$$5 .readInt();
        // A known key that is still reserved signals a loop through this relation; a known key
        // that is not reserved returns the earlier instance.
        if (identity$$16 .containsKey(identity$$18)) {
            if (identity$$16 .isReserved(identity$$18)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bradara.android.core.rest.model.article.ContentRelation) identity$$16 .get(identity$$18);
        }
        // The slot is reserved first, since the constructor needs both values before the object
        // can exist.
        int identity$$180 = identity$$16 .reserve();
        String string$$2 = parcel$$5 .readString();
        String string$$3 = parcel$$5 .readString();
        com.bradara.android.core.rest.model.article.ContentRelation.Type type$$1;
        if (string$$3 == null) {
            type$$1 = null;
        } else {
            // Throws IllegalArgumentException if the stored name is no longer a Type constant.
            type$$1 = Enum.valueOf(com.bradara.android.core.rest.model.article.ContentRelation.Type.class, string$$3);
        }
        com.bradara.android.core.rest.model.article.ContentRelation relation = new com.bradara.android.core.rest.model.article.ContentRelation(
            string$$2
            , type$$1);
        // Registered under both keys so later references in the same parcel resolve to this
        // instance.
        identity$$16 .put(identity$$180, relation);
        identity$$16 .put(identity$$18, relation);
        return relation;
    }

}
