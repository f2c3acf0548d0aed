package flc.ast.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.bean.StkResBean;

/**
 * This subclass keeps List<StkResBean> as a generic type that Gson can read at runtime.
 */
public class StkResBeanListToken extends TypeToken<List<StkResBean>> {
    public StkResBeanListToken() {
    }
}
