/*
 * Exposes colour resource ids from the generated R class as static constants under these names, so
 * callers read them without touching R directly.
 */
package unnamed;

/** The colour resources that this part of the app reads under these names. */
public final class Colors {
    public static final int clue_highlight_background = R.color.clue_highlight_background;
    public static final int clue_normal_background = R.color.clue_normal_background;
    public static final int clue_selected_background = R.color.clue_selected_background;
    public static final int linkText = R.color.linkText;
    public static final int notificationTint = R.color.notificationTint;
    public static final int square_margin = R.color.square_margin;
    public static final int square_padding = R.color.square_padding;
    public static final int square_text_size = R.color.square_text_size;

    /**
     * Private and empty, so the holder is never instantiated and only its static ids are used.
     */
    private Colors() {
    }
}
