/*
 * Immutable pairing of a filter Type with the string resource id that FilterAdapter shows as its
 * title.
 */
package com.bradara.ucl.ui.matchesdraws;

public class FilterOption {

    public static enum Type{
        DEFAULT,
        LIVE
    }

    private final Type type;
    private final int titleStringRes;

    public FilterOption(Type type, int titleStringRes){
        this.type = type;
        this.titleStringRes = titleStringRes;
    }

    public Type getType(){
        return type;
    }

    public int getTitleStringRes(){
        return titleStringRes;
    }
}
