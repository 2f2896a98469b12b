/*
 * Maps readable names to string resource ids from the generated R class and adds two small static
 * text helpers. Nothing keeps state, and the private constructor means callers use only the static
 * members.
 */
package unnamed;

/** The string resources that this part of the app reads under these names. */
public final class Strings {
    /**
     * Each field copies the id of the R.string entry with the same name, so renaming or removing a
     * resource stops this class from compiling until the matching field changes too.
     */
    public static final int cancel = R.string.cancel;
    public static final int copyright = R.string.copyright;
    public static final int drawer_close = R.string.drawer_close;
    public static final int drawer_open = R.string.drawer_open;
    public static final int gdprMainBody = R.string.gdprMainBody;
    public static final int gdprResultFailure = R.string.gdprResultFailure;
    public static final int gdprResultSuccess = R.string.gdprResultSuccess;
    public static final int gdprSubBody = R.string.gdprSubBody;
    public static final int genericError = R.string.genericError;
    public static final int help_url = R.string.help_url;
    public static final int landing_page_annual_save_label = R.string.landing_page_annual_save_label;
    public static final int landing_page_button_loaded = R.string.landing_page_button_loaded;
    public static final int landing_page_description = R.string.landing_page_description;
    public static final int landing_page_error = R.string.landing_page_error;
    public static final int landing_page_header = R.string.landing_page_header;
    public static final int landing_page_primary_button = R.string.landing_page_primary_button;
    public static final int landing_page_secondary_button = R.string.landing_page_secondary_button;
    public static final int landing_page_tertiary_button = R.string.landing_page_tertiary_button;
    public static final int notificationTicker = R.string.notificationTicker;
    public static final int notificationTitle = R.string.notificationTitle;
    public static final int onboarding_first_action = R.string.onboarding_first_action;
    public static final int onboarding_first_instructions = R.string.onboarding_first_instructions;
    public static final int onboarding_get_started = R.string.onboarding_get_started;
    public static final int onboarding_second_action = R.string.onboarding_second_action;
    public static final int onboarding_second_instructions = R.string.onboarding_second_instructions;
    public static final int onboarding_skip = R.string.onboarding_skip;
    public static final int push_disabled_status = R.string.push_disabled_status;
    public static final int push_enabled_status = R.string.push_enabled_status;
    public static final int push_preference_title = R.string.push_preference_title;
    public static final int push_update_error = R.string.push_update_error;
    public static final int sign_in = R.string.sign_in;
    public static final int sign_out = R.string.sign_out;

    /** True for null and for the empty string. */
    public static boolean isEmpty(CharSequence text) {
        // The null check runs first, so length() is never called on null. A string holding only
        // spaces has a length above 0, so it counts as not empty.
        return text == null || text.length() == 0;
    }

    /** The two values as one string, a null shown as "null". */
    public static String appendToString(String prefix, Object value) {
        // Java string concatenation turns either null into "null" and calls toString on any other
        // value. For example, ("id=", 7) gives "id=7", and (null, null) gives "nullnull".
        return prefix + value;
    }

    /**
     * The private constructor stops any instance from being made.
     */
    private Strings() {
    }
}
