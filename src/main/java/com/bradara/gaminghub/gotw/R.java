package com.bradara.gaminghub.gotw;

public final class R {
    private R() {
    }

    public static final class string {
        public static int game_version = 2132018321;

        private string() {
        }
    }
}
