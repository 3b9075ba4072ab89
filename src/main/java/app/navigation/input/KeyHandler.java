/*
 * Declares one key callback taking an Android key code and KeyEvent, returning a boolean.
 */
package app.navigation.input;

import android.view.KeyEvent;

public interface KeyHandler {

    public boolean onKeyDown(int keyCode, KeyEvent event);
}
