/*
 * Lazily creates one shared collect manager for StkResBean items and gives the base class the name
 * "collect", the key "good" and the list Type it needs for them.
 */
package flc.ast.manager;

import flc.ast.utils.StkResBeanListToken;

import java.lang.reflect.Type;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.bean.StkResBean;

public final class GoodCollectManager extends BaseCollectManager<StkResBean> {

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile GoodCollectManager instance;

    public static GoodCollectManager getInstance() {
        if (instance == null) {
            synchronized (GoodCollectManager.class) {
                if (instance == null) {
                    instance = new GoodCollectManager();
                }
            }
        }
        return instance;
    }

    @Override
    public final String getSpName() {
        return "collect";
    }

    @Override
    public final String getKey() {
        return "good";
    }

    @Override
    public final Type getListType() {
        return new StkResBeanListToken().getType();
    }
}
