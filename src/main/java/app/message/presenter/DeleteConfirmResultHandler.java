/*
 * Handles the reply to the mark-read request that DeleteConfirmListener sends for a cloud channel
 * message. When the reply has what 1, the item leaves the adapter data, goes to
 * messageModel.addLatestMessage, an unread-change event is posted, the list and selection are
 * refreshed, and MessageCenterManager drops it. Any other reply shows the delete-failed toast.
 */
package app.message.presenter;

import android.os.Message;

import app.message.view.PushCenterDetailView;
import app.message.center.MessageCenterManager;
import app.res.strings.StringIds;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import diagnostics.MethodTrace;

class DeleteConfirmResultHandler extends LCBusinessHandler {
    final DeleteConfirmListener listener;

    DeleteConfirmResultHandler(DeleteConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleBusiness(Message msg) {
        MethodTrace.B(19525);
        // An inactive view ends handling here, before dismissProgress, so neither the adapter nor
        // the shared cache changes.
        if (!((PushCenterDetailView) listener.presenter.mView.get()).isViewActive()) {
            MethodTrace.F(19525);
            return;
        }
        listener.presenter.dismissProgress();
        if (msg.what == 1) {
            listener.presenter.adapter.getData().remove(listener.item);
            listener.presenter.messageModel.addLatestMessage(listener.item);
            listener.presenter.postUnreadChanged();
            listener.presenter.onItemRemoved(listener.presenter.adapter.getData(), listener.position,
                    ((PushCenterDetailView) listener.presenter.mView.get()).getDetailPageIndex());
            MessageCenterManager.getInstance().removeMessage(listener.item);
        } else {
            ((PushCenterDetailView) listener.presenter.mView.get()).showToastInfo(StringIds.message_message_deletefailed, 0);
        }
        MethodTrace.F(19525);
    }
}
