/*
 * Closed pair of actions whose private constructor allows only FAV ("fav") and UNFAV ("unfav").
 */
package com.velmeto.android.models;

public class FavAction {
    private String actionName;
    public static final FavAction FAV = new FavAction("fav");
    public static final FavAction UNFAV = new FavAction("unfav");

    private FavAction(String actionName) {
        this.actionName = actionName;
    }

    public String getActionName() {
        return actionName;
    }
}
