/*
 * Two public text fields, merchant and content, with no behaviour.
 */
package com.velmeto.android.models;

public class RNFillRepoFormModel {
    public String merchant;
    public String content;
}
