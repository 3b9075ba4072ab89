package com.mm.Component.NameSolution;

/**
 * The device that NameSolution.getDeviceInfo is asked about.
 */
public class QueryPortInfo
{
}
