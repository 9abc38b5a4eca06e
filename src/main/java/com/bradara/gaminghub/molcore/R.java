package com.bradara.gaminghub.molcore;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int gh_notification_bell_icon = 2131231384;
        public static int gh_quiz_bg_level = 2131231440;
        public static int gh_quiz_difficulty_star = 2131231441;
        public static int gh_quiz_ic_booster_active_background = 2131231443;
        public static int gh_quiz_ic_circle_not_attempt = 2131231444;
        public static int gh_quiz_ic_cross = 2131231445;
        public static int gh_quiz_ic_gaming_avatar = 2131231446;
        public static int gh_quiz_ic_navigation_back = 2131231447;
        public static int gh_quiz_ic_play_button = 2131231448;
        public static int gh_quiz_ic_right_arrow = 2131231449;
        public static int gh_quiz_ic_share = 2131231451;
        public static int gh_quiz_notification_disabled = 2131231452;

        private drawable() {
        }
    }

    public static final class raw {
        public static int confetti = 2131951617;

        private raw() {
        }
    }

    public static final class string {
        public static int game_id = 2132018320;
        public static int quiz_game_version = 2132019454;

        private string() {
        }
    }
}
