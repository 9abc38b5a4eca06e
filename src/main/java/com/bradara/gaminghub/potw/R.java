package com.bradara.gaminghub.potw;

public final class R {
    private R() {}

    public static final class string {
        public static int potw_game_version = 2132019428;

        private string() {}
    }
}
