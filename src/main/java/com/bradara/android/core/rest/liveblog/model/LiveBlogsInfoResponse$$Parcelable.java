/*
 * Wraps a LiveBlogsInfoResponse so it can travel in an Android Parcel, carrying its list of
 * LiveBlogInfo items. writeToParcel and CREATOR.createFromParcel each start a fresh
 * IdentityCollection and hand it to the static write and read. These pass the collection on to
 * LiveBlogInfo$$Parcelable for every item, so an instance that appears twice in one pass is
 * written once and restored as a single object. read has to consume values in exactly the order
 * write produced them.
 */
package com.bradara.android.core.rest.liveblog.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class LiveBlogsInfoResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.bradara.android.core.rest.liveblog.model.LiveBlogsInfoResponse> {

  public com.bradara.android.core.rest.liveblog.model.LiveBlogsInfoResponse liveBlogsInfoResponse$$0;

  public LiveBlogsInfoResponse$$Parcelable(com.bradara.android.core.rest.liveblog.model.LiveBlogsInfoResponse liveBlogsInfoResponse$$2) {
    liveBlogsInfoResponse$$0 = liveBlogsInfoResponse$$2;
  }

  @Override
  public com.bradara.android.core.rest.liveblog.model.LiveBlogsInfoResponse getParcel() {
    return liveBlogsInfoResponse$$0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
    com.bradara.android.core.rest.liveblog.model.LiveBlogsInfoResponse$$Parcelable.write(liveBlogsInfoResponse$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(com.bradara.android.core.rest.liveblog.model.LiveBlogsInfoResponse liveBlogsInfoResponse$$1, android.os.Parcel parcel$$3, int flags$$2, org.parceler.IdentityCollection identityMap$$1) {
    // getKey returns -1 when this object has not yet been written in the current pass. Otherwise
    // only its earlier identity is written, as a back-reference, and no fields follow it.
    int identity$$1 = identityMap$$1.getKey(liveBlogsInfoResponse$$1);
    if (identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
    } else {
      // put registers the object and returns its new identity, which read later uses as the key
      // for the rebuilt instance.
      parcel$$3.writeInt(identityMap$$1.put(liveBlogsInfoResponse$$1));
      if (liveBlogsInfoResponse$$1.items == null) {
        // -1 marks a null list, and read's size < 0 check turns it back into null. An empty list
        // writes 0 and reads back as an empty ArrayList.
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(liveBlogsInfoResponse$$1.items.size());
        for (com.bradara.android.core.rest.liveblog.model.LiveBlogInfo item$$3 : liveBlogsInfoResponse$$1.items) {
          com.bradara.android.core.rest.liveblog.model.LiveBlogInfo$$Parcelable.write(item$$3, parcel$$3, flags$$2, identityMap$$1);
        }
      }

    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final android.os.Parcelable.Creator<com.bradara.android.core.rest.liveblog.model.LiveBlogsInfoResponse$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.bradara.android.core.rest.liveblog.model.LiveBlogsInfoResponse$$Parcelable>() {
    public com.bradara.android.core.rest.liveblog.model.LiveBlogsInfoResponse$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
      return new com.bradara.android.core.rest.liveblog.model.LiveBlogsInfoResponse$$Parcelable(read(parcel$$0, new org.parceler.IdentityCollection()));
    }

    public com.bradara.android.core.rest.liveblog.model.LiveBlogsInfoResponse$$Parcelable[] newArray(int size) {
      return new com.bradara.android.core.rest.liveblog.model.LiveBlogsInfoResponse$$Parcelable[size];
    }
  };

  public static com.bradara.android.core.rest.liveblog.model.LiveBlogsInfoResponse read(android.os.Parcel parcel$$1, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = parcel$$1.readInt();
    // An identity already in the map means this object appeared earlier in the same parcel, so the
    // cached instance is reused instead of reading fields.
    if (identityMap$$0.containsKey(identity$$0)) {
      // A reserved identity belongs to an object still being built higher up the call stack.
      // Because the response can only be constructed after all items are read, an item that refers
      // back to it cannot be satisfied, and reading stops with an exception.
      if (identityMap$$0.isReserved(identity$$0)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bradara.android.core.rest.liveblog.model.LiveBlogsInfoResponse) identityMap$$0.get(identity$$0);
    }
    // Reserves a slot before the items are read, so a back-reference to this response met while
    // reading items is detected as reserved.
    int key$$0 = identityMap$$0.reserve();
    java.util.List<com.bradara.android.core.rest.liveblog.model.LiveBlogInfo> items$$2;
    int size$$3 = parcel$$1.readInt();
    if (size$$3 < 0) {
      items$$2 = null;
    } else {
      items$$2 = new java.util.ArrayList<com.bradara.android.core.rest.liveblog.model.LiveBlogInfo>(size$$3);
      for (int i$$5 = 0; i$$5 < size$$3; i$$5++) {
        items$$2.add(com.bradara.android.core.rest.liveblog.model.LiveBlogInfo$$Parcelable.read(parcel$$1, identityMap$$0));
      }
    }
    // The instance is created only after every item has been read, because the constructor takes
    // the finished list.
    com.bradara.android.core.rest.liveblog.model.LiveBlogsInfoResponse liveBlogsInfoResponse$$3 = new com.bradara.android.core.rest.liveblog.model.LiveBlogsInfoResponse(items$$2);
    identityMap$$0.put(key$$0, liveBlogsInfoResponse$$3);
    // The instance is stored under both the reserved key and the identity read from the parcel, so
    // later back-references that use that identity find it.
    identityMap$$0.put(identity$$0, liveBlogsInfoResponse$$3);
    return liveBlogsInfoResponse$$3;
  }

}
