package com.mm.android.eventcollectionmodule.JJEvent.exception;

/**
 * Unchecked failure of an event report, carrying the cause of the failed request.
 */
public class EventException extends RuntimeException {
    public EventException(Throwable cause) {
        super(cause);
    }

    public EventException(String message) {
        super(message);
    }
}
