/*
 * Keeps a list of conversion jobs and starts, stops or finds them by the index that each converter
 * carries. The list stays null until clearAll first runs, and addConvert adds to it directly, so
 * clearAll must be called before the first addConvert. The other methods treat a null list as
 * empty. The usual order is clearAll, then addConvert for each job, then startAll, with
 * stopByIndex or stopAll to end jobs.
 */
package app.convert;

import com.lorreno.opensdk.LCOpenSDK_Convert;
import com.lorreno.opensdk.LCOpenSDK_ConvertListener;

import java.util.ArrayList;
import java.util.List;

import diagnostics.MethodTrace;

public class ConvertManager {
    /**
     * Null until clearAll runs. Several jobs may share one index, because addConvert does not
     * check for duplicates.
     */
    private List<ConvertItem> items;

    public void stopAll() {
        MethodTrace.begin(44890);
        if ((this.items != null) && (this.items.size() > 0)) {
            for (int i = 0; ; i++) {
                if (i >= this.items.size()) {
                    break;
                }
                this.items.get(i).getConvert().stopConvert();
            }
        }
        MethodTrace.end(44890);
    }

    public void stopByIndex(int paramInt) {
        MethodTrace.begin(44891);
        if ((this.items != null) && (this.items.size() > 0)) {
            for (int i = 0; ; i++) {
                if (i >= this.items.size()) {
                    break;
                }
                // Every job whose converter index matches is stopped, not just the first, so
                // duplicate indexes all stop together.
                if (this.items.get(i).getConvert().getIndex() == paramInt)
                    this.items.get(i).getConvert().stopConvert();
            }
        }
        MethodTrace.end(44891);
    }

    public void addConvert(LCOpenSDK_ConvertListener paramLCOpenSDK_ConvertListener, String paramString1, String paramString2, int paramInt) {
        MethodTrace.begin(44887);
        ConvertItem localConvertItem = new ConvertItem();
        LCOpenSDK_Convert localLCOpenSDK_Convert = new LCOpenSDK_Convert();
        localLCOpenSDK_Convert.setIndex(paramInt);
        // The listener is attached before the job is stored, so startAll can report progress and
        // errors for this job through it.
        localLCOpenSDK_Convert.setListener(paramLCOpenSDK_ConvertListener);
        localConvertItem.setConvert(localLCOpenSDK_Convert);
        localConvertItem.setSourceUrl(paramString1);
        localConvertItem.setSavePath(paramString2);
        // Every job added here starts with mode 1, whatever the caller wants.
        localConvertItem.setMode(1);
        this.items.add(localConvertItem);
        MethodTrace.end(44887);
    }

    public boolean containsIndex(int paramInt) {
        MethodTrace.begin(44888);
        if ((this.items == null) || (this.items.size() <= 0)) {
            MethodTrace.end(44888);
            return false;
        } else {
            for (int i = 0; i < this.items.size(); i++) {
                // Returns true at the first converter with a matching index. Callers can use this
                // check before addConvert to avoid duplicates.
                if (this.items.get(i).getConvert().getIndex() == paramInt) {
                    MethodTrace.end(44888);
                    return true;
                }
            }
            MethodTrace.end(44888);
            return false;
        }
    }

    public void clearAll() {
        MethodTrace.begin(44886);

        // Creating the list here is what makes a later addConvert work. An existing list is
        // emptied instead of being replaced.
        if (this.items == null)
            this.items = new ArrayList<ConvertItem>();
        else
            this.items.clear();
        MethodTrace.end(44886);
    }

    public void startAll() {
        MethodTrace.begin(44889);

        if ((this.items != null) && (this.items.size() > 0)) {
            for (int i = 0; ; i++) {
                if (i >= this.items.size())
                    break;
                ConvertItem localConvertItem = this.items.get(i);
                // Each job starts with the source, path and mode stored when it was added.
                localConvertItem.getConvert().startConvert(localConvertItem.getSourceUrl(), localConvertItem.getSavePath(), localConvertItem.getMode());
            }
        }
        MethodTrace.end(44889);
    }
}
