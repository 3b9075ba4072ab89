/*
 * Lists lower-level matrices in a fixed 16-slot array, with nMatrixCount kept apart from it. Each
 * CFG_LOWER_MATRIX_INFO builds 32 outputs, so one list constructs 16 × 32 = 512 output objects up
 * front.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class CFG_LOWER_MATRIX_LIST implements Serializable {

    private static final long serialVersionUID = 1L;

	public int                   nMatrixCount;                                 // 下辖矩阵的个数
	public CFG_LOWER_MATRIX_INFO stuMatrix[];                                  // 下辖矩阵

	public CFG_LOWER_MATRIX_LIST() {
	    MethodTrace.enter(69096);
		this.stuMatrix = new CFG_LOWER_MATRIX_INFO[16];
        for (int i = 0; i < this.stuMatrix.length; i++) {
            this.stuMatrix[i] = new CFG_LOWER_MATRIX_INFO();
        }
        MethodTrace.exit(69096);
    }

}
