/*
 * Holds twelve fixed int constants that match KeyboardBadgeIds name for name and value for value,
 * so an ID read from either class is the same number.
 */
package app.ui.strings;

public final class KeyboardCountryIds {
    public static final int cacel_no_dot_keyboard_number = 2131951616;
    public static final int cancel_and_dot_keyboard_number = 2131951617;
    public static final int countries = 2131951618;
    public static final int de_keyboard_number = 2131951619;
    public static final int file_paths = 2131951620;
    public static final int idcard_keyboard_number = 2131951622;
    public static final int keyboard_number = 2131951623;
    /**
     * The five standalone_badge entries, including the offset entry, take the consecutive values
     * 2131951624 through 2131951628.
     */
    public static final int standalone_badge = 2131951624;
    public static final int standalone_badge_gravity_bottom_end = 2131951625;
    public static final int standalone_badge_gravity_bottom_start = 2131951626;
    public static final int standalone_badge_gravity_top_start = 2131951627;
    public static final int standalone_badge_offset = 2131951628;
}
