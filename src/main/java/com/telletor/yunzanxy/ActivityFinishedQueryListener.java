/*
 * Fills the four statistic text views of ActivityFinishedData from one fetched ActivityBean: the
 * creation date, the elapsed days and hours between creation and last update, the cooperation
 * count, and a status text that the activity derives from that count. A failed fetch is ignored.
 */
package com.telletor.yunzanxy;

import cn.bmob.v3.listener.GetListener;

import com.telletor.bean.ActivityBean;
import com.telletor.tools.DateUtils;

import java.text.ParseException;

class ActivityFinishedQueryListener extends GetListener {

    final ActivityFinishedData activity;

    ActivityFinishedQueryListener(ActivityFinishedData activity) {
        this.activity = activity;
    }

    public void bindActivity(ActivityBean bean) {
        // Characters 0–4, 5–7 and 8–10 of the created-at string are read as year, month and day,
        // so a year-month-day prefix with one-character separators is assumed.
        activity.firstStat.setText(bean.getCreatedAt().substring(0, 4) + " 年 "
                + bean.getCreatedAt().substring(5, 7) + " 月 " +
                bean.getCreatedAt().substring(8, 10) + " 日 ");
        // Stays 0 if either timestamp fails to parse, so both the day and hour figures then show
        // 0.
        int duringdays = 0;
        try {
            duringdays = DateUtils.daysBetween(
                    DateUtils.parseDateTime(bean.getCreatedAt()),
                    DateUtils.parseDateTime(bean.getUpdatedAt()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Hours are whole days times 24, not the measured elapsed hours; e.g. 3 days gives 72.
        int duringhours = duringdays * 24;

        activity.secondStat.setText(duringhours + " 小时   " + duringdays + " 个日日夜夜");
        activity.thirdStat.setText(bean.getActicity_co_number() + "  家企业的合作意愿");
        activity.fourthStat.setText(activity.getStatusText(bean.getActicity_co_number()));

    }

    @Override
    public void onSuccess(Object o) {
        bindActivity((ActivityBean) o);
    }

    @Override
    public void onFailure(int i, String s) {

    }
}
