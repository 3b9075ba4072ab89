package com.mm.android.mobilecommon.eventbus.event;

/**
 * Posted on the default EventBus when the device keys changed (a key was added), so that the
 * device key list reloads.
 */
public class DeviceKeyManagerEvent {
}
