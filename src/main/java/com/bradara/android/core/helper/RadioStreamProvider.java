/*
 * Loads the radio stream for one competition over the REST client and keeps the last result in a
 * process-wide instance. A request is sent only when the current language is English and either no
 * stream is cached or at least a minute has passed since the last successful load. Otherwise, and
 * on failure, callers get the cached stream, which may be null. Both public update methods lead to
 * the same private routine.
 */
package com.bradara.android.core.helper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.rest.UefaRestClientProvider;
import com.bradara.android.core.rest.model.RadioStream;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class RadioStreamProvider {

    public static final long MIN_REQUEST_DISTANCE_MILLIS = 60L * 1000;

    @Nullable
    public static volatile RadioStreamProvider instance;

    @Nullable
    public RadioStream radioStream;

    @NonNull
    public final Context context;

    @NonNull
    public final String competitionId;

    /**
     * Set only on success, so a failed request doesn't delay the next attempt.
     */
    public long lastRequestExecutionTime = 0L;

    public RadioStreamProvider(@NonNull Context context, @NonNull String competitionId) {
        this.context = context.getApplicationContext();
        this.competitionId = competitionId;
    }

    /**
     * Double-checked creation: only the first call's context and competition id are used, and
     * later calls with another id still get that first instance.
     */
    public static RadioStreamProvider with(@NonNull Context context, @NonNull String competitionId) {
        if (instance == null) {
            synchronized (RadioStreamProvider.class) {
                if (instance == null) {
                    instance = new RadioStreamProvider(context, competitionId);
                }
            }
        }
        return instance;
    }

    private void setRadioStream(@NonNull RadioStream radioStream) {
        this.radioStream = radioStream;
    }

    public void getRadioStream(@NonNull Callback callback) {
        updateRadioStream(callback);
    }

    public void updateRadioStream() {
        updateRadioStream(null);
    }

    private void updateRadioStream(@Nullable Callback callback) {
        long now = System.currentTimeMillis();
        if (LanguageHelper.isCurrentLanguageEnglish()
                && (radioStream == null || now - lastRequestExecutionTime >= MIN_REQUEST_DISTANCE_MILLIS)) {
            UefaRestClientProvider.with(context).loadRadioStream(competitionId, new retrofit.Callback<RadioStream>() {
                @Override
                public void success(RadioStream stream, Response response) {
                    // now was captured before the request, so the one-minute gap is measured from
                    // when the request started, not when it finished.
                    lastRequestExecutionTime = now;
                    setRadioStream(stream);
                    if (callback != null) {
                        callback.radioStreamLoaded(stream);
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    if (callback != null) {
                        callback.radioStreamLoaded(radioStream);
                    }
                }
            });
        } else if (callback != null) {
            callback.radioStreamLoaded(radioStream);
        }
    }

    public interface Callback {
        void radioStreamLoaded(@Nullable RadioStream radioStream);
    }
}
