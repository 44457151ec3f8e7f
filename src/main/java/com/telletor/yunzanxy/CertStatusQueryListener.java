/*
 * Handles the fetched user record on SelectCerCatalogActivity and decides whether a certificate
 * submission may start. While the stored result is "审核中" it only shows a toast. Otherwise it tags
 * the activity's shared submitIntent with SUBMIT_FINAL_TAG and opens SubmitCertificateActivity. A
 * failed fetch shows a toast.
 */
package com.telletor.yunzanxy;

import android.util.Log;
import android.widget.Toast;

import cn.bmob.v3.listener.GetListener;

import com.telletor.bean.YZUserBean;

class CertStatusQueryListener extends GetListener {
    final SelectCerCatalogActivity activity;
    /**
     * Catalog picked by the user; only 1 and 2 are handled below.
     */
    final int certType;

    CertStatusQueryListener(SelectCerCatalogActivity activity, int certType) {
        this.activity = activity;
        this.certType = certType;
    }

    @Override
    public void onSuccess(Object object) {
        checkCertificateStatus((YZUserBean) object);
    }

    @Override
    public void onFailure(int code, String msg) {
        Toast.makeText(this.activity, "认证状态查询失败 " + msg, Toast.LENGTH_SHORT).show();
    }

    public void checkCertificateStatus(YZUserBean user) {
        Log.e("keke", "目前状态" + user.getUser_certificate_result());
        if (user.getUser_certificate_result().equals("审核中")) {
            Toast.makeText(this.activity, "认证审核中,请等待认证结果", Toast.LENGTH_SHORT).show();
            return;
        }
        // Catalog 1 maps to tag 3 and catalog 2 maps to tag 2, so the tag numbers differ from the
        // catalog numbers. For any other certType the intent is started with whatever class and
        // extras it already had.
        switch (this.certType) {
            case 1:
                this.activity.submitIntent.putExtra("SUBMIT_FINAL_TAG", 3);
                this.activity.submitIntent.setClass(this.activity, SubmitCertificateActivity.class);
                break;
            case 2:
                this.activity.submitIntent.putExtra("SUBMIT_FINAL_TAG", 2);
                this.activity.submitIntent.setClass(this.activity, SubmitCertificateActivity.class);
                break;
        }
        this.activity.startActivity(this.activity.submitIntent);
    }
}
