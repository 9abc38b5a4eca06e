/*
 * Holds a round's data in public fields and exposes them through RoundDataModel, translating
 * Round.Mode, Round.ModeType and CompetitionPhase into component-layer model enums. isValid
 * requires id, mode, displayName and displayShortName, and leaves modeType, phase and
 * orderInCompetition optional. equals and hashCode use all eight fields, and compareTo orders
 * instances by orderInCompetition.
 */
package com.bradara.android.core.rest.model;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.component.data.CompetitionPhaseModel;
import com.bradara.android.core.component.data.RoundDataModel;
import com.bradara.android.core.component.data.RoundModeModel;
import com.bradara.android.core.component.data.RoundModeTypeModel;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import org.parceler.Parcel;

/**
 * Legacy form of {@link Round} that also serves as a {@link RoundDataModel}.
 */
@Deprecated
@Parcel
public class RoundTeaser implements Validatable, Comparable<RoundTeaser>, RoundDataModel {

    public String id;
    public Round.Mode mode;
    public Round.ModeType modeType;
    public String displayName;
    public String displayShortName;
    /**
     * Defaults to Integer.MAX_VALUE. When all orders are nonnegative, an instance whose order was
     * never set sorts after the others in compareTo.
     */
    public Integer orderInCompetition = Integer.MAX_VALUE;
    public boolean active = false;
    public CompetitionPhase phase;

    @NonNull
    @Override
    public String getId() {
        return id;
    }

    @NonNull
    @Override
    public String getDisplayName() {
        return displayName;
    }

    @NonNull
    @Override
    public RoundModeModel getMode() {
        // Unlike the other mappers, this one has no null branch. Any Mode constant without its own
        // case maps to FINAL.
        switch (mode) {
            case GROUP:
                return RoundModeModel.GROUP;
            case KNOCK_OUT:
                return RoundModeModel.KNOCK_OUT;
            case FINAL:
                return RoundModeModel.FINAL;
            default:
                return RoundModeModel.FINAL;
        }
    }

    @Nullable
    @Override
    public RoundModeTypeModel getModeType() {
        if (modeType == null) {
            return null;
        }

        // null is returned both for a null modeType and for any constant without a case, so
        // callers cannot tell the two apart.
        switch (modeType) {
            case GROUP:
                return RoundModeTypeModel.GROUP;
            case KNOCK_OUT_ONE_LEG:
                return RoundModeTypeModel.KNOCK_OUT_ONE_LEG;
            case KNOCK_OUT_TWO_LEGS:
                return RoundModeTypeModel.KNOCK_OUT_TWO_LEGS;
            default:
                return null;
        }
    }

    @Override
    public int getOrderInCompetition() {
        return orderInCompetition;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @NonNull
    @Override
    public String getDisplayShortName() {
        // Trimmed on read only. The stored field, equals, hashCode and the parcel keep the raw
        // text.
        return displayShortName.trim();
    }

    @Nullable
    @Override
    public CompetitionPhaseModel getPhase() {
        if (phase == null) {
            return null;
        }

        // Only QUALIFYING and TOURNAMENT have model counterparts; other phases map to null.
        switch (phase) {
            case QUALIFYING:
                return CompetitionPhaseModel.QUALIFYING;
            case TOURNAMENT:
                return CompetitionPhaseModel.TOURNAMENT;
            default:
                return null;
        }
    }

    @CallSuper
    @Override
    public boolean isValid() {
        return Validator.nonEmpty(id) &&
                Validator.nonNull(mode) &&
                Validator.nonEmpty(displayName) &&
                Validator.nonEmpty(displayShortName);
    }

    /**
     * Final, so subclasses cannot change the field-by-field contract shared with hashCode. Enums
     * are compared by reference, and the other fields with null-aware equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoundTeaser)) {
            return false;
        }

        RoundTeaser roundTeaser = (RoundTeaser) o;

        if (active != roundTeaser.active) {
            return false;
        }
        if (id != null ? !id.equals(roundTeaser.id) : roundTeaser.id != null) {
            return false;
        }
        if (mode != roundTeaser.mode) {
            return false;
        }
        if (modeType != roundTeaser.modeType) {
            return false;
        }
        if (displayName != null ? !displayName.equals(roundTeaser.displayName) : roundTeaser.displayName != null) {
            return false;
        }
        if (displayShortName != null ? !displayShortName.equals(roundTeaser.displayShortName) : roundTeaser.displayShortName != null) {
            return false;
        }
        if (orderInCompetition != null ? !orderInCompetition.equals(roundTeaser.orderInCompetition) : roundTeaser.orderInCompetition != null) {
            return false;
        }
        return phase == roundTeaser.phase;

    }

    @Override
    public final int hashCode() {
        // Combines the same eight fields as equals using the usual multiply-by-31 scheme, so equal
        // instances get equal hashes.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (mode != null ? mode.hashCode() : 0);
        result = 31 * result + (modeType != null ? modeType.hashCode() : 0);
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + (displayShortName != null ? displayShortName.hashCode() : 0);
        result = 31 * result + (orderInCompetition != null ? orderInCompetition.hashCode() : 0);
        result = 31 * result + (active ? 1 : 0);
        result = 31 * result + (phase != null ? phase.hashCode() : 0);
        return result;
    }

    @Override public String toString() {
        return "RoundTeaser{" +
                "id='" + id + '\'' +
                ", mode=" + mode +
                ", modeType=" + modeType +
                ", displayName='" + displayName + '\'' +
                ", displayShortName='" + displayShortName + '\'' +
                ", orderInCompetition=" + orderInCompetition +
                ", active=" + active +
                ", phase=" + phase +
                '}';
    }

    @Override
    public int compareTo(@NonNull RoundTeaser o) {
        // Sorts ascending by order. For example, orders 2 and 5 give -3, which places the first
        // before the second.
        return this.getOrderInCompetition() - o.getOrderInCompetition();
    }
}
