/*
 * Marker interface with no methods, passed to ItemBinder.bind as the selection mark.
 */
package com.talberel.huadesign.popup;

public interface Selectable {
}
