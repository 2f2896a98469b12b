package com.peltador.android.growthui;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int hold = 2130771999;
        public static int slide_in_up = 2130772016;
        public static int slide_out_down = 2130772017;

        private anim() {
        }
    }

    public static final class bool {
        public static int isLightMode = 2131034119;

        private bool() {
        }
    }

    public static final class drawable {
        public static int fsto_background = 2131230961;
        public static int fsto_card_athletic = 2131230962;
        public static int fsto_card_cooking = 2131230963;
        public static int fsto_card_games = 2131230964;
        public static int fsto_card_news = 2131230965;
        public static int games_logo = 2131230969;
        public static int ic_available = 2131231018;
        public static int ic_bullet_point = 2131231027;
        public static int ic_chevron_down = 2131231037;
        public static int ic_chevron_left = 2131231038;
        public static int ic_chevron_up = 2131231040;
        public static int ic_circle_check = 2131231041;
        public static int ic_close = 2131231044;
        public static int ic_crossword = 2131231062;
        public static int ic_duolingo_hero = 2131231102;
        public static int ic_logo_athletic = 2131231131;
        public static int ic_logo_audio = 2131231132;
        public static int ic_logo_cooking = 2131231133;
        public static int ic_logo_games = 2131231134;
        public static int ic_logo_news = 2131231135;
        public static int ic_logo_news_dark = 2131231136;
        public static int ic_logo_wirecutter = 2131231137;
        public static int ic_main = 2131231141;
        public static int ic_midi = 2131231148;
        public static int ic_mini = 2131231152;
        public static int ic_product_landing_connections = 2131231175;
        public static int ic_product_landing_crossword = 2131231176;
        public static int ic_product_landing_letterboxed = 2131231177;
        public static int ic_product_landing_mini = 2131231178;
        public static int ic_product_landing_page_close = 2131231179;
        public static int ic_product_landing_pips = 2131231180;
        public static int ic_product_landing_spelling_bee = 2131231181;
        public static int ic_product_landing_strands = 2131231182;
        public static int ic_product_landing_sudoku = 2131231183;
        public static int ic_product_landing_tiles = 2131231184;
        public static int ic_product_landing_wordle = 2131231186;
        public static int ic_unavailable = 2131231237;
        public static int ic_upsell = 2131231241;

        private drawable() {
        }
    }

    public static final class font {
        public static int font_family_franklin = 2131296280;

        private font() {
        }
    }

    public static final class raw {
        public static int fallback_all_access_post_auth_info = 2131951636;
        public static int fallback_all_access_product_landing_info = 2131951637;
        public static int fallback_all_access_product_landing_info_v2 = 2131951638;
        public static int fallback_full_screen_sale_takeover_info = 2131951640;
        public static int fallback_games_post_auth_info = 2131951641;
        public static int fallback_paywall_info = 2131951643;
        public static int fallback_post_free_month_info = 2131951645;
        public static int fallback_wordlebot_paywall_info = 2131951646;

        private raw() {
        }
    }

    public static final class string {
        public static int app_logo_description = 2132017291;
        public static int growthui_cannot_connect = 2132017877;
        public static int growthui_check_network = 2132017878;
        public static int growthui_close = 2132017879;
        public static int growthui_login = 2132017880;
        public static int growthui_partnership_includes_label = 2132017881;
        public static int growthui_partnership_redemption_caption = 2132017882;
        public static int growthui_purchase_already_owned_message = 2132017883;
        public static int growthui_purchase_already_owned_title = 2132017884;
        public static int growthui_purchase_charged_message = 2132017885;
        public static int growthui_purchase_charged_title = 2132017886;
        public static int growthui_purchase_error_dismiss = 2132017887;
        public static int growthui_purchase_generic_error_message = 2132017888;
        public static int growthui_purchase_generic_error_title = 2132017889;
        public static int growthui_purchase_offline_message = 2132017890;
        public static int growthui_purchase_offline_title = 2132017891;
        public static int growthui_view_offer_details = 2132017892;
        public static int intro_offer_period_count_template = 2132017912;
        public static int landing_page_v2_or = 2132017946;
        public static int landing_page_v2_pay_month_period = 2132017947;
        public static int landing_page_v2_pay_monthly = 2132017948;
        public static int landing_page_v2_pay_year_period = 2132017949;
        public static int landing_page_v2_pay_yearly = 2132017950;
        public static int midi_disclaimer = 2132018118;
        public static int post_auth_free_month_header = 2132018322;
        public static int post_auth_free_month_header_link = 2132018323;
        public static int post_auth_free_trial_badge = 2132018324;
        public static int post_auth_free_trial_continue = 2132018325;
        public static int post_auth_free_trial_discounted_price_accessibility_info = 2132018326;
        public static int post_auth_free_trial_full_price_accessibility_info = 2132018327;
        public static int post_auth_free_trial_try_again = 2132018328;
        public static int post_free_month_continue = 2132018329;
        public static int post_free_month_full_price_accessibility_info = 2132018330;
        public static int post_free_month_price_accessibility_info = 2132018331;
        public static int post_free_month_try_again = 2132018332;
        public static int terms_link_accessibility_info = 2132018899;
        public static int terms_links_accessibility_info = 2132018900;
        public static int view_subscription_details_accessibility_info = 2132018955;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_GrowthUI = 2132083409;
        public static int Theme_GrowthUI_FullScreenSaleTakeover = 2132083410;
        public static int Theme_GrowthUI_PostFreeMonthInterstitial = 2132083411;

        private style() {
        }
    }
}
