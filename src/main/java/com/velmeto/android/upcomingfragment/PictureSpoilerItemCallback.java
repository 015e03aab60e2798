/*
 * Fills the preview header from a loaded item: the title goes to goodsNameView and the type string
 * to typeView, with an icon drawn above the type text. Errors are only printed.
 */
package com.velmeto.android.upcomingfragment;

import android.graphics.drawable.Drawable;

import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.UpcomingItemModel;
import com.velmeto.android.resources.DrawableRes;

class PictureSpoilerItemCallback implements ResponseCallback<UpcomingItemModel> {

    final PictureSpoilerFragment fragment;

    PictureSpoilerItemCallback(PictureSpoilerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(UpcomingItemModel item) {
        fragment.goodsNameView.setText(item.title);
        String typeStr = item.dresstype;
        // With an empty type no icon is set, and only the text below is updated.
        if (!StringUtils.isEmpty(item.dresstype)) {
            Drawable drawable = null;
            // Each of the six listed type strings picks its own icon, and any other non-empty
            // string falls back to icon_type_others, the same icon as the last listed one. For
            // example, a type equal to the third string gets icon_type_shoes.
            if (typeStr.equals("衣物")) {
                drawable = fragment.getResources().getDrawable(DrawableRes.icon_type_cloth);
            } else if (typeStr.equals("小物")) {
                drawable = fragment.getResources().getDrawable(DrawableRes.icon_type_accessory);
            } else if (typeStr.equals("鞋子")) {
                drawable = fragment.getResources().getDrawable(DrawableRes.icon_type_shoes);
            } else if (typeStr.equals("假发")) {
                drawable = fragment.getResources().getDrawable(DrawableRes.icon_type_wig);
            } else if (typeStr.equals("包")) {
                drawable = fragment.getResources().getDrawable(DrawableRes.icon_type_bag);
            } else if (typeStr.equals("其他")) {
                drawable = fragment.getResources().getDrawable(DrawableRes.icon_type_others);
            } else {
                drawable = fragment.getResources().getDrawable(DrawableRes.icon_type_others);
            }
            // The second argument is the top slot, so the icon sits above the text at its
            // intrinsic size.
            fragment.typeView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
        fragment.typeView.setText(item.dresstype);
    }

    @Override
    public void onError(Exception ex) {
        ex.printStackTrace();
    }

}
