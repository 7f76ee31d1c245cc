/*
 * Keeps the folder on screen in currentDirectory and its entries in files, in the same order as
 * the adapter's rows, so a tap position indexes both. showDirectory rebuilds both lists together.
 * openFile either descends through showDirectory or sends a view intent, and onBackPressed moves
 * currentDirectory to its parent until it equals startDirectory.
 */
package me.lam.calculatorvault.module.browser;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import me.lam.calculatorvault.activity.BaseActivity;

/**
 * A plain folder browser, opened by the browser's downloads button when no file manager takes the
 * folder. It lists the folder given in EXTRA_START_PATH (folders first, then by name), a tapped
 * folder opens in place and Back walks up to the start folder. A tapped file is handed to the app
 * that views its type through the app's FileProvider.
 */
public final class FileExplorerActivity extends BaseActivity {

    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_START_PATH = "EXTRA_START_PATH";

    public File startDirectory;
    public File currentDirectory;
    /**
     * Parallel to adapter: row i shows files.get(i), so the two are always cleared and filled
     * together.
     */
    public final List<File> files = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        // EXTRA_START_PATH must be present, because new File(null) throws NullPointerException.
        startDirectory = new File(getIntent().getStringExtra(EXTRA_START_PATH));

        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> openFile(files.get(position)));
        setContentView(listView);

        showDirectory(startDirectory);
    }

    public final void showDirectory(File directory) {
        currentDirectory = directory;
        files.clear();
        adapter.clear();

        // listFiles returns null when the path is not a readable folder; the list then stays
        // empty.
        File[] list = directory.listFiles();
        if (list != null) {
            // Folders sort before files, and names within each group compare ignoring case; for
            // example, b.txt, Docs, a.txt and apps come out as apps, Docs, a.txt, b.txt.
            Arrays.sort(list, (file, other) -> file.isDirectory() != other.isDirectory() ?
                    (file.isDirectory() ? -1 : 1) : file.getName().compareToIgnoreCase(other.getName()));
            for (File file : list) {
                files.add(file);
                // A trailing separator marks folders in the list so they can be told apart from
                // files.
                adapter.add(file.isDirectory() ? file.getName() + File.separator : file.getName());
            }
        }
    }

    public final void openFile(File file) {
        if (file.isDirectory()) {
            showDirectory(file);
            return;
        }

        String name = file.getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ENGLISH));

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority must match the FileProvider's authority, and getUriForFile throws
        // IllegalArgumentException for a file outside the provider's configured paths.
        intent.setDataAndType(FileProvider.getUriForFile(this, "me.lam.calculatorvault.fileprovider", file),
                type != null ? type : "*/*");
        // Lets the receiving app read the content URI without holding any storage permission
        // itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back climbs only while the current folder differs from the start folder and has a
        // parent; at the start folder it leaves the activity.
        if (currentDirectory != null && !currentDirectory.equals(startDirectory)
                && currentDirectory.getParentFile() != null) {
            showDirectory(currentDirectory.getParentFile());
        } else {
            super.onBackPressed();
        }
    }
}
