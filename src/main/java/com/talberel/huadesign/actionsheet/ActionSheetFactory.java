/*
 * Keeps one instance, created eagerly in the static initializer, with a private constructor so no
 * other code can make more; each createBuilder call returns a fresh HDGridActionSheet.Builder2.
 */
package com.talberel.huadesign.actionsheet;

import diagnostics.MethodTrace;

/**
 * @Description：向上弹出列表构建器2
 */
public final class ActionSheetFactory {

    public static final ActionSheetFactory INSTANCE;

    static {
        MethodTrace.enter(12484);
        INSTANCE = new ActionSheetFactory();
        MethodTrace.exit(12484);
    }

    private ActionSheetFactory() {
    }

    /**
     * 创建构建起
     */
    public final HDGridActionSheet.Builder2 createBuilder() {
        MethodTrace.enter(12483);
        HDGridActionSheet.Builder2 builder2 = new HDGridActionSheet.Builder2();
        MethodTrace.exit(12483);
        return builder2;
    }

}
