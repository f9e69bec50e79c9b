/*
 * Lets the user browse device storage in a list and pick one file, whose absolute path is reported
 * to a DirectoryListener. It starts on a list of storage roots built from rootPath and
 * /proc/mounts. loadDirectory then replaces the shared entries list with a folder's sorted
 * contents, and the inner adapter renders whatever entries holds. Entering a folder pushes a
 * PathHistory holding the previous folder and scroll position, and both the ".." row and goBack
 * pop it to restore them. A media broadcast receiver, registered once in onCreateView, reloads the
 * current folder or the roots when storage state changes.
 */
package com.evdabex.apply.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.util.StateSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.evdabex.apply.R;
import com.evdabex.apply.base.BaseApplication;
import com.evdabex.apply.util.TextDetailDocumentsCell;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;

import android.widget.BaseAdapter;

public class DirectoryFragment extends Fragment {

    private ListView listView;
    private File currentDir;
    /**
     * Guards registration so that recreating the view does not register the media receiver a
     * second time.
     */
    private boolean receiverRegistered = false;
    /**
     * Rows currently on screen. loadStorageRoots and loadDirectory rebuild it, and the adapter and
     * click handler read it by position, so each change is followed by notifyDataSetChanged.
     */
    private ArrayList<FileEntry> entries = new ArrayList<>();
    /**
     * Stack of levels to return to, with the most recent last. goBack and the ".." row pop it.
     */
    private ArrayList<PathHistory> history = new ArrayList<>();
    private TextView emptyView;
    private FileListAdapter2 adapter;
    private DirectoryListener listener;
    private View rootView;
    private HashMap<String, FileEntry> entryByPath = new HashMap<>();
    /**
     * Name of the current level, set to an entry name rather than a full path. It is static, so
     * every instance of this fragment shares it.
     */
    private static String currentPath = "";
    /**
     * Starting root. setRootPath must replace it before onCreateView for the first listing to use
     * the new value.
     */
    private String rootPath = "/storage/emulated/0";
    /**
     * 1 GiB (1024 × 1024 × 1024 = 1,073,741,824 bytes), which still fits in an int before
     * widening. Larger files are refused, and a value of 0 turns the limit off.
     */
    private long maxFileSize = 1024 * 1024 * 1024;

    /**
     * Renders entries into TextDetailDocumentsCell rows and reuses the cell the ListView passes
     * back when there is one.
     */
    class FileListAdapter2 extends BaseAdapter {

        private Context context;

        public FileListAdapter2(Context ctx) {
            context = ctx;
        }

        @Override
        public int getCount() {
            return entries.size();
        }

        @Override
        public Object getItem(int i) {
            return entries.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public int getItemViewType(int i) {
            // Rows with an empty description get their own view type, so recycled views are only
            // shared between rows of the same kind. Here only a storage root whose total size
            // reads as zero has an empty description.
            return entries.get(i).description.length() > 0 ? 0 : 1;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = new TextDetailDocumentsCell(context);
            }

            TextDetailDocumentsCell textDetailCell = (TextDetailDocumentsCell) view;
            FileEntry fileEntry = entries.get(i);
            // Folders and storage roots carry an icon resource. Plain files have iconRes 0 and
            // show an extension label instead, plus a thumbnail path for images.
            if (fileEntry.iconRes != 0) {
                textDetailCell.bindData(fileEntry.name, fileEntry.description, null, null, fileEntry.iconRes);
            } else {
                // Upper-cases the extension and keeps at most four characters: "docx" gives "DOCX"
                // and "markdown" gives "MARK". Files without an extension show "?".
                String ext = fileEntry.extension.toUpperCase().substring(0, Math.min(fileEntry.extension.length(), 4));
                textDetailCell.bindData(fileEntry.name, fileEntry.description, ext, fileEntry.thumbPath, 0);
            }

            return view;
        }
    }

