/*
 * Groups the draw pots of one round, parsed by Gson with "pots" mapped onto drawPots. getDrawPots
 * returns the list after Validator.buildValidList.
 */
package com.bradara.android.core.rest.model.draw;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.rest.model.RoundTeaser;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class DrawRoundPot implements Validatable {

    public RoundTeaser round;

    @SerializedName("pots")
    public List<DrawPot> drawPots;

    public DrawRoundPot() {
        // used by parceler
    }

    @NonNull
    public List<DrawPot> getDrawPots() {
        return Validator.buildValidList(drawPots);
    }

    @NonNull
    public RoundTeaser getRound() {
        return round;
    }

    @Override
    public boolean isValid() {
        // The round is checked first, and && short-circuits, so the pot list is only built when
        // the round passes.
        return Validator.isValid(round)
                && Validator.nonEmpty(getDrawPots());
    }
}
