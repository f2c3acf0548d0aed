// Stand-in for the vendor framework's favourites store: a list kept as JSON in the
// SharedPreferences file getSpName() under getKey(); the subclass gives the list's type.
package stark.common.basic.collect;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseCollectManager<T> {

    public abstract String getSpName();

    public abstract String getKey();

    public abstract Type getListType();

    /** The stored list, oldest first; a new list on each call. */
    public List<T> getCollectList() {
        String json = prefs().getString(getKey(), null);
        List<T> list = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, getListType());
        return list == null ? new ArrayList<>() : list;
    }

    public boolean isCollect(T item) {
        return getCollectList().contains(item);
    }

    public void add(T item) {
        List<T> list = getCollectList();
        if (!list.contains(item)) {
            list.add(item);
            save(list);
        }
    }

    public void del(T item) {
        List<T> list = getCollectList();
        if (list.remove(item)) {
            save(list);
        }
    }

    private void save(List<T> list) {
        prefs().edit().putString(getKey(), new Gson().toJson(list, getListType())).apply();
    }

    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(getSpName(), Context.MODE_PRIVATE);
    }
}
