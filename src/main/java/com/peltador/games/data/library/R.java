package com.peltador.games.data.library;

public final class R {
  private R() {
  }

  public static final class raw {
    public static int badge_definitions = 2131951620;

    public static int spelling_bee_sale_data_fallback = 2131951722;

    private raw() {
    }
  }

  public static final class string {
    public static int comments_user_base_url = 2132017530;

    public static int comments_user_base_url_staging = 2132017531;

    public static int env_endpoint_key = 2132017678;

    public static int meter_client_type_key = 2132018099;

    public static int meter_client_type_live = 2132018100;

    public static int meter_device_id = 2132018101;

    public static int meter_environment_prod = 2132018102;

    public static int meter_environment_type_key = 2132018103;

    public static int meter_paywall_spelling_bee_at_key = 2132018104;

    public static int meter_slow_mode_key = 2132018105;

    public static int production_endpoint = 2132018357;

    public static int setting_comments_environment_key = 2132018486;

    public static int setting_graphql_environment_key = 2132018488;

    public static int setting_show_overlay = 2132018500;

    public static int settings_push_environment_key = 2132018539;

    public static int settings_show_iterate_survey_key = 2132018545;

    public static int settings_show_onboarding = 2132018546;

    public static int staging_endpoint = 2132018573;

    private string() {
    }
  }
}
