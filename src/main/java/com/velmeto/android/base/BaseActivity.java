/*
 * Common base for the app's activities: on create it sets up the process-wide image loader once
 * and sets the Calligraphy default font, and every base context is wrapped so that font reaches
 * inflated views. Analytics pause and resume calls run alongside the settings hooks. The
 * switchFragment overloads replace whatever is in a container with a new instance of the given
 * fragment class. When no container id is given, they use ViewIds.container.
 */
package com.velmeto.android.base;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.resources.FontPaths;
import com.velmeto.android.resources.ViewIds;
import com.umeng.analytics.MobclickAgent;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base for app activities: settings are loaded on create and saved on destroy, and AppSettings
 * is activated on resume and deactivated on pause.
 */
public class BaseActivity extends FragmentActivity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppSettings.getInstance().loadSettings(this);
		// ImageLoader is a singleton shared by all activities, so only the first activity created
		// in the process configures it. A second init is skipped.
		if(!ImageLoader.getInstance().isInited()){
			initImageLoader();
		}
		// Runs on every create and replaces the global default each time. The wrapper installed in
		// attachBaseContext applies this font.
		CalligraphyConfig.initDefault(new CalligraphyConfig.Builder().setDefaultFontPath("fonts/myfonts.ttf").setFontAttrId(FontPaths.fontPath).build());
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppSettings.getInstance().saveSettings(this);
	}

	private void initImageLoader() {
		// Images are cached in memory and on disk and scaled exactly. RGB_565 uses 2 bytes per
		// pixel instead of 4 for ARGB_8888, at the cost of alpha.
		DisplayImageOptions requestOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
				.imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisk(true).build();
		ImageLoaderConfiguration loaderConfig = new ImageLoaderConfiguration.Builder(this).defaultDisplayImageOptions(
				requestOptions).memoryCache(new WeakMemoryCache()).build();

		ImageLoader.getInstance().init(loaderConfig);

	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		
		AppSettings.deactivate();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		
		AppSettings.activate();
	}
	
	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}
	
	protected void switchFragment(int containerId, Class<? extends Fragment> cls, String tag) {
		switchFragment(containerId, cls, tag, null);
	}

	/**
	 * Nothing happens once the activity is finishing. Otherwise each call builds a fresh fragment
	 * through its no-argument constructor, so state from a previous instance is not reused. args
	 * may be null, as the overloads without args pass.
	 */
	protected void switchFragment(int containerId, Class<? extends Fragment> cls, String tag, Bundle args) {
		if (!isFinishing()) {
			Fragment frg = null;
			
			frg = Fragment.instantiate(this, cls.getName());

			final FragmentTransaction ft = this.getFragmentManager().beginTransaction();
			frg.setArguments(args);
			ft.replace(containerId, frg, tag);

			ft.commit();
		}
	}
	
	protected void switchFragment(Class<? extends Fragment> cls, String tag) {
		switchFragment(cls, tag, null);
	}
	
	/**
	 * Shorthand for the default container, so layouts used with these overloads must contain
	 * ViewIds.container.
	 */
	protected void switchFragment(Class<? extends Fragment> cls, String tag, Bundle args) {
		switchFragment(ViewIds.container, cls, tag, args);
	}
}
