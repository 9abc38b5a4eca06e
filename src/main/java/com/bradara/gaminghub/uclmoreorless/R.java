package com.bradara.gaminghub.uclmoreorless;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int uclmoreorless_bg_countdown_bg = 0x7f080939;
        public static int uclmoreorless_bg_header = 0x7f08093a;
        public static int uclmoreorless_bg_level = 0x7f08093b;
        public static int uclmoreorless_bg_quiz_splash = 0x7f08093c;
        public static int uclmoreorless_bg_result = 0x7f08093d;
        public static int uclmoreorless_bg_streak = 0x7f08093e;
        public static int uclmoreorless_card_placeholder = 0x7f08093f;
        public static int uclmoreorless_ic_ans_circle_correct = 0x7f080940;
        public static int uclmoreorless_ic_ans_circle_incorrect = 0x7f080941;
        public static int uclmoreorless_ic_ans_circle_strick = 0x7f080942;
        public static int uclmoreorless_ic_booster_fifty_fifty = 0x7f080943;
        public static int uclmoreorless_ic_booster_fifty_fifty_activated = 0x7f080944;
        public static int uclmoreorless_ic_booster_fifty_fifty_played = 0x7f080945;
        public static int uclmoreorless_ic_booster_var = 0x7f080946;
        public static int uclmoreorless_ic_booster_var_activated = 0x7f080947;
        public static int uclmoreorless_ic_booster_var_played = 0x7f080948;
        public static int uclmoreorless_ic_circle_correct = 0x7f080949;
        public static int uclmoreorless_ic_circle_not_attempt = 0x7f08094a;
        public static int uclmoreorless_ic_circle_wrong = 0x7f08094b;
        public static int uclmoreorless_ic_daily_quiz = 0x7f08094c;
        public static int uclmoreorless_ic_fun_quiz = 0x7f08094d;
        public static int uclmoreorless_ic_gaming_avatar = 0x7f08094e;
        public static int uclmoreorless_ic_landing_share = 0x7f08094f;
        public static int uclmoreorless_ic_logo = 0x7f080950;
        public static int uclmoreorless_ic_mol_correct = 0x7f080951;
        public static int uclmoreorless_ic_mol_double_pts = 0x7f080952;
        public static int uclmoreorless_ic_mol_extra_time = 0x7f080953;
        public static int uclmoreorless_ic_mol_game = 0x7f080954;
        public static int uclmoreorless_ic_mol_incorrect = 0x7f080955;
        public static int uclmoreorless_ic_mol_streak = 0x7f080956;
        public static int uclmoreorless_ic_mol_sub_in = 0x7f080957;
        public static int uclmoreorless_ic_mol_sub_off = 0x7f080958;
        public static int uclmoreorless_ic_mol_switch = 0x7f080959;
        public static int uclmoreorless_ic_timer_digit_one = 0x7f08095a;
        public static int uclmoreorless_ic_timer_digit_three = 0x7f08095b;
        public static int uclmoreorless_ic_timer_digit_two = 0x7f08095c;
        public static int uclmoreorless_multi_attempt_ic = 0x7f08095d;
        public static int uclmoreorless_no_attempt_ic = 0x7f08095e;
        public static int uclmoreorless_notification_bell = 0x7f08095f;
        public static int uclmoreorless_quiz_remainder_whistle = 0x7f080960;
        public static int uclmoreorless_scorecard_result_feedback_bg = 0x7f080961;
        public static int uclmoreorless_toolbar_header = 0x7f080962;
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
