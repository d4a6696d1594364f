package midetra;

import android.text.TextUtils;

import vch.qqf.common.module.IQfqModule;

public final class ModuleRegistry {

    /**
     * 注册模块实现类
     * @param action  api方法名称
     * @param clazz   继承{@link IQfqModule}的java class
     */
    public static void register(String action, Class<? extends IQfqModule> clazz) {
        // A null or empty action, or a null class, is skipped without any error.
        if (!TextUtils.isEmpty(action) && clazz != null) {
            IQfqModule.moduleMap.put(action, clazz);
        }
    }
}
