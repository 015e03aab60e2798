/*
 * Query for a repo post whose setItem stores item in its own field and returns this as
 * RepoPostQueryModel, without calling the parent's setItem.
 */
package com.velmeto.android.models;

public class RepoPostQueryModel extends DressingPostQueryModel {
    private String item = null;

    @Override
    public RepoPostQueryModel setItem(String item) {
        this.item = item;
        return this;
    }
}
