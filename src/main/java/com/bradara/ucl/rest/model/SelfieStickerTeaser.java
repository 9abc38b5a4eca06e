/*
 * A teaser that carries no data; create returns a new instance on each call.
 */
package com.bradara.ucl.rest.model;

public class SelfieStickerTeaser extends BaseTeaser {

    public static SelfieStickerTeaser create() {
        return new SelfieStickerTeaser();
    }
}
