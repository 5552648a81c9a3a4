// Stand-in for the file-picker library's screen (com.jaiselrahman.filepicker), which is not
// served: lists the files under the root path that the settings accept, and returns the ones the
// user ticked as the "MEDIA_FILES" extra, each as a content:// URI (FilePickerProvider) with its type.
package com.jaiselrahman.filepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.jaiselrahman.filepicker.config.Configurations;
import com.jaiselrahman.filepicker.model.MediaFile;
import com.jaiselrahman.filepicker.utils.FilePickerProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FilePickerActivity extends Activity {
    public static final String CONFIGS = "CONFIGS";

    private final List<File> files = new ArrayList<>();
    private ListView list;
    private Configurations configs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configs = getIntent().getParcelableExtra(CONFIGS);
        if (configs == null) configs = new Configurations.Builder().setShowFiles(true).setShowImages(true).build();
        // Lists only plain files directly in one folder, the app's files folder without a root
        // path, whereas the library queries the phone's media store.
        File root = new File(configs.getRootPath() != null ? configs.getRootPath() : getFilesDir().getPath());
        File[] found = root.listFiles();
        List<String> names = new ArrayList<>();
        if (found != null) {
            for (File f : found) {
                if (f.isFile() && configs.accepts(f.getName())) {
                    files.add(f);
                    names.add(f.getName());
                }
            }
        }
        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> finishWithSelection());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(done);
        layout.addView(list);
        setContentView(layout);
    }

    private void finishWithSelection() {
        ArrayList<MediaFile> picked = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            if (list.isItemChecked(i) && (configs.getMaxSelection() < 0 || picked.size() < configs.getMaxSelection())) {
                picked.add(new MediaFile(FilePickerProvider.getUriForFile(this, getPackageName() + ".filepicker.provider", files.get(i))));
            }
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("MEDIA_FILES", picked));
        finish();
    }
}
