package flc.ast.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.bean.StkResBean;

/**
 * The anonymous subclass keeps List<StkResBean> as a generic type that Gson can read at runtime.
 */
public class SearchApiUtils$1 extends TypeToken<List<StkResBean>> {
    public SearchApiUtils$1() {
    }
}
