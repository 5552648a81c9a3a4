package com.bravevan.worldwide.materialsearch;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int searchBackIcon = 2130969623;
        public static final int searchBackground = 2130969624;
        public static final int searchCloseIcon = 2130969625;
        public static final int searchSuggestionBackground = 2130969629;
        public static final int searchSuggestionIcon = 2130969630;
        public static final int searchVoiceIcon = 2130969632;

        private attr() {
        }
    }

    public static final class color {
        public static final int search_layover_bg = 2131100533;

        private color() {
        }
    }

    public static final class dimen {
        public static final int search_icon_padding = 2131166785;
        public static final int search_view_text_padding = 2131166786;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ic_action_navigation_arrow_back = 2131230978;
        public static final int ic_action_navigation_close = 2131230979;
        public static final int ic_action_voice_search = 2131230980;
        public static final int ic_suggestion = 2131231150;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_empty_btn = 2131361869;
        public static final int action_up_btn = 2131361890;
        public static final int action_voice_btn = 2131361891;
        public static final int searchTextView = 2131363367;
        public static final int search_layout = 2131363376;
        public static final int search_top_bar = 2131363381;
        public static final int suggestion_list = 2131363497;
        public static final int transparent_view = 2131363657;

        private id() {
        }
    }

    public static final class layout {
        public static final int search_view = 2131558843;

        private layout() {
        }
    }

    public static final class string {
        public static final int search_hint = 2131952508;

        private string() {
        }
    }

    public static final class style {
        public static final int MSV_ImageButton = 2132017487;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] MaterialSearchView = new int[]{16842904, 16842906, 16843088, 16843296, 2130969623, 2130969624, 2130969625, 2130969629, 2130969630, 2130969632};
        public static final int MaterialSearchView_android_hint = 2;
        public static final int MaterialSearchView_android_inputType = 3;
        public static final int MaterialSearchView_android_textColor = 0;
        public static final int MaterialSearchView_android_textColorHint = 1;
        public static final int MaterialSearchView_searchBackIcon = 4;
        public static final int MaterialSearchView_searchBackground = 5;
        public static final int MaterialSearchView_searchCloseIcon = 6;
        public static final int MaterialSearchView_searchSuggestionBackground = 7;
        public static final int MaterialSearchView_searchSuggestionIcon = 8;
        public static final int MaterialSearchView_searchVoiceIcon = 9;

        private styleable() {
        }
    }
}
