/*
 * Holds a date and time as six separate int fields, with no validation of their ranges, and
 * formats them as text.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class CFG_NET_TIME implements Serializable {

    private static final long serialVersionUID = 1L;
	public int dwYear; //年
	public int dwMonth; //月
	public int dwDay; //日
	public int dwHour; //时
	public int dwMinute; //分
	public int dwSecond; //秒

    @Override
    public String toString() {
        MethodTrace.enter(69538);
        // No zero padding or range check is applied, so fields 1, 2, 3, 4, 5, 6 print as 1-2-3
        // 4:5:6 and a default object prints 0-0-0 0:0:0.
        final StringBuilder sb = new StringBuilder();
        sb.append(dwYear);
        sb.append("-").append(dwMonth);
        sb.append("-").append(dwDay);
        sb.append(" ").append(dwHour);
        sb.append(":").append(dwMinute);
        sb.append(":").append(dwSecond);
        String s = sb.toString();
        MethodTrace.exit(69538);
        return s;
    }
}
