/*
 * Turns a deposit-result JSON string from the launching Intent into screen content. The content is
 * a warning text naming the masked company email, the formatted end time, and two device lists for
 * successful and failed items. Parsing runs on the calling thread inside one try block, and
 * parseDepositBean builds each list entry.
 */
package app.message.presenter;

import android.content.Context;
import android.content.Intent;

import app.message.view.ComparisonView;
import app.message.view.EmptyPresenter;
import app.res.strings.StringIds;
import com.mm.android.mobilecommon.entity.message.MultiDepositBean;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.utils.TimeUtils;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DepositResultPresenter<T extends ComparisonView> extends BasePresenter<T> implements EmptyPresenter {
    private Context context;

    public DepositResultPresenter(T view, Context context) {
        super(view);
        this.context = context;
    }

    @Override
    public void dispatchIntentData(Intent data) {
        MethodTrace.enter(12803);
        super.dispatchIntentData(data);
        if(data != null){
            String detailContent = data.getStringExtra("detailContent");
            try {
                // Any JSONException stops parsing and is only printed. Examples are a missing
                // companyEmail, status, endTime, failList or successList key. View calls already
                // made before the failing key stay on screen, and the lists are not shown.
                JSONObject js = new JSONObject(detailContent);
                String companyEmail = js.getString("companyEmail");
                int status = js.getInt("status");
                // Only status 2 selects the agree text; every other status value selects the
                // refuse text.
                if(status == 2){
                    mView.get().showWarningText(String.format(context.getString(StringIds.agree_deposit_apply), StringHelper.getSecretEmail(companyEmail)));
                }else{
                    mView.get().showWarningText(String.format(context.getString(StringIds.refuse_deposit_apply), StringHelper.getSecretEmail(companyEmail)));
                }

                String endTime = js.getString("endTime");
                // endTime is a millisecond count held in a string. A non-numeric value throws
                // NumberFormatException, which this JSONException catch does not handle.
                String endTimeStr = TimeUtils.long2String(Long.parseLong(endTime), "yy/MM/dd HH:mm:ss");
                mView.get().showInfo(endTimeStr);

                JSONArray failJsa = js.getJSONArray("failList");
                List<MultiDepositBean> failList = new ArrayList<>();
                for(int i = 0; i < failJsa.length(); i++){
                    JSONObject deviceJs = failJsa.getJSONObject(i);
                    MultiDepositBean bean = parseDepositBean(deviceJs);
                    failList.add(bean);
                }

                JSONArray successJsa = js.getJSONArray("successList");
                List<MultiDepositBean> successList = new ArrayList<>();
                for(int j = 0; j < successJsa.length(); j++){
                    JSONObject deviceJs = successJsa.getJSONObject(j);
                    MultiDepositBean bean = parseDepositBean(deviceJs);
                    successList.add(bean);
                }

                mView.get().showDifferences(successList, failList);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        MethodTrace.exit(12803);
    }

    /**
     * Builds one bean per device object and defaults each absent key to an empty string, so
     * missing optional fields do not throw.
     */
    private MultiDepositBean parseDepositBean(JSONObject js) throws JSONException {
        MethodTrace.enter(12804);
        MultiDepositBean bean = new MultiDepositBean();
        // The serial prefers deviceId and falls back to deviceCode. It is empty when neither key
        // exists; for {"deviceCode":"X"} the serial is "X".
        String sn = js.has("deviceId") ? js.getString("deviceId") : (js.has("deviceCode") ? js.getString("deviceCode") : "");
        bean.setDeviceSN(sn);
        String name = js.has("deviceName") ? js.getString("deviceName") : "";
        bean.setDeviceName(name);
        String deviceCatalog = js.has("deviceCatalog") ? js.getString("deviceCatalog") : "";
        bean.setDeviceCatalog(deviceCatalog);
        String deviceModel = js.has("deviceModel") ? js.getString("deviceModel") : "";
        bean.setDeviceModel(deviceModel);
        MethodTrace.exit(12804);
        return bean;
    }
}
