/*
 * Shows one draw as a card: title, date and time or a countdown, live header and footer, and the
 * count of participating teams. `displayDrawWrapper` first resets every part to hidden with the
 * default height and no running countdown. It then reveals pieces by draw status. `LIVE` shows
 * in-progress text, live markers and the teams line. `UPCOMING` leaves date, time and counter to
 * `DateTimeHelper` and shows the teams line. `FINISHED` shows completed text laid out according to
 * `isInsideHomeFeed`. `onFinishInflate` styles the counter white with a draw subtitle.
 */
package com.bradara.ucl.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.helper.DrawWrapper;
import com.bradara.ucl.ui.helper.DateTimeHelper;

public class DrawView extends LinearLayout {

    protected RelativeLayout drawViewContentLayout;
    protected FrameLayout drawHeaderLayout;
    protected TextView drawTitle;
    protected LinearLayout drawDateLayout;
    protected TextView drawDate;
    protected TextView drawTime;
    protected CounterView drawCounter;
    protected LinearLayout drawLiveHeader;
    protected LinearLayout drawViewFooter;
    protected LinearLayout drawLiveFooter;
    protected TextView drawLiveFooterTxt;
    protected ImageView drawLiveFooterImg;
    protected TextView participatingTeams;

    /**
     * Defaults to false and is read only in the `FINISHED` case. It is set before
     * `displayDrawWrapper` for the flag to take effect.
     */
    private boolean isInsideHomeFeed;

    public DrawView(Context context) {
        super(context);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        a_2.a(this);

        // These calls dereference `drawCounter`, so they stay after `a_2.a(this)` in this method.
        drawCounter.setTextColor(Color.WHITE);
        drawCounter.setSubTitleTextColor(Color.WHITE);
        drawCounter.setSubTitle(getContext().getString(R.string.counter_until_draw));
    }

    public void setIsInsideHomeFeed(boolean isInsideHomeFeed) {
        this.isInsideHomeFeed = isInsideHomeFeed;
    }

    /**
     * Lets a second call with another status start from a blank card. `drawDateLayout`,
     * `drawLiveFooterTxt` and `drawLiveFooterImg` are not touched here.
     */
    private void resetViews() {
        setCardDefaultHeight();

        drawDate.setVisibility(GONE);
        drawTime.setVisibility(GONE);
        drawHeaderLayout.setVisibility(VISIBLE);
        participatingTeams.setVisibility(GONE);
        drawViewFooter.setVisibility(GONE);
        drawLiveHeader.setVisibility(GONE);
        drawLiveFooter.setVisibility(GONE);

        drawDate.setText(null);
        drawTime.setText(null);
        drawTitle.setText(null);

        drawCounter.setVisibility(GONE);
        // Stops any countdown left running by an earlier display.
        drawCounter.cancelCountDown();
    }

    public void displayDrawWrapper(DrawWrapper drawWrapper) {
        resetViews();
        drawTitle.setText(drawWrapper.getTitle());

        // A null status throws `NullPointerException` in an enum switch. Any status without a case
        // shows only the title.
        switch (drawWrapper.getStatus()) {
            case LIVE:
                drawDate.setVisibility(VISIBLE);
                drawDate.setText(R.string.draw_card_draw_in_progress);

                drawViewFooter.setVisibility(VISIBLE);
                drawLiveFooter.setVisibility(VISIBLE);
                drawLiveHeader.setVisibility(VISIBLE);

                displayParticipatingTeams(drawWrapper);
                break;

            case UPCOMING:
                // After `resetViews`, date, time and counter are hidden, so showing any of them is
                // left to `DateTimeHelper.displayDateAndTime`.
                DateTimeHelper.displayDateAndTime(getContext(), drawWrapper.getDate(), drawDate, drawTime, drawCounter,
                        false, null);
                displayParticipatingTeams(drawWrapper);
                break;

            case FINISHED:
                drawDate.setVisibility(VISIBLE);

                // In the home feed the title stays and the date line reads completed. Elsewhere
                // the completed text becomes the title, the draw's title moves to the date line,
                // and the card shrinks. The teams line stays hidden in both.
                if (isInsideHomeFeed) {
                    drawDate.setText(R.string.draw_completed);
                } else {
                    drawTitle.setText(R.string.draw_completed);
                    drawDate.setText(drawWrapper.getTitle());
                    setCardSmallHeight();
                }
                break;

            default:
                break;
        }
    }

    public void displayParticipatingTeams(DrawWrapper drawWrapper) {
        Integer numberOfTeams = drawWrapper.getNumberOfParticipatingTeams();

        // A null or zero count leaves the teams line and footer as `resetViews` left them. A count
        // of 32 is formatted into the `draw_card_teams_participating` string.
        if (numberOfTeams != null && numberOfTeams > 0) {
            participatingTeams.setText(String.format(getContext().getString(R.string.draw_card_teams_participating), numberOfTeams));
            participatingTeams.setVisibility(VISIBLE);
            drawViewFooter.setVisibility(VISIBLE);
        }
    }

    private void setCardDefaultHeight() {
        setCardHeight(R.dimen.draw_card_default_height);
    }

    private void setCardSmallHeight() {
        setCardHeight(R.dimen.draw_card_finished_small_height);
    }

    /**
     * Edits the height on the content layout's existing layout params in place, so those params
     * are non-null. `getDimensionPixelOffset` truncates the dimension to whole pixels.
     */
    private void setCardHeight(int value) {
        ViewGroup.LayoutParams layoutParams = drawViewContentLayout.getLayoutParams();
        layoutParams.height = getContext().getResources().getDimensionPixelOffset(value);
    }
}
