package com.mm.android.mobilecommon.mm.base;

/**
 * The second generation of device tasks; it works as BaseTask does (login, doTask, result).
 */
public abstract class BaseTask2 extends BaseTask<Integer> {
}
