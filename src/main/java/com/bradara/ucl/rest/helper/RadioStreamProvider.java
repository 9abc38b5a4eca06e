package com.bradara.ucl.rest.helper;

import android.content.Context;

import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.RadioStream;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The {@link RadioStream} is pre-loaded and stored in the member variable of this {@link RadioStreamProvider}. Data might be outdated since it is only refreshed if you explicitly call updateRadioStream().
 * It should, however, be faster to fetch the data from the {@link RadioStream} object in the memory.
 */
public class RadioStreamProvider {

    /**
     * System time in milliseconds of last request execution. {@link #updateRadioStream() updateRadioStream} based requests are not executed if the last execution is within {@link #MIN_REQUEST_DISTANCE_MILLIS the min time frame}.
     */
    private long lastRequestExecutionTime = 0L;

    /**
     * This value describes the time which is required between requests of the same type triggered by the updateRadioStream method.
     */
    private static final long MIN_REQUEST_DISTANCE_MILLIS = 60 * 1000L;

    /**
     * Context
     */
    private final Context context;

    /**
     * Singleton instance of {@link RadioStreamProvider}.
     */
    private static volatile RadioStreamProvider instance = null;

    /**
     * The {@link RadioStream}
     */
    private RadioStream radioStream;

    /**
     * @param context The context in which the {@link RadioStreamProvider} is instantiated.
     * @return the singleton {@link RadioStreamProvider} instance.
     */
    public static RadioStreamProvider with(Context context) {

        if (instance == null) {
            synchronized (RadioStreamProvider.class) {
                if (instance == null) {
                    instance = new RadioStreamProvider(context);
                }
            }
        }

        return instance;
    }

    /**
     * Instantiates the {@link RadioStreamProvider}.
     *
     * @param context The context in which the {@link RadioStreamProvider} is instantiated.
     */
    private RadioStreamProvider(Context context) {

        this.context = context;
    }


    /**
     * This setter sets the radio stream in the RadioStreamProvider.
     *
     * @param radioStream The {@link RadioStream}
     */
    private void setRadioStream(RadioStream radioStream) {

        // keep reference
        this.radioStream = radioStream;
    }

    /**
     * Requests the {@link RadioStream} from the {@link RadioStreamProvider}.
     *
     * @param callback The {@link com.bradara.ucl.rest.helper.RadioStreamProvider.Callback} which is called with the {@link RadioStream}.
     */
    public void getRadioStream(Callback callback) {
        if (this.radioStream == null) {
            updateRadioStream(callback);
        }
        else {
            callback.radioStreamLoaded(this.radioStream);
            updateRadioStream();
        }
    }

    public void updateRadioStream() {
        updateRadioStream(null);
    }

    /**
     * Checks whether required time to the last request execution fits {@link #MIN_REQUEST_DISTANCE_MILLIS the defined value}.
     * If request should NOT be executed but there is already some data {@link #radioStream}, if the time is set but the frame time of the last request is not enough and if {@link #radioStream} is not set, the given callback will be fired.
     *
     * @param callback
     */
    private void updateRadioStream(final Callback callback) {

        // store request execution time
        final long now = System.currentTimeMillis();

        if (this.radioStream != null && (now - this.lastRequestExecutionTime) < MIN_REQUEST_DISTANCE_MILLIS) {

            if (callback != null) {
                callback.radioStreamLoaded(this.radioStream);
            }
        }
        else {
            RestClientProvider.with(this.context).loadRadioStream(new retrofit.Callback<RadioStream>() {
                @Override
                public void success(RadioStream radioStream, Response response) {
                    lastRequestExecutionTime = now;
                    setRadioStream(radioStream);
                    if (callback != null) {
                        callback.radioStreamLoaded(radioStream);
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    if (callback != null) {
                        callback.radioStreamLoaded(radioStream);
                    }
                }
            });
        }
    }

    /**
     * Serves as {@link com.bradara.ucl.rest.helper.RadioStreamProvider RadioStreamProvider} callback.
     */
    public interface Callback {

        /**
         * Radiostream has been loaded or requested.
         *
         * @param radioStream The radiostream
         */
        void radioStreamLoaded(RadioStream radioStream);
    }
}
