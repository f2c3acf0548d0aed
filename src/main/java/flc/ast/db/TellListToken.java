/*
 * Captures List<TellBean> for Gson so the element type survives erasure.
 */
package flc.ast.db;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class TellListToken extends TypeToken<List<TellBean>> {
    public TellListToken() {
    }
}
