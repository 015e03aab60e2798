/*
 * Supplies the guide dialog's two pages as full-size, center-cropped ImageViews built once in the
 * constructor. The pager adds and removes these same view objects as pages come and go, so each
 * position always maps to one reused view.
 */
package com.velmeto.android.splashactivity.dialog;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velmeto.android.resources.DrawableRes;

class GuidePagerAdapter extends PagerAdapter {

    final GuideDialog dialog;
    /**
     * The index matches the page position, and getCount must stay equal to the array length.
     */
    View[] views = new View[2];

    public GuidePagerAdapter(GuideDialog dialog) {
        this.dialog = dialog;
        setupViews();
    }

    private void setupViews() {
        ImageView ivTmp = new ImageView(dialog.getContext());
        ivTmp.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ivTmp.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ivTmp.setImageResource(DrawableRes.bg_intros1);
        views[0] = ivTmp;

        ivTmp = new ImageView(dialog.getContext());
        ivTmp.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ivTmp.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ivTmp.setImageResource(DrawableRes.bg_intros2);
        views[1] = ivTmp;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the stored view rather than the object argument; they are the same object,
        // because instantiateItem returns views[position].
        container.removeView(views[position]);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views[position];
        container.addView(view);
        return view;
    }

}
