/*
 * Tracks the app's live activities on one static stack, so any code can look one up, finish one or
 * all, or restart the app. Activities push themselves with addActivity when created and pop with
 * removeActivity when destroyed, as BaseActivity does. The stack is created lazily inside
 * getAppManager, so the instance methods rely on getAppManager having run first, while the static
 * getActivity tolerates a stack that was never created and returns null.
 */
package com.mm.android.mobilecommon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.utils.LogUtil;

import java.util.Stack;

/**
 * 应用程序Activity管理类：用于Activity管理和应用程序退出
 */
public class AppManager {
    /**
     * Volatile so the double-checked locking in getAppManager never hands out a half-constructed
     * instance.
     */
    private static volatile AppManager           instance;
    /**
     * Static and shared by every caller; stays null until getAppManager first builds the instance
     * or setActivityStack assigns it.
     */
    private static volatile Stack<Activity> activityStack;

    private AppManager() {
    }

    /**
     * 根据指定的类，获取该Activity实例
     *
     * @param classPath Activity的类
     */
    public static Activity getActivity(Class<?> classPath) {
        MethodTrace.begin(66909);
        // Scans from the bottom (oldest) upward and returns the first activity whose exact class
        // equals classPath, so a subclass does not match.
        if (null != activityStack) {
            for (Activity activity : activityStack) {
                if (activity.getClass().equals(classPath)) {
                    MethodTrace.end(66909);
                    return activity;
                }
            }
        }
        MethodTrace.end(66909);
        return null;
    }

    /**
     * 单一实例
     */
    public static AppManager getAppManager() {
        MethodTrace.begin(66908);
        // Double-checked locking: the unlocked check keeps later calls cheap, and the locked
        // re-check stops two threads from each creating an instance.
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                    if (activityStack == null) {
                        activityStack = new Stack<Activity>();
                    }
                }
            }
        }
        AppManager appManager = instance;
        MethodTrace.end(66908);
        return appManager;
    }

    /**
     * 添加ACTIVITY
     */
    public void addActivity(Activity activity) {
        MethodTrace.begin(66910);
        LogUtil.d("current jumped activity: " + activity.getClass().getName());
        // Duplicates are not rejected; the activity goes on top of the stack.
        activityStack.add(activity);
        MethodTrace.end(66910);
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    public Activity currentActivity() {
        MethodTrace.begin(66911);
        // lastElement throws NoSuchElementException when the stack is empty.
        Activity activity = activityStack.lastElement();
        MethodTrace.end(66911);
        return activity;
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishActivity() {
        MethodTrace.begin(66912);
        Activity activity = activityStack.lastElement();
        finishActivity(activity);
        MethodTrace.end(66912);
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        MethodTrace.begin(66913);
        // An activity that is not on the stack is neither removed nor finished.
        if (activity != null && activityStack.contains(activity)) {
            activityStack.remove(activity);
            activity.finish();
        }
        MethodTrace.end(66913);
    }

    /**
     * 结束指定类的Activity
     *
     * @param classPath Activity的类
     */
    public void finishActivity(Class<?> classPath) {
        MethodTrace.begin(66915);
        // Only the oldest matching activity is finished; the break is needed because
        // finishActivity removes from the stack during iteration, and continuing would make the
        // iterator throw ConcurrentModificationException.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(classPath)) {
                finishActivity(activity);
                break;
            }
        }
        MethodTrace.end(66915);
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        MethodTrace.begin(66916);
        // finish only schedules destruction, so the stack is not modified while iterating; the
        // later onDestroy calls to removeActivity find nothing after the clear.
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
        MethodTrace.end(66916);
    }

    /**
     * Returns the live stack, so changes made by the caller alter what the manager tracks.
     */
    public Stack<Activity> getActivityStack() {
        return activityStack;
    }

    /**
     * 从堆栈中移除指定的Activity
     *
     * @param activity 要移除的activity
     */
    public void removeActivity(Activity activity) {
        MethodTrace.begin(66914);
        if (activity != null && activityStack.contains(activity)) {
            // Removes the activity without finishing it; meant for activities already being
            // destroyed.
            activityStack.remove(activity);
        }
        MethodTrace.end(66914);
    }

    /**
     * 重启应用程序
     */
    public void restartApp(Context context) {
        MethodTrace.begin(66917);
        // Finishes every tracked activity, relaunches the package's launch activity in a fresh
        // task, then kills this process so the app restarts from a clean state.
        finishAllActivity();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setFlags replaces any existing flags, so NEW_TASK and CLEAR_TASK are the only flags set.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
        MethodTrace.end(66917);
    }

    /**
     * Replaces the stack seen by all callers; a null stack makes the instance methods throw.
     */
    public void setActivityStack(Stack<Activity> activityStack) {
        AppManager.activityStack = activityStack;
    }
}
