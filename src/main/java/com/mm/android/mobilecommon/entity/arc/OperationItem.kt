/*
 * Serializable pair of integer trigger and action codes, both nullable and defaulting to zero.
 */
package com.mm.android.mobilecommon.entity.arc

import java.io.Serializable

class OperationItem(var trigger: Int? = 0,
                    var action: Int? = 0) : Serializable
