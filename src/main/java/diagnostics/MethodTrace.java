/*
 * Every public method here reduces its argument to one int and hands it to record, the only code
 * that touches the shared state: the RING array and the write counter next. A traced method id
 * goes in unchanged on entry and negated on exit. A view event goes in as the identity hash code
 * of the view. A focus event goes in as the owner's identity hash code when focus is gained and as
 * 0 when it is lost. The many names are interchangeable aliases of these few forms, so callers
 * need no setup and no set order of calls.
 */
package diagnostics;

/**
 * The one method tracer of the app. Every traced method calls it with its own number on the way in
 * and on the way out, and view handlers call it with the view that was clicked or focused. It keeps
 * the last events in a small ring (an exit as the negated number), prints nothing and never throws.
 */
public final class MethodTrace {
    /**
     * Must stay a power of two. record picks the slot with a bit mask of SIZE - 1 (63 here), which
     * equals a remainder only for powers of two. With 60, the mask 59 would skip some slots and
     * reuse others.
     */
    private static final int SIZE = 64;
    /**
     * Holds the last 64 events; once full, each new event overwrites the oldest. After 70 events
     * the slots hold events 7 through 70, because event 65 lands in slot 0 over event 1.
     */
    private static final int[] RING = new int[SIZE];
    /**
     * Counts the events written so far and is only ever incremented. Before masking, it is the
     * index of the next slot to write.
     */
    private static int next;

    private MethodTrace() {
    }

    /**
     * Writes first and then advances. The mask keeps the index in 0..63 even after next passes
     * Integer.MAX_VALUE and wraps negative. MAX_VALUE & 63 is 63 and MIN_VALUE & 63 is 0, so the
     * ring carries on in order across the wrap.
     */
    private static void record(int event) {
        RING[next++ & (SIZE - 1)] = event;
    }

    /**
     * Entry form: the id is stored unchanged, as it is by begin, enter, start and every other name
     * that calls record(id).
     */
    public static void B(int id) {
        record(id);
    }

    /**
     * Exit form: the id is stored negated, so id 12 leaves 12 on entry and -12 on exit. An id of 0
     * records 0 both ways, and Integer.MIN_VALUE stays MIN_VALUE when negated, so for those two
     * ids entry and exit look the same.
     */
    public static void F(int id) {
        record(-id);
    }

    public static void begin(int id) {
        record(id);
    }

    public static void beginInternal(int id) {
        record(id);
    }

    public static void beginMethod(int id) {
        record(id);
    }

    public static void end(int id) {
        record(-id);
    }

    public static void endInternal(int id) {
        record(-id);
    }

    public static void endMethod(int id) {
        record(-id);
    }

    public static void enter(int id) {
        record(id);
    }

    public static void enterMethod(int id) {
        record(id);
    }

    public static void exit(int id) {
        record(-id);
    }

    public static void exitMethod(int id) {
        record(-id);
    }

    public static void finish(int id) {
        record(-id);
    }

    public static void methodBegin(int id) {
        record(id);
    }

    public static void methodEnd(int id) {
        record(-id);
    }

    public static void methodEnter(int id) {
        record(id);
    }

    public static void methodExit(int id) {
        record(-id);
    }

    public static void methodIn(int id) {
        record(id);
    }

    public static void methodOut(int id) {
        record(-id);
    }

    public static void onMethodEnter(int id) {
        record(id);
    }

    public static void onMethodExit(int id) {
        record(-id);
    }

    public static void start(int id) {
        record(id);
    }

    public static void traceBegin(int id) {
        record(id);
    }

    public static void traceEnd(int id) {
        record(-id);
    }

    /**
     * View form: stores System.identityHashCode(view). That value stays the same for one object
     * during its life, but two objects may share it, and a null view stores 0.
     */
    public static void J(Object view) {
        record(System.identityHashCode(view));
    }

    public static void argument(Object view) {
        record(System.identityHashCode(view));
    }

    public static void begin(Object view) {
        record(System.identityHashCode(view));
    }

    public static void checkClick(Object view) {
        record(System.identityHashCode(view));
    }

    public static void checkView(Object view) {
        record(System.identityHashCode(view));
    }

    public static void click(Object view) {
        record(System.identityHashCode(view));
    }

    public static void clickTrace(Object view) {
        record(System.identityHashCode(view));
    }

    public static void clickView(Object view) {
        record(System.identityHashCode(view));
    }

    public static void clicked(Object view) {
        record(System.identityHashCode(view));
    }

    public static void jump(Object view) {
        record(System.identityHashCode(view));
    }

    public static void monitorOnClick(Object view) {
        record(System.identityHashCode(view));
    }

    public static void onClick(Object view) {
        record(System.identityHashCode(view));
    }

    public static void onClickEnter(Object view) {
        record(System.identityHashCode(view));
    }

    public static void onClickEventEnter(Object view) {
        record(System.identityHashCode(view));
    }

