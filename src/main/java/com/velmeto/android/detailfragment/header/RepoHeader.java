/*
 * Builds the header of a repo detail page by inflating a layout and filling it from a
 * DressingItemModel: poster, merchant, goods, text, counts and a horizontal row of image views.
 * bindViews finds the child views and attaches the avatar listener, and bindData then fills them.
 * bindData adds one ImageView per non-empty URL, each with a RepoImageClickListener that holds
 * that URL's index in images. Those listeners share the lazily created imageDialog, and
 * setCommentCount later refreshes the comment count and the empty-state view.
 */
package com.velmeto.android.detailfragment.header;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmeto.android.commonresource.helper.listener.ProfileClickListener;
import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.commonresource.utils.TimeUtils;
import com.velmeto.android.commonresource.widget.LargeImageDialog;
import com.velmeto.android.data.cache.ImageLoader;
import com.velmeto.android.models.DressingItemModel;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.Strings;
import com.velmeto.android.res.ViewIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RepoHeader extends View {

    private ImageView avatar;
    private TextView nameView;
    private TextView timeView;
    private TextView merchantNameView;
    private TextView goodsNameView;
    private TextView repoContentView;
    private TextView repoPicCountView;

    private ViewGroup gallery;

    private TextView commentCountView;
    private TextView lastLickNameView;
    private TextView lickNumView;
    private View emptyView;

    /**
     * Null until the first image click; RepoImageClickListener creates it and then reuses it.
     */
    LargeImageDialog imageDialog;

    private int commentCount;

    private View header;
    DressingItemModel item;
    ProfileClickListener profileOpener;

    /**
     * The image viewer pages through this list, using each RepoImageClickListener's stored index.
     */
    List<String> images = new ArrayList<String>();

    private OnClickListener avatarClickListener = new RepoAvatarClickListener(this);


    public RepoHeader(Context context, ViewGroup root, DressingItemModel item) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.header = inflater.inflate(Layout.view_repodetail_header, root, false);

        this.item = item;
        this.profileOpener = new ProfileClickListener(context);

        // bindViews must run first, because bindData writes into the views it finds.
        bindViews();
        bindData();
    }

    private void bindViews() {
        avatar = (ImageView) header.findViewById(ViewIds.iv_profile);
        nameView = (TextView) header.findViewById(ViewIds.tv_name);
        timeView = (TextView) header.findViewById(ViewIds.tv_publishTime);
        commentCountView = (TextView) header.findViewById(ViewIds.tv_comment);
        lastLickNameView = (TextView) header.findViewById(ViewIds.tv_last_lick_name);
        lickNumView = (TextView) header.findViewById(ViewIds.tv_lick_num);
        repoPicCountView = (TextView) header.findViewById(ViewIds.tv_repopic);
        merchantNameView = (TextView) header.findViewById(ViewIds.tv_merchant_name);
        goodsNameView = (TextView) header.findViewById(ViewIds.tv_goods_name);
        repoContentView = (TextView) header.findViewById(ViewIds.tv_repo_content);
        gallery = (ViewGroup) header.findViewById(ViewIds.ll_gallery);
        emptyView = header.findViewById(ViewIds.empty_view);

        avatar.setOnClickListener(avatarClickListener);
        nameView.setOnClickListener(avatarClickListener);
    }

    private void bindData() {
        if (item != null) {
            String url = item.header;
            if (!StringUtils.isEmpty(url)) {
                // No options are passed here, so the loader's default options apply.
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(ImageLoader.originalUrl(url), avatar);
            }
            nameView.setText(item.name);
            timeView.setText(TimeUtils.formatRelativeTime(getContext(),
                    item.date));

            if (StringUtils.isEmpty(item.merchant)) {
                // An empty merchant shows the not_exist string resource, set by its resource id.
                merchantNameView.setText(Strings.not_exist);
            } else {
                merchantNameView.setText(item.merchant);
            }
            goodsNameView.setText(item.item);
            repoContentView.setText(item.content);

            // item.images must be non-null. split drops trailing empty entries, so "a,,b" gives 3
            // entries, one of them empty.
            images = Arrays.asList(item.images.split(","));
            int imageCount = images.size();


            // 180 dp converted to pixels for the current screen density. For example, at density
            // 2.0 each image is 360 px wide.
            int imageWidth = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 180, getResources().getDisplayMetrics());

            // bindData runs only once, from the constructor, so the gallery is filled only once.
            for (int i = 0; i < imageCount; i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Fixed width with full height: images sit side by side in the gallery, and the 8
                // in setMargins is a right margin in pixels, not dp.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageWidth, LinearLayout.LayoutParams.MATCH_PARENT);
                params.setMargins(0, 0, 8, 0);
                imageView.setLayoutParams(params);
                String imageUrl = images.get(i);
                // Empty entries get no view, so in "a,,b" the views for a and b hold indices 0 and
                // 2.
                if (!StringUtils.isEmpty(imageUrl)) {
                    com.nostra13.universalimageloader.core.ImageLoader.getInstance()
                            .displayImage(ImageLoader.largeWithWatermark(imageUrl, item.name), imageView);
                    // The index in images, which the viewer pages through; empty entries get no
                    // view, so it can differ from the view's index among the gallery's children.
                    int tag = i;
                    gallery.addView(imageView);
                    imageView.setOnClickListener(new RepoImageClickListener(this, tag));
                }

            }


            commentCount = item.comments;

            String commentNum = String.format(getContext().getString(Strings.comment_num),
                    commentCount);
            commentCountView.setText(commentNum);
            // imageCount also counts empty entries, so "a,,b" reports 3 while only 2 views are
            // shown.
            String repoNum = String.format(getContext().getString(Strings.repo_pic),
                    imageCount);
            repoPicCountView.setText(repoNum);
            // The appreciation count and the last name are shown only when suck is positive;
            // otherwise both views are hidden.
            if (item.suck > 0) {
                String lickNum = String.format(getContext().getString(Strings.appreciate_num),
                        item.suck);
                lickNumView.setText(lickNum);
                lastLickNameView.setText(item.lastsuck);
            } else {
                lastLickNameView.setVisibility(View.GONE);
                lickNumView.setVisibility(View.GONE);
            }

            if (commentCount > 0) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }

        }
    }


    /**
     * Updates the count text and switches emptyView: a count of 0 shows it, and any positive count
     * hides it.
     */
    public void setCommentCount(int count) {
        commentCount = count;
        String commentNum = String.format(getContext().getString(Strings.comment_num),
                commentCount);
        commentCountView.setText(commentNum);
        if (commentCount > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public View getView() {
        return header;
    }
}
