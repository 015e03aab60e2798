/*
 * Kinds of item an ItemActionBar handles; each selects its own caches and labels.
 */
package com.velmeto.android.action;

public enum ItemKind {
	DAILYLOOK,
	REPO
}
