// Stands in for the Bmob cloud SDK and its service (in-process replacement; see cn.bmob.v3.BmobStore).
package cn.bmob.v3.datatype;

import cn.bmob.v3.BmobObject;
import java.util.ArrayList;
import java.util.List;

/** Objects to add to or remove from a relation column when the bean holding it is saved or updated. */
public class BmobRelation {
    private final List<BmobObject> added = new ArrayList<BmobObject>();
    private final List<BmobObject> removed = new ArrayList<BmobObject>();

    public void add(BmobObject object) {
        removed.remove(object);
        added.add(object);
    }

    public void remove(BmobObject object) {
        added.remove(object);
        removed.add(object);
    }

    /** Read by the store when the bean is written. */
    public List<BmobObject> getAdded() {
        return added;
    }

    /** Read by the store when the bean is written. */
    public List<BmobObject> getRemoved() {
        return removed;
    }
}
