// Stands in for the part of the pull-to-refresh library that the project lacks: the label setters of a loading layout.
package com.handmark.pulltorefresh.library;

public interface a_2 {

	void setLastUpdatedLabel(CharSequence label);

	void setPullLabel(CharSequence pullLabel);

	void setRefreshingLabel(CharSequence refreshingLabel);

	void setReleaseLabel(CharSequence releaseLabel);
}
