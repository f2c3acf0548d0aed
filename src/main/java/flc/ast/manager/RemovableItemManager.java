/*
 * Holds a single shared list of DocSelectItem entries, created on the first getInstance call, from
 * which items can be removed by type and path.
 */
package flc.ast.manager;


import com.blankj.utilcode.util.CollectionUtils;
import java.util.ArrayList;
import java.util.Iterator;

import model.DocSelectItem;

public final class RemovableItemManager {

    public static RemovableItemManager instance;
    public final ArrayList<DocSelectItem> items = new ArrayList<>();

    public static synchronized RemovableItemManager getInstance() {
        if (instance == null) {
            instance = new RemovableItemManager();
        }
        return instance;
    }



    /**
     * Walks the list with an iterator so entries can be removed mid-loop. Every entry matching
     * both type and path is dropped, so duplicates all go. An empty list returns at once.
     */
    public final void removeItem(DocSelectItem entity) {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        Iterator<DocSelectItem> it = items.iterator();
        while (it.hasNext()) {
            DocSelectItem item = it.next();
            if (item.getType() == entity.getType()) {
                if (item.path.equals(entity.path)) {
                    it.remove();
                }
            }
        }
    }
}
