/*
 * Abstract fragment that adds nothing to AbstractFragment's refreshPage contract.
 */
package com.telletor.fragment;

public abstract class AbstractPullDownListFragment extends AbstractFragment{

}
