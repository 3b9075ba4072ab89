/*
 * Empty serializable type with no fields or methods of its own.
 */
package com.mm.android.mobilecommon.entity;

public class MessageInfo implements java.io.Serializable {

}
