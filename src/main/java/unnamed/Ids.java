/*
 * Copies view ids from the generated R.id class into static final int constants of a holder that
 * cannot be instantiated. Each constant takes the value of the R.id entry with the same name.
 */
package unnamed;

/** The view ids that this part of the app reads under these names. */
public final class Ids {
    /**
     * R is not imported, so it must resolve to a class named R in this same package. Renaming a
     * view id in the layouts requires the matching line here to change too.
     */
    public static final int about_item = R.id.about_item;
    public static final int auth_item = R.id.auth_item;
    public static final int auth_text = R.id.auth_text;
    public static final int beta_item = R.id.beta_item;
    public static final int clue_layout = R.id.clue_layout;
    public static final int clue_text = R.id.clue_text;
    public static final int copyright = R.id.copyright;
    public static final int gdprAcceptButton = R.id.gdprAcceptButton;
    public static final int gdprDismissButton = R.id.gdprDismissButton;
    public static final int gdprInnerContainer = R.id.gdprInnerContainer;
    public static final int gdprMainBody = R.id.gdprMainBody;
    public static final int gdprRejectButton = R.id.gdprRejectButton;
    public static final int gdprSubBody = R.id.gdprSubBody;
    public static final int gdprTitle = R.id.gdprTitle;
    public static final int help_item = R.id.help_item;
    public static final int logger_item = R.id.logger_item;
    public static final int message = R.id.message;
    public static final int pro_section = R.id.pro_section;
    public static final int restore_button = R.id.restore_button;
    public static final int restore_item = R.id.restore_item;
    public static final int selected_indicator = R.id.selected_indicator;
    public static final int settings_item = R.id.settings_item;
    public static final int square_text = R.id.square_text;
    public static final int squares_layout = R.id.squares_layout;
    public static final int toolbar = R.id.toolbar;
    public static final int upgrade_item = R.id.upgrade_item;

    /**
     * The private constructor stops instances from being created, so code reaches the ids only
     * through the static fields.
     */
    private Ids() {
    }
}
