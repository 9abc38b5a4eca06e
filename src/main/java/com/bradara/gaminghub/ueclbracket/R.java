package com.bradara.gaminghub.ueclbracket;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int ueclbracket_bg_app_bar = 0x7f080996;
        public static int ueclbracket_bg_selected = 0x7f080997;
        public static int ueclbracket_bg_selected_playground = 0x7f080998;
        public static int ueclbracket_bg_splash_bottom = 0x7f080999;
        public static int ueclbracket_img_card = 0x7f08099a;
        public static int ueclbracket_img_share_landscape = 0x7f08099b;
        public static int ueclbracket_img_share_portrait = 0x7f08099c;
        public static int ueclbracket_img_share_square = 0x7f08099d;
        public static int ueclbracket_img_trophy = 0x7f08099e;
        public static int ueclbracket_logo = 0x7f08099f;
    }
    public static final class string {
        private string() {}

        public static int ueclbracket_card_text_soon = 0x7f140a68;
        public static int ueclbracket_final_title = 0x7f140a69;
        public static int ueclbracket_game_name = 0x7f140a6a;
        public static int ueclbracket_save_dialog_text = 0x7f140a6b;
        public static int ueclbracket_share_content = 0x7f140a6c;
    }
}
