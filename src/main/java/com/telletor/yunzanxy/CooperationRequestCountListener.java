/*
 * Decides, from the count of earlier cooperation requests, whether to save the request prepared on
 * the requesting activity. The save result goes to SaveCooperationListener, which is given this
 * listener so it can reach back.
 */
package com.telletor.yunzanxy;

import cn.bmob.v3.listener.CountListener;

/**
 * Saves the prepared request when no earlier one exists for this activity and user; otherwise
 * shows a snack bar.
 */
class CooperationRequestCountListener extends CountListener {
    final CooperationRequestClickListener requestListener;

    CooperationRequestCountListener(CooperationRequestClickListener pRequestListener) {
        requestListener = pRequestListener;
    }

    @Override
    public void onSuccess(int count) {
        if (count == 0)
            requestListener.activity.cooperationBean.save(requestListener.activity, new SaveCooperationListener(this));
        else
            requestListener.activity.showSnackBar("\u4F60\u5DF2\u7ECF\u5BF9\u53D1\u51FA\u8FC7\u610F\u5411\u4E86\u54E6");
    }

    /**
     * A failed count neither saves nor informs the user.
     */
    @Override
    public void onFailure(int i, String s) {
    }
}
