/*
 * Opens PersonSettingActivity for a result, with the nickname, signature text and icon URL
 * currently held by PersonFragment.
 */
package com.telletor.fragment;

import android.content.Intent;
import android.view.View;

import com.telletor.yunzanxy.PersonSettingActivity;

class PersonSettingClickListener implements android.view.View.OnClickListener
{

    final PersonFragment fragment;

    PersonSettingClickListener(PersonFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent();
        // Nickname and intro come from the text views rather than from the user record, so the
        // settings screen receives whatever those views display.
        intent.putExtra("user_nickname", fragment.nicknameView.getText());
        intent.putExtra("user_signal", fragment.introView.getText());
        intent.putExtra("user_icon", fragment.currentUser.getUser_icon().getFileUrl(fragment.getActivity().getBaseContext()));
        intent.setClass(fragment.getActivity().getBaseContext(), PersonSettingActivity.class);
        // Request code 1 marks this launch when the result comes back to the fragment.
        fragment.startActivityForResult(intent, 1);
    }
}