    public static void onClickHook(Object view) {
        record(System.identityHashCode(view));
    }

    public static void onClickTrace(Object view) {
        record(System.identityHashCode(view));
    }

    public static void onClickView(Object view) {
        record(System.identityHashCode(view));
    }

    public static void onViewClick(Object view) {
        record(System.identityHashCode(view));
    }

    public static void onViewClicked(Object view) {
        record(System.identityHashCode(view));
    }

    public static void recordClick(Object view) {
        record(System.identityHashCode(view));
    }

    public static void recordView(Object view) {
        record(System.identityHashCode(view));
    }

    public static void showTrace(Object view) {
        record(System.identityHashCode(view));
    }

    public static void trace(Object view) {
        record(System.identityHashCode(view));
    }

    public static void traceArgs(Object view) {
        record(System.identityHashCode(view));
    }

    public static void traceClick(Object view) {
        record(System.identityHashCode(view));
    }

    public static void traceOnClick(Object view) {
        record(System.identityHashCode(view));
    }

    public static void traceView(Object view) {
        record(System.identityHashCode(view));
    }

    public static void traceViewClick(Object view) {
        record(System.identityHashCode(view));
    }

    public static void track(Object view) {
        record(System.identityHashCode(view));
    }

    public static void trackClick(Object view) {
        record(System.identityHashCode(view));
    }

    public static void trackView(Object view) {
        record(System.identityHashCode(view));
    }

    public static void trackViewOnClick(Object view) {
        record(System.identityHashCode(view));
    }

    public static void viewClick(Object view) {
        record(System.identityHashCode(view));
    }

    public static void viewClicked(Object view) {
        record(System.identityHashCode(view));
    }

    /**
     * Focus form: a loss of focus stores 0, so it does not record whose focus was lost. That 0 is
     * also what a null view or an id of 0 stores.
     */
    public static void dispatchWindowFocus(Object owner, boolean hasFocus) {
        record(hasFocus ? System.identityHashCode(owner) : 0);
    }

    public static void focus(Object owner, boolean hasFocus) {
        record(hasFocus ? System.identityHashCode(owner) : 0);
    }

    public static void focusChanged(Object owner, boolean hasFocus) {
        record(hasFocus ? System.identityHashCode(owner) : 0);
    }

    public static void mark(Object owner, boolean hasFocus) {
        record(hasFocus ? System.identityHashCode(owner) : 0);
    }

    public static void o(Object owner, boolean hasFocus) {
        record(hasFocus ? System.identityHashCode(owner) : 0);
    }

    public static void onFocusChanged(Object owner, boolean hasFocus) {
        record(hasFocus ? System.identityHashCode(owner) : 0);
    }

    public static void onWindowFocus(Object owner, boolean hasFocus) {
        record(hasFocus ? System.identityHashCode(owner) : 0);
    }

    public static void onWindowFocusChanged(Object owner, boolean hasFocus) {
        record(hasFocus ? System.identityHashCode(owner) : 0);
    }

    public static void onWindowFocusChangedHook(Object owner, boolean hasFocus) {
        record(hasFocus ? System.identityHashCode(owner) : 0);
    }

    public static void recordFocus(Object owner, boolean hasFocus) {
        record(hasFocus ? System.identityHashCode(owner) : 0);
    }

    public static void recordWindowFocus(Object owner, boolean hasFocus) {
        record(hasFocus ? System.identityHashCode(owner) : 0);
    }

    public static void traceFocus(Object owner, boolean hasFocus) {
        record(hasFocus ? System.identityHashCode(owner) : 0);
    }

    public static void traceWindowFocus(Object owner, boolean hasFocus) {
        record(hasFocus ? System.identityHashCode(owner) : 0);
    }

    public static void traceWindowFocusChanged(Object owner, boolean hasFocus) {
        record(hasFocus ? System.identityHashCode(owner) : 0);
    }

    public static void trackFocus(Object owner, boolean hasFocus) {
        record(hasFocus ? System.identityHashCode(owner) : 0);
    }

    public static void trackFocusChanged(Object owner, boolean hasFocus) {
        record(hasFocus ? System.identityHashCode(owner) : 0);
    }

    public static void trackWindowFocus(Object owner, boolean hasFocus) {
        record(hasFocus ? System.identityHashCode(owner) : 0);
    }

    public static void trackWindowFocusChanged(Object owner, boolean hasFocus) {
        record(hasFocus ? System.identityHashCode(owner) : 0);
    }

    public static void windowFocus(Object owner, boolean hasFocus) {
        record(hasFocus ? System.identityHashCode(owner) : 0);
    }

    /**
     * Last of the focus aliases. Any alias added here fits the ring's meaning only if it calls
     * record with one of the entry, exit, view or focus forms above.
     */
    public static void windowFocusChanged(Object owner, boolean hasFocus) {
        record(hasFocus ? System.identityHashCode(owner) : 0);
    }
}
