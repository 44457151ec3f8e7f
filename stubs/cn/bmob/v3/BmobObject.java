// Stands in for the Bmob cloud SDK and its service (in-process replacement; see cn.bmob.v3.BmobStore).
package cn.bmob.v3;

import android.content.Context;
import cn.bmob.v3.listener.DeleteListener;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A row of a table. Subclass fields are the columns; the fields below are the service's own and are
 * not columns.
 */
public class BmobObject {
    String objectId;
    String createdAt;
    String updatedAt;
    /** Pending operations, applied to the stored row on the next save/update. */
    final Map<String, Integer> increments = new LinkedHashMap<String, Integer>();
    final Map<String, List<Object>> appends = new LinkedHashMap<String, List<Object>>();

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    /** "yyyy-MM-dd HH:mm:ss" */
    public String getCreatedAt() {
        return createdAt;
    }

    /** "yyyy-MM-dd HH:mm:ss" */
    public String getUpdatedAt() {
        return updatedAt;
    }

    public void save(Context context) {
        save(context, null);
    }

    /** Inserts a new row and fills objectId/createdAt/updatedAt on this bean. */
    public void save(Context context, final SaveListener listener) {
        // The store row is written before save returns, and only the listener's reply waits for
        // the main looper; the SDK sends the request over the network, so there the row exists
        // only by the time the reply arrives.
        final BmobStore.Result r = BmobStore.call(() -> BmobStore.save(this));
        if (listener != null) BmobStore.post(() -> {
            if (r.error == null) listener.onSuccess();
            else listener.onFailure(r.error.getErrorCode(), r.error.getMessage());
        });
    }

    public void update(Context context) {
        update(context, null);
    }

    /** Writes the non-null fields and the pending operations to the row with this objectId. */
    public void update(Context context, final UpdateListener listener) {
        final BmobStore.Result r = BmobStore.call(() -> BmobStore.update(this));
        if (listener != null) BmobStore.post(() -> {
            if (r.error == null) listener.onSuccess();
            else listener.onFailure(r.error.getErrorCode(), r.error.getMessage());
        });
    }

    public void delete(Context context) {
        delete(context, null);
    }

    public void delete(Context context, final DeleteListener listener) {
        final BmobStore.Result r = BmobStore.call(() -> BmobStore.delete(this));
        if (listener != null) BmobStore.post(() -> {
            if (r.error == null) listener.onSuccess();
            else listener.onFailure(r.error.getErrorCode(), r.error.getMessage());
        });
    }

    /** Adds one to the stored number on the next save/update (the field's own value is ignored). */
    public void increment(String column) {
        Integer n = increments.get(column);
        increments.put(column, n == null ? 1 : n + 1);
    }

    /** Appends the values to the stored array on the next save/update. */
    public void addAll(String column, Collection<?> values) {
        List<Object> l = appends.get(column);
        if (l == null) appends.put(column, l = new ArrayList<Object>());
        l.addAll(values);
    }
}
