package com.android.dahua.dhplaycomponent.camera.RTCamera;

import java.io.Serializable;

/** Base of the parameter objects of the sources that carry their own address and account. */
public class BaseCameraParam implements Serializable {
}
