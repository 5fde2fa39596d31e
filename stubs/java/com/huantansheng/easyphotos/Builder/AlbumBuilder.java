// Stand-in for EasyPhotos' AlbumBuilder, from an album picker library that no registry serves
// here. Instead of the library's album screen, start() opens the system's content picker
// (ACTION_GET_CONTENT) through a headless fragment, turns what comes back into file paths and
// hands them to the SelectCallback.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AlbumBuilder {

    private static final String FRAGMENT_TAG = "com.huantansheng.easyphotos.Builder.AlbumBuilder";
    private static final int REQUEST_PICK = 0x4550;

    private final FragmentActivity activity;
    private String filter;
    private int count = 1;

    public AlbumBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    /** "video" picks videos, "image" pictures; any other type lets anything be picked. */
    public AlbumBuilder filter(String type) {
        this.filter = type;
        return this;
    }

    /** At most this many items reach the callback; above 1 the picker may allow several. */
    public AlbumBuilder setCount(int selectorMaxCount) {
        this.count = Math.max(1, selectorMaxCount);
        return this;
    }

    /**
     * Opens the picker. The callback is called once, on the main thread, when the picker
     * returns: with the picked items, or with empty lists when nothing was picked.
     */
    public void start(SelectCallback callback) {
        String mimeType;
        if ("video".equals(filter)) {
            mimeType = "video/*";
        } else if ("image".equals(filter)) {
            mimeType = "image/*";
        } else {
            mimeType = "*/*";
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType);
        if (count > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }

        PickerFragment fragment = new PickerFragment();
        fragment.callback = callback;
        fragment.count = count;
        // Added at once, so that the fragment is attached before it starts the picker.
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG)
                .commitNowAllowingStateLoss();
        try {
            fragment.startActivityForResult(intent, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            fragment.deliver(new ArrayList<>(), new ArrayList<>());
        }
    }

    /**
     * The headless fragment that receives the picker's result and then removes itself. Public
     * with a public constructor only so that the fragment manager can re-create it; a re-created
     * one has no callback and just removes itself when the result comes.
     */
    public static class PickerFragment extends Fragment {
        SelectCallback callback;
        int count = 1;

        public PickerFragment() {
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_PICK) {
                return;
            }
            ArrayList<Photo> photos = new ArrayList<>();
            ArrayList<String> paths = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                ContentResolver resolver = requireContext().getContentResolver();
                for (Uri uri : pickedUris(data)) {
                    if (paths.size() >= count) {
                        break;
                    }
                    String path = resolvePath(resolver, uri);
                    if (path == null || path.isEmpty()) {
                        continue;
                    }
                    paths.add(path);
                    photos.add(new Photo(new File(path).getName(), uri, path, typeOf(resolver, uri)));
                }
            }
            deliver(photos, paths);
        }

        void deliver(ArrayList<Photo> photos, ArrayList<String> paths) {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this)
                        .commitAllowingStateLoss();
            }
            SelectCallback target = callback;
            callback = null;
            if (target != null) {
                target.onResult(photos, paths, false);
            }
        }

        private static List<Uri> pickedUris(Intent data) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    Uri uri = clip.getItemAt(i).getUri();
                    if (uri != null) {
                        uris.add(uri);
                    }
                }
            }
            if (uris.isEmpty() && data.getData() != null) {
                uris.add(data.getData());
            }
            return uris;
        }

        /**
         * A file: URI gives its path; a content: URI gives the MediaStore DATA column, or its own
         * path when the provider has no such column or refuses the query.
         */
        private static String resolvePath(ContentResolver resolver, Uri uri) {
            if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                String[] projection = {MediaStore.MediaColumns.DATA};
                try (Cursor cursor = resolver.query(uri, projection, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                        if (column >= 0 && !cursor.isNull(column)) {
                            String path = cursor.getString(column);
                            if (path != null && !path.isEmpty()) {
                                return path;
                            }
                        }
                    }
                } catch (RuntimeException e) {
                    // The provider refused the query (no permission, unknown column, ...).
                }
            }
            return uri.getPath();
        }

        private static String typeOf(ContentResolver resolver, Uri uri) {
            try {
                return resolver.getType(uri);
            } catch (RuntimeException e) {
                return null;
            }
        }
    }
}
