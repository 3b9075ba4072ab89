/*
 * Queries a device's hard disk state in the background and reports the first disk's used and free
 * space to a callback. doTask returns -1 when the query fails, 0 when no disks are reported, and 1
 * after storing both space figures in fields. onPostExecute then passes the code and those fields
 * on. For -1 and 0, both fields keep their initial 0.
 */
package app.device.control2;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_DEV_DISKSTATE;
import com.company.NetSDK.SDK_HARDDISK_STATE;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

import diagnostics.MethodTrace;

public class DiskStateTask extends BaseTask {
    private Callback callback;
    private int freeSpace;
    private int usedSpace;

    public DiskStateTask(Device device, Callback callback) {
        this.mLoginDevice = device;
        this.callback = callback;
    }

    @Override
    protected Integer doTask(LoginHandle loginHandle, String... params) {
        MethodTrace.begin(44201);
        SDK_HARDDISK_STATE diskState = new SDK_HARDDISK_STATE();
        boolean success=INetSDK.QueryDevState(loginHandle.handle/*调用登录接口获得的使用登录句柄*/, 4/*int 按照SDK_STATE对应类型获取所需要Get到的内容*/,diskState/*获取到的对应信息的结构体*/,5000/*int 超时等待最长时间，单位毫秒*/);
        if (!success) {
            MethodTrace.end(44201);
            return -1;
        }
        // Zero or a negative count counts as no disks, so stDisks[0] is read only when at least
        // one disk is reported.
        if (diskState.dwDiskNum <= 0){
            MethodTrace.end(44201);
            return 0;
        }
        NET_DEV_DISKSTATE firstDisk = diskState.stDisks[0];
        this.freeSpace = firstDisk.dwFreeSpace;
        // Used space is total volume minus free space, in the SDK's units. For example, a volume
        // of 1000 with 250 free gives 750 used.
        this.usedSpace = firstDisk.dwVolume - this.freeSpace;
        MethodTrace.end(44201);
        return 1;
    }

    protected void onPostExecute(Integer result) {
        MethodTrace.begin(44200);
        if (this.callback != null)
            this.callback.onDiskState(result.intValue(), this.usedSpace, this.freeSpace);
        MethodTrace.end(44200);
    }

    @Override
    protected void onPostExecute(Object arg) {
        MethodTrace.begin(44202);
        onPostExecute((Integer) arg);
        MethodTrace.end(44202);
    }

    public  interface Callback{
        void onDiskState(int result,int usedSpace,int freeSpaces);
    }
}
