/*
 * Turns touches on a child control's plus and minus buttons into PTZ operations sent to the
 * presenter. Each touch maps the button to a mode code and the code to an operation. The operation
 * is sent once on press, and once more with a different flag when the gesture ends, is cancelled
 * or leaves the view.
 */
package com.mm.android.playphone.preview.camera.controlviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import app.res.strings2.ViewIds;
import com.mm.android.playmodule.dipatcher.PTZDispatcher.PtzOperationType;

public class PlayPtzChildControlView extends PlayChildControlView {

    public PlayPtzChildControlView(@NonNull Context context) {
        super(context);
    }

    public PlayPtzChildControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayPtzChildControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Maps the child control's mode code to the matching PTZ operation.
    private PtzOperationType toPtzOperation(int ptz) {

        // Codes outside 4 to 9 stay unknow; for example a mode of 5 gives zoomin and 4 gives
        // zoomout.
        PtzOperationType ptzType = PtzOperationType.unknow;

        switch (ptz) {
            case 5:
                ptzType = PtzOperationType.zoomin;
                break;
            case 4:
                ptzType = PtzOperationType.zoomout;
                break;
            case 6:
                ptzType = PtzOperationType.focus_add;
                break;
            case 7:
                ptzType = PtzOperationType.focus_dec;
                break;
            case 8:
                ptzType = PtzOperationType.aperture_add;
                break;
            case 9:
                ptzType = PtzOperationType.aperture_dec;
                break;
            default:
                break;
        }
        return ptzType;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        MethodTrace.enter(7153);
        int id = v.getId();
        PtzOperationType ptzOperType = PtzOperationType.unknow;
        // Plus uses primaryMode and minus uses secondaryMode; a touch on any other view keeps
        // unknow but is still sent to the presenter.
        if (id == ViewIds.child_plus) {
            ptzOperType = toPtzOperation(primaryMode);
        } else if (id == ViewIds.child_minus) {
            ptzOperType = toPtzOperation(secondaryMode);
        }

        // Press sends the operation with false as the second argument, while up, cancel and
        // outside all send it with true. An operation sent on press therefore gets a matching call
        // even when the gesture is aborted, and moves send nothing.
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                presenter.onPtzOperation(ptzOperType, false, true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                presenter.onPtzOperation(ptzOperType, true, true);
                break;

            default:
                break;
        }
        MethodTrace.exit(7153);
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
