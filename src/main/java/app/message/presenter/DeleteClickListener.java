/*
 * Confirm-button handler of the delete dialog for one remote channel row. It closes the dialog,
 * shows the presenter's progress dialog and calls the repository's markChannelRead for the row's
 * channel; DeleteResultHandler applies the outcome, reading presenter, item and position from this
 * listener.
 */
package app.message.presenter;

import android.os.Looper;

import app.message.view.PushCenterView;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;

import diagnostics.MethodTrace;

class DeleteClickListener implements CommonAlertDialog.OnClickListener {

    final MessagePresenter2<? extends PushCenterView> presenter;

    final UniChannelLatestMessageInfo item;

    final int position;

    DeleteClickListener(MessagePresenter2<? extends PushCenterView> presenter,
                        UniChannelLatestMessageInfo item, int position) {
        this.presenter = presenter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(CommonAlertDialog dialog, int which) {
        MethodTrace.enter(8346);
        dialog.dismiss();
        presenter.showProgressDialog();
        // Looper.myLooper() belongs to the thread running onClick, so the result is handled back
        // on that thread.
        presenter.repository.markChannelRead(item.getChildType(), item.getDeviceId(), item.getChildId(),
                new DeleteResultHandler(this, Looper.myLooper()));
        MethodTrace.exit(8346);
    }
}
