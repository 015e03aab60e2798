/*
 * Builds the settings screen: the news reminder switch, the image cache size, the app version and
 * rows that lead to other screens. Navigation goes through the host's OnFragmentChangeListener
 * with fixed ids, and back finishes the activity. The cache size adds bitmap bytes in the image
 * loader's memory cache to the bytes under its disk cache directory, and clearing the cache
 * recomputes the label. NewsRemindClickListener and EasterEggClickListener change this fragment's
 * package-private newsRemindOn, switch_news_remind and easterEggCount directly.
 */
package com.velmeto.android.settingsfragment;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.commonresource.utils.VersionUtils;
import com.velmeto.android.resources.DrawableRes;
import com.velmeto.android.res.Layout;
import com.velmeto.android.res.Strings;
import com.velmeto.android.res.ViewIds;

import java.io.File;

public class SettingsFragment extends Fragment implements View.OnClickListener {
    private ImageButton ibtn_back;
    private TextView tv_title;
    ImageButton switch_news_remind;
    private TextView tv_manage_block;
    private TextView tv_clear_cache;
    private TextView tv_image_cache;
    private RelativeLayout rl_setting_about_us;
    private RelativeLayout rl_setting_encourage_us;
    private RelativeLayout rl_setting_feedback_us;

    private TextView current_app_version;
    private OnFragmentChangeListener mListener;
    /**
     * Tap counter for the version label, kept here so it persists between clicks;
     * EasterEggClickListener wraps it back to 0.
     */
    int easterEggCount=0;
    /**
     * Read from AppSettings once when the fragment is constructed; NewsRemindClickListener flips
     * it and writes it back.
     */
    boolean newsRemindOn= AppSettings.getInstance().isNewsRemind();

    private long getBitmapSize(Bitmap bitmap){
        // From API 12 getByteCount gives the size; earlier versions multiply row bytes by height,
        // e.g. rows of 400 bytes and a height of 100 give 40,000 bytes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            return bitmap.getByteCount();
        }
        // Pre HC-MR1
        return bitmap.getRowBytes() * bitmap.getHeight();
    }
    /**
     * Sums file lengths under dir, recursing into subdirectories. If listFiles returns null for a
     * missing or unreadable directory, the exception is caught and logged and the sum so far is
     * returned, so an unreadable tree counts as smaller rather than failing the whole size.
     */
    private long getDirSize(File dir) {
        long size = 0;
        try{
            File[] files=dir.listFiles();
            for(int i=0;i<files.length;i++){
                if(files[i].isDirectory()){
                    size+=getDirSize(files[i]);
                }else{
                    size+=files[i].length();
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    return size;
    }
    private void clearImageCache(){
        // Memory is cleared before disk, then the label is recomputed from what is left rather
        // than set to zero.
        ImageLoader.getInstance().clearMemoryCache();
        ImageLoader.getInstance().clearDiskCache();
        tv_image_cache.setText(String.format(getResources().getString(Strings.cache_size),String.valueOf(getImageCacheSize())));
    }

    private void initViews(View view){
        ibtn_back=(ImageButton)view.findViewById(ViewIds.ibtn_back);
        tv_title=(TextView)view.findViewById(ViewIds.tv_title);

        switch_news_remind=(ImageButton)view.findViewById(ViewIds.switch_news_remind);
        tv_manage_block=(TextView)view.findViewById(ViewIds.tv_manage_block);
        tv_clear_cache=(TextView)view.findViewById(ViewIds.tv_clear_cache);
        tv_image_cache=(TextView)view.findViewById(ViewIds.tv_image_cache);

        rl_setting_about_us=(RelativeLayout)view.findViewById(ViewIds.rl_setting_about_us);
        rl_setting_encourage_us=(RelativeLayout)view.findViewById(ViewIds.rl_setting_encourage_us);
        rl_setting_feedback_us=(RelativeLayout)view.findViewById(ViewIds.rl_setting_feedback_us);
        current_app_version=(TextView)view.findViewById(ViewIds.current_app_version);

        tv_title.setText(Strings.settings_other);

        // The icon reflects the saved setting each time the view is built.
        if(newsRemindOn){
            switch_news_remind.setImageResource(DrawableRes.icon_switch_on);
        }else{
            switch_news_remind.setImageResource(DrawableRes.icon_switch_off);
        }
        // cache_size is a format string taking the megabyte figure, e.g. "3.00".
        tv_image_cache.setText(String.format(getResources().getString(Strings.cache_size),String.valueOf(getImageCacheSize())));
        current_app_version.setText(VersionUtils.getVersionName(getActivity()));



        tv_clear_cache.setOnClickListener(this);
        rl_setting_about_us.setOnClickListener(this);
        rl_setting_encourage_us.setOnClickListener(this);
        rl_setting_feedback_us.setOnClickListener(this);
        tv_manage_block.setOnClickListener(this);
        ibtn_back.setOnClickListener(this);


        // newsRemindClickListener is a field initializer, so it already exists when the view is
        // built even though it is declared below.
        switch_news_remind.setOnClickListener(newsRemindClickListener);

        current_app_version.setOnClickListener(new EasterEggClickListener(this));

    }
    private View.OnClickListener newsRemindClickListener=new NewsRemindClickListener(this);


    /**
     * Adds the byte sizes of every non-null bitmap found under memoryCache's keys, plus the size of
     * the image loader's disk cache directory. The total is shown in megabytes with two decimals, for
     * example 3,145,728 bytes gives "3.00". The default locale is used, so the decimal separator
     * may be a comma.
     */
    private String getImageCacheSize(){
        // Only keys whose bitmap is still present add to the total; entries that come back null
        // are skipped.
        MemoryCache memoryCache=ImageLoader.getInstance().getMemoryCache();
        double size=0;
        for(String key:memoryCache.keys()){
            Bitmap icon=memoryCache.get(key);
            if(icon!=null){
                size+=getBitmapSize(icon);
            }
        }
        size=size+getDirSize(ImageLoader.getInstance().getDiskCache().getDirectory());
        // Dividing by 1,048,576 turns bytes into megabytes, e.g. 5,242,880 bytes gives 5.0.
        double displaySize=size/(1024*1024);
        return String.format("%.2f",displaySize);
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement OnFragmentChangeListener; otherwise attaching fails
            // with a message naming the activity.
            mListener = (OnFragmentChangeListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentChangeListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(Layout.fragment_settings,container,false);
        initViews(view);
        return view;
    }
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onClick(View view) {
        int id=view.getId();
        // Every branch, including back and clear cache, runs only while a listener is attached;
        // taps after detach do nothing.
        if(mListener!=null){
            if(id==ViewIds.tv_manage_block){
                // Each row passes its own fixed id to the host, which picks the screen.
                mListener.onFragmentSelected(2);
            }else if(id==ViewIds.rl_setting_about_us){
                mListener.onFragmentSelected(4);
            }else if(id==ViewIds.rl_setting_encourage_us){
                mListener.onFragmentSelected(5);
            }else if(id==ViewIds.rl_setting_feedback_us){
                mListener.onFragmentSelected(6);
            }else if(id==ViewIds.ibtn_back){
                getActivity().finish();
            }else if(id==ViewIds.tv_clear_cache){
                clearImageCache();
            }
        }
    }
}
