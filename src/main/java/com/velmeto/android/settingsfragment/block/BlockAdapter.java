/*
 * Backs a list of blocked people, one row per BlockPersonModel, each row showing a name, an avatar
 * and an unblock button. The constructor keeps the caller's list and configures the image loader.
 * getView then inflates or reuses a row, caches its views in a BlockViewHolder, fills them from
 * the model at that position, and binds fresh click listeners that carry the position. Row clicks
 * reach the outside only through the BlockItemListener set with setItemListener, which the click
 * listeners read when a click happens.
 */
package com.velmeto.android.settingsfragment.block;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.velmeto.android.data.cache.ImageLoader;
import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.models.BlockPersonModel;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.ViewIds;
import com.velmeto.android.resources.DrawableRes;

import java.util.ArrayList;

public class BlockAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference and not copied: getCount and getView read it directly, so changes the
     * caller makes appear once the list is redrawn.
     */
    private ArrayList<BlockPersonModel> blocks;
    private com.nostra13.universalimageloader.core.ImageLoader imageLoader;
    private SimpleImageLoadingListener avatarListener;

    public BlockAdapter(Context context, ArrayList<BlockPersonModel> blocks) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.blocks = blocks;
        initImageLoader();
    }

    /**
     * The image loader's shared instance gets init(config) again each time an adapter is built.
     */
    private void initImageLoader() {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).defaultDisplayImageOptions(options).memoryCache(new WeakMemoryCache()).build();
        imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        imageLoader.init(config);
    }

    /**
     * Package-visible so the click listeners can read it when a click happens; while it is null,
     * clicks are ignored.
     */
    BlockItemListener itemListener;

    public void setItemListener(BlockItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getCount() {
        return blocks.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the model, so callers who want the person must
        // index their own list.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertview, ViewGroup parent) {
        BlockViewHolder holder;
        // A recycled row already carries its holder as its tag, so views are looked up only when a
        // row is first inflated.
        if (convertview == null) {
            convertview = inflater.inflate(Layout.item_manage_block, parent, false);
            holder = new BlockViewHolder(this);
            holder.avatar = (ImageView) convertview.findViewById(ViewIds.iv_profile);
            holder.nameView = (TextView) convertview.findViewById(ViewIds.tv_name);
            holder.unblockButton = (ImageButton) convertview.findViewById(ViewIds.btn_unblock);
            convertview.setTag(holder);
        } else {
            holder = (BlockViewHolder) convertview.getTag();
        }
        holder.nameView.setText(blocks.get(i).getName());
        String headerLink = blocks.get(i).getHeader();
        // With no header link no load starts, and the avatar shows the default picture.
        if (!StringUtils.isEmpty(headerLink)) {
            avatarListener = new AvatarLoadListener(this);
            imageLoader.displayImage(ImageLoader.originalUrl(headerLink), holder.avatar, avatarListener);
        } else {
            holder.avatar.setImageResource(DrawableRes.icon_default_avatar);
        }
        // Listeners are replaced on every bind, so a recycled row reports its current position,
        // not the one it was built for.
        holder.unblockButton.setOnClickListener(new UnblockClickListener(this, i));
        holder.avatar.setOnClickListener(new AvatarClickListener(this, i));
        return convertview;
    }
}
