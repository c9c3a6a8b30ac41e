package app.crypto.bitslice;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Stand-in for the image loading library: a(context).ao(path).c(imageView) decodes the file with
 * BitmapFactory and shows it in the view.
 */
public final class nk {
    private String path;

    private nk() {
    }

    public static nk a(Context context) {
        return new nk();
    }

    /** The image to load, a path or a file:// address. */
    public nk ao(String path) {
        this.path = path.replace("file://", "");
        return this;
    }

    /** Loads the image into the view. */
    public void c(ImageView view) {
        view.setImageBitmap(BitmapFactory.decodeFile(path));
    }
}
