package vn.tungdx.mediapicker;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Stand-in for the media picker's picked item: the address the system's picker gave.
 */
public final class MediaItem {
    private final Uri uri;

    public MediaItem(Uri uri) {
        this.uri = uri;
    }

    /** The item's file path: a file address's own path, else the path the media store holds. */
    public String getPathOrigin(Context context) {
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            }
        }
        return uri.getPath();
    }
}
