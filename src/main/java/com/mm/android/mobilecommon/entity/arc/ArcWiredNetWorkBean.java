/*
 * Holds a wired network setup: a gateway, a DNS server list, an IP address, a subnet mask and a
 * DHCP flag, each kept as given with no address parsing.
 */
package com.mm.android.mobilecommon.entity.arc;

import java.util.List;

public class ArcWiredNetWorkBean implements java.io.Serializable {
    private String defaultGateway;

    public String getDefaultGateway() {
        return defaultGateway;
    }

    public void setDefaultGateway(String defaultGateway) {
        this.defaultGateway = defaultGateway;
    }
    /**
     * Stored by reference, and null rather than an empty list until set.
     */
    private List<String> dnsServers;

    public List<String> getDnsServers() {
        return dnsServers;
    }

    public void setDnsServers(List<String> dnsServers) {
        this.dnsServers = dnsServers;
    }
    private String ipAddress;

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
    private String subnetMask;

    public String getSubnetMask() {
        return subnetMask;
    }

    public void setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
    }
    /**
     * No code here ties this flag to the address fields; they keep their values whether DHCP is on
     * or off.
     */
    private boolean dhcpEnable;

    public boolean isDhcpEnable() {
        return dhcpEnable;
    }

    public void setDhcpEnable(boolean dhcpEnable) {
        this.dhcpEnable = dhcpEnable;
    }
}
