/*
 * On a long press, asks for confirmation before deleting the pressed feedback by handing its
 * object id to FeedbackDeleteDialogListener.
 */
package com.telletor.yunzanxy;

import android.view.View;
import android.widget.AdapterView;

import com.telletor.bean.FeedbackBean;
import com.telletor.dialog.ConfirmDialog;

class FeedbackItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final FeedbackDetailActivity activity;

    FeedbackItemLongClickListener(FeedbackDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        FeedbackBean bean = (FeedbackBean) parent.getAdapter().getItem(position);
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.showConfirm(new FeedbackDeleteDialogListener(activity, bean.getObjectId()));
        // Returning true consumes the long press, so no ordinary item click is also delivered for
        // it.
        return true;
    }
}
