package flc.ast.manager;


import com.blankj.utilcode.util.CollectionUtils;
import java.util.ArrayList;
import java.util.Iterator;

import model.DocSelectItem;

public final class RemovableItemManager {

    public static RemovableItemManager instance;
    public final ArrayList<DocSelectItem> items = new ArrayList<>();

    /**
     * Synchronized, so concurrent first calls still share one instance.
     */
    public static synchronized RemovableItemManager getInstance() {
        if (instance == null) {
            instance = new RemovableItemManager();
        }
        return instance;
    }



    /**
     * Removes every entry that matches entity on both type and path, not just the first.
     * Iterator.remove keeps the loop valid while deleting.
     */
    public final void removeItem(DocSelectItem entity) {
        ArrayList arrayList = items;
        if (CollectionUtils.isEmpty(arrayList)) {
            return;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            DocSelectItem docSelectItem = (DocSelectItem) it.next();
            if (docSelectItem.getType() == entity.getType()) {
                String str = docSelectItem.path;
                String str2 = entity.path;
                // A listed item with a null path throws here once its type matches.
                if (str.equals(str2)) {
                    it.remove();
                }
            }
        }
    }
}
