package com.bradara.gaminghub.ueclpredictor;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int ueclpredictor_bg_app_bar = 0x7f0809a0;
        public static int ueclpredictor_bg_booster = 0x7f0809a1;
        public static int ueclpredictor_bg_card = 0x7f0809a2;
        public static int ueclpredictor_bg_card_perfect = 0x7f0809a3;
        public static int ueclpredictor_bg_perfect = 0x7f0809a4;
        public static int ueclpredictor_bg_splash_bottom = 0x7f0809a5;
        public static int ueclpredictor_card_empty = 0x7f0809a6;
        public static int ueclpredictor_card_perfect = 0x7f0809a7;
        public static int ueclpredictor_card_pitch = 0x7f0809a8;
        public static int ueclpredictor_card_score = 0x7f0809a9;
        public static int ueclpredictor_ic_card_notifications = 0x7f0809aa;
        public static int ueclpredictor_logo = 0x7f0809ab;
        public static int ueclpredictor_md_placeholder = 0x7f0809ac;
    }
    public static final class string {
        private string() {}

        public static int ueclpredictor_card_text_anonymous = 0x7f140a6d;
        public static int ueclpredictor_card_text_eos = 0x7f140a6e;
        public static int ueclpredictor_card_text_soon = 0x7f140a6f;
        public static int ueclpredictor_game_name = 0x7f140a70;
        public static int ueclpredictor_share_text = 0x7f140a71;
        public static int ueclpredictor_share_text_past = 0x7f140a72;
    }
}