    /**
     * Reloads the level on screen when a storage media broadcast arrives: the roots when
     * currentDir is null, otherwise the same folder.
     */
    private BroadcastReceiver mediaReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final Runnable r = new Runnable() {
                public void run() {
                    try {
                        if (currentDir == null) {
                            loadStorageRoots(rootPath);
                        } else {
                            loadDirectory(currentDir);
                        }
                    } catch (Exception e) {
                        Log.e("tmessages", e.toString());
                    }
                }
            };
            // For an unmount, the reload is posted to the list view one second later. Every other
            // action reloads at once.
            if (Intent.ACTION_MEDIA_UNMOUNTED.equals(intent.getAction())) {
                listView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        r.run();
                    }
                }, 1000);
            } else {
                r.run();
            }
        }
    };

    /**
     * Pops one history level, reloads it and restores its saved scroll position. It returns false
     * when it navigated and true when history is empty, which leaves the back press to the caller.
     */
    public boolean goBack() {
        if (history.size() > 0) {

            PathHistory pathSettings = history.remove(history.size() - 1);
            currentPath = pathSettings.path;
            notifyPathChanged(currentPath);
            // A null dir in history means the previous level was the storage roots list.
            if (pathSettings.dir != null) {
                loadDirectory(pathSettings.dir);
            } else {
                loadStorageRoots(rootPath);
            }
            // Puts the saved first visible row back at its saved pixel offset, so the list looks
            // as it did before the folder was entered.
            listView.setSelectionFromTop(pathSettings.firstVisible, pathSettings.topOffset);
            return false;
        }

        return true;
    }

    /**
     * Passes the current level name to the listener through its onError callback. It does nothing
     * when no listener is set.
     */
    private void notifyPathChanged(String currentPath) {
        if (listener != null) {
            listener.onError(currentPath);
        }
    }


    /**
     * Unregisters only if onCreateView registered the receiver. Any exception from unregistering
     * is logged rather than thrown.
     */
    public void unregisterMediaReceiver() {
        try {
            if (receiverRegistered) {
                BaseApplication.unregisterLocalReceiver(getActivity(), mediaReceiver);
            }
        } catch (Exception e) {
            Log.e("tmessages", e.toString());
        }
    }

    public void setListener(DirectoryListener l) {
        listener = l;
    }

    /**
     * onFilesSelected receives a one-element list holding the chosen file's absolute path. onError
     * is the channel notifyPathChanged uses for the current level name.
     */
    public interface DirectoryListener {
        void onFilesSelected(DirectoryFragment fragment, ArrayList<String> files);

        void onError(String errorMsg);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The filter matches storage state broadcasts. addDataScheme("file") is required because
        // these broadcasts carry the volume as a file URI, and a filter without a scheme does not
        // match intents that have data.
        if (!receiverRegistered) {
            receiverRegistered = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
            filter.addAction(Intent.ACTION_MEDIA_CHECKING);
            filter.addAction(Intent.ACTION_MEDIA_EJECT);
            filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
            filter.addAction(Intent.ACTION_MEDIA_NOFS);
            filter.addAction(Intent.ACTION_MEDIA_REMOVED);
            filter.addAction(Intent.ACTION_MEDIA_SHARED);
            filter.addAction(Intent.ACTION_MEDIA_UNMOUNTABLE);
            filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
            filter.addDataScheme("file");
            BaseApplication.registerLocalReceiver(getActivity(), mediaReceiver, filter);
            getActivity();
        }

        // The view hierarchy is built only once per fragment instance. On later calls the cached
        // rootView is detached from its old parent so it can be attached again, which keeps the
        // list and history intact.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_document_select, container, false);
            adapter = new FileListAdapter2(getActivity());
            emptyView = (TextView) rootView.findViewById(R.id.searchEmptyView);
            // Consuming every touch on the empty view stops taps from reaching the views beneath
            // it.
            emptyView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });

            listView = (ListView) rootView.findViewById(R.id.listView);
            listView.setEmptyView(emptyView);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (position < 0 || position >= entries.size()) {
                        return;
                    }
                    FileEntry entry = entries.get(position);
                    File file = entry.file;
                    // Only the ".." row has a null file, and tapping it pops history the same way
                    // goBack does.
                    if (file == null) {
                        PathHistory pathSettings = history.remove(history.size() - 1);
                        currentPath = pathSettings.path;
                        notifyPathChanged(currentPath);
                        if (pathSettings.dir != null) {
                            loadDirectory(pathSettings.dir);
                        } else {
                            loadStorageRoots(rootPath);
                        }
                        listView.setSelectionFromTop(pathSettings.firstVisible, pathSettings.topOffset);
                    } else if (file.isDirectory()) {
                        // The current folder (null on the roots list), its name and the scroll
                        // position are captured first. They are pushed only if loadDirectory
                        // succeeds, so a failed open leaves history unchanged.
                        PathHistory pathSettings = new PathHistory();
                        pathSettings.firstVisible = listView.getFirstVisiblePosition();
                        // The first on-screen row's top is zero or negative when it is partly
                        // scrolled off. That pixel offset is later passed back to
                        // setSelectionFromTop.
                        pathSettings.topOffset = listView.getChildAt(0).getTop();
                        pathSettings.dir = currentDir;
                        pathSettings.path = currentPath.toString();
                        notifyPathChanged(currentPath);
                        if (loadDirectory(file)) {
                            history.add(pathSettings);
                            // currentPath becomes only the tapped entry's name, for example
                            // "Download".
                            currentPath = entry.name;
                            notifyPathChanged(currentPath);
                            listView.setSelection(0);
                        }
                    } else {
                        // Files pass four checks in order before being reported: readable, within
                        // maxFileSize, non-empty, and a supported type. An empty file is ignored
                        // with no message.
                        if (!file.canRead()) {
                            showMessage("路径错误");
                            return;
                        }
                        // With the 1 GiB limit, a 1,073,741,825-byte file is refused, while one of
                        // exactly 1,073,741,824 bytes passes.
                        if (maxFileSize != 0 && file.length() > maxFileSize) {
                            showMessage("FileUploadLimit");
                            return;
                        }
                        if (file.length() == 0) {
                            return;
                        }
                        if (!isSupportedFile(file.toString())) {
                            showMessage("无法识别文件类型");
                            return;
                        }
                        if (listener != null) {
                            ArrayList<String> files = new ArrayList<>();
                            files.add(file.getAbsolutePath());
                            listener.onFilesSelected(DirectoryFragment.this, files);
                        }
                    }
                }
            });

            loadStorageRoots(rootPath);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

        return rootView;
    }

    /**
     * Builds the top-level list: one entry for initialPath, plus one for each other storage mount
     * point found in /proc/mounts. currentDir becomes null, which is how the receiver and history
     * recognise this level.
     */
    private void loadStorageRoots(String initialPath) {
        currentDir = null;
        entries.clear();

        // Keeps the text after the last slash, so "/storage/emulated/0" becomes "0". A path ending
        // in "/" gives an empty name.
        String folderName = initialPath.substring(initialPath.lastIndexOf( "/" )+1,initialPath.length());

        FileEntry entry = new FileEntry();
        entry.name = folderName;
        // The first entry uses the internal-storage icon only on API 9+ when external storage
        // reports it is not removable; otherwise it uses the external-storage icon.
        entry.iconRes = Build.VERSION.SDK_INT >= 9 && !Environment.isExternalStorageRemovable() ? R.mipmap.ic_storage : R.mipmap.ic_external_storage;
        entry.description = "Folder";
        entry.file = new File(initialPath);
        entries.add(entry);

        // Collect the other mounted storage volumes from /proc/mounts
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/mounts"));
            HashMap<String, ArrayList<String>> aliases = new HashMap<>();
            String line;
            String mainAlias = null;
            ArrayList<String> result = new ArrayList<>();
            while ((line = bufferedReader.readLine()) != null) {
                // Each /proc/mounts line is space-separated: device, mount point, then filesystem
                // type and options. Only lines mentioning /mnt, /storage or /sdcard are kept, and
                // lines containing "asec", "tmpfs" or "none" anywhere are skipped.
                if (line.contains("/mnt") || line.contains("/storage") || line.contains("/sdcard")) {
                    if (line.contains("asec") || line.contains("tmpfs") || line.contains("none")) {
                        continue;
                    }
                    String[] info = line.split(" ");
                    // Groups mount points by device, so several mount points of one device can be
                    // treated as one volume.
                    if (!aliases.containsKey(info[0])) {
                        aliases.put(info[0], new ArrayList<String>());
                    }
                    aliases.get(info[0]).add(info[1]);
                    // The device mounted exactly at initialPath is the one already shown as the
                    // first entry.
                    if (info[1].equals(initialPath)) {
                        mainAlias = info[0];
                    }
                    result.add(info[1]);
                }
            }
            bufferedReader.close();
            // Every mount point of that device is removed from the list. For example, with device
            // A at /storage/emulated/0 and /mnt/runtime/x and device B at /storage/1234-ABCD, only
            // /storage/1234-ABCD gets a row. If initialPath is not itself a mount point, no extra
            // rows are added.
            if (mainAlias != null) {
                ArrayList<String> aliasList = aliases.get(mainAlias);
                result.removeAll(aliasList);
                for (String path : result) {
                    try {
                        entry = new FileEntry();
                        // The name depends on a case-insensitive "sd" anywhere in the path:
                        // "/mnt/media_rw/sdcard1" gives "SdCard", while "/storage/1234-ABCD" gives
                        // "ExternalStorage".
                        if (path.toLowerCase().contains("sd")) {
                            entry.name = "SdCard";
                        } else {
                            entry.name = "ExternalStorage";
                        }
                        entry.iconRes = R.mipmap.ic_external_storage;
                        entry.description = getStorageInfo(path);
                        entry.file = new File(path);
                        entries.add(entry);
                    } catch (Exception e) {
                        Log.e("tmessages", e.toString());
                    }
                }
            }
        } catch (Exception e) {
            Log.e("tmessages", e.toString());
        }
        // Runs even when reading /proc/mounts failed, so the first entry still appears.
        adapter.notifyDataSetChanged();
    }

    /**
     * On success it replaces entries with dir's contents and returns true. On failure it shows a
     * dialog, returns false and leaves entries and currentDir unchanged. An unreadable folder on
     * external storage while that storage is not mounted counts as success: the list is emptied
     * and the empty view explains why.
     */
    private boolean loadDirectory(File dir) {
        if (!dir.canRead()) {
            if (dir.getAbsolutePath().startsWith(Environment.getExternalStorageDirectory().toString()) ||
                    dir.getAbsolutePath().startsWith("/sdcard") || dir.getAbsolutePath().startsWith("/mnt/sdcard")) {
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) &&
                        !Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {
                    currentDir = dir;
                    entries.clear();
                    String state = Environment.getExternalStorageState();
                    if (Environment.MEDIA_SHARED.equals(state)) {
                        // MEDIA_SHARED means the storage is exposed over USB. Any other unmounted
                        // state shows the not-mounted text.
                        emptyView.setText("UsbActive");
                    } else {
                        emptyView.setText("NotMounted");
                    }
                    clearSelectorState(listView);
                    adapter.notifyDataSetChanged();
                    return true;
                }
            }
            showMessage("AccessError");
            return false;
        }
        // Resets any empty-view text left by the unmounted case above.
        emptyView.setText("NoFiles");
        File[] files = null;
        try {
            files = dir.listFiles();
        } catch (Exception e) {
            showMessage(e.getLocalizedMessage());
            return false;
        }
        // listFiles returns null when the directory cannot be listed, which is distinct from an
        // empty array for an empty folder.
        if (files == null) {
            showMessage("UnknownError");
            return false;
        }
        currentDir = dir;
        entries.clear();
        // Folders sort before files, then names compare ignoring case, e.g. "b/", "C/", "a.txt",
        // "B.pdf".
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File file, File file2) {
                if (file.isDirectory() != file2.isDirectory()) {
                    return file.isDirectory() ? -1 : 1;
                }
                return file.getName().compareToIgnoreCase(file2.getName());
            }
        });
        for (File file : files) {
            // Names starting with "." are left out.
            if (file.getName().startsWith(".")) {
                continue;
            }
            FileEntry entry = new FileEntry();
            entry.name = file.getName();
            entry.file = file;
            if (file.isDirectory()) {
                entry.iconRes = R.mipmap.ic_directory;
                entry.description = "Folder";
            } else {
                String fileName = file.getName();
                // The extension is the text after the last dot: "report.final.pdf" gives "pdf".
                // "README" gives "?", and so does "notes.", because split drops the trailing empty
                // part.
                String[] sp = fileName.split("\\.");
                entry.extension = sp.length > 1 ? sp[sp.length - 1] : "?";
                entry.description = formatSize(file.length());
                fileName = fileName.toLowerCase();
                // The check runs on the lower-cased name, so "IMG.JPG" also gets a thumbnail path.
                if (fileName.endsWith(".jpg") || fileName.endsWith(".png") || fileName.endsWith(".gif") || fileName.endsWith(".jpeg")) {
                    entry.thumbPath = file.getAbsolutePath();
                }
            }
            entries.add(entry);
        }
        // The ".." row has a null file, which the click handler treats as the back signal. It is
        // inserted at index 0 after sorting, so it always stays on top.
        FileEntry entry = new FileEntry();
        entry.name = "..";
        entry.description = "Folder";
        entry.iconRes = R.mipmap.ic_directory;
        entry.file = null;
        entries.add(0, entry);
        // Clears any pressed or highlighted selector state so the new contents do not start with a
        // stale highlight.
        clearSelectorState(listView);
        adapter.notifyDataSetChanged();
        return true;
    }

    /**
     * Returns a readable size in 1024-based units with one decimal above bytes: 512 gives "512 B",
     * 1536 gives "1.5 KB" and 5,242,880 gives "5.0 MB". Formatting uses the default locale, so the
     * decimal separator can be a comma.
     */
    public static String formatSize(long size) {
        if (size < 1024) {
            return String.format("%d B", size);
        } else if (size < 1024 * 1024) {
            return String.format("%.1f KB", size / 1024.0f);
        } else if (size < 1024 * 1024 * 1024) {
            return String.format("%.1f MB", size / 1024.0f / 1024.0f);
        } else {
            return String.format("%.1f GB", size / 1024.0f / 1024.0f / 1024.0f);
        }
    }

    public static void clearSelectorState(View v) {
        // Does nothing below API 21 or when the view is null.
        if (Build.VERSION.SDK_INT < 21 || v == null) {
            return;
        }
        // A ListView only has its selector state reset. Other views also have their background
        // jump straight to the new state, which skips any transition animation.
        if (v instanceof ListView) {
            Drawable drawable = ((ListView) v).getSelector();
            if (drawable != null) {
                drawable.setState(StateSet.NOTHING);
            }
        } else {
            Drawable drawable = v.getBackground();
            if (drawable != null) {
                drawable.setState(StateSet.NOTHING);
                drawable.jumpToCurrentState();
            }
        }
    }

    /**
     * One list row. file is null only for "..", and iconRes is non-zero for folders and roots.
     * extension is left empty and thumbPath null for folders and roots.
     */
    class FileEntry {

        File file;
        int iconRes;
        String name;
        String thumbPath;
        String description = "";
        String extension = "";

        private FileEntry() {}
    }

    /**
     * A level to return to. dir is null for the roots list, path is the level name, and
     * firstVisible with topOffset restores the scroll position.
     */
    class PathHistory {

        File dir;
        String path;
        int firstVisible;
        int topOffset;

        private PathHistory() {}
    }

    /**
     * Shows the message in a dialog titled with the app name, or does nothing when the fragment is
     * not attached to an activity.
     */
    public void showMessage(String message) {
        if (getActivity() == null) return;
        new AlertDialog.Builder(getActivity()).setTitle(getActivity().getString(R.string.app_name)).setMessage(message).setPositiveButton("OK", null).show();
    }


    /**
     * Builds "Free X of Y" from StatFs block counts, multiplying as long so large volumes do not
     * overflow int: 4096-byte blocks × 1,000,000 blocks = 4,096,000,000 bytes. Returns an empty
     * string when the total is zero.
     */
    private String getStorageInfo(String path) {
        StatFs stat = new StatFs(path);
        long blockSize = stat.getBlockSize();
        long totalSize = (long) stat.getBlockCount() * blockSize;
        long availableSize = (long) stat.getAvailableBlocks() * blockSize;
        if (totalSize == 0) {
            return "";
        }
        return "Free " + formatSize(availableSize) + " of " + formatSize(totalSize);
    }

    /**
     * Null or empty paths are ignored, which keeps the previous root.
     */
    public void setRootPath(String rootPath) {
        if (!TextUtils.isEmpty(rootPath)) {
            this.rootPath = rootPath;
        }
    }

    /**
     * Matches by substring anywhere in the path and is case-sensitive for most extensions.
     * "scan.PDF" is rejected, while "/data/notes.txt.bak" is accepted because it contains ".txt".
     */
    private boolean isSupportedFile(String path) {
        String[] fileExt = {".pdf", ".doc", ".docx", ".DOC", ".DOCX", ".xlsx", ".txt", ".png", ".jpeg", ".gif", ".jpg"};
        for (int i = 0; i < fileExt.length; i++) {
            if (path.contains(fileExt[i])) {
                return true;
            }
        }
        return false;
    }


}
