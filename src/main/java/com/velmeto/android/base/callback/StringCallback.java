package com.velmeto.android.base.callback;

/**
 * Has a single abstract method, so a lambda or method reference can implement it.
 */
public interface StringCallback {
	
	public void onMessage(String error);
	
}
