/*
 * Holds twelve fixed int constants only; KeyboardCountryIds declares the same names with the same
 * values, so either class yields equal IDs.
 */
package app.resources.strings;

public final class KeyboardBadgeIds {
    public static final int cacel_no_dot_keyboard_number = 2131951616;
    public static final int cancel_and_dot_keyboard_number = 2131951617;
    public static final int countries = 2131951618;
    public static final int de_keyboard_number = 2131951619;
    public static final int file_paths = 2131951620;
    /**
     * The sequence skips 2131951621 between file_paths and idcard_keyboard_number, so a value
     * cannot be computed from its neighbor by adding one.
     */
    public static final int idcard_keyboard_number = 2131951622;
    public static final int keyboard_number = 2131951623;
    public static final int standalone_badge = 2131951624;
    public static final int standalone_badge_gravity_bottom_end = 2131951625;
    public static final int standalone_badge_gravity_bottom_start = 2131951626;
    public static final int standalone_badge_gravity_top_start = 2131951627;
    public static final int standalone_badge_offset = 2131951628;
}
