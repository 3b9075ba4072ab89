/*
 * Plain holder for a proxy server's host, port, protocol text and keep-alive flag, with a toString
 * for logging.
 */
package com.lorreno.opensdk.api.client;

import diagnostics.MethodTrace;

public final class ProxyServerParameter {
    /**
     * Starts at 1, while the other fields start as null or 0 until set.
     */
    private int KeepAlive = 1;

    private String Host;

    private int    Port;

    private String Protocol;

    public String getHost()
    {
        return Host;
    }

    public int getKeepAlive()
    {
        return KeepAlive;
    }

    public int getPort()
    {
        return Port;
    }

    public String getProtocol()
    {
        return Protocol;
    }

    public void setHost(String host)
    {
        Host = host;
    }

    public void setKeepAlive(int keepAlive)
    {
        KeepAlive = keepAlive;
    }

    public void setPort(int port)
    {
        Port = port;
    }

    public void setProtocol(String protocol)
    {
        Protocol = protocol;
    }

    /**
     * Builds one line holding all four fields; an unset Host or Protocol prints as null.
     */
    @Override
    public String toString() {
        MethodTrace.enter(99509);

        String result = "SeverParameter{" +

            "Host='" + Host + '\'' +

            ", Port=" + Port +

            ", Protocol=" + Protocol +

            ", KeepAlive=" + KeepAlive +

            '}';

        MethodTrace.exit(99509);

        return result;
    }

}
