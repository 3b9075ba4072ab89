package com.android.dahua.dhplaycomponent;

public final class R {
    private R() {
    }

    /**
     * raw
     */
    public static final class raw {
        public static final int capture = 2131689479;

        private raw() {
        }
    }

    /**
     * string
     */
    public static final class string {
        public static final int app_name = 2131755645;

        private string() {
        }
    }
}
