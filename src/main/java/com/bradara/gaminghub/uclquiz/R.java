package com.bradara.gaminghub.uclquiz;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int gh_notification_bell_icon = 0x7f080298;
        public static int gh_quiz_bg_level = 0x7f0802d0;
        public static int gh_quiz_difficulty_star = 0x7f0802d1;
        public static int gh_quiz_dropdown_ic = 0x7f0802d2;
        public static int gh_quiz_ic_circle_not_attempt = 0x7f0802d4;
        public static int gh_quiz_ic_cross = 0x7f0802d5;
        public static int gh_quiz_ic_gaming_avatar = 0x7f0802d6;
        public static int gh_quiz_ic_navigation_back = 0x7f0802d7;
        public static int gh_quiz_ic_play_button = 0x7f0802d8;
        public static int gh_quiz_ic_right_arrow = 0x7f0802d9;
        public static int gh_quiz_ic_selected = 0x7f0802da;
        public static int gh_quiz_ic_share = 0x7f0802db;
        public static int gh_quiz_notification_disabled = 0x7f0802dc;
        public static int uclquiz_bg_countdown_bg = 0x7f08096f;
        public static int uclquiz_bg_header = 0x7f080970;
        public static int uclquiz_bg_level = 0x7f080971;
        public static int uclquiz_bg_quiz_splash = 0x7f080972;
        public static int uclquiz_bg_result = 0x7f080973;
        public static int uclquiz_bg_streak = 0x7f080974;
        public static int uclquiz_card_placeholder = 0x7f080975;
        public static int uclquiz_ic_ans_circle_correct = 0x7f080976;
        public static int uclquiz_ic_ans_circle_incorrect = 0x7f080977;
        public static int uclquiz_ic_ans_circle_strick = 0x7f080978;
        public static int uclquiz_ic_booster_fifty_fifty = 0x7f080979;
        public static int uclquiz_ic_booster_fifty_fifty_activated = 0x7f08097a;
        public static int uclquiz_ic_booster_fifty_fifty_played = 0x7f08097b;
        public static int uclquiz_ic_booster_var = 0x7f08097c;
        public static int uclquiz_ic_booster_var_activated = 0x7f08097d;
        public static int uclquiz_ic_booster_var_played = 0x7f08097e;
        public static int uclquiz_ic_circle_correct = 0x7f08097f;
        public static int uclquiz_ic_circle_not_attempt = 0x7f080980;
        public static int uclquiz_ic_circle_wrong = 0x7f080981;
        public static int uclquiz_ic_daily_quiz = 0x7f080982;
        public static int uclquiz_ic_fun_quiz = 0x7f080983;
        public static int uclquiz_ic_gaming_avatar = 0x7f080984;
        public static int uclquiz_ic_landing_share = 0x7f080985;
        public static int uclquiz_ic_logo = 0x7f080986;
        public static int uclquiz_ic_mol_correct = 0x7f080987;
        public static int uclquiz_ic_mol_double_pts = 0x7f080988;
        public static int uclquiz_ic_mol_extra_time = 0x7f080989;
        public static int uclquiz_ic_mol_game = 0x7f08098a;
        public static int uclquiz_ic_mol_incorrect = 0x7f08098b;
        public static int uclquiz_ic_mol_streak = 0x7f08098c;
        public static int uclquiz_ic_mol_sub_in = 0x7f08098d;
        public static int uclquiz_ic_mol_sub_off = 0x7f08098e;
        public static int uclquiz_ic_mol_switch = 0x7f08098f;
        public static int uclquiz_ic_timer_digit_one = 0x7f080990;
        public static int uclquiz_ic_timer_digit_three = 0x7f080991;
        public static int uclquiz_ic_timer_digit_two = 0x7f080992;
        public static int uclquiz_notification_bell = 0x7f080993;
        public static int uclquiz_quiz_remainder_whistle = 0x7f080994;
        public static int uclquiz_toolbar_header = 0x7f080995;
    }
    public static final class string {
        private string() {}

        public static int uclquiz_league_route = 0x7f140a63;
        public static int uclquiz_quize_route = 0x7f140a64;
    }
    public static final class font {
        private font() {}

        public static int champions_condensed = 0x7f090001;
    }
}
