package com.bradara.gaminghub.totw;

public final class R {

    public static final class string {

    public static int game_version = 0x7f140491;

    private string() {
    }
}
    private R() {
    }
}
