/*
 * Output of a monitor wall collection query: the constructor takes the caller's capacity, stores
 * it and builds that many collection objects in advance, while nCollectionsCount records how many
 * were returned.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class SDK_OUT_WM_GET_COLLECTIONS implements Serializable{
    public SDK_OUT_WM_GET_COLLECTIONS(int nMaxCollectionsCount){
        MethodTrace.enter(83239);
        // The count is stored before allocation, so the array length and nMaxCollectionsCount
        // agree; a negative value throws NegativeArraySizeException.
        this.nMaxCollectionsCount = nMaxCollectionsCount;
        pCollections = new SDK_MONITORWALL_COLLECTION[this.nMaxCollectionsCount];
        for(int i=0;i<this.nMaxCollectionsCount;i++){
            pCollections[i] = new SDK_MONITORWALL_COLLECTION();
        }
        MethodTrace.exit(83239);
    }
	private static final long serialVersionUID = 1L;
	
	public SDK_MONITORWALL_COLLECTION[] pCollections;                        // 拼接场景集合
	public int nMaxCollectionsCount;                              // pCollections 缓存申请的个数
	public int nCollectionsCount;                                 // pCollections 返回的拼接场景集合个数
}
