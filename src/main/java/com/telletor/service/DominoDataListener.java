/*
 * Turns real-time change events for the signed-in user into system notifications and a
 * profile-refresh broadcast. DominoService builds it with itself. The listener reads the service's
 * realTimeData, currentUser and errorMessage, and calls its showNotification and sendBroadcast.
 * Once the connection completes it subscribes to two tables and to the user's own row, and
 * onDataChange then splits events by their action field. Each table or row check sits in its own
 * try block, so a missing JSON field in one check only prints a stack trace and does not stop the
 * next check.
 */
package com.telletor.service;

import android.content.Intent;
import android.util.Log;

import cn.bmob.v3.listener.ValueEventListener;

import com.telletor.yunzanxy.AllEvaluateActivity;
import com.telletor.yunzanxy.CooperationActivity;
import com.telletor.yunzanxy.MyCertificateActivity;
import com.telletor.yunzanxy.SelectCerCatalogActivity;

import org.json.JSONException;
import org.json.JSONObject;

class DominoDataListener implements ValueEventListener
{
    /**
     * Owning service, which holds all shared state. That state is read live on each event, so
     * changes this listener makes to currentUser are seen by later events.
     */
    final DominoService service;

    DominoDataListener(DominoService dominoservice)
    {
        super();
        service = dominoservice;
    }

    @Override
    public void onConnectCompleted()
    {
        // Subscriptions are made only once the connection is up. The row subscription uses
        // currentUser's objectId, which onCreate in DominoService sets before it starts the
        // connection.
        if(service.realTimeData.isConnected() && service.realTimeData.isConnected())
        {
            service.realTimeData.subTableUpdate("EvaluateBean");
            service.realTimeData.subTableUpdate("CooperationBean");
            service.realTimeData.subRowUpdate("_User", service.currentUser.getObjectId());
        }
    }

