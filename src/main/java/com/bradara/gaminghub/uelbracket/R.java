package com.bradara.gaminghub.uelbracket;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int uelbracket_bg_app_bar = 0x7f0809ae;
        public static int uelbracket_bg_selected = 0x7f0809af;
        public static int uelbracket_bg_selected_playground = 0x7f0809b0;
        public static int uelbracket_bg_splash_bottom = 0x7f0809b1;
        public static int uelbracket_img_card = 0x7f0809b2;
        public static int uelbracket_img_share_landscape = 0x7f0809b3;
        public static int uelbracket_img_share_portrait = 0x7f0809b4;
        public static int uelbracket_img_share_square = 0x7f0809b5;
        public static int uelbracket_img_trophy = 0x7f0809b6;
        public static int uelbracket_logo = 0x7f0809b7;
    }
    public static final class string {
        private string() {}

        public static int uelbracket_card_text_soon = 0x7f140a77;
        public static int uelbracket_final_title = 0x7f140a78;
        public static int uelbracket_game_name = 0x7f140a79;
        public static int uelbracket_save_dialog_text = 0x7f140a7a;
        public static int uelbracket_share_content = 0x7f140a7b;
    }
}
