/*
 * Lets a PostsResponse.LoadingFooter travel through an Android Parcel by writing and reading its
 * retry flag, id and publication date in one fixed order. write and read share an
 * IdentityCollection that gives each instance an integer key. The first time an instance is met,
 * its new key is written followed by its fields. Later meetings of the same instance write only
 * the key. read mirrors this: it builds an object the first time it sees a key and returns the
 * stored object after that, and CREATOR starts each read with a fresh collection, as writeToParcel
 * does.
 */
package com.bradara.ucl.rest.liveblog.model;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.Date;

public class PostsResponse$LoadingFooter$$Parcelable implements Parcelable, ParcelWrapper<PostsResponse.LoadingFooter> {
  private PostsResponse.LoadingFooter loadingFooter$$0;
  /**
   * Android uses this creator to turn a parcel back into a wrapper; the footer inside is rebuilt
   * by read.
   */
  public static final Parcelable.Creator<PostsResponse$LoadingFooter$$Parcelable> CREATOR = new Creator<PostsResponse$LoadingFooter$$Parcelable>() {
    public PostsResponse$LoadingFooter$$Parcelable createFromParcel(Parcel parcel) {
      return new PostsResponse$LoadingFooter$$Parcelable(PostsResponse$LoadingFooter$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public PostsResponse$LoadingFooter$$Parcelable[] newArray(int size) {
      return new PostsResponse$LoadingFooter$$Parcelable[size];
    }
  };

  public PostsResponse$LoadingFooter$$Parcelable(PostsResponse.LoadingFooter loadingFooter$$1) {
    this.loadingFooter$$0 = loadingFooter$$1;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write starts a new IdentityCollection, so keys refer only to instances within this parcel.
    write(this.loadingFooter$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PostsResponse.LoadingFooter loadingFooter, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A key of -1 means this instance has not been written into the current parcel yet.
    int identity = identityMap.getKey(loadingFooter);
    if(identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key is written before the fields so that read can take it first and decide whether
      // fields follow.
      parcel.writeInt(identityMap.put(loadingFooter));
      // The boolean goes in as 1 or 0, and the field order here must match the reads in read
      // exactly.
      parcel.writeInt(loadingFooter.showRetryButton?1:0);
      parcel.writeString(loadingFooter.id);
      parcel.writeSerializable(loadingFooter.publicationDate);
    }
  }

  public int describeContents() {
    return 0;
  }

  public PostsResponse.LoadingFooter getParcel() {
    return this.loadingFooter$$0;
  }

  public static PostsResponse.LoadingFooter read(Parcel parcel, IdentityCollection identityMap) {
    PostsResponse.LoadingFooter loadingFooter;
    int key;
    loadingFooter = null;

    key = parcel.readInt();
    if(!identityMap.containsKey(key)) {
      // A key that is reserved but not yet filled means the object for it is still being built, so
      // reading cannot go on.
      if(identityMap.isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }

      // The new instance is registered before its fields are read, so any reference to it met
      // while reading resolves to this same object.
      int identity = identityMap.reserve();
      loadingFooter = new PostsResponse.LoadingFooter();
      identityMap.put(identity, loadingFooter);
      loadingFooter.showRetryButton = (parcel.readInt()==1);
      loadingFooter.id = parcel.readString();
      loadingFooter.publicationDate = (Date)parcel.readSerializable();
      // Storing it under the parcel's key as well lets a later occurrence of that key in the same
      // parcel take the else branch and reuse this object.
      identityMap.put(key, loadingFooter);
    } else {
      loadingFooter = (PostsResponse.LoadingFooter)identityMap.get(key);
    }

    return loadingFooter;

  }
}
