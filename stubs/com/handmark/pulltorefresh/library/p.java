// Stands in for the part of the pull-to-refresh library that the project lacks: the scroll direction of the refreshable view.
package com.handmark.pulltorefresh.library;

public enum p {
	VERTICAL
}
