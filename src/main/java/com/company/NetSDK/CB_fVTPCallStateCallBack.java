/*
 * Interface with no methods, so implementing it requires nothing.
 */
package com.company.NetSDK;

public interface CB_fVTPCallStateCallBack
{
}
