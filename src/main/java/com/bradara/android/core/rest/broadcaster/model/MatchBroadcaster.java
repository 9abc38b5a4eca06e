package com.bradara.android.core.rest.broadcaster.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import org.parceler.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * A TV broadcaster of a match: its name and the link to its site. The fields are package-private
 * because MatchBroadcaster$$Parcelable reads and writes them directly.
 */
@Parcel
public class MatchBroadcaster implements Validatable {

    String name;
    String url;

    @NonNull
    public String getName() {
        return name;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    /**
     * The names joined by a comma and one space ("A, BB"), in the list's order.
     */
    @NonNull
    public static String createCommaSeparatedText(@NonNull List<MatchBroadcaster> broadcasters) {
        List<String> names = new ArrayList<>();
        for (MatchBroadcaster broadcaster : broadcasters) {
            names.add(broadcaster.getName());
        }
        return android.text.TextUtils.join(", ", names);
    }

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(name);
    }
}
