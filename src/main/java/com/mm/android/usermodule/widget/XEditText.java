/*
 * EditText that reports the delete key to a listener, including deletes that soft keyboards send
 * as text edits instead of key events. Its input connection wraps the framework one.
 * Single-character deleteSurroundingText calls become DEL key down and up events, and sendKeyEvent
 * hands DEL presses to the DelKeyEventListener when one is set.
 */
package com.mm.android.usermodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import diagnostics.MethodTrace;

public class XEditText extends EditText {
    private DelKeyEventListener delKeyListener;

    public interface DelKeyEventListener {
        void onDelKey();
    }

    public XEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XEditText(Context context) {
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        MethodTrace.begin(46256);
        // Each new input connection is wrapped, so every keyboard attaching to this field goes
        // through the DEL handling below.
        InputConnection connection = new DelKeyInputConnection(super.onCreateInputConnection(outAttrs),
                true);
        MethodTrace.end(46256);
        return connection;
    }

    public void setDelKeyEventListener(DelKeyEventListener listener) {
        delKeyListener = listener;
    }

    private class DelKeyInputConnection extends InputConnectionWrapper {
        public DelKeyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            MethodTrace.begin(49435);
            // a single-character delete is sent as DEL key down and up events
            if (beforeLength == 1 && afterLength == 0) {
                // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 67 is KEYCODE_DEL. The up event is
                // sent only if the down event returned true.
                boolean result = sendKeyEvent(new KeyEvent(0, 67))
                        && sendKeyEvent(new KeyEvent(1, 67));
                MethodTrace.end(49435);
                return result;
            }
            boolean deleteSurroundingText = super.deleteSurroundingText(beforeLength, afterLength);
            MethodTrace.end(49435);
            return deleteSurroundingText;
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            MethodTrace.begin(49434);
            // With a listener set, only the DEL down event is consumed and returns true. The
            // matching up event and all other keys pass to the wrapped connection, and without a
            // listener DEL goes through as a normal delete.
            if (event.getAction() == 0) {
                if (event.getKeyCode() == 67 && delKeyListener != null) {
                    delKeyListener.onDelKey();
                    MethodTrace.end(49434);
                    return true;
                }
            }
            boolean sendKeyEvent = super.sendKeyEvent(event);
            MethodTrace.end(49434);
            return sendKeyEvent;
        }
    }
}
