/*
 * Uploads an alarm server configuration through UploadConfig off the main thread. The parsed
 * result goes to the listener together with the action value given at construction, which the task
 * only passes back.
 */
package com.cloud.buss.task;

import android.os.AsyncTask;

import com.mm.android.mobilecommon.utils.JsonUtil;
import com.mm.easy4IpApi.Easy4IpComponentApi;

public class SetAlarmServerConfigTask extends AsyncTask<String, Void, Integer> {

    private AlarmServerConfigListener mListener;
    private int action;

    public interface AlarmServerConfigListener {
        void  alarmServerConfigResult(int result,int action);
    }

    public SetAlarmServerConfigTask(AlarmServerConfigListener listener, int action){
        this.mListener=listener;
        this.action=action;
    }

    @Override
    protected Integer doInBackground(String... strings) {
        // When the first argument is "-1", or any value other than "1", nothing is sent and -1 is
        // returned.
        int result=-1;
        try {
            if(strings[0].equals("-1")) {

            }
            else if(strings[0].equals("1")) {

                // strings[1] holds the configuration text. A missing argument throws, the
                // exception is caught below, and the result stays -1.
                result=JsonUtil.parseJSONToResult(Easy4IpComponentApi.instance().UploadConfig(strings[1]));

            }

        }catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);

        if(mListener!=null) {
            mListener.alarmServerConfigResult(result,action);
        }
    }
}
