// Stand-in for the LINE SDK (com.linecorp.linesdk), which no package registry serves here; sign-in is a
// plain stand-in.
package com.linecorp.linesdk;

public final class LineCredential {
    private final LineAccessToken accessToken;

    public LineCredential(LineAccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public LineAccessToken getAccessToken() {
        return accessToken;
    }
}
