/*
 * Wraps a ContentTeaser as an Android Parcelable through the Parceler library. write puts the
 * teaser's fields into a Parcel in a fixed order, and read takes them back in exactly that order,
 * so the two methods must be changed together. An IdentityCollection, shared with the nested
 * ContentRelation reads and writes, lets an instance that was already written be written again as
 * just its numeric id. On reading, that id resolves back to the same object. CREATOR starts each
 * top-level read with a fresh collection, as writeToParcel does for each write.
 */
package com.bradara.android.core.rest.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradara.android.core.rest.model.article.ContentRelation$$Parcelable;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ContentTeaser$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.android.core.rest.model.ContentTeaser> {

  public com.bradara.android.core.rest.model.ContentTeaser contentTeaser$$0;

  public ContentTeaser$$Parcelable(com.bradara.android.core.rest.model.ContentTeaser contentTeaser$$2) {
    contentTeaser$$0 = contentTeaser$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new IdentityCollection per top-level write means ids are only meaningful within this one
    // parcel.
    write(contentTeaser$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.bradara.android.core.rest.model.ContentTeaser contentTeaser$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // The code treats a key of -1 as an instance not yet written in this parcel.
    int identity = identityMap$$0.getKey(contentTeaser$$1);
    if (identity != -1) {
      // A repeated instance is written as its id alone; read finds that id in its map and returns
      // the object it already built.
      parcel$$1.writeInt(identity);
    } else {
      // The newly assigned id is written before the fields so that read can register the instance
      // under the same id.
      parcel$$1.writeInt(identityMap$$0.put(contentTeaser$$1));
      parcel$$1.writeInt(contentTeaser$$1.duration);
      parcel$$1.writeString(contentTeaser$$1.imageUrl);
      parcel$$1.writeString(contentTeaser$$1.subType);
      parcel$$1.writeString(contentTeaser$$1.title);
      // -1 marks a null list so read can tell it apart from an empty one; for example, two
      // relations write 2 followed by two relation records.
      if (contentTeaser$$1.relations == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(contentTeaser$$1.relations.size());
        for (com.bradara.android.core.rest.model.article.ContentRelation contentRelation$$2 : contentTeaser$$1.relations) {
          // Passing the same identity map keeps a relation shared between teasers as one instance
          // after reading.
          ContentRelation$$Parcelable.write(contentRelation$$2, parcel$$1, flags, identityMap$$0);
        }
      }
      // The Date goes through Java serialization, and a null Date round-trips as null.
      parcel$$1.writeSerializable(contentTeaser$$1.publicationDate);
      parcel$$1.writeString(contentTeaser$$1.webReference);
      // The inherited BaseTeaser fields are reached through the BaseTeaser helper and are written
      // last, after webReference.
      parcel$$1.writeString(BaseTeaser$$PackageHelper.accessBaseTeaser$FG$competitionId(contentTeaser$$1));
      parcel$$1.writeString(BaseTeaser$$PackageHelper.accessBaseTeaser$FG$id(contentTeaser$$1));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.bradara.android.core.rest.model.ContentTeaser getParcel() {
    return contentTeaser$$0;
  }

  public static final Parcelable.Creator<ContentTeaser$$Parcelable> CREATOR = new Creator<ContentTeaser$$Parcelable>() {
    @Override
    public ContentTeaser$$Parcelable createFromParcel(Parcel parcel$$2) {
      // Each top-level read starts with an empty map, mirroring the fresh collection used by
      // writeToParcel.
      return new ContentTeaser$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public ContentTeaser$$Parcelable[] newArray(int size) {
      return new ContentTeaser$$Parcelable[size];
    }
  };

  public static com.bradara.android.core.rest.model.ContentTeaser read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity)) {
      // A reserved id belongs to an instance that is still being built, so meeting it again means
      // the object graph refers back to itself mid-build.
      if (identityMap$$1.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bradara.android.core.rest.model.ContentTeaser) identityMap$$1.get(identity);
    }
    // The key is reserved and the new instance stored under it before any nested reads, so
    // relations read below see this teaser as already known.
    int key = identityMap$$1.reserve();
    com.bradara.android.core.rest.model.ContentTeaser contentTeaser$$3 = new com.bradara.android.core.rest.model.ContentTeaser();
    identityMap$$1.put(key, contentTeaser$$3);
    // Fields are read in the same order write produced them: duration, imageUrl, subType, title,
    // relations, publicationDate, webReference, competitionId, id.
    contentTeaser$$3.duration = parcel$$3.readInt();
    contentTeaser$$3.imageUrl = parcel$$3.readString();
    contentTeaser$$3.subType = parcel$$3.readString();
    contentTeaser$$3.title = parcel$$3.readString();
    {
      int is$$1 = parcel$$3.readInt();
      // A negative size restores a null list, and the loop below then runs zero times; otherwise
      // the size also sets the list's capacity.
      java.util.ArrayList<com.bradara.android.core.rest.model.article.ContentRelation> l$$1 = is$$1 < 0 ? null : new java.util.ArrayList<com.bradara.android.core.rest.model.article.ContentRelation>(is$$1);
      for (int i$$1 = 0; i$$1 < is$$1; i$$1++) {
        l$$1.add(ContentRelation$$Parcelable.read(parcel$$3, identityMap$$1));
      }
      contentTeaser$$3.relations = l$$1;
    }
    contentTeaser$$3.publicationDate = (java.util.Date) parcel$$3.readSerializable();
    contentTeaser$$3.webReference = parcel$$3.readString();
    BaseTeaser$$PackageHelper.accessBaseTeaser$FS$competitionId(contentTeaser$$3, parcel$$3.readString());
    BaseTeaser$$PackageHelper.accessBaseTeaser$FS$id(contentTeaser$$3, parcel$$3.readString());
    // The instance is also stored under the id read from the parcel, so later back-references to
    // that id return this object.
    identityMap$$1.put(identity, contentTeaser$$3);
    return contentTeaser$$3;
  }
}
