/*
 * Closes the evaluation screen once the cooperation state chosen by EvaluatePublishQueryListener
 * has been saved; a failed update leaves the screen open and shows no message.
 */
package com.telletor.yunzanxy;

import cn.bmob.v3.listener.UpdateListener;

class CooperationStateUpdateListener extends UpdateListener {
    final EvaluatePublishQueryListener parent;

    CooperationStateUpdateListener(EvaluatePublishQueryListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess() {
        parent.activity.finish();
    }

    @Override
    public void onFailure(int i, String s) {

    }
}
