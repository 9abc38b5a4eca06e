/*
 * Converts an Article.MainMedia to and from a Parcel for Parceler. write emits an identity key and
 * then resource id, image URL, caption, credits, media type, content subtype and publication date.
 * read takes these back in that order into locals and builds the object through its seven-argument
 * constructor. Article$$Parcelable calls these static methods with its own IdentityCollection, so
 * an instance met twice within one parcel is written once.
 */
package com.bradara.android.core.rest.model.article;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Article$MainMedia$$Parcelable
    implements Parcelable, ParcelWrapper<com.bradara.android.core.rest.model.article.Article.MainMedia>
{

    public com.bradara.android.core.rest.model.article.Article.MainMedia mainMedia$$0;

    public static final Creator<Article$MainMedia$$Parcelable> CREATOR = new Creator<Article$MainMedia$$Parcelable>() {


        public Article$MainMedia$$Parcelable createFromParcel(Parcel parcel$$10) {
            return new Article$MainMedia$$Parcelable(read(parcel$$10, new IdentityCollection()));
        }

        public Article$MainMedia$$Parcelable[] newArray(int size) {
            return new Article$MainMedia$$Parcelable[size] ;
        }

    };

    public Article$MainMedia$$Parcelable(com.bradara.android.core.rest.model.article.Article.MainMedia mainMedia) {
        mainMedia$$0 = mainMedia;
    }

    public void writeToParcel(Parcel parcel$$6, int flags) {
        write(mainMedia$$0, parcel$$6, flags, new IdentityCollection());
    }

    public static void write(com.bradara.android.core.rest.model.article.Article.MainMedia mainMedia$$1, Parcel parcel$$7, int flags$$4, IdentityCollection identity$$23) {
        // -1 means the instance has not been seen in this parcel; any other key is written alone
        // as a back-reference.
        int identity$$24 = identity$$23 .getKey(mainMedia$$1);
        if (identity$$24 != (-1)) {
            parcel$$7 .writeInt(identity$$24);
            return;
        }
        identity$$24 = identity$$23 .put(mainMedia$$1);
        parcel$$7 .writeInt(identity$$24);
        parcel$$7 .writeString(mainMedia$$1 .resourceId);
        parcel$$7 .writeString(mainMedia$$1 .imageUrl);
        parcel$$7 .writeString(mainMedia$$1 .caption);
        parcel$$7 .writeString(mainMedia$$1 .credits);
        // type and contentSubType are written as constant names, with null staying null. read
        // converts them with Enum.valueOf, so the names must still exist in the enums at read
        // time.
        parcel$$7 .writeString(((mainMedia$$1 .type == null)?(null):(mainMedia$$1 .type.name())));
        parcel$$7 .writeString(((mainMedia$$1 .contentSubType == null)?(null):(mainMedia$$1 .contentSubType.name())));
        parcel$$7 .writeSerializable(mainMedia$$1 .getPublicationDate());
    }

    public int describeContents() {
        return 0;
    }

    public com.bradara.android.core.rest.model.article.Article.MainMedia getParcel() {
        return mainMedia$$0;
    }

    /**
     * The reads must match write exactly: four strings, two enum names, then the date.
     */
    public static com.bradara.android.core.rest.model.article.Article.MainMedia read(Parcel parcel$$11, IdentityCollection identity$$25) {
        int identity$$27 = parcel$$11 .readInt();
        if (identity$$25 .containsKey(identity$$27)) {
            // A reserved key means this instance is still being built further up; a
            // constructor-built object cannot resolve that, so reading ends with an exception.
            if (identity$$25 .isReserved(identity$$27)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bradara.android.core.rest.model.article.Article.MainMedia) identity$$25 .get(identity$$27);
        }
        // The slot is reserved before any field is read, because the object can only be created
        // once all seven values are known.
        int identity$$280 = identity$$25 .reserve();
        String string$$5 = parcel$$11 .readString();
        String string$$6 = parcel$$11 .readString();
        String string$$7 = parcel$$11 .readString();
        String string$$8 = parcel$$11 .readString();
        String string$$9 = parcel$$11 .readString();
        com.bradara.android.core.rest.model.article.Article.MainMediaType mainMediaType$$1;
        if (string$$9 == null) {
            mainMediaType$$1 = null;
        } else {
            // An unknown name makes Enum.valueOf throw IllegalArgumentException.
            mainMediaType$$1 = Enum.valueOf(com.bradara.android.core.rest.model.article.Article.MainMediaType.class, string$$9);
        }
        String string$$10 = parcel$$11 .readString();
        com.bradara.android.core.rest.model.feeditem.FeedItemTeaser.SubType feedItemTeaser$SubType$$0;
        if (string$$10 == null) {
            feedItemTeaser$SubType$$0 = null;
        } else {
            feedItemTeaser$SubType$$0 = Enum.valueOf(com.bradara.android.core.rest.model.feeditem.FeedItemTeaser.SubType.class, string$$10);
        }
        // readSerializable is evaluated as the last argument, after the preceding reads, so the
        // date comes off the parcel last, as it was written.
        com.bradara.android.core.rest.model.article.Article.MainMedia mainMedia$$3 = new com.bradara.android.core.rest.model.article.Article.MainMedia(
            string$$5
            , string$$6
            , string$$7
            , string$$8
            , mainMediaType$$1
            , feedItemTeaser$SubType$$0
            , ((java.util.Date) parcel$$11 .readSerializable()));
        // Storing the instance under both keys lets later back-references within the same parcel
        // return it.
        identity$$25 .put(identity$$280, mainMedia$$3);
        identity$$25 .put(identity$$27, mainMedia$$3);
        return mainMedia$$3;
    }

}
