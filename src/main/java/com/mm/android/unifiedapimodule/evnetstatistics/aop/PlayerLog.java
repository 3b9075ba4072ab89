package com.mm.android.unifiedapimodule.evnetstatistics.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a player call whose arguments are logged as a player status event under the given class name (read by ClickEventAspect).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PlayerLog {
    String className();
}
