/*
 * Intercepts annotated methods through AspectJ around advice and reports them to the
 * event-collection provider before the method runs. traceMethod checks the intercepted method's
 * annotations and dispatches to a static handle* helper. That helper forwards to a private record*
 * method on the instance it is given. The first argument, or the whole argument array for player
 * logs, shapes what gets recorded. aroundEventCollect records a fixed annotated event type, and
 * timeMethod logs elapsed milliseconds. One shared instance is built in the static initializer and
 * returned by aspectOf.
 */
package com.mm.android.unifiedapimodule.evnetstatistics.aop;

import android.text.TextUtils;

import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.eventCollection.EventCollectionType;
import com.mm.android.mobilecommon.utils.LogHelper;

import diagnostics.MethodTrace;

import java.lang.reflect.Method;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

public class ClickEventAspect {
    /**
     * Logs "name  SimpleClass", then runs one handler chosen by the first matching annotation in
     * the order ClickEvent, PageLifeEvent, PlayerLog, so a method carrying several gets only the
     * first. Recording happens before proceed(), so an event is recorded even if the intercepted
     * method then throws. If a handler throws, proceed() is not reached and the intercepted method
     * does not run.
     */
    public Object traceMethod(ProceedingJoinPoint joinPoint) throws Throwable {
        MethodTrace.enter(66174);
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        String method = signature.getName();
        Class clazz = signature.getDeclaringType();
        StringBuilder sb = new StringBuilder();
        sb.append(method).append("  ").append(clazz.getSimpleName());
        LogHelper.i("waylen", sb.toString(), null);

        // param stays null for a method with no arguments; recordClickEvent then keeps the
        // annotated type, since null fails every instanceof check there.
        Object param = null;
        Object[] args = joinPoint.getArgs();
        if (args != null && args.length > 0){
            param = args[0];
        }
        Method method2 = signature.getMethod();
        if (method2.isAnnotationPresent(ClickEvent.class)) {
            handleClickEvent(this, signature.getMethod(), param);
        } else if (method2.isAnnotationPresent(PageLifeEvent.class)){
            handlePageLifeEvent(this,method2,param);
        } else if (method2.isAnnotationPresent(PlayerLog.class)) {
            // The whole array and the method name are passed because recordPlayerLog picks between
            // the first and second argument, and between log kinds by name.
            handleStatusEvent(this, method2, args, method);
        }

        Object result = joinPoint.proceed();
        MethodTrace.exit(66174);
        return result;
    }

    /** Around advice of the click-event pointcut: the same recording as traceMethod. */
    public Object aroundClickEvent(ProceedingJoinPoint joinPoint) throws Throwable {
        return traceMethod(joinPoint);
    }

    /**
     * Around advice for methods annotated with EventCollect or EventRecord: the annotated event type is
     * recorded, then the method runs and its result is returned.
     */
    public Object aroundEventCollect(ProceedingJoinPoint joinPoint) throws Throwable {
        Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
        EventCollectionType.EventType eType = null;
        // EventCollect is checked first, so a method annotated with both records only its
        // EventCollect type. With neither annotation, eType stays null and nothing is recorded,
        // but the method still runs.
        if (method.isAnnotationPresent(EventCollect.class)) {
            eType = method.getAnnotation(EventCollect.class).type();
        } else if (method.isAnnotationPresent(EventRecord.class)) {
            eType = method.getAnnotation(EventRecord.class).type();
        }
        if (eType != null) {
            LogHelper.i("waylen", "eventCollect:" + eType.name, null);
            ProviderFactory.getEventCollectionProvider().recordEvent(eType.type, eType.object, eType.name);
        }
        return joinPoint.proceed();
    }

    /**
     * Times the call with System.currentTimeMillis around proceed() and logs "Class/method:ms",
     * e.g. a 12 ms onResume in MainActivity logs "MainActivity/onResume:12". If proceed() throws,
     * the exception passes straight to the caller and nothing is logged.
     */
    public Object timeMethod(ProceedingJoinPoint joinPoint) throws Throwable {
        MethodTrace.enter(66172);

        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        String className = (signature).getDeclaringType().getSimpleName();
        String methodName = (signature).getName();
        long current = System.currentTimeMillis();
        Object result = joinPoint.proceed();
        StringBuilder sb = new StringBuilder();
        sb.append(className).append("/").append(methodName).append(":").append(System.currentTimeMillis() - current);
        LogHelper.i("waylen_opt_timetake", sb.toString(), null);
        MethodTrace.exit(66172);
        // Returns the result of proceed()
        return result;
    }

