/*
 * Common base for loaders that fetch content for a vote parent fragment and report it through a
 * Callback. Subclasses implement loadContent and fill the ContentBuilder, then call
 * contentCreated, which passes the builder's list to onSuccess. Failures go through onError. The
 * fragment is held weakly, and the application context is kept instead of the activity, so a
 * pending load does not keep either of them alive.
 */
package com.bradara.ucl.ui.base;

import android.content.Context;
import android.util.Log;

import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.ui.helper.ContentBuilder;
import com.bradara.ucl.ui.interfaces.ContentItem;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public abstract class BaseContentLoader<T extends ContentItem> {

    private static final String TAG = BaseContentLoader.class.getSimpleName();

    protected final WeakReference<BaseVoteParentFragment> contentFragment;
    private final Context context;
    protected final ContentBuilder<T> contentBuilder;
    protected Callback<T> callback;

    public BaseContentLoader(final BaseVoteParentFragment fragment, ContentBuilder<T> contentBuilder) {
        this.contentFragment = new WeakReference<>(fragment);
        // The fragment must already be attached when the loader is built, because getActivity() is
        // dereferenced here.
        this.context = fragment.getActivity().getApplicationContext();
        this.contentBuilder = contentBuilder;
    }

    public abstract void loadContent(final RequestHelper.CacheControl cacheControl);

    public void setCallback(final Callback<T> callback) {
        this.callback = callback;
    }

    public List<T> getContentList() {
        if (contentBuilder != null) {
            // Returns the builder's list as it is; an empty list is returned only when no builder
            // was given.
            return contentBuilder.getContentList();
        }
        Log.e(TAG, "getContentList: No ContentBuilder was set.");
        return Collections.emptyList();
    }

    protected void contentCreated() {
        if (callback != null) {
            callback.onSuccess(getContentList());
        } else {
            Log.e(TAG, "onSuccess: BaseContentLoader.Callback may not be NULL!");
        }
    }

    protected void onError(final String errorMsg, final boolean showHint) {
        // When showHint is false, the error is dropped and never reaches the callback.
        if (callback != null && showHint) {
            callback.onError(errorMsg);
        }
    }

    protected boolean isFragmentAdded() {
        // False once the fragment has been garbage-collected or is no longer added, so subclasses
        // can check it before touching the fragment.
        return contentFragment.get() != null && contentFragment.get().isAdded();
    }

    protected Context getContext() {
        return this.context;
    }

    public interface Callback<T extends ContentItem> {
        void onError(final String errorMsg);

        void onSuccess(final List<T> items);

        void onRegisterCountdown(final Date date);
    }
}
