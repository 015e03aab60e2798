package com.velmeto.android.base.callback;

/**
 * Same shape as StringCallback, but neither type can be assigned to the other.
 */
public interface StringListener {
	
	public void onError(String error);
	
}
