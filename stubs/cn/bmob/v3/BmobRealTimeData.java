// Stands in for the Bmob cloud SDK and its service (in-process replacement; see cn.bmob.v3.BmobStore).
package cn.bmob.v3;

import android.content.Context;
import cn.bmob.v3.listener.ValueEventListener;
import java.util.HashSet;
import java.util.Set;

/**
 * Change events from the store: each save/update in a subscribed table sends
 * {"action":"updateTable","tableName":t,"data":row}; each update of a subscribed row sends
 * {"action":"updateRow","tableName":t,"objectId":id,"data":row}. Pointers in row JSON are
 * {"__type":"Pointer","className":c,"objectId":id}.
 */
public class BmobRealTimeData {
    volatile boolean connected;
    ValueEventListener listener;
    final Set<String> tables = new HashSet<String>();
    final Set<String> rows = new HashSet<String>();

    public void start(Context context, final ValueEventListener listener) {
        this.listener = listener;
        BmobStore.subscribe(this);
        // Marks itself connected at once and reports it on the next main-looper turn, with no
        // socket, unlike the SDK's network connection.
        BmobStore.post(() -> {
            if (connected && listener != null) listener.onConnectCompleted();
        });
    }

    public boolean isConnected() {
        return connected;
    }

    public void subTableUpdate(String table) {
        synchronized (BmobStore.class) {
            tables.add(table);
        }
    }

    public void subRowUpdate(String table, String objectId) {
        synchronized (BmobStore.class) {
            rows.add(table + "/" + objectId);
        }
    }

    public void unsubRowUpdate(String table, String objectId) {
        synchronized (BmobStore.class) {
            rows.remove(table + "/" + objectId);
        }
    }
}
