package com.velmeto.android.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.velmeto.android.publishactivity.PublishDailyLookActivity;
import com.velmeto.android.res.ViewIds;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import stubserver.Backend;

/** P1-P3: posting a daily look, a repo and comments, and the rules they rest on. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishTest extends DBase {

    /** Pictures made on the device, as a camera would leave them. */
    static void pictures(int n) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (int i = 0; i < n; i++) {
            Bitmap b = Bitmap.createBitmap(40 + i, 30, Bitmap.Config.ARGB_8888);
            b.eraseColor(0xFF102030 + i * 0x101010);
            try (FileOutputStream out = new FileOutputStream(new File(dir, "p" + i + ".jpg"))) {
                b.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            new File(dir, "p" + i + ".jpg").setLastModified(1000000L * (i + 1));
        }
    }

    /** Taps the add button, checks the first n pictures in the picker and hands its result back. */
    static void pick(Activity host, int addId, int n) {
        view(host, addId).performClick();
        Intent toPicker = shadowOf(host).getNextStartedActivityForResult().intent;
        MultiImageSelectorActivity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, new Intent(toPicker)).setup().get();
        ListView list = picker.findViewById(android.R.id.list);
        for (int i = 0; i < n; i++) list.setItemChecked(i, true);
        picker.findViewById(android.R.id.button1).performClick();
        shadowOf(host).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    @Test
    public void dailyLookWithTwoOfThreePicturesIsUploadedThenPosted() throws Exception {
        long t0=System.currentTimeMillis();
        Backend s = serve(null);
        loginAnn();
        pictures(3);
        PublishDailyLookActivity a = Robolectric.buildActivity(PublishDailyLookActivity.class).setup().get();
        idle();
        System.err.println("T setup "+(System.currentTimeMillis()-t0));
        pick(a, ViewIds.ibtn_add, 3);
        System.err.println("T pick "+(System.currentTimeMillis()-t0));
        GridView grid = view(a, ViewIds.gv_publish_thumb);
        assertEquals(4, grid.getAdapter().getCount()); // three pictures and the add tile
        grid.getAdapter().getView(1, null, grid).findViewById(ViewIds.ibtn_delete).performClick();
        assertEquals(3, grid.getAdapter().getCount());
        ((EditText) view(a, ViewIds.et_content)).setText("first look");
        view(a, ViewIds.tv_publish).performClick();
        waitFor(a::isFinishing);
        System.err.println("T post "+(System.currentTimeMillis()-t0)+" at "+System.currentTimeMillis());

        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        synchronized (s) {
            Backend.Post post = s.posts.get(s.posts.size() - 1);
            assertEquals(Arrays.asList("dressup", "u1", "first look"), Arrays.asList(post.type, post.userid, post.content));
            String[] names = post.images.split(",");
            assertEquals(2, names.length);
            for (String name : names) assertTrue(name, s.images.containsKey(name)); // uploaded before the post
        }
    }
}
