/*
 * Base fragment declaring refreshPage, which subclasses implement to reload list data.
 */
package com.telletor.fragment;

import android.support.v4.app.Fragment;

public abstract class AbstractFragment extends Fragment{
	
	public abstract void refreshPage(int flag,int clean);
}