    /**
     * Starts from the ClickEvent annotation's type and, for certain toggle types, replaces it
     * based on the first argument. For recording and play, true selects the opposite action: true
     * on dm_home_preview_play records dm_home_preview_pause. For siren, light and voice, true
     * keeps the open type and false selects the close or mute type. A null argument or one of the
     * wrong type leaves the annotated type unchanged.
     */
    private void recordClickEvent(Method method, Object params) {
        MethodTrace.enter(66179);
        ClickEvent clickEvent = method.getAnnotation(ClickEvent.class);
        EventCollectionType.EventType eType = clickEvent.type();
        switch (eType) {
            case dm_door_recording:
                if (params instanceof Boolean) {
                    boolean isRecording = (boolean) params;
                    if (isRecording) {
                        eType = EventCollectionType.EventType.dm_door_closeRecording;
                    } else {
                        eType = EventCollectionType.EventType.dm_door_recording;
                    }
                }
                break;
            case dm_home_preview_openSiren:
                if (params instanceof Boolean) {
                    boolean isOpenSiren = (boolean) params;
                    if (isOpenSiren) {
                        eType = EventCollectionType.EventType.dm_home_preview_openSiren;
                    } else {
                        eType = EventCollectionType.EventType.dm_home_preview_closeSiren;
                    }
                }
                break;
            case dm_home_preview_openLight:
                if (params instanceof Boolean) {
                    boolean isOpenLight = (boolean) params;
                    if (isOpenLight) {
                        eType = EventCollectionType.EventType.dm_home_preview_openLight;
                    } else {
                        eType = EventCollectionType.EventType.dm_home_preview_closeLight;
                    }
                }
                break;
            case dm_home_preview_recording:
                if (params instanceof Boolean) {
                    boolean isRecording = (boolean) params;
                    if (isRecording) {
                        eType = EventCollectionType.EventType.dm_home_preview_closeRecording;
                    } else {
                        eType = EventCollectionType.EventType.dm_home_preview_recording;
                    }
                }
                break;
            case dm_home_preview_openVoice:
                if (params instanceof Boolean) {
                    boolean isOpenVoice = (boolean) params;
                    if (isOpenVoice) {
                        eType = EventCollectionType.EventType.dm_home_preview_openVoice;
                    } else {
                        eType = EventCollectionType.EventType.dm_home_preview_mute;
                    }
                }
                break;
            case dm_home_preview_play:
                if (params instanceof Boolean) {
                    boolean isPlay = (boolean) params;
                    if (isPlay) {
                        eType = EventCollectionType.EventType.dm_home_preview_pause;
                    } else {
                        eType = EventCollectionType.EventType.dm_home_preview_play;
                    }
                }
                break;
            // Matching ignores case, so "Nine" selects dm_home_preview_9splitScreen; any other
            // string, e.g. "two", keeps the annotated four-split type.
            case dm_home_preview_4splitScreen:
                if (params instanceof String) {
                    String winType = (String) params;
                    if (winType.equalsIgnoreCase("four")) {
                        eType = EventCollectionType.EventType.dm_home_preview_4splitScreen;
                    } else if (winType.equalsIgnoreCase("nine")) {
                        eType = EventCollectionType.EventType.dm_home_preview_9splitScreen;
                    } else if (winType.equalsIgnoreCase("sixteen")) {
                        eType = EventCollectionType.EventType.dm_home_preview_16splitScreen;
                    }
                }
                break;
            case dm_home_playback_recording:
                if (params instanceof Boolean) {
                    boolean isRecording = (boolean) params;
                    if (isRecording) {
                        eType = EventCollectionType.EventType.dm_home_playback_closeRecording;
                    } else {
                        eType = EventCollectionType.EventType.dm_home_playback_recording;
                    }
                }
                break;
            case dm_home_playback_openVoice:
                if (params instanceof Boolean) {
                    boolean isOpenVoice = (boolean) params;
                    if (isOpenVoice) {
                        eType = EventCollectionType.EventType.dm_home_playback_openVoice;
                    } else {
                        eType = EventCollectionType.EventType.dm_home_playback_mute;
                    }
                }
                break;
            // Types without a case here are recorded exactly as annotated.
            default:
                break;
        }

        LogHelper.i("waylen", "clickevent:" + eType.name, null);
        // The provider receives the type's type, object and name fields separately; every
        // recording path in this class uses the same call shape.
        ProviderFactory.getEventCollectionProvider().recordEvent(eType.type, eType.object, eType.name);
        MethodTrace.exit(66179);
    }
    /**
     * param is not used: the page event recorded is fixed by the annotation alone.
     */
    private void recordPageLifeEvent(Method method, Object param){
        MethodTrace.enter(66180);
        PageLifeEvent pageLifeEvent = method.getAnnotation(PageLifeEvent.class);
        EventCollectionType.EventType eType = pageLifeEvent.type();
        LogHelper.i("waylen", "pageLifeEvent:" + eType.name, null);
        ProviderFactory.getEventCollectionProvider().recordEvent(eType.type, eType.object, eType.name);
        MethodTrace.exit(66180);
    }
    /**
     * The annotation's className picks which argument holds the log text, compared ignoring case.
     * TalkDispatcher and LoginModule use the first argument, and PlayDispatcher uses the second.
     * Content stays empty when the chosen argument is missing or not a String, and for any other
     * class name. Empty text is still logged, but nothing is sent to the provider. The intercepted
     * method's name picks the provider call. A name outside the three handled ones produces no log
     * and no record.
     */
    private void recordPlayerLog(Method method, Object[] args, String methodName) {
        MethodTrace.enter(66183);
        Object param1 = null;
        Object param2 = null;
        if (args != null && args.length > 0){
            param1 = args[0];
            // The second argument is read only when there are at least two, so a one-argument
            // PlayDispatcher method yields empty content rather than an index error.
            if (args.length > 1){
                param2 = args[1];
            }
        }
        PlayerLog playerLog = method.getAnnotation(PlayerLog.class);
        String content = "";
        String className = playerLog.className();
        if ("TalkDispatcher".equalsIgnoreCase(className) || "LoginModule".equalsIgnoreCase(className)){
            if (param1 instanceof String){
                content = (String) param1;
            }
        } else if ("PlayDispatcher".equalsIgnoreCase(className)){
            if (param2 instanceof String){
                content = (String) param2;
            }
        }
        if ("onProgressStatus".equalsIgnoreCase(methodName)){
            LogHelper.i("waylen", "ProgressStatus:\n" + content, null);
            if (!TextUtils.isEmpty(content)){
                ProviderFactory.getEventCollectionProvider().recordProgressStatus(content);
            }
        } else if ("onStreamLogInfo".equalsIgnoreCase(methodName)){
            LogHelper.i("waylen", "StreamLogInfo:\n" + content, null);
            if (!TextUtils.isEmpty(content)){
                ProviderFactory.getEventCollectionProvider().recordStreamLogInfo(content);
            }
        } else if ("onP2PLogInfo".equalsIgnoreCase(methodName)){
            LogHelper.i("waylen", "P2PlogInfo:\n" + content, null);
            if (!TextUtils.isEmpty(content)){
                ProviderFactory.getEventCollectionProvider().recordP2PLogInfo(content);
            }
        }
        MethodTrace.exit(66183);
    }

