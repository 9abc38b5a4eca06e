/*
 * Shows one draw and keeps a single drawWrapper as the state every step reads and writes. The
 * wrapper comes from the fragment arguments and fills the header views at once. loadData then
 * fetches the draw detail and stores it in the wrapper, which refreshes the header and the
 * commentary sheet. It then fetches either the pots (upcoming draw) or the results (any other
 * draw). Both are flattened into one list of DrawItem rows, a procedures button is appended, and
 * the list goes to the adapter. Every repository callback checks isAdded() first, because answers
 * arrive asynchronously and may come after the fragment left.
 */
package com.bradara.android.core.ui.draw.detail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.helper.DrawWrapper;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.rest.model.draw.DrawDetail;
import com.bradara.android.core.rest.model.draw.DrawGroup;
import com.bradara.android.core.rest.model.draw.DrawItem;
import com.bradara.android.core.rest.model.draw.DrawPot;
import com.bradara.android.core.rest.model.draw.DrawResult;
import com.bradara.android.core.rest.model.draw.DrawTeaser;
import com.bradara.android.core.rest.model.draw.DrawRoundPot;
import com.bradara.android.core.rest.model.RoundTeaser;
import com.bradara.android.core.rest.repository.DrawRepository;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.base.BaseRefreshableFragment;
import com.bradara.android.core.ui.browser.InAppBrowserFragmentBuilder;
import com.bradara.android.core.ui.draw.model.DrawPotTeamRow;
import com.bradara.android.core.ui.draw.model.DrawResultGroupFinished;
import com.bradara.android.core.ui.draw.model.DrawResultPairing;
import com.bradara.android.core.ui.draw.model.DrawResultsHeader;
import com.bradara.android.core.ui.view.CounterView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A draw's page: its title, date or status and participating teams on top, then its results by round (groups or
 * pairings) once the draw has started, or the pots with the teams still to be drawn before. The commentary (the
 * draw's live blog, {@link DrawCommentaryFragment}) sits in a bottom sheet over the content.
 */
@FragmentWithArgs
public class DrawDetailFragment extends BaseRefreshableFragment {

    /** Teams shown in one row of a pot. */
    private static final int TEAMS_PER_ROW = 4;

    /**
     * Required argument, injected in onCreate. Later methods dereference it without a null check,
     * and the loads write the detail, the results and the force-update flag into this same
     * instance.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    public DrawWrapper drawWrapper;

    /**
     * Optional argument. When it is set and the draw has a stream, onViewCreated opens the stream.
     */
    @Arg(required = false)
    public boolean playDrawStreamOnStart;

    public AppBarLayout appBarLayout;
    public TextView collapsedTitle;
    public TextView collapsedSubtitleSpace;
    public TextView drawDateOrStatus;
    public TextView drawDateOrStatusSpace;
    public TextView drawTime;
    public TextView participatingTeams;
    public CounterView drawCounter;
    public MaterialButton drawLiveButton;
    public Space drawLiveButtonSpace;
    /**
     * Container of the commentary bottom sheet. placeCommentary and removeBottomSheetCallback do
     * nothing while it is null, while addBottomSheetCallback needs it set.
     */
    public FrameLayout commentaryFragmentPlace;
    public LinearLayout expandedTitleLayout;
    public float toolbarTitleTextSize;
    public float statusEndTextSize;
    /**
     * Used as the sheet's peek height, truncated to int in placeCommentary, so that much of the
     * commentary shows while the sheet is collapsed.
     */
    public float heightCommentaryPanelHeader;

    /**
     * Created in onViewCreated and nulled in onDestroyView. show() checks it because a repository
     * answer can arrive while no view exists.
     */
    @Nullable
    public DrawDetailAdapter drawDetailAdapter;

    /**
     * Opens the draw's page when [view] is tapped; the listener, if any, runs after it opened.
     */
    public static void handleOpening(@NonNull View view, @NonNull DrawWrapper drawWrapper, @Nullable View.OnClickListener clickListener) {
        // Each tap builds a new page. When the view has no BaseActivity, nothing happens and the
        // listener is not called either.
        view.setOnClickListener(v -> {
            BaseActivity activity = ContextHelper.getBaseActivity(v);
            if (activity != null) {
                activity.addContentFragment(new DrawDetailFragmentBuilder(drawWrapper).build());
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
    }

    /**
     * Same as above, with no extra listener.
     */
    public static void handleOpening(@NonNull View view, @NonNull DrawWrapper drawWrapper) {
        handleOpening(view, drawWrapper, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, which reads drawWrapper and playDrawStreamOnStart from
        // the injected arguments.
        DrawDetailFragmentBuilder.injectArguments(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_draw_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        drawDetailAdapter = new DrawDetailAdapter(getChildFragmentManager());
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(drawDetailAdapter);
        // Fills the header from the wrapper as passed in, before any network answer; loadData's
        // success fills it again with the fresh detail.
        displayBasicDrawInfo();
        loadInitialData();
        // The flag is cleared before opening, so a later onViewCreated on this same instance does
        // not open the stream a second time.
        if (playDrawStreamOnStart && drawWrapper.isVideoStreamAvailable()) {
            playDrawStreamOnStart = false;
            onWatchLivePressed();
        }
    }

    @Override
    public void onDestroyView() {
        // Dropped with the view, so late repository answers find no adapter and skip setDrawList.
        drawDetailAdapter = null;
        super.onDestroyView();
    }

    public void addBottomSheetCallback(@NonNull BottomSheetBehavior.BottomSheetCallback callback) {
        BottomSheetBehavior.from(commentaryFragmentPlace).addBottomSheetCallback(callback);
    }

    public void removeBottomSheetCallback(@NonNull BottomSheetBehavior.BottomSheetCallback callback) {
        // Does nothing while the container is null.
        if (commentaryFragmentPlace != null) {
            BottomSheetBehavior.from(commentaryFragmentPlace).removeBottomSheetCallback(callback);
        }
    }

    /** Opens the draw's live stream. */
    public void onWatchLivePressed() {
        BaseActivity activity = ContextHelper.getBaseActivity(getContext());
        String streamUrl = drawWrapper.getStreamUrl();
        // Nothing opens without an activity or a stream url.
        if (activity != null && streamUrl != null) {
            activity.addContentFragment(new InAppBrowserFragmentBuilder(streamUrl).build());
        }
    }

    @Override
    protected void loadData(RequestHelper.CacheControl cacheControl) {
        // The answer decides the second request: an upcoming draw loads its pots, any other draw
        // loads its results, both with the same cache control.
        DrawRepository.loadDraw(cacheControl, getContext(), drawWrapper.getId(), new RepositoryCallback<DrawDetail>() {
            @Override
            public void success(DrawDetail drawDetail) {
                // The answer can arrive after the fragment was detached; in that case nothing is
                // touched.
                if (!isAdded()) {
                    return;
                }
                // The detail is stored before displayBasicDrawInfo and loadCommentary run, because
                // both read it from the wrapper.
                drawWrapper.setForceUpdate(false);
                drawWrapper.setDrawDetail(drawDetail);
                displayBasicDrawInfo();
                loadCommentary();
                if (drawWrapper.isUpcoming()) {
                    loadPots(cacheControl);
                } else {
                    loadResults(cacheControl);
                }
            }

            @Override
            public void failure(@NonNull RepositoryError error) {
                // Only a failed detail load shows the failure state; failed pot and result loads
                // fall back to an empty list instead.
                if (isAdded()) {
                    onLoadingFailed();
                }
            }
        });
    }

    /** Looks the draw's live blog up (the live blog provider) unless the draw already holds it, then places the commentary. */
    private void loadCommentary() {
        Context context = getContext();
        // Without a context the live blog cannot be looked up, so this goes straight to
        // placeCommentary, which then returns if the draw still has no live blog id.
        if (context == null || !TextUtils.isEmpty(drawWrapper.getLiveBlogId())) {
            placeCommentary();
            return;
        }
        // Added to compositeDisposable so the lookup can be disposed with the rest. The answer is
        // observed on the main thread because placeCommentary runs fragment transactions. A failed
        // lookup places no commentary.
        compositeDisposable.add(UefaCoreConfiguration.get().getLiveBlogProvider()
                .loadLiveBlogInfo(context, LanguageHelper.getCurrentLanguageString(), drawWrapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveBlogInfo -> {
                    drawWrapper.setLiveBlogInfo(liveBlogInfo);
                    placeCommentary();
                }, throwable -> {
                }));
    }

    /**
     * A draw with a live blog whose commentary is live or finished gets the commentary in the bottom sheet (once; a
     * visible one gets the refreshed draw), showing its header while collapsed.
     */
    private void placeCommentary() {
        DrawTeaser.CommentaryStatus status = drawWrapper.getCommentaryStatus();
        // Also returns while the fragment is detached or the container view is absent.
        if (!isAdded() || commentaryFragmentPlace == null || TextUtils.isEmpty(drawWrapper.getLiveBlogId())
                || (status != DrawTeaser.CommentaryStatus.LIVE && status != DrawTeaser.CommentaryStatus.FINISHED)) {
            return;
        }
        // The tag lookup stops a repeated load from adding a second commentary fragment; the peek
        // height is set only when the first one is added.
        Fragment commentary = getChildFragmentManager().findFragmentByTag(DrawCommentaryFragment.class.getSimpleName());
        if (commentary == null) {
            BottomSheetBehavior.from(commentaryFragmentPlace).setPeekHeight((int) heightCommentaryPanelHeader);
            // Tagged with the class's simple name, so the lookup above finds it on the next call.
            getChildFragmentManager().beginTransaction().replace(R.id.commentary_fragment_place,
                    new DrawCommentaryFragmentBuilder(drawWrapper).build(),
                    DrawCommentaryFragment.class.getSimpleName()).commit();
        } else if (((DrawLiveblogFragment) commentary).isVisible()) {
            ((DrawLiveblogFragment) commentary).setDrawWrapper(drawWrapper);
        }
    }

    private void loadPots(RequestHelper.CacheControl cacheControl) {
        DrawRepository.loadDrawPots(cacheControl, getContext(), drawWrapper.getId(), new RepositoryCallback<List<DrawRoundPot>>() {
            @Override
            public void success(List<DrawRoundPot> roundPots) {
                if (isAdded()) {
                    show(potItems(roundPots));
                }
            }

            @Override
            public void failure(@NonNull RepositoryError error) {
                // An empty list still goes through show(), so the procedures button is added and
                // onLoadingCompleted runs either way.
                if (isAdded()) {
                    show(new ArrayList<>());
                }
            }
        });
    }

    private void loadResults(RequestHelper.CacheControl cacheControl) {
        DrawRepository.loadDrawResults(cacheControl, getContext(), drawWrapper.getId(), new RepositoryCallback<List<DrawResult>>() {
            @Override
            public void success(List<DrawResult> results) {
                if (isAdded()) {
                    // Results are stored in the wrapper before being flattened, so later readers
                    // of drawWrapper see them.
                    drawWrapper.setDrawResults(results);
                    show(resultItems(results));
                }
            }

            @Override
            public void failure(@NonNull RepositoryError error) {
                if (isAdded()) {
                    show(new ArrayList<>());
                }
            }
        });
    }

    /**
     * Appends the procedures button as the last item, into the list it is given, when the detail
     * has a procedure article id. It hands the list to the adapter only if the view still exists,
     * and always reports loading completed.
     */
    private void show(@NonNull List<DrawItem> items) {
        DrawDetail detail = drawWrapper.getDrawDetail();
        if (detail != null && detail.getProcedureArticleId() != null) {
            items.add(DrawProceduresButtonItem.create(detail.getProcedureArticleId()));
        }
        if (drawDetailAdapter != null) {
            drawDetailAdapter.setDrawList(items);
        }
        onLoadingCompleted();
    }

    /** Per round (headed when there are several) each pot's header, then its teams in rows. */
    @NonNull
    public List<DrawItem> potItems(@Nullable List<DrawRoundPot> roundPots) {
        List<DrawItem> items = new ArrayList<>();
        // A null list gives an empty list.
        if (roundPots == null) {
            return items;
        }
        for (DrawRoundPot roundPot : roundPots) {
            // One round never gets a header. For example, one round with two pots gives: pot, its
            // rows, pot, its rows.
            if (roundPots.size() > 1 && roundPot.getRound() != null) {
                items.add(DrawResultsHeader.create(roundPot.getRound().getDisplayName()));
            }
            for (DrawPot pot : roundPot.getDrawPots()) {
                items.add(pot);
                List<com.bradara.android.core.rest.model.team.TeamTeaser> teams = pot.getAllTeamTeasers();
                // Rows are cut from consecutive sublists, each end capped at teams.size(). For
                // example, 10 teams start rows at 0, 4 and 8, giving rows of 4, 4 and 2.
                for (int start = 0; start < teams.size(); start += TEAMS_PER_ROW) {
                    // The sublist is copied into a new ArrayList, so each row holds its own list
                    // rather than a view of the pot's.
                    items.add(DrawPotTeamRow.with(new ArrayList<>(teams.subList(start, Math.min(start + TEAMS_PER_ROW, teams.size())))));
                }
            }
        }
        return items;
    }

    /**
     * Per round (headed when there are several): a group phase's groups (the live result while the draw runs, the
     * finished groups after), a knockout round's pairings.
     */
    @NonNull
    public List<DrawItem> resultItems(@Nullable List<DrawResult> results) {
        List<DrawItem> items = new ArrayList<>();
        // Each round from collectRounds is matched back to its result; a round with no result is
        // skipped without a header.
        for (RoundTeaser round : DrawResult.collectRounds(results)) {
            DrawResult result = DrawResult.filterResultsByRound(results, round);
            if (result == null) {
                continue;
            }
            // Unlike pots, every round here gets a header, even when there is only one.
            items.add(DrawResultsHeader.create(round.getDisplayName(), drawWrapper.isGroupPhase()));
            // While a group-phase draw runs, its whole result is one item. Only once the draw is
            // finished is it split into one card per group.
            if (drawWrapper.isGroupPhase() && !drawWrapper.isFinished()) {
                items.add(result);
                continue;
            }
            // An iterator is used so each pairing can learn from hasNext() whether it is the last
            // of its round. With three groups the flags are false, false, true.
            Iterator<DrawGroup> groups = result.getGroups().iterator();
            while (groups.hasNext()) {
                DrawGroup group = groups.next();
                if (drawWrapper.isGroupPhase()) {
                    items.add(new DrawResultGroupFinished(group.getDrawTeamSlots(), result.getNumberOfEntriesInGroup(), group.getGroupName()));
                } else {
                    items.add(new DrawResultPairing(group.getDrawTeamSlots(), !groups.hasNext()));
                }
            }
        }
        return items;
    }

    private void displayBasicDrawInfo() {
        // Returns while the header views are not bound; loadData's success may call this whenever
        // the fragment is added.
        if (collapsedTitle == null) {
            return;
        }
        collapsedTitle.setText(drawWrapper.getTitle());
        Integer teams = drawWrapper.getNumberOfParticipatingTeams();
        // An unknown team count sets empty text, so no old text is left behind.
        participatingTeams.setText(teams != null ? String.format(getString(R.string.core_lib_draw_card_teams_participating), teams) : "");
        // Live takes precedence over finished. Only a draw that is neither shows its date and
        // short time, and with no date both texts keep what they had.
        if (drawWrapper.isLive()) {
            drawDateOrStatus.setText(R.string.core_lib_draw_card_draw_in_progress);
        } else if (drawWrapper.isFinished()) {
            drawDateOrStatus.setText(R.string.core_lib_draw_completed);
        } else if (drawWrapper.getDate() != null) {
            drawDateOrStatus.setText(java.text.DateFormat.getDateInstance().format(drawWrapper.getDate()));
            drawTime.setText(java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT).format(drawWrapper.getDate()));
        }
        drawLiveButton.setVisibility(drawWrapper.isVideoStreamAvailable() ? View.VISIBLE : View.GONE);
    }
}
