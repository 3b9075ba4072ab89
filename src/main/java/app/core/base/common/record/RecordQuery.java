/*
 * Contract for fetching RecordInfo lists from a RecReqParams request in four variants. Each
 * variant takes a caller-supplied list that an implementation may fill in place or replace, and
 * returns the resulting list. Only searchCloudRecords narrows its checked exception to
 * BusinessException.
 */
package app.core.base.common.record;

import com.mm.android.mobilecommon.entity.RecReqParams;
import com.mm.android.mobilecommon.entity.RecordInfo;
import com.mm.android.mobilecommon.exception.BusinessException;

import java.util.List;

public abstract interface RecordQuery
{
  public abstract List<RecordInfo> searchCloudRecords(RecReqParams paramRecReqParams, List<RecordInfo> paramList, int paramInt1, int paramInt2)
    throws BusinessException;

  /**
   * Unlike the other three, this variant takes a single integer alongside the request and list.
   */
  public abstract List<RecordInfo> searchLocalRecords(RecReqParams paramRecReqParams, List<RecordInfo> paramList, int paramInt)
    throws Exception;

  public abstract List<RecordInfo> searchRecords(RecReqParams paramRecReqParams, List<RecordInfo> paramList, int paramInt1, int paramInt2)
    throws Exception;

  public abstract List<RecordInfo> searchRemoteRecords(RecReqParams paramRecReqParams, List<RecordInfo> paramList, int paramInt1, int paramInt2)
    throws Exception;
}
