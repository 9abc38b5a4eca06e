package com.bradara.gaminghub.quizcore;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int gh_notification_bell_icon = 0x7f080298;
        public static int gh_quiz_bg_level = 0x7f0802d0;
        public static int gh_quiz_difficulty_star = 0x7f0802d1;
        public static int gh_quiz_dropdown_ic = 0x7f0802d2;
        public static int gh_quiz_ic_booster_active_background = 0x7f0802d3;
        public static int gh_quiz_ic_circle_not_attempt = 0x7f0802d4;
        public static int gh_quiz_ic_cross = 0x7f0802d5;
        public static int gh_quiz_ic_gaming_avatar = 0x7f0802d6;
        public static int gh_quiz_ic_navigation_back = 0x7f0802d7;
        public static int gh_quiz_ic_play_button = 0x7f0802d8;
        public static int gh_quiz_ic_right_arrow = 0x7f0802d9;
        public static int gh_quiz_ic_selected = 0x7f0802da;
        public static int gh_quiz_ic_share = 0x7f0802db;
        public static int gh_quiz_notification_disabled = 0x7f0802dc;

        private drawable() {
        }
    }

    public static final class raw {
        public static int confetti = 0x7f130001;

        private raw() {
        }
    }

    public static final class string {
        public static int game_id = 0x7f140490;
        public static int quiz_game_version = 0x7f1408fe;

        private string() {
        }
    }
}
