/*
 * A DrawTeaser with JsonRequired checks disabled that adds a procedure article id.
 */
package com.bradara.ucl.rest.model;

import com.bradara.ucl.rest.gson.DisableJsonRequired;

@DisableJsonRequired
public class DrawDetail extends DrawTeaser {

    String procedureArticleId;

    public String getProcedureArticleId() {
        return procedureArticleId;
    }
}
