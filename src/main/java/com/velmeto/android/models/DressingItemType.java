/*
 * Closed set of item types: the private constructor means only REPO ("repo") and DRESS_UP
 * ("dressup") exist. getTypeName returns the string stored for each.
 */
package com.velmeto.android.models;

public class DressingItemType {
    private String dressingTypeName;
    public static final DressingItemType REPO = new DressingItemType("repo");
    public static final DressingItemType DRESS_UP = new DressingItemType("dressup");

    private DressingItemType(String dressingTypeName) {
        this.dressingTypeName = dressingTypeName;
    }

    public String getTypeName() {
        return dressingTypeName;
    }
}
