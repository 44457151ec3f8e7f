// Stands in for the part of the pull-to-refresh library that the project lacks: the edge a pull starts from.
package com.handmark.pulltorefresh.library;

public enum j {
	PULL_FROM_START, PULL_FROM_END
}
