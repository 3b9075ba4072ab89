/*
 * Downloads one remote file from a logged-in device into a local directory and reports the
 * outcome, with both paths, to a callback. The constructor derives the local file name from the
 * remote URL and creates the directory if it is missing. doTask then creates an empty local file,
 * asks the SDK to download into it with a 20000 ms timeout, and deletes the local file on failure.
 * The result is 0 on success or the SDK's last error code.
 */
package app.download;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.SDK_IN_DOWNLOAD_REMOTE_FILE;
import com.company.NetSDK.SDK_OUT_DOWNLOAD_REMOTE_FILE;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;
import com.mm.android.mobilecommon.utils.SDCardUtil;

import java.io.File;

import diagnostics.MethodTrace;

public class FileDownloadTask extends BaseTask {
    private final String localDir;
    private DownloadCallback callback;
    private String localPath;
    private String remoteUrl;
    public interface DownloadCallback{
        void onDownloadResult(int result,String localPath,String remoteUrl);
    }
    public FileDownloadTask(Device device,String remoteUrl,DownloadCallback callback){
        MethodTrace.begin(44360);
        this.localDir= SDCardUtil.getPerimeterPath();
        this.remoteUrl=remoteUrl;
        this.callback=callback;
        this.mLoginDevice=device;

        // The local name is the last '/' segment with every ".jpg" and ":" removed. For example,
        // "x/cap/12:30.jpg" yields "1230", which is appended to localDir with no separator added.
        // Any separator must therefore end localDir itself.
        String[] arrayOfString =remoteUrl.split("/");
        int i=-1+arrayOfString.length;
        this.localPath = localDir + arrayOfString[i].replace(".jpg","").replace(":","");
        File fil=new File(this.localDir);
        // mkdir creates only the last directory level, so the parent must already exist.
        if (!fil.exists())
            fil.mkdir();
        MethodTrace.end(44360);
    }

    @Override
    protected Integer doTask(LoginHandle loginHandle, String... params) {
        MethodTrace.begin(44361);
        SDK_IN_DOWNLOAD_REMOTE_FILE localSDK_IN_DOWNLOAD_REMOTE_FILE=new SDK_IN_DOWNLOAD_REMOTE_FILE();
        localSDK_IN_DOWNLOAD_REMOTE_FILE.pszFileDst=new String(this.localPath);
        localSDK_IN_DOWNLOAD_REMOTE_FILE.pszFileName=new String(this.remoteUrl);
        File localFile=new File(this.localPath);
        // If creating the empty file throws, the error is only printed and the download is still
        // attempted.
        if (!localFile.exists())
            try
            {
                localFile.createNewFile();
            }
            catch (Exception localException)
            {
                localException.printStackTrace();
            }
        SDK_OUT_DOWNLOAD_REMOTE_FILE localSDK_OUT_DOWNLOAD_REMOTE_FILE=new SDK_OUT_DOWNLOAD_REMOTE_FILE();
        boolean bool=INetSDK.DownloadRemoteFile(loginHandle.handle, localSDK_IN_DOWNLOAD_REMOTE_FILE/* 内部参数，含本地目录和文件 */,localSDK_OUT_DOWNLOAD_REMOTE_FILE,20000);
        if (bool){
            MethodTrace.end(44361);
            return 0;
        }
        // The local file is removed on failure, so localPath names an existing file only when the
        // result is 0.
        new File(this.localPath).delete();
        Integer integer=INetSDK.GetLastError();
        MethodTrace.end(44361);
        return integer;
    }
    protected void onPostExecute(Integer result){
        MethodTrace.begin(44362);
        super.onPostExecute(result);
        if (this.callback != null)
            this.callback.onDownloadResult(result,this.localPath,this.remoteUrl);
        MethodTrace.end(44362);
    }

    @Override
    protected void onPostExecute(Object arg) {
        MethodTrace.begin(44363);
        onPostExecute((Integer)arg);
        MethodTrace.end(44363);
    }
}
