/*
 * Fills the group edit form from the fetched GroupBean: the avatar image, or a default drawable,
 * plus the aim and info inputs. Each input falls back to a hint when its field is null, and a
 * failed fetch is ignored.
 */
package com.telletor.yunzanxy;

import cn.bmob.v3.listener.GetListener;

import com.telletor.bean.GroupBean;

class GroupEditQueryListener extends GetListener{

    final GroupEditActivity activity;
    GroupEditQueryListener(GroupEditActivity activity){
        this.activity=activity;
    }
    public void bindGroup(GroupBean bean) {

        if (bean.getGroup_icon() != null) {
            bean.getGroup_icon().loadImage(activity, activity.avatarView);
        } else {
            activity.avatarView.setImageDrawable(activity.getResources().getDrawable(R.drawable.default_avatar_male));
        }
        if (bean.getGroup_aim() != null) {
            // With a value present the input is filled; with null only a hint is set, so the
            // input's own text stays empty.
            activity.aimInput.setText(bean.getGroup_aim()+"");
        } else {
            activity.aimInput.setHint("暂无宗旨");
        }
        if (bean.getGroup_info() != null) {
            activity.infoInput.setText(bean.getGroup_info()+"");
        } else {
            activity.infoInput.setHint("暂无详细介绍");
        }
    }
    @Override
    public void onSuccess(Object o) {
        bindGroup((GroupBean) o);
    }

    @Override
    public void onFailure(int i, String s) {

    }
}
