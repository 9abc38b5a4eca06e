/*
 * Converts an Article.BodyElement to and from a Parcel for Parceler. write records an identity
 * key, then content, type, credits, caption, resource id, tweet id, content subtype and
 * publication date. read consumes them in the same order and passes them to the annotated
 * eight-argument constructor. The transient tweet object is not written, so an element read back
 * has a null tweet until setTweet is called. Enums travel by constant name.
 */
package com.bradara.android.core.rest.model.article;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Article$BodyElement$$Parcelable
    implements Parcelable, ParcelWrapper<com.bradara.android.core.rest.model.article.Article.BodyElement>
{

    public com.bradara.android.core.rest.model.article.Article.BodyElement bodyElement$$0;

    public static final Creator<Article$BodyElement$$Parcelable> CREATOR = new Creator<Article$BodyElement$$Parcelable>() {


        public Article$BodyElement$$Parcelable createFromParcel(Parcel parcel$$18) {
            return new Article$BodyElement$$Parcelable(read(parcel$$18, new IdentityCollection()));
        }

        public Article$BodyElement$$Parcelable[] newArray(int size) {
            return new Article$BodyElement$$Parcelable[size] ;
        }

    };

    public Article$BodyElement$$Parcelable(com.bradara.android.core.rest.model.article.Article.BodyElement bodyElement) {
        bodyElement$$0 = bodyElement;
    }

    public void writeToParcel(Parcel parcel$$14, int flags) {
        write(bodyElement$$0, parcel$$14, flags, new IdentityCollection());
    }

    /**
     * Article$$Parcelable calls this for each body element with its shared IdentityCollection, so
     * an element that appears twice is written in full only once.
     */
    public static void write(com.bradara.android.core.rest.model.article.Article.BodyElement bodyElement$$1, Parcel parcel$$15, int flags$$12, IdentityCollection identity$$38) {
        int identity$$40 = identity$$38 .getKey(bodyElement$$1);
        if (identity$$40 != (-1)) {
            parcel$$15 .writeInt(identity$$40);
            return;
        }
        identity$$40 = identity$$38 .put(bodyElement$$1);
        parcel$$15 .writeInt(identity$$40);
        parcel$$15 .writeString(bodyElement$$1 .content);
        // Enums are stored by name(), with null kept as a null string. Renaming a constant makes
        // parcels that hold the old name fail in Enum.valueOf during read.
        parcel$$15 .writeString(((bodyElement$$1 .type == null)?(null):(bodyElement$$1 .type.name())));
        parcel$$15 .writeString(bodyElement$$1 .credits);
        parcel$$15 .writeString(bodyElement$$1 .caption);
        parcel$$15 .writeString(bodyElement$$1 .resourceId);
        // tweetId uses a presence marker: null writes -1, otherwise 1 followed by the long.
        if (bodyElement$$1 .tweetId == null) {
            parcel$$15 .writeInt((-1));
        } else {
            parcel$$15 .writeInt(1);
            parcel$$15 .writeLong(bodyElement$$1 .tweetId);
        }
        parcel$$15 .writeString(((bodyElement$$1 .contentSubType == null)?(null):(bodyElement$$1 .contentSubType.name())));
        parcel$$15 .writeSerializable(bodyElement$$1 .getPublicationDate());
    }

    public int describeContents() {
        return 0;
    }

    public com.bradara.android.core.rest.model.article.Article.BodyElement getParcel() {
        return bodyElement$$0;
    }

    /**
     * Unlike Article, the element is built through its constructor, so every value is read into a
     * local first.
     */
    public static com.bradara.android.core.rest.model.article.Article.BodyElement read(Parcel parcel$$19, IdentityCollection identity$$39) {
        int identity$$43 = parcel$$19 .readInt();
        if (identity$$39 .containsKey(identity$$43)) {
            // A key found still reserved means this element is being built further up, so reading
            // stops with an exception.
            if (identity$$39 .isReserved(identity$$43)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bradara.android.core.rest.model.article.Article.BodyElement) identity$$39 .get(identity$$43);
        }
        int identity$$420 = identity$$39 .reserve();
        String string$$13 = parcel$$19 .readString();
        String string$$14 = parcel$$19 .readString();
        com.bradara.android.core.rest.model.article.Article.BodyElementType bodyElementType$$1;
        if (string$$14 == null) {
            bodyElementType$$1 = null;
        } else {
            // Enum.valueOf throws IllegalArgumentException if the name is not a BodyElementType
            // constant.
            bodyElementType$$1 = Enum.valueOf(com.bradara.android.core.rest.model.article.Article.BodyElementType.class, string$$14);
        }
        String string$$15 = parcel$$19 .readString();
        String string$$16 = parcel$$19 .readString();
        String string$$17 = parcel$$19 .readString();
        // A negative marker restores a null tweetId; otherwise exactly one long follows.
        int int$$9 = parcel$$19 .readInt();
        Long long$$8;
        if (int$$9 < 0) {
            long$$8 = null;
        } else {
            long$$8 = Long.valueOf(parcel$$19 .readLong());
        }
        String string$$18 = parcel$$19 .readString();
        com.bradara.android.core.rest.model.feeditem.FeedItemTeaser.SubType feedItemTeaser$SubType$$1;
        if (string$$18 == null) {
            feedItemTeaser$SubType$$1 = null;
        } else {
            feedItemTeaser$SubType$$1 = Enum.valueOf(com.bradara.android.core.rest.model.feeditem.FeedItemTeaser.SubType.class, string$$18);
        }
        // The date is read inside the argument list. As the last argument it is evaluated after
        // all earlier reads, matching its last place in write.
        com.bradara.android.core.rest.model.article.Article.BodyElement bodyElement$$3 = new com.bradara.android.core.rest.model.article.Article.BodyElement(string$$13, bodyElementType$$1, string$$15, string$$16, string$$17, long$$8, feedItemTeaser$SubType$$1, ((java.util.Date) parcel$$19 .readSerializable()));
        // The element is stored under both the reserved slot and the key read from the parcel, so
        // later references within the parcel resolve to this instance.
        identity$$39 .put(identity$$420, bodyElement$$3);
        identity$$39 .put(identity$$43, bodyElement$$3);
        return bodyElement$$3;
    }

}
