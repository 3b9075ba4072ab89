/*
 * Holds a solar camera's work-mode settings. These are the mode value, time-related fields kept as
 * strings, a list of mode strings, a timed-wakeup configuration and a low-power-sleep
 * configuration. Both constructors fill every reference field with an empty string, a new list or
 * a new nested object, so nothing starts null. The outer class and all of its nested types
 * implement Serializable, so a complete configuration can be serialized as one object.
 */
package com.mm.android.mobilecommon.entity.solarIpc;

import diagnostics.MethodTrace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 工作模式配置
 */
public class SolarWorkMode implements Serializable {

    /**
     * 休眠模式
     */
    public static String SLEEPING_MODE = "6";
    /**
     * SLEEPING_MODE and SLEEPING_MODE_STR are static but not final, so any code can reassign them
     * and the change affects the whole process.
     */
    public static String SLEEPING_MODE_STR = "sleep";

    /**
     * 工作模式
     */
    public String mode;

    public String stayTime;

    /**
     * 录像时间
     */
    public String recordTime;

    /**
     * 间隔时间
     */
    public String intervalTime;


    public TimedWakeup timedWakeup;


    public LowPowerSleep lowPowerSleep;

    /**
     * Always starts as an empty ArrayList. Neither constructor fills it.
     */
    public List<String> modes;

    public SolarWorkMode() {
        MethodTrace.enter(59180);
        this.timedWakeup = new TimedWakeup();
        this.lowPowerSleep = new LowPowerSleep();
        this.mode = "";
        this.stayTime = "";
        this.recordTime = "";
        this.intervalTime = "";
        this.modes = new ArrayList<>();
        MethodTrace.exit(59180);
    }

    /**
     * Applies the same defaults as the no-argument constructor and then overwrites mode with
     * workMode. Passing null leaves mode null.
     */
    public SolarWorkMode(String workMode) {
        MethodTrace.enter(59181);
        this.timedWakeup = new TimedWakeup();
        this.lowPowerSleep = new LowPowerSleep();
        this.mode = "";
        this.stayTime = "";
        this.recordTime = "";
        this.intervalTime = "";
        this.modes = new ArrayList<>();
        this.mode = workMode;
        MethodTrace.exit(59181);
    }


    /**
     * 定时唤醒配置
     */
    public static class TimedWakeup implements Serializable {
        /**
         * 是否使能定时唤醒
         */
        public boolean enable;

        /**
         * 定时唤醒模式
         */
        public String mode;

        /**
         * 晚上时间间隔
         */
        public int nightInterval;
        /**
         * 白天时间间隔
         */
        public int dayInterval;
        /**
         * 定时段唤醒配置列表
         */
        public List<PeriodicWakeupElement> periodicWakeup;
        /**
         * 定时唤醒模式 -时间间隔
         */
        public static String TIME_INTERVAL_MODE = "TimeInterval";

        /**
         * 定时段唤醒节点
         */
        public static class PeriodicWakeupElement implements Serializable {
            /**
             * 开始时间
             */
            public String beginTime;
            /**
             * 结束时间
             */
            public String endTime;
            /**
             * 时间间隔
             */
            public String period;

            /**
             * Unlike the other constructors, this one records no trace. It only sets the three
             * time strings to "".
             */
            public PeriodicWakeupElement() {
                this.endTime = "";
                this.beginTime = "";
                this.period = "";
            }

        }

        /**
         * Both intervals start at -1 instead of the int default 0, so an interval that was never
         * set reads differently from one set to 0. The enable flag stays false.
         */
        public TimedWakeup() {
            MethodTrace.enter(66941);
            nightInterval = -1;
            dayInterval = -1;
            periodicWakeup = new ArrayList<>();
            mode = "";
            MethodTrace.exit(66941);
        }
    }


    /**
     * 低功耗休眠配置
     */
    public static class LowPowerSleep implements Serializable {
        /**
         * 是否使能低功耗休眠
         */
        public boolean enable;

        /**
         * 低功耗休眠电量，默认为20
         */
        public String electricity = "20";
    }

}
