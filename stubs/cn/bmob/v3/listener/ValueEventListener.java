// Stands in for the Bmob cloud SDK and its service (in-process replacement; see cn.bmob.v3.BmobStore).
package cn.bmob.v3.listener;

import org.json.JSONObject;

public interface ValueEventListener {
    void onConnectCompleted();
    void onDataChange(JSONObject data);
}
