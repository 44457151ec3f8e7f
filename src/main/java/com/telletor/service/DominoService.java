/*
 * Background service that owns the real-time connection, the cached current user, the notification
 * manager and a preferences file. It creates all of them in onCreate before the connection starts,
 * so DominoDataListener can use them from its first callback. showNotification builds one
 * notification per call and posts it only when a stored switch allows it. onHandleIntent does
 * nothing; events are handled in the listener callbacks.
 */
package com.telletor.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import cn.bmob.v3.BmobRealTimeData;
import cn.bmob.v3.BmobUser;

import com.telletor.bean.YZUserBean;
import com.telletor.yunzanxy.R;

public class DominoService extends IntentService {

    /**
     * Shared with DominoDataListener, which subscribes and unsubscribes through it.
     */
    BmobRealTimeData realTimeData;
    YZUserBean currentUser;
    NotificationManager notificationManager;//通知管理器
    /**
     * Latest rejection text, written by the listener; starts empty.
     */
    String errorMessage = "";
    SharedPreferences preferences;

    public DominoService () {
        super("DominoService");

    }

    public void showNotification(String tickerText, String contentText, Intent intent){//显示通知栏消息

        Bitmap img = BitmapFactory.decodeResource(getResources(), R.drawable.yz_icon);//通知栏的图标

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent per target activity and
        // replaces its extras with those of the newest call.
        PendingIntent pi = PendingIntent.getActivity(getBaseContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getBaseContext()).setLargeIcon(img)
                .setSmallIcon(R.drawable.yz_icon_small)
                .setContentText(contentText)
                .setContentTitle("云赞校园")
                .setTicker(tickerText).setContentInfo(tickerText).setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pi);

        Notification notification = mBuilder.getNotification();

        // The switch counts as on when it was never stored. Every post uses id 1, so a new
        // notification replaces the one already shown.
        if (preferences.getBoolean("system_notification_sp_tag",true)) {
            notificationManager.notify(1,notification);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        realTimeData = new BmobRealTimeData();//获取实时数据
        currentUser = BmobUser.getCurrentUser(getBaseContext(), YZUserBean.class);//获取当前用户
        notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        preferences = getSharedPreferences("donimo_sp_file",MODE_PRIVATE);
        // Started last because the listener reads currentUser and preferences as soon as the
        // connection completes.
        realTimeData.start(this, new DominoDataListener(this));//App客户端连接服务器，，这里我们继承bmob提供的监听器
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {

    }
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, 1, startId);
    }
}
