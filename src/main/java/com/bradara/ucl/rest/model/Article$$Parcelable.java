/*
 * Moves an Article through an Android Parcel, using Parceler's IdentityCollection to track
 * instances already handled. write puts out an identity key and then, the first time an instance
 * is seen, every field in a fixed order. It hands body elements, relations and main media to their
 * own parcel classes with the same identity collection. read consumes exactly that sequence, so
 * the two orders must stay in step. An instance met again is written as its key alone, and read
 * returns the stored object for it, so shared references come back shared.
 */
package com.bradara.ucl.rest.model;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Article$$Parcelable implements Parcelable, ParcelWrapper<Article> {
    private Article article;

    public Article$$Parcelable(Article article) {
        this.article = article;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts with a fresh identity collection, so sharing is only
        // detected within one parcel call.
        write(article, parcel, flags, new IdentityCollection());
    }

    public static void write(Article _article, Parcel parcel, int _flags, IdentityCollection _identity) {
        int _identityHash = _identity.getKey(_article);
        // getKey gives -1 for an unseen instance; any other value means the article's fields are
        // already in the parcel.
        if (_identityHash != -1) {
            parcel.writeInt(_identityHash);
        } else {
            _identityHash = _identity.put(_article);
            parcel.writeInt(_identityHash);
            parcel.writeString(_article.teaserText);
            FeedItemTeaser.SubType _subType = _article.subType;
            parcel.writeString(((_subType == null ? null : _subType.name())));
            parcel.writeString(_article.id);
            // Lists get a count prefix, with -1 for a null list, so read can tell a null list from
            // an empty one.
            if (_article.body == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(_article.body.size());
                for (Article.BodyElement _t : _article.body) {
                    Article$BodyElement$$Parcelable.write(_t, parcel, _flags, _identity);
                }
            }
            if (_article.relations == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(_article.relations.size());
                for (ContentRelation _t1 : _article.relations) {
                    ContentRelation$$Parcelable.write(_t1, parcel, _flags, _identity);
                }
            }
            // The date is written as a Serializable object, and read casts it back to Date.
            parcel.writeSerializable(_article.publicationDate);
            parcel.writeString(_article.headline);
            Article$MainMedia$$Parcelable.write(_article.mainMedia, parcel, _flags, _identity);
            parcel.writeString(_article.webReference);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Article getParcel() {
        return article;
    }

    public static final Creator<Article$$Parcelable> CREATOR = new Creator<Article$$Parcelable>() {
        public Article$$Parcelable createFromParcel(Parcel parcel) {
            return new Article$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Article$$Parcelable[] newArray(int size) {
            return new Article$$Parcelable[size];
        }
    };

    public static Article read(Parcel parcel, IdentityCollection _identity) {
        int _identityHash = parcel.readInt();
        Article _article;
        // A known key returns the article already built, unless the key is only reserved, which
        // ends with the instance-loop exception.
        if (_identity.containsKey(_identityHash)) {
            if (_identity.isReserved(_identityHash)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            _article = (Article) _identity.get(_identityHash);
        } else {
            // The new article is put under a reserved key before its fields are read, and under
            // the key from the parcel once every field is set.
            int _tempIdentityHash = _identity.reserve();
            _article = new Article();
            _identity.put(_tempIdentityHash, _article);
            _article.teaserText = parcel.readString();
            String _subType = parcel.readString();
            // Enum.valueOf throws IllegalArgumentException if the stored name matches no SubType
            // constant.
            _article.subType = (_subType == null ? null : (FeedItemTeaser.SubType) Enum.valueOf(FeedItemTeaser.SubType.class, _subType));
            _article.id = parcel.readString();
            int _bodyCount = parcel.readInt();
            List<Article.BodyElement> _body;
            if (_bodyCount < 0) {
                _body = null;
            } else {
                _body = new ArrayList<Article.BodyElement>(_bodyCount);
                for (int _i = 0; _i < _bodyCount; _i++) {
                    Article.BodyElement _t = Article$BodyElement$$Parcelable.read(parcel, _identity);
                    _body.add(_t);
                }
            }
            _article.body = _body;
            int _relationsCount = parcel.readInt();
            List<ContentRelation> _relations;
            if (_relationsCount < 0) {
                _relations = null;
            } else {
                _relations = new ArrayList<ContentRelation>(_relationsCount);
                for (int _i = 0; _i < _relationsCount; _i++) {
                    ContentRelation _t = ContentRelation$$Parcelable.read(parcel, _identity);
                    _relations.add(_t);
                }
            }
            _article.relations = _relations;
            _article.publicationDate = (Date) parcel.readSerializable();
            _article.headline = parcel.readString();
            _article.mainMedia = Article$MainMedia$$Parcelable.read(parcel, _identity);
            _article.webReference = parcel.readString();
            _identity.put(_identityHash, _article);
        }
        return _article;
    }
}
