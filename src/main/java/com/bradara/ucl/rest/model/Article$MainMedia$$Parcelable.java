/*
 * Carries an Article.MainMedia through an Android Parcel. For an instance not yet in the
 * collection, write puts out an identity key, then its four strings, then the names of its two
 * enums, and read restores them in that same order. Because MainMedia has a no-argument
 * constructor, read creates the object and registers it under a reserved key before filling its
 * fields. It then stores the object under the parcel's key.
 */
package com.bradara.ucl.rest.model;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


public class Article$MainMedia$$Parcelable implements Parcelable, ParcelWrapper<Article.MainMedia> {
    private Article.MainMedia media;

    public Article$MainMedia$$Parcelable(Article.MainMedia media) {
        this.media = media;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(media, parcel, flags, new IdentityCollection());
    }

    /**
     * Article$$Parcelable.write calls this with the article's main media and that call's identity
     * collection, so a media instance repeated within the parcel is written once.
     */
    public static void write(Article.MainMedia _media, Parcel parcel, int _flags, IdentityCollection _identity) {
        int _identityHash = _identity.getKey(_media);
        if (_identityHash != -1) {
            parcel.writeInt(_identityHash);
        } else {
            _identityHash = _identity.put(_media);
            parcel.writeInt(_identityHash);
            parcel.writeString(_media.resourceId);
            parcel.writeString(_media.credits);
            parcel.writeString(_media.imageUrl);
            parcel.writeString(_media.caption);
            Article.MainMediaType _type = _media.type;
            // Both enums are written as name strings, with null for an absent value.
            parcel.writeString(((_type == null ? null : _type.name())));
            FeedItemTeaser.SubType _contentSubType = _media.contentSubType;
            parcel.writeString(((_contentSubType != null ? _contentSubType.name() : null)));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Article.MainMedia getParcel() {
        return media;
    }

    /**
     * Lets Android rebuild the wrapper from a parcel; each such read starts with an empty identity
     * collection.
     */
    public static final Creator<Article$MainMedia$$Parcelable> CREATOR = new Creator<Article$MainMedia$$Parcelable>() {
        public Article$MainMedia$$Parcelable createFromParcel(Parcel parcel) {
            return new Article$MainMedia$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Article$MainMedia$$Parcelable[] newArray(int size) {
            return new Article$MainMedia$$Parcelable[size];
        }
    };

    public static Article.MainMedia read(Parcel parcel, IdentityCollection _identity) {
        int _identityHash = parcel.readInt();
        Article.MainMedia _media;
        // A key seen before returns the stored media, unless it is only reserved, which raises the
        // instance-loop exception.
        if (_identity.containsKey(_identityHash)) {
            if (_identity.isReserved(_identityHash)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            _media = (Article.MainMedia) _identity.get(_identityHash);
        } else {
            int _tempIdentityHash = _identity.reserve();
            _media = new Article.MainMedia();
            _identity.put(_tempIdentityHash, _media);
            _media.resourceId = parcel.readString();
            _media.credits = parcel.readString();
            _media.imageUrl = parcel.readString();
            _media.caption = parcel.readString();
            String _type = parcel.readString();
            // Enum.valueOf throws IllegalArgumentException when a stored name matches no constant.
            _media.type = _type == null ? null : (Article.MainMediaType) Enum.valueOf(Article.MainMediaType.class, _type);
            String _contentSubType = parcel.readString();
            _media.contentSubType = ((_contentSubType != null ? (FeedItemTeaser.SubType) Enum.valueOf(FeedItemTeaser.SubType.class, _contentSubType) : null));
            _identity.put(_identityHash, _media);
        }
        return _media;
    }
}
