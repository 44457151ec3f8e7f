// Stands in for the part of the pull-to-refresh library that the project lacks: a loading layout's labels, as getLoadingLayoutProxy() gives them.
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {

	/**
	 * Only the label setters are declared here; the library's interface also sets the loading
	 * drawable and text typeface.
	 */
	void setLastUpdatedLabel(CharSequence label);

	void setPullLabel(CharSequence pullLabel);

	void setRefreshingLabel(CharSequence refreshingLabel);

	void setReleaseLabel(CharSequence releaseLabel);
}
