/*
 * Supplies the core video listing screen with a VideosAdapter, so its list renders featured-video
 * feed items through this app's editorial adapter.
 */
package com.bradara.ucl.ui.allstories.videos;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.ui.allstories.CoreVideosFragment;
import com.bradara.ucl.ui.allstories.EditorialContentAdapter;

@FragmentWithArgs
public class VideosFragment extends CoreVideosFragment {

    @NonNull
    @Override
    public EditorialContentAdapter getAdapter() {
        return new VideosAdapter();
    }
}
