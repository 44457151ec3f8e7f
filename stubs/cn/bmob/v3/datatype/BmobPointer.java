// Stands in for the Bmob cloud SDK and its service (in-process replacement; see cn.bmob.v3.BmobStore).
package cn.bmob.v3.datatype;

import cn.bmob.v3.BmobObject;

/** A reference to a stored object by its objectId (read from the object when used). */
public class BmobPointer {
    private final BmobObject object;

    public BmobPointer(BmobObject object) {
        this.object = object;
    }

    public String getObjectId() {
        return object == null ? null : object.getObjectId();
    }
}
