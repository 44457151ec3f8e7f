/*
 * Writes the result of a count query into the given TextView as a decimal string, so 42 becomes
 * "42"; a failure is only logged and leaves the text unchanged.
 */
package com.telletor.fragment;

import android.util.Log;
import android.widget.TextView;

import cn.bmob.v3.listener.CountListener;

class UserCountListener extends CountListener
{
    final PersonFragment fragment;
	final TextView countView;

    UserCountListener(PersonFragment fragment, TextView target)
    {
        this.fragment = fragment;
        countView = target;
    }

    @Override
    public void onFailure(int code, String msg)
    {
        Log.e("keke", msg);
    }

    @Override
    public void onSuccess(int count)
    {
        countView.setText((new StringBuilder()).append("").append(count).toString());
    }
}
