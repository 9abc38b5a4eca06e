package com.bradara.gaminghub.core.library;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int gh_core_lib_ic_back = 2131231379;
        public static int gh_core_lib_ic_menu = 2131231380;

        private drawable() {
        }
    }

    public static final class raw {
        public static int gh_core_lib_rc_tracking = 2131951627;

        private raw() {
        }
    }

    public static final class string {
        public static int fsp_api_key = 2132018319;
        public static int gh_core_lib__cache = 2132018605;
        public static int gh_core_lib__file_provider = 2132018606;
        public static int gh_core_lib_error_open_link = 2132018607;
        public static int gh_core_lib_game_coming_soon_text = 2132018608;
        public static int gh_core_lib_game_coming_soon_title = 2132018609;
        public static int gh_core_lib_game_not_available_text = 2132018610;
        public static int gh_core_lib_game_not_available_title = 2132018611;

        private string() {
        }
    }

    public static final class xml {
        public static int gh_core_lib_file_paths = 2132213765;

        private xml() {
        }
    }
}
