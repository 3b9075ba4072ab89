// Stand-in for the LINE SDK (com.linecorp.linesdk), which no package registry serves here; sign-in is a
// plain stand-in.
package com.linecorp.linesdk;

public final class LineAccessToken {
    private final String tokenString;

    public LineAccessToken(String tokenString) {
        this.tokenString = tokenString;
    }

    public String getTokenString() {
        return tokenString;
    }
}
