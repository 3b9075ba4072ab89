/*
 * Describes a RAID with a 64-byte name, a level, a member count and a member table.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class AV_CFG_Raid implements Serializable {
    private static final long serialVersionUID = 1L;
    public byte[]             szName;                          // RAID名字
    public int                nLevel;                          // RAID级别
    public int                nMemberNum;                      // RAID成员个数
    public byte[][]           szMembers;                       // RAID成员

    public AV_CFG_Raid(){
        MethodTrace.begin(58249);
        szName = new byte[64];
        // All 32 rows of 260 bytes are allocated whether used or not; nMemberNum is not checked
        // against the 32 rows here.
        szMembers = new byte[32][260];
        MethodTrace.end(58249);
    }

}
