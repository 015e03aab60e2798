package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Stand-in for the multi-image picker activity, started by the action "multiImageSelector.ACTION_MULTIPLE_PICK".
 * It lists the image files (jpg, jpeg, png, gif, webp, bmp) under the external storage's Pictures and DCIM
 * folders, newest first, as a multiple-choice list (android.R.id.list) with the paths of the "default_list"
 * extra already checked. The user (or a test: ListView.performItemClick) checks images, nine at most in all, and
 * presses the OK button (android.R.id.button1): the activity returns RESULT_OK with the checked paths, in list
 * order, in the "select_result" string-list extra. Back returns RESULT_CANCELED.
 */
public class MultiImageSelectorActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /** The picker's default limit, which the app relies on: it starts the picker with no count. */
    private static final int MAX_COUNT = 9;

    private final ArrayList<String> paths = new ArrayList<String>();
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<File> files = new ArrayList<File>();
        // Scans only these two folders, where the library queries the media store for every image
        // on the device.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), files);
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        for (File file : files) {
            paths.add(file.getAbsolutePath());
        }
        Button done = new Button(this);
        done.setId(android.R.id.button1);
        done.setText(android.R.string.ok);
        done.setOnClickListener(this);
        list = new ListView(this);
        list.setId(android.R.id.list);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice, paths));
        list.setOnItemClickListener(this);
        // Only default_list is read; the library's count, mode and show-camera extras are ignored,
        // so the limit is always MAX_COUNT.
        ArrayList<String> chosen = getIntent().getStringArrayListExtra("default_list");
        for (int i = 0; chosen != null && i < paths.size(); i++) {
            list.setItemChecked(i, chosen.contains(paths.get(i)));
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private static void collect(File dir, ArrayList<File> into) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, into);
            } else if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|webp|bmp)")) {
                into.add(file);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tenth check gives 10 > 9 and is undone without a message; the library shows a toast
        // instead.
        if (list.getCheckedItemCount() > MAX_COUNT) {
            list.setItemChecked(position, false);
        }
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> result = new ArrayList<String>();
        SparseBooleanArray checked = list.getCheckedItemPositions();
        for (int i = 0; i < paths.size(); i++) {
            if (checked.get(i)) {
                result.add(paths.get(i));
            }
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", result));
        finish();
    }
}
