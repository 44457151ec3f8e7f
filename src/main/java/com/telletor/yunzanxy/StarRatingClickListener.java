/*
 * Handles a tap on one of the rating stars. The tapped star's position in the list becomes
 * EvaluatePublishActivity's starScore, and the score label and star images are redrawn. A
 * describing text is then chosen from string resources by score and by the current user's state:
 * state 2 selects the enterprise texts and state 3 the team texts.
 */
package com.telletor.yunzanxy;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

class StarRatingClickListener implements View.OnClickListener {
    final EvaluatePublishActivity activity;
    List<ImageView> imageViews;

    /**
     * The raw list is stored as given, and its order defines the score of each star.
     */
    public StarRatingClickListener(EvaluatePublishActivity activity, List imageViews) {
        this.activity = activity;
        this.imageViews = imageViews;
    }

    @Override
    public void onClick(View v) {
        ImageView selectedStar = (ImageView) v;
        // indexOf is zero-based, so tapping the third star yields 3; a view not in the list gives
        // -1 and thus a score of 0.
        activity.starScore = imageViews.indexOf(selectedStar) + 1;
        Log.e("keke", "点击了" + activity.starScore + "个星星");
        activity.scoreView.setText(activity.starScore + " 分");
        // All stars are reset first and then the first starScore stars are lit; e.g. a score of 3
        // lights indexes 0, 1 and 2 and clears a previously lit fourth and fifth star.
        for (ImageView iv : imageViews) {
            iv.setImageDrawable(activity.getResources().getDrawable(R.drawable.star_unselected));
        }
        for (int i = 0; i < activity.starScore; i++) {
            imageViews.get(i).setImageDrawable(activity.getResources().getDrawable(R.drawable.star_selected));
        }
        // Only user states 2 and 3 get a describing text; any other state, or a score outside 1 to
        // 5, leaves the previous text in place.
        if (activity.currentUser.getUser_state() == 2) {
            switch (activity.starScore) {
                case 1:
                    activity.ratingTextView.setText(activity.getResources().getString(R.string.enterprise_evaluate_content_1));
                    break;
                case 2:
                    activity.ratingTextView.setText(activity.getResources().getString(R.string.enterprise_evaluate_content_2));
                    break;
                case 3:
                    activity.ratingTextView.setText(activity.getResources().getString(R.string.enterprise_evaluate_content_3));
                    break;
                case 4:
                    activity.ratingTextView.setText(activity.getResources().getString(R.string.enterprise_evaluate_content_4));
                    break;
                case 5:
                    activity.ratingTextView.setText(activity.getResources().getString(R.string.enterprise_evaluate_content_5));
                    break;

            }

        }
        if (activity.currentUser.getUser_state() == 3) {
            switch (activity.starScore) {
                case 1:
                    activity.ratingTextView.setText(activity.getResources().getString(R.string.team_evaluate_content_1));
                    break;
                case 2:
                    activity.ratingTextView.setText(activity.getResources().getString(R.string.team_evaluate_content_2));
                    break;
                case 3:
                    activity.ratingTextView.setText(activity.getResources().getString(R.string.team_evaluate_content_3));
                    break;
                case 4:
                    activity.ratingTextView.setText(activity.getResources().getString(R.string.team_evaluate_content_4));
                    break;
                case 5:
                    activity.ratingTextView.setText(activity.getResources().getString(R.string.team_evaluate_content_5));
                    break;

            }

        }
    }
}
