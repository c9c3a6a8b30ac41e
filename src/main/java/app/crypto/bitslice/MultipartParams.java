package app.crypto.bitslice;

import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The fields and files of one multipart request.
 */
public class MultipartParams extends RequestParams {
    /** Adds the file as a part; throws when it does not exist. */
    public void putFile(String key, File file) throws FileNotFoundException {
        put(key, file);
    }
}
