/*
 * Converts a PhotoGalleryTeaser to and from an Android Parcel for the Parceler library, covering
 * only the fields it inherits from ContentTeaser and BaseTeaser. Those fields are read and set
 * through the ContentTeaser and BaseTeaser package helpers. Each ContentRelation in the relations
 * list is handed to ContentRelation$$Parcelable with the same IdentityCollection. Unlike the
 * constructor-based Photo and PhotoGallery readers, read creates an empty teaser first, registers
 * it, then sets fields one by one. The photoGallery field is never written, so a teaser read back
 * from a parcel has it null.
 */
package com.bradara.android.core.rest.model.photo;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradara.android.core.rest.model.ContentTeaser$$PackageHelper;
import com.bradara.android.core.rest.model.article.ContentRelation;
import com.bradara.android.core.rest.model.article.ContentRelation$$Parcelable;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser$$PackageHelper;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class PhotoGalleryTeaser$$Parcelable
        implements Parcelable, ParcelWrapper<PhotoGalleryTeaser>
{

    public PhotoGalleryTeaser photoGalleryTeaser$$0;

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<PhotoGalleryTeaser$$Parcelable> CREATOR = new Parcelable.Creator<PhotoGalleryTeaser$$Parcelable>() {

        @Override
        public PhotoGalleryTeaser$$Parcelable createFromParcel(final Parcel parcel$$5) {
            final PhotoGalleryTeaser$$Parcelable photoGalleryTeaserParcelable = new PhotoGalleryTeaser$$Parcelable(read(parcel$$5, new IdentityCollection()));
            return photoGalleryTeaserParcelable;
        }

        @Override
        public PhotoGalleryTeaser$$Parcelable[] newArray(final int size) {
            return new PhotoGalleryTeaser$$Parcelable[size];
        }

    };

    @SuppressWarnings("unused")
    public PhotoGalleryTeaser$$Parcelable(final PhotoGalleryTeaser photoGalleryTeaser$$2) {
        this.photoGalleryTeaser$$0 = photoGalleryTeaser$$2;
    }

    @Override
    public void writeToParcel(final Parcel parcel$$0, final int flags) {
        this.write(this.photoGalleryTeaser$$0, parcel$$0, flags, new IdentityCollection());
    }

    @SuppressWarnings("unused")
    public static void write(final PhotoGalleryTeaser photoGalleryTeaser$$0, final Parcel parcel$$1, final int flags, final IdentityCollection identityMap$$0) {
        // A teaser already written with this collection is emitted as its key alone.
        final int identity$$0 = identityMap$$0.getKey(photoGalleryTeaser$$0);
        if (-1 != identity$$0) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(photoGalleryTeaser$$0));
            // From here on the field order is duration, imageUrl, subType, title, relations,
            // publicationDate, webReference, competitionId, id; read follows the same sequence, so
            // a new field must go at the same position in both.
            final int duration$$0 = ContentTeaser$$PackageHelper.accessContentTeaser$FG$duration(photoGalleryTeaser$$0);
            parcel$$1.writeInt(duration$$0);
            final String imageUrl$$0 = ContentTeaser$$PackageHelper.accessContentTeaser$FG$imageUrl(photoGalleryTeaser$$0);
            parcel$$1.writeString(imageUrl$$0);
            final String subType$$0 = ContentTeaser$$PackageHelper.accessContentTeaser$FG$subType(photoGalleryTeaser$$0);
            parcel$$1.writeString(subType$$0);
            final String title$$0 = ContentTeaser$$PackageHelper.accessContentTeaser$FG$title(photoGalleryTeaser$$0);
            parcel$$1.writeString(title$$0);
            final List<ContentRelation> relations$$0 = ContentTeaser$$PackageHelper.accessContentTeaser$FG$relations(photoGalleryTeaser$$0);
            // Null relations are written as count -1; otherwise the size comes first, then one
            // ContentRelation record per entry; two relations, for example, write 2 followed by
            // two records.
            if (relations$$0 == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(relations$$0.size());
                // The entries come from a second helper call, so it must return the same list
                // whose size was just written.
                final Iterator<ContentRelation> iterator$$0$$0 = ContentTeaser$$PackageHelper.accessContentTeaser$FG$relations(photoGalleryTeaser$$0).iterator();
                while(iterator$$0$$0.hasNext()) {
                    final ContentRelation contentRelation$$0 = (ContentRelation) iterator$$0$$0.next();
                    // Passing the shared collection lets a ContentRelation instance that occurs
                    // more than once in this parcel be written in full only once.
                    ContentRelation$$Parcelable.write(contentRelation$$0, parcel$$1, flags, identityMap$$0);
                }
            }
            final Date publicationDate$$0 = ContentTeaser$$PackageHelper.accessContentTeaser$FG$publicationDate(photoGalleryTeaser$$0);
            // publicationDate goes through Java serialization; a null Date is carried as null.
            parcel$$1.writeSerializable(publicationDate$$0);
            final String webReference$$0 = ContentTeaser$$PackageHelper.accessContentTeaser$FG$webReference(photoGalleryTeaser$$0);
            parcel$$1.writeString(webReference$$0);
            final String competitionId$$0 = BaseTeaser$$PackageHelper.accessBaseTeaser$FG$competitionId(photoGalleryTeaser$$0);
            parcel$$1.writeString(competitionId$$0);
            final String id$$0 = BaseTeaser$$PackageHelper.accessBaseTeaser$FG$id(photoGalleryTeaser$$0);
            parcel$$1.writeString(id$$0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PhotoGalleryTeaser getParcel() {
        return this.photoGalleryTeaser$$0;
    }

    @SuppressWarnings("unused")
    public static PhotoGalleryTeaser read(final Parcel parcel$$6, final IdentityCollection identityMap$$1) {
        final int identity$$1 = parcel$$6.readInt();
        // A filled key returns the teaser rebuilt earlier from this parcel instead of reading its
        // fields again.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (PhotoGalleryTeaser) identityMap$$1.get(identity$$1);
        }
        final int key$$0 = identityMap$$1.reserve();
        // The no-argument constructor lets the instance exist before any field is known, so it can
        // be registered under the reserved key at once and that slot holds an object, not only a
        // reservation, while nested relations are read.
        final PhotoGalleryTeaser photoGalleryTeaser$$1 = new PhotoGalleryTeaser();
        identityMap$$1.put(key$$0, photoGalleryTeaser$$1);
        final int duration$$1 = parcel$$6.readInt();
        // Each value is set through its helper right after it is read, so swapping two adjacent
        // string reads would silently assign values to the wrong fields with no error.
        ContentTeaser$$PackageHelper.accessContentTeaser$FS$duration(photoGalleryTeaser$$1, duration$$1);
        final String imageUrl$$1 = parcel$$6.readString();
        ContentTeaser$$PackageHelper.accessContentTeaser$FS$imageUrl(photoGalleryTeaser$$1, imageUrl$$1);
        final String subType$$1 = parcel$$6.readString();
        ContentTeaser$$PackageHelper.accessContentTeaser$FS$subType(photoGalleryTeaser$$1, subType$$1);
        final String title$$1 = parcel$$6.readString();
        ContentTeaser$$PackageHelper.accessContentTeaser$FS$title(photoGalleryTeaser$$1, title$$1);
        java.util.ArrayList<ContentRelation> relations$$1;

        final int count$$0 = parcel$$6.readInt();
        // A negative count restores null relations; zero gives an empty list.
        if (count$$0 < 0) {
            relations$$1 = null;
        } else {
            relations$$1 = new java.util.ArrayList<ContentRelation>(count$$0);
            for (int iterator$$0 = 0; iterator$$0 < count$$0; iterator$$0++) {
                relations$$1.add(ContentRelation$$Parcelable.read(parcel$$6, identityMap$$1));
            }
        }
        ContentTeaser$$PackageHelper.accessContentTeaser$FS$relations(photoGalleryTeaser$$1, relations$$1);
        // The cast expects the Date that write stored; any other serialized object fails with
        // ClassCastException.
        final Date publicationDate$$1 = (Date) parcel$$6.readSerializable();
        ContentTeaser$$PackageHelper.accessContentTeaser$FS$publicationDate(photoGalleryTeaser$$1, publicationDate$$1);
        final String webReference$$1 = parcel$$6.readString();
        ContentTeaser$$PackageHelper.accessContentTeaser$FS$webReference(photoGalleryTeaser$$1, webReference$$1);
        final String competitionId$$1 = parcel$$6.readString();
        BaseTeaser$$PackageHelper.accessBaseTeaser$FS$competitionId(photoGalleryTeaser$$1, competitionId$$1);
        final String id$$1 = parcel$$6.readString();
        BaseTeaser$$PackageHelper.accessBaseTeaser$FS$id(photoGalleryTeaser$$1, id$$1);
        // The teaser is also stored under the identity key read at the start, so later key-only
        // references in this parcel resolve to it.
        identityMap$$1.put(identity$$1, photoGalleryTeaser$$1);
        return photoGalleryTeaser$$1;
    }
}
