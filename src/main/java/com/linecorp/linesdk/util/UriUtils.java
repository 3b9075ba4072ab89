package com.linecorp.linesdk.util;

import android.net.Uri;

import androidx.annotation.NonNull;

import diagnostics.MethodTrace;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UriUtils {
    @NonNull
    public static Uri.Builder appendQueryParameters(@NonNull Uri.Builder builder, @NonNull Map<String, String> parameters) {
        MethodTrace.enter(53520);
        // Parameters are appended in the map's iteration order, and a map from toMap keeps
        // argument order. Uri.Builder encodes each key and value.
        for (Map.Entry<String, String> it : parameters.entrySet()) {
            builder.appendQueryParameter(it.getKey(), it.getValue());
        }
        MethodTrace.exit(53520);
        return builder;
    }

    /**
     * Append paths to the given Uri.
     *
     * @param uri the base Uri.
     * @param paths encoded path segments to be appended to the base Uri.
     * @return a new {@link Uri.Builder} with path segments appended to the base Uri.
     */
    @NonNull
    public static Uri.Builder appendPaths(@NonNull Uri uri, @NonNull String... paths) {
        MethodTrace.enter(53519);
        final Uri.Builder builder = uri.buildUpon();
        for (String path : paths) {
            // Segments are appended without further encoding, so reserved characters must already
            // be escaped.
            builder.appendEncodedPath(path);
        }
        MethodTrace.exit(53519);
        return builder;
    }

    @NonNull
    public static Uri buildPath(@NonNull Uri uri, @NonNull String... paths) {
        MethodTrace.enter(53522);
        Uri build = appendPaths(uri, paths).build();
        MethodTrace.exit(53522);
        return build;
    }

    @NonNull
    public static Uri buildUri(@NonNull String uri, @NonNull Map<String, String> parameters) {
        MethodTrace.enter(53523);
        Uri buildUri = buildUri(Uri.parse(uri), parameters);
        MethodTrace.exit(53523);
        return buildUri;
    }

    @NonNull
    public static Uri buildUri(@NonNull Uri uri, @NonNull Map<String, String> parameters) {
        MethodTrace.enter(53524);
        // With no paths this is just uri.buildUpon(), so any query already in uri is kept and the
        // new parameters follow it.
        Uri.Builder builder = appendPaths(uri);
        appendQueryParameters(builder, parameters);
        Uri build = builder.build();
        MethodTrace.exit(53524);
        return build;
    }

    /**
     * Create a Map<String, String> from an even number of alternating keys and values.
     *
     * @param keyValue keys and values in alternating order
     * @return Map<String, String>
     */
    @NonNull
    public static Map<String, String> toMap(String... keyValue) {
        MethodTrace.enter(53525);
        // Checked before the map is built, so ("a", "1", "b") throws and nothing is returned.
        if (keyValue.length % 2 != 0) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Odd number of key and Value");
            MethodTrace.exit(53525);
            throw illegalArgumentException;
        }
        final Map<String, String> map = new LinkedHashMap<>();

        for (int i = 0; i < keyValue.length; i += 2) {
            final String key = keyValue[i];
            final String value = keyValue[i + 1];
            // A repeated key keeps its first position but takes the later value, so ("a", "1",
            // "a", "2") gives {a=2}.
            map.put(key, value);
        }
        MethodTrace.exit(53525);
        return map;
    }
}
