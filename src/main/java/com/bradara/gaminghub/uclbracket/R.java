package com.bradara.gaminghub.uclbracket;

public final class R {

    public static final class drawable {

    public static int uclbracket_bg_app_bar = 0x7f080792;

    public static int uclbracket_bg_points_breakdown = 0x7f080793;

    public static int uclbracket_bg_selected = 0x7f080794;

    public static int uclbracket_bg_selected_playground = 0x7f080795;

    public static int uclbracket_bg_splash = 0x7f080796;

    public static int uclbracket_img_card = 0x7f080797;

    public static int uclbracket_img_card_bonus_01 = 0x7f080798;

    public static int uclbracket_img_card_bonus_02 = 0x7f080799;

    public static int uclbracket_img_card_bonus_03 = 0x7f08079a;

    public static int uclbracket_img_share_landscape = 0x7f08079b;

    public static int uclbracket_img_share_portrait = 0x7f08079c;

    public static int uclbracket_img_share_square = 0x7f08079d;

    public static int uclbracket_img_trophy = 0x7f08079e;

    public static int uclbracket_logo = 0x7f08079f;

    private drawable() {
    }
}

    public static final class string {

    public static int uclbracket_card_text_soon = 0x7f140a57;

    public static int uclbracket_final_title = 0x7f140a58;

    public static int uclbracket_game_name = 0x7f140a59;

    public static int uclbracket_save_dialog_text = 0x7f140a5a;

    public static int uclbracket_share_content = 0x7f140a5b;

    private string() {
    }
}
    private R() {
    }
}
