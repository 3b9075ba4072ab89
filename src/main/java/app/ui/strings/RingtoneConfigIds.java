/*
 * Holds the same twelve name-to-value int pairs as AlarmConfigIds in a different declaration
 * order, which has no effect on the values.
 */
package app.ui.strings;

public final class RingtoneConfigIds {
    public static final int b = 2131689473;
    public static final int alarm_c = 2131689472;
    public static final int config = 2131689480;
    public static final int config_debuging = 2131689481;
    public static final int config_testing = 2131689482;
    public static final int guidance = 2131689484;
    public static final int guidance_pad = 2131689485;
    public static final int test_encrypt = 2131689489;
    /**
     * The call_ entries come after test_encrypt here yet carry lower values, 2131689476 to
     * 2131689478, so declaration order says nothing about numeric order.
     */
    public static final int call_dingdong_3 = 2131689476;
    public static final int call_phone_ring_1 = 2131689477;
    public static final int call_smartphone_ringtone_2 = 2131689478;
    public static final int tele_config = 2131689488;
}