    /**
     * Returns the instance built during class initialization. If that construction failed,
     * instance stays null, and each call throws NoAspectBoundException naming this class, with the
     * stored failure as its cause.
     */
    public static ClickEventAspect aspectOf() {
        MethodTrace.enter(66192);
        if (instance == null) {
            NoAspectBoundException nabe = new NoAspectBoundException("com.mm.android.unifiedapimodule.evnetstatistics.aop.ClickEventAspect", initException);
            MethodTrace.exit(66192);
            throw nabe;
        } else {
            MethodTrace.exit(66192);
            return instance;
        }
    }

    /**
     * Assigned by createInstance during class initialization and read by aspectOf; being public
     * and non-final, any other assignment changes what aspectOf returns.
     */
    public static ClickEventAspect instance;

    /**
     * 初始化过程中遇到异常时记录下来，并不直接抛出。
     */
    private static Throwable initException =null;

    static {
        MethodTrace.enter(66197);
        // The catch keeps a construction failure from aborting class initialization; aspectOf
        // reports it later through initException.
        try {
            createInstance();
        } catch (Throwable e) {
            initException = e;
        }
        MethodTrace.exit(66197);
    }

    private static void createInstance() {
        MethodTrace.enter(66195);
        instance = new ClickEventAspect();
        MethodTrace.exit(66195);
    }

    /**
     * The three handle* helpers take the aspect instance explicitly and call its private record
     * method; traceMethod passes this.
     */
    public static void handlePageLifeEvent(ClickEventAspect target, Method method, Object param){
        MethodTrace.enter(66198);
        target.recordPageLifeEvent(method, param);
        MethodTrace.exit(66198);
    }

    public static void handleClickEvent(ClickEventAspect target, Method method, Object param){
        MethodTrace.enter(66199);
        target.recordClickEvent(method, param);
        MethodTrace.exit(66199);
    }

    public static void handleStatusEvent(ClickEventAspect target, Method method, Object[] args, String methodName){
        MethodTrace.enter(66200);
        target.recordPlayerLog(method, args, methodName);
        MethodTrace.exit(66200);
    }
}