    @Override
    public void onDataChange(JSONObject jsonobject)
    {
        // optString returns an empty string rather than throwing when action is absent, so such
        // events match neither branch.
        if("updateTable".equals(jsonobject.optString("action")))
        {	
            try
            {
                // getString throws when tableName is missing; the catch below absorbs it and the
                // EvaluateBean check still runs.
                if(jsonobject.getString("tableName").equals("CooperationBean"))
                {
                    // State 1 notifies only the target. Here cooperation_target is read as a
                    // pointer object, through its objectId, as below.
                    if(jsonobject.getJSONObject("data").getJSONObject("cooperation_target").getString("objectId").equals(service.currentUser.getObjectId()) && jsonobject.getJSONObject("data").getInt("cooperation_state") == 1)
                    {
                        Intent intent = new Intent();
                        intent.setClass(service.getBaseContext(), CooperationActivity.class);
                        intent.putExtra("visable_fragment_tag", 101);
                        service.showNotification("\u6536\u5230\u5408\u4f5c\u610F\u5411", "\u4F60\u6709\u65B0\u7684\u5408\u4F5C\u610F\u5411", intent);//Notification里的第二个参数是显示在上面的
                    }
                    // Publisher or target is notified only for states 3, 4 and 5; any other state,
                    // including 1, hits the empty default. A target receiving state 1 therefore
                    // gets only the notice above, with tag 101.
                    if((jsonobject.getJSONObject("data").getJSONObject("cooperation_publisher").getString("objectId").equals(service.currentUser.getObjectId()) || jsonobject.getJSONObject("data").getJSONObject("cooperation_target").getString("objectId").equals(service.currentUser.getObjectId())))
                    {
                        Intent intent = new Intent();
                        intent.setClass(service.getBaseContext(), CooperationActivity.class);
                        intent.putExtra("visable_fragment_tag", 303);
                        switch(jsonobject.getJSONObject("data").getInt("cooperation_state"))
                        {
                        case 3:
                            service.showNotification("\u5408\u4F5C\u534F\u8BAE\u5DF2\u8FBE\u6210", "\u5408\u4F5C\u534F\u8BAE\u5DF2\u8FBE\u6210", intent);
                            break;
                        case 4:
                            service.showNotification("\u6709\u6D3B\u52A8\u7B49\u5F85\u4F60\u8BC4\u4EF7", "\u6709\u6D3B\u52A8\u7B49\u5F85\u4F60\u8BC4\u4EF7", intent);
                            break;
                        case 5:
                            service.showNotification("\u6D3B\u52A8\u5DF2\u7ECF\u7ED3\u675F", "\u6D3B\u52A8\u5DF2\u7ECF\u7ED3\u675F", intent);
                            break;
                        default:
                        	break;
                        }
                    }
                }
            }
            catch(JSONException jsonexception)
            {
                jsonexception.printStackTrace();
            }
            try
            {
                // Independent of the cooperation block, so a JSON failure there does not skip this
                // check.
                if(jsonobject.getString("tableName").equals("EvaluateBean"))
                {
                	// If data or evaluate_user_target is missing, this log line throws and the
                	// notification check below is skipped.
                	Log.e("keke","监听到评价表"+jsonobject.getJSONObject("data").getString("evaluate_user_target"));
                    // Only the user named as the evaluation's target is notified.
                    if(jsonobject.getJSONObject("data").getJSONObject("evaluate_user_target").getString("objectId").equals(service.currentUser.getObjectId()))
                    {
                        Intent intent = new Intent();
                        intent.putExtra("visable_fragment_tag", 303);
                        intent.setClass(service.getBaseContext(), AllEvaluateActivity.class);
                        //通知栏中
                        service.showNotification("有人评价了你哦", "有人评价了你哦", intent);
                    }
                }
            }

            catch(JSONException jsonexception)
            {
                jsonexception.printStackTrace();
            }
        }

        if("updateRow".equals(jsonobject.optString("action")))
        {
            try
            {
                // Approval fires only while the cached user is in state 1 and the row reports a
                // higher state. Example: cached 1, row user_state 2 notifies and caches 2, so a
                // repeat of the same event no longer passes.
                if(service.currentUser.getUser_state().intValue() == 1 && jsonobject.getJSONObject("data").getInt("user_state") > 1)
                {
                	Log.e("keke","用户审核OK");
                    service.currentUser.setUser_state(jsonobject.getJSONObject("data").getInt("user_state"));
                    service.currentUser.setUser_certificate_result("已通过");
                    Intent intent = new Intent();
                    intent.setClass(service.getBaseContext(), MyCertificateActivity.class);
                    service.showNotification("认证通过", "你的认证请求已经通过", intent);
                    // Sent after the cache update, so the extra carries the new state.
                    Intent refresh = new Intent("com.yzxiaoyuan.activityPER");
                    refresh.putExtra("bc_refresh_person_tag", service.currentUser.getUser_state());
                    service.sendBroadcast(refresh);
                    // After approval the service stops receiving updates for this user's row.
                    service.realTimeData.unsubRowUpdate("_User", service.currentUser.getObjectId());
                }
            }
            catch(JSONException jsonexception1)
            {
                jsonexception1.printStackTrace();
            }
            try
            {
                // Rejection needs error text that differs from the cached text plus a result equal
                // to the given marker string. Because the cached error is overwritten below, a
                // repeated rejection with the same text notifies once.
                if(!jsonobject.getJSONObject("data").get("user_certificate_error").equals(service.currentUser.getUser_certificate_error()) && jsonobject.getJSONObject("data").get("user_certificate_result").equals("\u88AB\u9A73\u56DE"))
                {
                	Log.e("keke","用户审核驳回");
                    // StringBuilder.append turns the raw value, whatever its JSON type, into its
                    // string form; errorMessage and the cached error get the same text.
                    service.errorMessage = (new StringBuilder()).append(jsonobject.getJSONObject("data").get("user_certificate_error")).toString();
                    // Resetting the cached state to 1 re-arms the approval check above for a later
                    // approval.
                    service.currentUser.setUser_state(1);
                    service.currentUser.setUser_certificate_error((new StringBuilder()).append(jsonobject.getJSONObject("data").get("user_certificate_error")).toString());
                    // The rejection text becomes the notification body, and tapping the
                    // notification opens SelectCerCatalogActivity.
                    service.showNotification("认证失败", service.errorMessage, new Intent(service.getBaseContext(), SelectCerCatalogActivity.class));
                    Intent refresh = new Intent("com.yzxiaoyuan.activityPER");
                    refresh.putExtra("bc_refresh_person_tag", service.currentUser.getUser_state());
                    service.sendBroadcast(refresh);
                }
            }
            catch(JSONException jsonexception2)
            {
                jsonexception2.printStackTrace();
            }
        }
    }
}
