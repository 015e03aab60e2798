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

import com.c.a.b.f_2;
import com.c.a.b.g_2;
import com.c.a.b.h;
import com.c.a.b.j;
import com.velmeto.android.data.cache.ImageLoader;
import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.models.BlockPersonModel;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.ViewIds;
import com.velmeto.android.resources.DrawableRes;

import java.util.ArrayList;

/**
 * List adapter for blocked people. Row taps are passed to itemListener by position and are never
 * handled here.
 */
public class BlockAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<BlockPersonModel> blocks;
    private g_2 imageLoader;
    private com.c.a.b.f.c_2 avatarListener;

    /**
     * The list is kept by reference, so later changes to it need notifyDataSetChanged before they
     * show.
     */
    public BlockAdapter(Context context, ArrayList<BlockPersonModel> blocks) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.blocks = blocks;
        initImageLoader();
    }

    /**
     * The shared instance from g_2.a() gets a(config) again each time an adapter is built.
     */
    private void initImageLoader() {
        com.c.a.b.d_2 options = new f_2()
                .b(true)
                .a(com.c.a.b.a.e_2.EXACTLY)
                .a(Bitmap.Config.RGB_565)
                .a();
        h config = new j(context).a(options).a(new com.c.a.a.b.a.c_2()).a();
        imageLoader = g_2.a();
        imageLoader.a(config);
    }

    /**
     * Package-private so the click listener classes can read it. While it is null, taps are
     * ignored.
     */
    BlockItemListener itemListener;

    public void setItemListener(BlockItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getCount() {
        // An empty list shows no rows.
        return blocks.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Rows are recycled with a BlockViewHolder kept in the view tag, so findViewById runs only
     * when a row is inflated.
     */
    @Override
    public View getView(int i, View convertview, ViewGroup parent) {
        BlockViewHolder holder;
        if (convertview == null) {
            convertview = inflater.inflate(Layout.item_manage_block, parent, false);
            int padding = convertview.getPaddingTop();
            holder = new BlockViewHolder(this);
            holder.avatar = (ImageView) convertview.findViewById(ViewIds.iv_profile);
            holder.nameView = (TextView) convertview.findViewById(ViewIds.tv_name);
            holder.unblockButton = (ImageButton) convertview.findViewById(ViewIds.btn_unblock);
            convertview.setTag(holder);
        } else {
            holder = (BlockViewHolder) convertview.getTag();
        }
        // Everything is rebound here because a recycled row still shows the previous person.
        holder.nameView.setText(blocks.get(i).getName());
        String headerLink = blocks.get(i).getHeader();
        // With no header link no load starts, and the avatar shows the default picture.
        if (!StringUtils.isEmpty(headerLink)) {
            avatarListener = new AvatarLoadListener(this);
            imageLoader.a(ImageLoader.originalUrl(headerLink), holder.avatar, avatarListener);
        } else {
            holder.avatar.setImageResource(DrawableRes.icon_default_avatar);
        }
        // Listeners are replaced on every bind so the captured position matches this row.
        holder.unblockButton.setOnClickListener(new UnblockClickListener(this, i));
        holder.avatar.setOnClickListener(new AvatarClickListener(this, i));
        return convertview;
    }
}
