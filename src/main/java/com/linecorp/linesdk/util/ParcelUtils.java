/*
 * Writes nullable Date and enum values into a Parcel and reads them back, so each read must happen
 * at the same position in the read order as its write. A null Date is stored as the long -1 and a
 * null enum as a null string, and both read back as null.
 */
package com.linecorp.linesdk.util;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import diagnostics.MethodTrace;

import java.util.Date;

public final class ParcelUtils {

    @Nullable
    public static Date readDate(@NonNull Parcel in) {
        MethodTrace.enter(53395);
        final long ts = in.readLong();
        Date date = (ts != -1L) ? new Date(ts) : null;
        MethodTrace.exit(53395);
        return date;
    }

    public static void writeDate(@NonNull Parcel dest, @Nullable Date date) {
        MethodTrace.enter(53394);
        dest.writeLong(date == null ? -1L : date.getTime());
        MethodTrace.exit(53394);
    }

    @Nullable
    public static <T extends Enum<T>> T readEnum(@NonNull Parcel in, @NonNull Class<T> clazz) {
        MethodTrace.enter(53397);
        String value = in.readString();
        // Enum.valueOf throws IllegalArgumentException when the stored name matches no constant of
        // clazz.
        T t = value != null ? Enum.valueOf(clazz, value) : null;
        MethodTrace.exit(53397);
        return t;
    }

    public static <T extends Enum> void writeEnum(@NonNull Parcel dest, @Nullable T e) {
        MethodTrace.enter(53396);
        dest.writeString(e == null ? null : e.name());
        MethodTrace.exit(53396);
    }
}
