/*
 * Callback for the evaluation list. On success it shows the evaluations through an EvaluateAdapter
 * and fills the average and good-rate views from their star scores; errors are ignored.
 */
package com.telletor.yunzanxy;

import cn.bmob.v3.listener.FindListener;

import com.telletor.adapter.EvaluateAdapter;
import com.telletor.bean.EvaluateBean;

import java.util.List;

class EvaluateListLoadListener extends FindListener<EvaluateBean>{
	final AllEvaluateActivity activity;

	EvaluateListLoadListener(AllEvaluateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(int arg0, String arg1) {
	}

	@Override
	public void onSuccess(List<EvaluateBean> evaluateBeans) {
		EvaluateAdapter evaluateAdapter = new EvaluateAdapter(activity, evaluateBeans);
		activity.evaluateList.setAdapter(evaluateAdapter);
		/*
		 * 以下代码用于计算平均分数以及好评
		 */
		Double starSum = 0.0;
		for(EvaluateBean bean : evaluateBeans){
			starSum+=bean.getEvaluate_star();
		}
		Double average = starSum/evaluateBeans.size();
		// The average is cut to its first three characters, e.g. 4.25 shows as "4.2".
		activity.averageView.setText(average.toString().substring(0, 3));
		// The rate scales the average linearly: 4.0 gives (4.0 - 2.5) * 35 = 52.5, and 5.0 gives
		// 87.5. Averages of 2.5 or below show "持平" instead.
		Double goodRate = (average-2.5)*35.0;
		if(average>2.5){
			// 防止百分比太长显示不完全
			if(goodRate.toString().length()>5)
				activity.goodRateView.setText(
					goodRate.toString().substring(0, 5)+"%"
				);
			else{
				activity.goodRateView.setText(
						goodRate.toString()+"%"
					);
			}
		}
		else{
			activity.goodRateView.setText("持平");
		}
	}
}
