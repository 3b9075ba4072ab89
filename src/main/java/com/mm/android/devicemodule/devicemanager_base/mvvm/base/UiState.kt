/*
 * Models the three states a screen observes for a background request (loading, success and
 * failure), each taking an optional message, empty by default, that the base class does not keep
 * as a property.
 */
package com.mm.android.devicemodule.devicemanager_base.mvvm.base

import diagnostics.MethodTrace

sealed class UiState(msg: String) {
    class Loading(msg: String = "") : UiState(msg) {
        init {
            MethodTrace.begin(91961)
            MethodTrace.end(91961)
        }
    }

    class Success(msg: String = "") : UiState(msg) {
        init {
            MethodTrace.begin(60390)
            MethodTrace.end(60390)
        }
    }

    class Failure(msg: String = "") : UiState(msg) {
        init {
            MethodTrace.begin(81719)
            MethodTrace.end(81719)
        }
    }
}
