/*
 * Carries one network interface's settings as a serializable value object: name, IP address,
 * subnet mask, default gateway, DNS server list, DHCP flag and physical address. It does not
 * extend DataInfo, so it has no uuid or attribute table. Every field is public, starts null and is
 * read and written directly by the accessors.
 */
package com.mm.android.mobilecommon.entity;

import diagnostics.MethodTrace;

import java.io.Serializable;
import java.util.List;

public class DeviceNetworkInfo implements Serializable {
    public String defaultGateway;
    /**
     * A boxed Boolean, so null (never set) stays distinct from false; toString prints it as null.
     */
    public Boolean dhcpEnable;
    /**
     * The list is stored and returned by reference, not copied, so changes through either side
     * affect this object.
     */
    public List<String> dnsServers;
    public String iPAddress;
    public String name;
    public String physicalAddress;
    public String subnetMask;

    public String getDefaultGateway() {
        return this.defaultGateway;
    }

    public Boolean getDhcpEnable() {
        return this.dhcpEnable;
    }

    public List<String> getDnsServers() {
        return this.dnsServers;
    }

    public String getName() {
        return this.name;
    }

    public String getPhysicalAddress() {
        return this.physicalAddress;
    }

    public String getSubnetMask() {
        return this.subnetMask;
    }

    public String getiPAddress() {
        return this.iPAddress;
    }

    public void setDefaultGateway(String string) {
        this.defaultGateway = string;
    }

    public void setDhcpEnable(Boolean enabled) {
        this.dhcpEnable = enabled;
    }

    public void setDnsServers(List<String> list) {
        this.dnsServers = list;
    }

    public void setName(String string) {
        this.name = string;
    }

    public void setPhysicalAddress(String string) {
        this.physicalAddress = string;
    }

    public void setSubnetMask(String string) {
        this.subnetMask = string;
    }

    public void setiPAddress(String string) {
        this.iPAddress = string;
    }

    @Override // java.lang.Object
    public String toString() {
        // String fields are wrapped in single quotes, but dhcpEnable and dnsServers are not. For
        // example, DHCP on, name "eth0" and servers a and b give
        // DeviceNetworkInfo{dhcpEnable=true, name='eth0', dnsServers=[a, b], ...}.
        MethodTrace.enter(66129);
        StringBuilder builder = new StringBuilder();
        builder.append("DeviceNetworkInfo{dhcpEnable=");
        builder.append(this.dhcpEnable);
        builder.append(", name='");
        builder.append(this.name);
        builder.append("', dnsServers=");
        builder.append(this.dnsServers);
        builder.append(", iPAddress='");
        builder.append(this.iPAddress);
        builder.append("', subnetMask='");
        builder.append(this.subnetMask);
        builder.append("', physicalAddress='");
        builder.append(this.physicalAddress);
        builder.append("', defaultGateway='");
        builder.append(this.defaultGateway);
        builder.append("'}");
        String result = builder.toString();
        MethodTrace.exit(66129);
        return result;
    }
}
