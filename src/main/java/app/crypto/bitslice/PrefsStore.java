package app.crypto.bitslice;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved values, over SharedPreferences.
 */
public class PrefsStore {
    private final SharedPreferences preferences;

    public PrefsStore(Context context) {
        preferences = context.getSharedPreferences("wallet", Context.MODE_PRIVATE);
    }

    /** The saved text, or "" when none is saved. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** The saved number, or 0 when none is saved. */
    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
