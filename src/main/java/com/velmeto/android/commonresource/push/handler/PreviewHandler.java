/*
 * Handles a four-part "dress:a:b:c" push, where the dispatcher passes a and c as extras and the
 * second one, c, is the preview item id. It first marks the cached item for that id. Then it shows
 * a dialog-style activity when the app is in the foreground, or opens the upcoming list activity
 * with the id and push text when it is not.
 */
package com.velmeto.android.commonresource.push.handler;

import android.content.Context;
import android.content.Intent;

import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.commonresource.StringIds;
import com.velmeto.android.commonresource.dialogactivity.PreviewToOfficialAlertDialogActivity;
import com.velmeto.android.commonresource.push.callback.PushSender;
import com.velmeto.android.data.cache.loader.DataCache;
import com.velmeto.android.models.UpcomingItemModel;

import java.io.IOException;

public class PreviewHandler implements PushSender {

    private Context context;

    public PreviewHandler(Context context) {

        this.context = context;
    }

    @Override
    public void send(String title, String content, String... extras) {
        if(extras.length > 0) {

            // extras[1] is the fourth part of the action: for "dress:a:b:c" it is "c".
            String previewItemId = extras[1];
            // Sets mark on the cached model and writes it back asynchronously. A cache miss skips
            // the update and an IOException is printed; either way the activity still starts.
            try {
                UpcomingItemModel upcomingItemModel = DataCache.upcomingCache.fetch(previewItemId);
                if(upcomingItemModel != null){
                    upcomingItemModel.mark = true;
                    DataCache.upcomingCache.storeAsync(previewItemId, upcomingItemModel);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
            Intent intent;

            if(AppSettings.isActive()) //程序位于前台
            {
                intent = new Intent(context, PreviewToOfficialAlertDialogActivity.class);
                intent.putExtra("preview_item_id", previewItemId);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }else{

                intent = new Intent();
                intent.setAction(context.getString(StringIds.load_upcoming_list));
                intent.putExtra("preview_item_id", previewItemId);
                intent.putExtra("push_title", title);
                intent.putExtra("push_content", content);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            }
        }
    }
}
