/*
 * Fixed set of three type names; the private constructor means only these constants exist, so
 * comparing by identity works.
 */
package com.velmeto.android.models;

public class FavType {
    public final static FavType UPCOMING = new FavType("dress");
    public final static FavType DRESS_UP = new FavType("dressup");
    public final static FavType REPO = new FavType("repo");
    private String typeName;
    private FavType(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }
}
