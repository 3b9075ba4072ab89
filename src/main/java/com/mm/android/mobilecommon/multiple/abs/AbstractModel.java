package com.mm.android.mobilecommon.multiple.abs;

/**
 * Base of the models that {@link AbstractPresenter} builds for itself (through the no-argument
 * constructor) from its second type argument.
 */
public abstract class AbstractModel {
}
