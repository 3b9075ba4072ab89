package com.mm.android.unifiedapimodule.evnetstatistics.aop;

import com.mm.android.mobilecommon.eventCollection.EventCollectionType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method whose run is recorded as a collected event of the given type (read by ClickEventAspect).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventCollect {
    EventCollectionType.EventType type();
}
