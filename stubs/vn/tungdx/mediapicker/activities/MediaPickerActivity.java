package vn.tungdx.mediapicker.activities;

import android.content.ClipData;
import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;

/**
 * Stand-in for the media picker's screen: it hands on to the system's image picker.
 */
public final class MediaPickerActivity {
    private MediaPickerActivity() {
    }

    /** Opens the system's picker for the fragment; the answer comes to its onActivityResult. */
    public static void open(Fragment fragment, int requestCode, MediaOptions options) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType(options.photos ? "image/*" : "*/*");
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, options.multiple);
        fragment.startActivityForResult(pick, requestCode);
    }

    /** The items picked, from the picker's answer. */
    public static List<MediaItem> getMediaItemSelected(Intent data) {
        List<MediaItem> items = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                items.add(new MediaItem(clip.getItemAt(i).getUri()));
            }
        } else if (data.getData() != null) {
            items.add(new MediaItem(data.getData()));
        }
        return items;
    }
}
