package com.telletor.listener;

/**
 * A tab fragment that the main screen or its receivers can ask to reload its content.
 */
public interface FragmentListener {

	/**
	 * Reloads what the fragment shows.
	 */
	void refresh();
}
