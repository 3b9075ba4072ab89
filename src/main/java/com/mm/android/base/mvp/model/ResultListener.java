/*
 * Callback that receives an integer auth-mode result.
 */
package com.mm.android.base.mvp.model;

public interface ResultListener {
    void setAuthMode(int results);
}
