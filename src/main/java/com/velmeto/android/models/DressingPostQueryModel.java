/*
 * Fluent holder for a new-item request. Each setter returns this, and every field stays null until
 * set.
 */
package com.velmeto.android.models;

public class DressingPostQueryModel {
    private String content = null;
    private String images = null;
    private String merchant = null;
    private String item = null;
    private String type = null;

    public String getContent() {
        return content;
    }

    public String getImageNames() {
        return images;
    }

    public String getItem() {
        return item;
    }

    public String getMerchant() {
        return merchant;
    }

    public String getType() {
        return type;
    }

    public DressingPostQueryModel setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Stores the given string in images as is; building the string is left to the caller.
     */
    public DressingPostQueryModel setImageNames(String names) {
        images = names;
        return this;
    }

    public DressingPostQueryModel setItem(String item) {
        this.item = item;
        return this;
    }

    public DressingPostQueryModel setItemMerchant(String merchant) {
        this.merchant = merchant;
        return this;
    }

    /**
     * Stores the type's name: DRESS_UP gives "dressup", REPO gives "repo", and null stays null.
     */
    public DressingPostQueryModel setType(DressingItemType itemType) {
        type = itemType != null ? itemType.getTypeName() : null;
        return this;
    }
}
