// Stands in for the Bmob cloud SDK and its service (in-process replacement; see cn.bmob.v3.BmobStore).
package cn.bmob.v3;

import android.content.Context;
import cn.bmob.v3.datatype.BmobPointer;
import cn.bmob.v3.listener.CountListener;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.GetListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A query, answered from the store. Conditions are kept per column: addWhereEqualTo replaces the
 * column's conditions, another operator replaces an equality and its own earlier value; or/and change
 * this query and return it. addQueryKeys is accepted but every column
 * is returned; the cache policy is accepted and the store always answers.
 */
public class BmobQuery<T> {
    public enum CachePolicy { CACHE_ELSE_NETWORK, IGNORE_CACHE, NETWORK_ONLY }

    /** column -> (operator -> value); operators $eq $lt $gt $exists $contains $inQuery. */
    final Map<String, Map<String, Object>> where = new LinkedHashMap<String, Map<String, Object>>();
    List<BmobQuery<?>> or;
    List<BmobQuery<?>> and;
    String relatedColumn;
    BmobPointer relatedTo;
    String include;
    String order;
    int limit = 100;
    int skip;

    private BmobQuery<T> op(String column, String op, Object value) {
        Map<String, Object> ops = where.get(column);
        if (ops == null) where.put(column, ops = new HashMap<String, Object>());
        ops.remove("$eq");
        ops.put(op, value);
        return this;
    }

    /** value: String, Number, Boolean, BmobObject or BmobPointer; a String also matches a pointer's objectId; null matches an unset column. */
    public BmobQuery<T> addWhereEqualTo(String column, Object value) {
        Map<String, Object> ops = new HashMap<String, Object>();
        ops.put("$eq", value);
        where.put(column, ops);
        return this;
    }

    public BmobQuery<T> addWhereLessThan(String column, Object value) {
        return op(column, "$lt", value);
    }

    public BmobQuery<T> addWhereGreaterThan(String column, Object value) {
        return op(column, "$gt", value);
    }

    public BmobQuery<T> addWhereExists(String column) {
        return op(column, "$exists", Boolean.TRUE);
    }

    /** The column's string value contains the text. */
    public BmobQuery<T> addWhereContains(String column, String text) {
        return op(column, "$contains", text);
    }

    /** The pointer in column points at a row of table that inner matches. */
    public BmobQuery<T> addWhereMatchesQuery(String column, String table, BmobQuery<?> inner) {
        return op(column, "$inQuery", new Object[] {table, inner});
    }

    /** Rows that are in the relation column of the object pointed at. */
    public BmobQuery<T> addWhereRelatedTo(String column, BmobPointer pointer) {
        relatedColumn = column;
        relatedTo = pointer;
        return this;
    }

    public BmobQuery<T> or(List<BmobQuery<T>> queries) {
        or = new ArrayList<BmobQuery<?>>(queries);
        return this;
    }

    public BmobQuery<T> and(List<BmobQuery<T>> queries) {
        and = new ArrayList<BmobQuery<?>>(queries);
        return this;
    }

    /** Comma list of dotted pointer paths to read back as full objects. */
    public void include(String paths) {
        include = paths;
    }

    public void addQueryKeys(String keys) {
    }

    /** Comma list of columns, "-" for descending. */
    public void order(String columns) {
        order = columns;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public void setCachePolicy(CachePolicy policy) {
    }

    /** The table is the listener's type argument. */
    @SuppressWarnings("unchecked")
    public void findObjects(Context context, final FindListener<T> listener) {
        final Class<?> type = BmobStore.typeArg(listener, FindListener.class);
        // Answered synchronously from the in-process store, while the SDK would query the cloud
        // over the network and reply later.
        final BmobStore.Result r = BmobStore.call(() -> BmobStore.find(this, type));
        BmobStore.post(() -> {
            if (r.error == null) listener.onSuccess((List<T>) r.value);
            else listener.onError(r.error.getErrorCode(), r.error.getMessage());
        });
    }

    /** The table is the listener's type argument; for a raw listener every table is searched. */
    @SuppressWarnings("unchecked")
    public void getObject(Context context, String objectId, final GetListener<T> listener) {
        final Class<?> type = BmobStore.typeArg(listener, GetListener.class);
        final BmobStore.Result r = BmobStore.call(() -> BmobStore.get(this, objectId, type));
        BmobStore.post(() -> {
            if (r.error == null) listener.onSuccess((T) r.value);
            else listener.onFailure(r.error.getErrorCode(), r.error.getMessage());
        });
    }

    /** Counts every match (limit and skip do not apply). */
    public void count(Context context, Class<T> type, final CountListener listener) {
        final BmobStore.Result r = BmobStore.call(() -> BmobStore.count(this, type));
        BmobStore.post(() -> {
            if (r.error == null) listener.onSuccess((Integer) r.value);
            else listener.onFailure(r.error.getErrorCode(), r.error.getMessage());
        });
    }
}
