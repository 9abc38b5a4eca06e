/*
 * Converts an Article to and from an Android Parcel for the Parceler library, wrapping the model
 * so it can travel as a Parcelable. write emits an identity key and then the fields in a fixed
 * sequence, handing body elements, main media and relations to their own wrappers' static write
 * methods. read consumes the same sequence and rebuilds the object. One IdentityCollection is
 * passed through every nested call, so an instance met twice is written once and afterwards
 * referenced only by its key. The field order in write and read must stay identical, because the
 * parcel carries no field names.
 */
package com.bradara.android.core.rest.model.article;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Article$$Parcelable
    implements Parcelable, ParcelWrapper<com.bradara.android.core.rest.model.article.Article>
{

    /**
     * The wrapped article, set by the constructor or by createFromParcel and returned unchanged by
     * getParcel.
     */
    public com.bradara.android.core.rest.model.article.Article article$$0;

    public static final Creator<Article$$Parcelable> CREATOR = new Creator<Article$$Parcelable>() {


        // Each top-level unparcel starts with a fresh IdentityCollection, so keys are shared only
        // among objects inside one parcel.
        public Article$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new Article$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        public Article$$Parcelable[] newArray(int size) {
            return new Article$$Parcelable[size] ;
        }

    };

    public Article$$Parcelable(com.bradara.android.core.rest.model.article.Article article$$2) {
        article$$0 = article$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(article$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.bradara.android.core.rest.model.article.Article article$$1, Parcel parcel$$1, int flags$$3, IdentityCollection identity$$9) {
        // A key other than -1 means this instance was already written earlier in the same parcel.
        // Only its key is written, and read returns the stored instance for it.
        int identity$$10 = identity$$9 .getKey(article$$1);
        if (identity$$10 != (-1)) {
            parcel$$1 .writeInt(identity$$10);
            return;
        }
        // put assigns the key that read will look up. It is written before any field so read can
        // find or reserve the slot first.
        identity$$10 = identity$$9 .put(article$$1);
        parcel$$1 .writeInt(identity$$10);
        parcel$$1 .writeString(article$$1 .competitionId);
        parcel$$1 .writeString(article$$1 .section);
        // Lists are written as a count followed by each element, with -1 standing for null. For
        // example, two body elements write 2 and then both elements, while an empty list writes 0
        // and reads back as an empty list rather than null.
        List<com.bradara.android.core.rest.model.article.Article.BodyElement> list$$6 = article$$1 .body;
        if (list$$6 == null) {
            parcel$$1 .writeInt((-1));
        } else {
            parcel$$1 .writeInt(list$$6 .size());
            for (com.bradara.android.core.rest.model.article.Article.BodyElement element$$4 : article$$1 .body) {
                com.bradara.android.core.rest.model.article.Article$BodyElement$$Parcelable.write(
                        element$$4, parcel$$1, flags$$3, identity$$9);
            }
        }
        com.bradara.android.core.rest.model.article.Article.MainMedia mainMedia$$0 = article$$1 .mainMedia;
        com.bradara.android.core.rest.model.article.Article$MainMedia$$Parcelable.write(
                mainMedia$$0, parcel$$1, flags$$3, identity$$9);
        parcel$$1 .writeString(article$$1 .webReference);
        parcel$$1 .writeString(article$$1 .parentId);
        parcel$$1 .writeString(article$$1 .teaserText);
        parcel$$1 .writeString(article$$1 .subType);
        parcel$$1 .writeString(article$$1 .id);
        List<com.bradara.android.core.rest.model.article.ContentRelation> list$$7 = article$$1 .relations;
        if (list$$7 == null) {
            parcel$$1 .writeInt((-1));
        } else {
            parcel$$1 .writeInt(list$$7 .size());
            for (com.bradara.android.core.rest.model.article.ContentRelation contentRelation$$1 : article$$1 .relations) {
                com.bradara.android.core.rest.model.article.ContentRelation$$Parcelable.write(
                        contentRelation$$1, parcel$$1, flags$$3, identity$$9);
            }
        }
        // publicationDate goes out as a Serializable, so read must cast it back to Date. headline
        // and targetUrl are taken through getters that return the fields directly.
        parcel$$1 .writeSerializable(article$$1 .getPublicationDate());
        parcel$$1 .writeString(article$$1 .getHeadline());
        parcel$$1 .writeString(article$$1 .getTargetUrl());
        // A nullable Boolean takes one or two ints: null writes -1, true writes 1 then 1, and
        // false writes 1 then 0.
        if (article$$1 .hideMainPhoto == null) {
            parcel$$1 .writeInt((-1));
        } else {
            parcel$$1 .writeInt(1);
            parcel$$1 .writeInt(article$$1 .hideMainPhoto ? 1 : 0);
        }
        parcel$$1 .writeString(article$$1 .trackingId);
    }

    public int describeContents() {
        return 0;
    }

    public com.bradara.android.core.rest.model.article.Article getParcel() {
        return article$$0;
    }

    /**
     * Mirrors write step for step; reading any field out of order would shift every later value.
     */
    public static com.bradara.android.core.rest.model.article.Article read(Parcel parcel$$5, IdentityCollection identity$$11) {
        int identity$$12 = parcel$$5 .readInt();
        // A known key means the article appeared earlier in this parcel. If that key is still
        // reserved, the article is being built further up the call stack, which is treated as a
        // loop and aborts reading.
        if (identity$$11 .containsKey(identity$$12)) {
            if (identity$$11 .isReserved(identity$$12)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bradara.android.core.rest.model.article.Article) identity$$11 .get(identity$$12);
        }
        // The no-argument constructor needs no field values, so the empty article is created and
        // registered under the reserved slot before any field is read.
        int identity$$120 = identity$$11 .reserve();
        com.bradara.android.core.rest.model.article.Article article$$4 = new com.bradara.android.core.rest.model.article.Article();
        identity$$11 .put(identity$$120, article$$4);
        article$$4 .competitionId = parcel$$5 .readString();
        article$$4 .section = parcel$$5 .readString();
        int int$$0 = parcel$$5 .readInt();
        java.util.ArrayList<com.bradara.android.core.rest.model.article.Article.BodyElement> list$$13;
        if (int$$0 < 0) {
            list$$13 = null;
        } else {
            list$$13 = new ArrayList<>(int$$0);
            int int$$1 = 0;
            while (int$$1 < int$$0) {
                list$$13 .add(com.bradara.android.core.rest.model.article.Article$BodyElement$$Parcelable.read(
                        parcel$$5, identity$$11));
                int$$1 += 1;
            }
        }
        article$$4 .body = list$$13;
        article$$4 .mainMedia = com.bradara.android.core.rest.model.article.Article$MainMedia$$Parcelable.read(
                parcel$$5, identity$$11);
        article$$4 .webReference = parcel$$5 .readString();
        article$$4 .parentId = parcel$$5 .readString();
        article$$4 .teaserText = parcel$$5 .readString();
        article$$4 .subType = parcel$$5 .readString();
        article$$4 .id = parcel$$5 .readString();
        int int$$2 = parcel$$5 .readInt();
        java.util.ArrayList<com.bradara.android.core.rest.model.article.ContentRelation> list$$14;
        if (int$$2 < 0) {
            list$$14 = null;
        } else {
            list$$14 = new ArrayList<>(int$$2);
            int int$$3 = 0;
            while (int$$3 < int$$2) {
                list$$14 .add(com.bradara.android.core.rest.model.article.ContentRelation$$Parcelable.read(
                        parcel$$5, identity$$11));
                int$$3 += 1;
            }
        }
        article$$4 .relations = list$$14;
        // readSerializable returns Object, so the cast restores the Date that writeSerializable
        // stored.
        article$$4 .publicationDate = ((java.util.Date) parcel$$5 .readSerializable());
        article$$4 .headline = parcel$$5 .readString();
        article$$4 .targetUrl = parcel$$5 .readString();
        // A negative marker restores null; otherwise the next int decides the value, and only 1
        // gives true.
        int int$$4 = parcel$$5 .readInt();
        Boolean boolean$$5;
        if (int$$4 < 0) {
            boolean$$5 = null;
        } else {
            boolean boolean$$6;
            if (parcel$$5 .readInt() == 1) {
                boolean$$6 = true;
            } else {
                boolean$$6 = false;
            }
            boolean$$5 = Boolean.valueOf(boolean$$6);
        }
        article$$4 .hideMainPhoto = boolean$$5;
        article$$4 .trackingId = parcel$$5 .readString();
        // Registering the article under the key read from the parcel lets a later occurrence of
        // that key return this instance instead of a copy.
        identity$$11 .put(identity$$12, article$$4);
        return article$$4;
    }

}
