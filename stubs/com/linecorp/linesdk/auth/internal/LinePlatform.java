// Stand-in for the LINE Platform that the LINE SDK signs in against (no LINE service can be reached here): the one
// LINE account signed in on this phone, read from stubs/line-standin.properties (or the file that the system property
// "line.standin.config" names): its user id and display name; the access tokens that a sign-in issued to it; and
// the check of an access token that a service's own server makes (LINE's profile lookup), which answers the user id
// of the account that the token was issued to, or null for a token that it never issued.
package com.linecorp.linesdk.auth.internal;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class LinePlatform {

    /** the user id of the account that each issued access token signs in */
    private static final Map<String, String> issued = new ConcurrentHashMap<String, String>();

    private LinePlatform() {
    }

    /** The account's settings (userId, displayName). */
    public static Properties account() {
        String path = System.getProperty("line.standin.config", "stubs/line-standin.properties");
        Properties settings = new Properties();
        try (InputStream in = new FileInputStream(path)) {
            settings.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("no LINE account settings at " + path, e);
        }
        return settings;
    }

    /** Signs the account in: a new access token for it. */
    static String issueToken() {
        String token = "line-" + UUID.randomUUID().toString().replace("-", "");
        issued.put(token, account().getProperty("userId"));
        return token;
    }

    /** The user id of the account that this access token was issued to; null if it was not issued here. */
    public static String userIdOf(String accessToken) {
        return accessToken == null ? null : issued.get(accessToken);
    }
}
