package com.mm.android.mobilecommon.eventbus.event.account;

/** The country picked on the country list: its name and code. */
public class SelectCountryEvent {

    public String name;
    public String code;

    public SelectCountryEvent(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
