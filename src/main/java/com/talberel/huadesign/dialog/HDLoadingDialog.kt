/*
 * Declares the four display modes of a loading dialog and a Builder whose constructor takes a
 * Context and records trace markers.
 */
package com.talberel.huadesign.dialog

import android.content.Context

import diagnostics.MethodTrace

class HDLoadingDialog {

    enum class Mode {
        COMMON_VERTICAL,

        COMMON_HORIZONTAL,

        SIMPLE_TEXT,

        PROGRESS_DOT,
    }

    class Builder {
        constructor(context: Context) {
            MethodTrace.begin(14264)
            val mode = Mode.COMMON_VERTICAL
            MethodTrace.end(14264)
        }
    }


}
