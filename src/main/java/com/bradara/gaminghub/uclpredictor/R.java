package com.bradara.gaminghub.uclpredictor;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int uclpredictor_bg_app_bar = 0x7f080963;
        public static int uclpredictor_bg_card = 0x7f080964;
        public static int uclpredictor_bg_card_perfect = 0x7f080965;
        public static int uclpredictor_bg_perfect = 0x7f080966;
        public static int uclpredictor_bg_splash = 0x7f080967;
        public static int uclpredictor_card_empty = 0x7f080968;
        public static int uclpredictor_card_perfect = 0x7f080969;
        public static int uclpredictor_card_pitch = 0x7f08096a;
        public static int uclpredictor_card_score = 0x7f08096b;
        public static int uclpredictor_ic_card_notifications = 0x7f08096c;
        public static int uclpredictor_logo = 0x7f08096d;
        public static int uclpredictor_md_placeholder = 0x7f08096e;
    }
    public static final class string {
        private string() {}

        public static int uclpredictor_card_text_anonymous = 0x7f140a5d;
        public static int uclpredictor_card_text_eos = 0x7f140a5e;
        public static int uclpredictor_card_text_soon = 0x7f140a5f;
        public static int uclpredictor_game_name = 0x7f140a60;
        public static int uclpredictor_share_text = 0x7f140a61;
        public static int uclpredictor_share_text_past = 0x7f140a62;
    }
}
