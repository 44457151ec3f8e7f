/*
 * Shows a confirm dialog when tapped. It hands the dialog a confirm listener bound to the bean
 * loaded at that moment.
 */
package com.telletor.yunzanxy;

import android.view.View;

import com.telletor.dialog.ConfirmDialog;

class ActivityEndDialogClickListener implements android.view.View.OnClickListener {
    final Activity_inDetail_Activity activity;

    ActivityEndDialogClickListener(Activity_inDetail_Activity pActivity) {
        activity = pActivity;
    }

    @Override
    public void onClick(View v) {
        (new ConfirmDialog(activity)).showConfirm(new ActivityEndConfirmListener(activity, activity.activityBean));
    }
}
