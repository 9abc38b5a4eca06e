/*
 * Parcels a PostsResponse.LoadingFooter by writing its retry flag as an int, then the id and
 * publication date inherited from BasePost. read restores these in the same order into a newly
 * constructed footer. A fresh IdentityCollection per top-level write or read lets a footer seen
 * twice in one pass be written once and restored as the same instance.
 */
package com.bradara.android.core.rest.liveblog.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class PostsResponse$LoadingFooter$$Parcelable
    implements Parcelable, ParcelWrapper<com.bradara.android.core.rest.liveblog.model.PostsResponse.LoadingFooter> {

  public com.bradara.android.core.rest.liveblog.model.PostsResponse.LoadingFooter loadingFooter$$0;

  public PostsResponse$LoadingFooter$$Parcelable(com.bradara.android.core.rest.liveblog.model.PostsResponse.LoadingFooter loadingFooter$$2) {
    loadingFooter$$0 = loadingFooter$$2;
  }

  @Override
  public com.bradara.android.core.rest.liveblog.model.PostsResponse.LoadingFooter getParcel() {
    return loadingFooter$$0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
    com.bradara.android.core.rest.liveblog.model.PostsResponse$LoadingFooter$$Parcelable.write(loadingFooter$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(com.bradara.android.core.rest.liveblog.model.PostsResponse.LoadingFooter loadingFooter$$1, android.os.Parcel parcel$$3, int flags$$2, org.parceler.IdentityCollection identityMap$$1) {
    // -1 means the footer is not yet written in this pass. An earlier identity is written alone as
    // a back-reference.
    int identity$$1 = identityMap$$1.getKey(loadingFooter$$1);
    if (identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
    } else {
      parcel$$3.writeInt(identityMap$$1.put(loadingFooter$$1));
      // The boolean is encoded as 1 or 0, and read treats only 1 as true.
      parcel$$3.writeInt(loadingFooter$$1.showRetryButton() ? 1 : 0);
      // The id is written explicitly even though the constructor sets a default, so any id
      // assigned after construction survives the round trip.
      parcel$$3.writeString(loadingFooter$$1.getId());
      parcel$$3.writeSerializable(loadingFooter$$1.getPublicationDate());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final android.os.Parcelable.Creator<com.bradara.android.core.rest.liveblog.model.PostsResponse$LoadingFooter$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.bradara.android.core.rest.liveblog.model.PostsResponse$LoadingFooter$$Parcelable>() {
    public com.bradara.android.core.rest.liveblog.model.PostsResponse$LoadingFooter$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
      return new com.bradara.android.core.rest.liveblog.model.PostsResponse$LoadingFooter$$Parcelable(read(parcel$$0, new org.parceler.IdentityCollection()));
    }

    public com.bradara.android.core.rest.liveblog.model.PostsResponse$LoadingFooter$$Parcelable[] newArray(int size) {
      return new com.bradara.android.core.rest.liveblog.model.PostsResponse$LoadingFooter$$Parcelable[size];
    }
  };

  public static com.bradara.android.core.rest.liveblog.model.PostsResponse.LoadingFooter read(android.os.Parcel parcel$$1, org.parceler.IdentityCollection identityMap$$0) {
    // The identity comes first in every record, so it is read before deciding whether to rebuild
    // the footer or reuse a cached one.
    int identity$$0 = parcel$$1.readInt();
    if (identityMap$$0.containsKey(identity$$0)) {
      if (identityMap$$0.isReserved(identity$$0)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bradara.android.core.rest.liveblog.model.PostsResponse.LoadingFooter) identityMap$$0.get(identity$$0);
    }
    int key$$0 = identityMap$$0.reserve();
    // The constructor sets the default id "LOADING_FOOTER", which the setId call below then
    // replaces with the parceled value.
    com.bradara.android.core.rest.liveblog.model.PostsResponse.LoadingFooter loadingFooter$$3 = new com.bradara.android.core.rest.liveblog.model.PostsResponse.LoadingFooter();
    // Stored under the reserved key before its fields are read, just as MatchEventPost$$Parcelable
    // does.
    identityMap$$0.put(key$$0, loadingFooter$$3);
    loadingFooter$$3.setShowRetryButton(parcel$$1.readInt() == 1);
    loadingFooter$$3.setId(parcel$$1.readString());
    loadingFooter$$3.setPublicationDate((java.util.Date) parcel$$1.readSerializable());
    // Maps the identity written in the parcel to this footer, so later back-references in the same
    // pass return it.
    identityMap$$0.put(identity$$0, loadingFooter$$3);
    return loadingFooter$$3;
  }

}
