/*
 * Writes and reads an Article.BodyElement through an Android Parcel with the same identity-key
 * scheme: a key first, then fields only on an instance's first appearance. Unlike Article, the
 * element is built through its six-argument constructor. Its first six values are therefore read
 * into locals before the object exists, and contentSubType is assigned afterwards. Read order must
 * match write exactly: content, type name, credits, caption, resourceId, tweet id, then the
 * contentSubType name.
 */
package com.bradara.ucl.rest.model;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


public class Article$BodyElement$$Parcelable implements Parcelable, ParcelWrapper<Article.BodyElement> {
    private Article.BodyElement bodyElement;

    public Article$BodyElement$$Parcelable(Article.BodyElement bodyElement) {
        this.bodyElement = bodyElement;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(bodyElement, parcel, flags, new IdentityCollection());
    }

    public static void write(Article.BodyElement _bodyElement, Parcel parcel, int _flags, IdentityCollection _identity) {
        int _identityHash = _identity.getKey(_bodyElement);
        if (_identityHash != -1) {
            parcel.writeInt(_identityHash);
        } else {
            _identityHash = _identity.put(_bodyElement);
            parcel.writeInt(_identityHash);
            parcel.writeString(_bodyElement.content);
            Article.BodyElementType _type = _bodyElement.type;
            parcel.writeString(((_type == null ? null : _type.name())));
            parcel.writeString(_bodyElement.credits);
            parcel.writeString(_bodyElement.caption);
            parcel.writeString(_bodyElement.resourceId);
            // The nullable Long is stored as a marker int: -1 for null, or 1 followed by the long
            // value. read treats any negative marker as null.
            if (_bodyElement.tweetId == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(_bodyElement.tweetId.longValue());
            }
            FeedItemTeaser.SubType _contentSubType = _bodyElement.contentSubType;
            parcel.writeString(((_contentSubType != null ? _contentSubType.name() : null)));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Article.BodyElement getParcel() {
        return bodyElement;
    }

    public static final Creator<Article$BodyElement$$Parcelable> CREATOR = new Creator<Article$BodyElement$$Parcelable>() {
        public Article$BodyElement$$Parcelable createFromParcel(Parcel parcel) {
            return new Article$BodyElement$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Article$BodyElement$$Parcelable[] newArray(int size) {
            return new Article$BodyElement$$Parcelable[size];
        }
    };

    public static Article.BodyElement read(Parcel parcel, IdentityCollection _identity) {
        int _identityHash = parcel.readInt();
        Article.BodyElement _bodyElement;
        if (_identity.containsKey(_identityHash)) {
            if (_identity.isReserved(_identityHash)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            _bodyElement = (Article.BodyElement) _identity.get(_identityHash);
        } else {
            // Until the constructor runs, this element has only a reserved key, and the isReserved
            // check above throws if a read reaches such a key.
            int _tempIdentityHash = _identity.reserve();
            String _content = parcel.readString();
            String _type = parcel.readString();
            Article.BodyElementType _type1 = _type == null ? null : (Article.BodyElementType) Enum.valueOf(Article.BodyElementType.class, _type);
            String _credits = parcel.readString();
            String _caption = parcel.readString();
            String _resourceId = parcel.readString();
            Long _tweetId;
            if (parcel.readInt() < 0) {
                _tweetId = null;
            } else {
                _tweetId = Long.valueOf(parcel.readLong());
            }
            // Arguments go in constructor order, so credits and caption land in the fields the
            // constructor fills from its third and fourth parameters.
            _bodyElement = new Article.BodyElement(_content, _type1, _credits, _caption, _resourceId, _tweetId);
            _identity.put(_tempIdentityHash, _bodyElement);
            String _contentSubType = parcel.readString();
            // contentSubType is not a constructor parameter, so it is set on the built object
            // before the final put.
            _bodyElement.contentSubType = ((_contentSubType != null ? (FeedItemTeaser.SubType) Enum.valueOf(FeedItemTeaser.SubType.class, _contentSubType) : null));
            _identity.put(_identityHash, _bodyElement);
        }
        return _bodyElement;
    }
}
