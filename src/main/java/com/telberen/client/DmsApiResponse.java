package com.telberen.client;

/**
 * Answer of a device (DMS) request: the HTTP status tells success, the XML body
 * (&lt;body&gt;...&lt;/body&gt;) is read by the subclass's parse(). The server's date comes in
 * x-hs-date.
 */
public abstract class DmsApiResponse extends TelberenResponse {

    @Override
    public String getDateHeader() {
        return "x-hs-date";
    }
}
