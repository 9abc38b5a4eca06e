/*
 * Reports the result of loading a paged list of Pageable items: a loaded batch with a flag for
 * more pages, a failure, or the end of the list.
 */
package com.bradara.ucl.rest.helper;

import com.bradara.android.core.rest.Pageable;

import java.util.List;

public interface PaginationLoaderCallback<T extends Pageable> {

    void onItemListLoadingFinished(List<T> items, boolean hasMoreItems);

    void onItemListLoadingFailed(boolean loadMore);

    void onLastPageReached();

}
