package app.message.presenter;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.message.UniChannelLatestMessageInfo;
import diagnostics.MethodTrace;

/**
 * Confirms deletion of a cloud channel message. The server-side mark-read result goes to
 * DeleteConfirmResultHandler, which updates the list.
 */
class DeleteConfirmListener implements CommonAlertDialog.OnClickListener {
    final PushMessagePresenter presenter;
    final UniChannelLatestMessageInfo item;
    final int position;

    DeleteConfirmListener(PushMessagePresenter host, UniChannelLatestMessageInfo item, int position) {
        this.presenter = host;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(CommonAlertDialog dialog, int which) {
        MethodTrace.B(13129);
        // The progress dialog stays up until DeleteConfirmResultHandler dismisses it.
        dialog.dismiss();
        presenter.showProgress();
        LCBusinessHandler rsp = new DeleteConfirmResultHandler(this);
        presenter.messageModel.markChannelRead(item.getChildType(), item.getDeviceId(), item.getChildId(), rsp);
        MethodTrace.F(13129);
    }
}
