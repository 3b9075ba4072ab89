package com.mm.Component.NameSolution;

/**
 * What NameSolution.getDeviceInfo answers for a device reached through P2P.
 */
public class DevicePortInfo
{
}
