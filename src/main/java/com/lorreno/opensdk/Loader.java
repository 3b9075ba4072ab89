/*
 * The static block loads the native libraries, printing and swallowing any load failure, then
 * initialises ClientEnvironment once. Calling the empty init() from other classes triggers that
 * class initialisation.
 */
package com.lorreno.opensdk;

import diagnostics.MethodTrace;

import com.lorreno.opensdk.api.client.ClientEnvironment;

public class Loader
{
    static {
        MethodTrace.begin(46720);
        try {
            System.loadLibrary("gnustl_shared");
            System.loadLibrary("CommonSDK");
        }  catch (Throwable t) {
            t.printStackTrace();
        }
        ClientEnvironment.init();
        ClientEnvironment.setLCVersion("1.5", "V3.5", "1.5");
        MethodTrace.end(46720);
    }
    
    public static void init() {}
}
