/*
 * Shows one draw group as its name plus one comma-separated line listing every team in every slot,
 * with slots and teams kept in their stored order. A team whose id equals the stored favourite
 * team id gets a white star after its name. The star is an ImageSpan laid over a placeholder
 * token, and getFavIconSpan builds a new span for each match.
 */
package com.bradara.android.core.ui.draw.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradara.android.core.R;
import com.bradara.android.core.helper.Preferences;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.rest.model.draw.DrawGroup;
import com.bradara.android.core.rest.model.draw.DrawTeamSlot;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.ui.view.TopAlignedImageSpan;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DrawResultGroupListView extends ConstraintLayout {

    /**
     * Text that the star ImageSpan covers. It is drawn as the image, so the token's characters
     * never appear on screen.
     */
    public static final String PLACEHOLDER_IMAGE = "[FAV_ICON]";

    @BindView(R.id.group_name)
    public TextView groupName;

    @BindView(R.id.team_list)
    public TextView teamList;

    public DrawResultGroupListView(Context context) {
        this(context, null);
    }

    public DrawResultGroupListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("WeakerAccess")
    public DrawResultGroupListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.draw_result_group_list_item, this);
        ButterKnife.bind(this);
    }

    public void bind(@NonNull DrawGroup group) {
        this.groupName.setText(group.getGroupName());

        List<TeamTeaser> teamList = new ArrayList<>();

        // A slot can hold several teams, and all of them are listed here, unlike
        // DrawResultGroupPairView, which takes only the first.
        for (DrawTeamSlot drawTeamSlot : group.getDrawTeamSlots()) {
            teamList.addAll(drawTeamSlot.getTeams());
        }

        SpannableStringBuilder sb = new SpannableStringBuilder();
        for (Iterator<TeamTeaser> iterator = teamList.iterator(); iterator.hasNext(); ) {
            TeamTeaser team = iterator.next();
            sb.append(team.getDisplayName());

            // getId() must not be null here, because equals is called on it. A null favourite id
            // never matches.
            if (team.getId().equals(Preferences.getInstance().getFavouriteTeamId())) {
                addFavIconSpan(sb);
            }

            // Adds a separator only between entries, so three teams give "A, B, C" with no
            // trailing comma. An empty group produces empty text.
            if (iterator.hasNext()) {
                sb.append(",").append(" ");
            }
        }

        this.teamList.setText(sb);
    }

    private void addFavIconSpan(@NonNull SpannableStringBuilder sb) {
        final ImageSpan favIconSpan = getFavIconSpan();

        // If the drawable cannot be loaded, nothing is appended and the name appears without a
        // marker.
        if (favIconSpan != null) {
            sb.append(" ").append(PLACEHOLDER_IMAGE);
            // Covers only the token and not the space before it; the 10-character token takes the
            // last 10 characters of the builder.
            sb.setSpan(favIconSpan, sb.length() - PLACEHOLDER_IMAGE.length(), sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Nullable
    private ImageSpan getFavIconSpan() {
        Drawable image = AppCompatResources.getDrawable(getContext(), R.drawable.ic_fav_star);
        UiHelper.tintDrawable(Color.WHITE, image);
        if (image != null) {
            // An ImageSpan draws nothing useful until the drawable has bounds; using the intrinsic
            // width and height keeps the star at its natural size.
            image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());

            return new TopAlignedImageSpan(image);
        }
        return null;
    }
}
