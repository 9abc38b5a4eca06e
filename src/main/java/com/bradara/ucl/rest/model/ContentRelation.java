package com.bradara.ucl.rest.model;

import com.bradara.ucl.rest.gson.DisableJsonRequired;
import com.bradara.ucl.rest.validation.Validatable;
import com.bradara.ucl.rest.validation.Validator;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder for id of related item (team/player/...) and his type
 */
@DisableJsonRequired
public class ContentRelation implements Validatable {

    /**
     * Eligible types of relation objects
     */
    public enum Type {
        /**
         * Values are parcelled by name() and restored with Enum.valueOf. A renamed constant no
         * longer matches names already written.
         */
        MATCH,
        ARTICLE,
        TEAM,
        PLAYER
    }

    String id;
    Type type;

    public String getId() {
        return id;
    }

    public Type getType() {
        return type;
    }

    /**
     * Filters @relations and returns them only if they match given @type
     *
     * @param relations original list
     * @param type      expected type
     * @return List of matched items (might be empty)
     */
    public static List<ContentRelation> filter(List<ContentRelation> relations, Type type) {
        // Never returns null. A null list, a null type or null entries just give fewer results or
        // none.
        List<ContentRelation> selected = new ArrayList<>();

        if (relations != null && type != null) {
            for (ContentRelation relation : relations) {
                if (relation != null && relation.getType() == type) {
                    selected.add(relation);
                }
            }
        }
        return selected;
    }

    @Override
    public boolean isValid() {
        // Valid only when the id is non-empty and a type is set.
        return Validator.nonEmpty(id) && Validator.nonNull(type);
    }

}
