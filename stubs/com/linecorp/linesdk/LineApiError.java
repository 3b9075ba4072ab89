// Stand-in for the LINE SDK (com.linecorp.linesdk), which no package registry serves here; sign-in is a
// plain stand-in.
package com.linecorp.linesdk;

public final class LineApiError {
    private final String message;

    public LineApiError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LineApiError{message='" + message + "'}";
    }
}
