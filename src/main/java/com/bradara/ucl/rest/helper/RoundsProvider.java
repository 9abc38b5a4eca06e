package com.bradara.ucl.rest.helper;

import android.content.Context;
import android.text.format.DateUtils;

import com.bradara.ucl.rest.RestClient;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.Round;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The {@link List<Round>} is pre-loaded and stored in the member variable of this {@link RoundsProvider}. Data might be outdated since it is only refreshed if you explicitly call updateRounds().
 * It should, however, be faster to fetch the data from the {@link List<Round>} object in the memory.
 */
public class RoundsProvider {

    /**
     * System time in milliseconds of last request execution. {@link #updateRounds() updateRounds} based requests are not executed if the last execution is within {@link #MIN_REQUEST_DISTANCE_MILLIS the min time frame}.
     */
    private long lastRequestExecutionTime = 0L;

    /**
     * This value describes the time which is required between requests of the same type triggered by the updateRounds method.
     */
    private static final long MIN_REQUEST_DISTANCE_MILLIS = DateUtils.HOUR_IN_MILLIS * 10L;

    /**
     * Context
     */
    private final Context context;

    /**
     * Singleton instance of {@link RoundsProvider}.
     */
    private static volatile RoundsProvider instance = null;

    /**
     * List of all available {@link Round}s.
     */
    private List<Round> rounds;

    /**
     * @param context The context in which the {@link RoundsProvider} is instantiated.
     * @return the singleton {@link RoundsProvider} instance.
     */
    public static RoundsProvider with(Context context) {

        if (instance == null) {
            synchronized (RoundsProvider.class) {
                if (instance == null) {
                    instance = new RoundsProvider(context);
                }
            }
        }

        return instance;
    }

    /**
     * Instantiates the {@link RoundsProvider}.
     *
     * @param context The context in which the {@link RoundsProvider} is instantiated.
     */
    private RoundsProvider(Context context) {

        this.context = context;
    }


    /**
     * This setter sets the list of {@link Round}s in the {@link RoundsProvider}.
     *
     * @param rounds The list of {@link Round}s.
     */
    private void setRounds(List<Round> rounds) {

        // keep reference
        this.rounds = rounds;
    }

    /**
     * Requests the {@link List< Round >} from the {@link RoundsProvider}.
     *
     * @param callback The {@link com.bradara.ucl.rest.helper.RoundsProvider.Callback} which is called with the {@link List< Round >}.
     */
    public void getRounds(Callback callback) {

        // check if list of rounds exist
        if (this.rounds == null || this.rounds.isEmpty()) {

            // rounds not available - call update
            updateRounds(callback);
        }
        else {

            // rounds already available - send the stored list
            callback.roundsLoaded(this.rounds);

            // update rounds to reflect changes on the fly (e.g. active round)
            updateRounds();
        }
    }

    public void updateRounds() {
        updateRounds(null);
    }

    /**
     * Checks whether required time to the last request execution fits {@link #MIN_REQUEST_DISTANCE_MILLIS the defined value}.
     * If request should NOT be executed but there is already some data {@link #rounds}, if the time is set but the frame time of the last request is not enough and if {@link #rounds} is not set, the given callback will be fired.
     *
     * @param callback
     */
    public void updateRounds(final Callback callback) {

        // store request execution time
        final long now = System.currentTimeMillis();

        if (this.rounds != null && !this.rounds.isEmpty() && (now - this.lastRequestExecutionTime) < MIN_REQUEST_DISTANCE_MILLIS) {

            if (callback != null) {
                callback.roundsLoaded(new ArrayList(this.rounds));
            }
        }
        else {
            RestClientProvider.with(this.context).loadRounds(RestClient.Order.DESC, new retrofit.Callback<List<Round>>() {
                @Override
                public void success(List<Round> rounds, Response response) {

                    if (rounds != null) {
                        boolean containsInvalidElements = false;
                        for (Object round : rounds) {
                            if (!(round instanceof Round)) {
                                containsInvalidElements = true;
                                break;
                            }
                        }
                        if (containsInvalidElements || rounds.isEmpty()) {
                            rounds = null;
                        }
                    }

                    if (rounds != null) {

                        lastRequestExecutionTime = now;

                        setRounds(rounds);
                    }

                    if (callback != null) {
                        if (rounds != null) {

                            // pass cloned list to prevent modifications of the interal member object
                            callback.roundsLoaded(new ArrayList(rounds));
                        }
                        else {
                            callback.roundsLoaded(null);
                        }
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {

                    // fall back to the previously stored rounds, if any
                    if (callback != null) {
                        if (rounds != null) {

                            // pass cloned list to prevent modifications of the interal member object
                            callback.roundsLoaded(new ArrayList(rounds));
                        }
                        else {
                            callback.roundsLoaded(null);
                        }
                    }
                }
            });
        }
    }

    /**
     * Serves as {@link RoundsProvider} RoundsProvider callback.
     */
    public interface Callback {

        /**
         * Rounds have been loaded or requested.
         *
         * @param rounds List of Rounds.
         */
        void roundsLoaded(List<Round> rounds);
    }
}
