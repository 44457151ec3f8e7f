/*
 * Runs after the server accepts the end-of-activity update. It broadcasts the refresh action,
 * recomputes the action button from the local objects, and queries every cooperation that points
 * at this activity so CooperationEndListener can mark them. On failure it puts the local bean back
 * to state 3 and shows the server message.
 */
package com.telletor.yunzanxy;

import android.content.Intent;
import android.widget.Toast;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.datatype.BmobPointer;
import cn.bmob.v3.listener.UpdateListener;

import com.telletor.bean.ActivityBean;

class ActivityEndUpdateListener extends UpdateListener {
    final ActivityEndConfirmListener confirmListener;

    ActivityEndUpdateListener(ActivityEndConfirmListener pConfirmListener) {
        confirmListener = pConfirmListener;
    }

    @Override
    public void onSuccess() {
        // Any receiver registered for this action, such as a RefreshReceiver, reloads its data.
        confirmListener.detailActivity.sendBroadcast(new Intent("com.yzxiaoyuan.activityREF"));
        // Passes the current user's and publisher's ids and states along with the bean's state, so
        // the button changes without a new query.
        confirmListener.detailActivity.updateActionButton(confirmListener.detailActivity.currentUser.getObjectId(), confirmListener.detailActivity.activityBean.getActivity_publisher().getObjectId(), confirmListener.detailActivity.activityBean.getActivity_state().intValue(), confirmListener.detailActivity.currentUser.getUser_state().intValue(), confirmListener.detailActivity.activityBean.getActivity_publisher().getUser_state().intValue());
        BmobQuery bmobquery = new BmobQuery();
        // A bare bean that carries only the object id is enough to build the pointer for the where
        // clause.
        ActivityBean activitybean = new ActivityBean();
        activitybean.setObjectId(confirmListener.detailActivity.activityBean.getObjectId());
        bmobquery.addWhereEqualTo("cooperation_content", new BmobPointer(activitybean));
        // Only cooperation_state is fetched, because that is the one field CooperationEndListener
        // changes.
        bmobquery.addQueryKeys("cooperation_state");
        bmobquery.findObjects(confirmListener.detailActivity, new CooperationEndListener(this));
    }

    @Override
    public void onFailure(int code, String msg) {
        // The server still has the activity going, so the local bean goes back to state 3.
        confirmListener.activityBean.setActivity_state(3);
        Toast.makeText(confirmListener.detailActivity, "活动结束失败 " + msg, Toast.LENGTH_SHORT).show();
    }
}
