/*
 * Inflates the spin screen in a Robolectric activity, lays out its ForegroundLayout at 300 by 260
 * and draws it, then checks where the foreground drawable is placed and which color it shows. The
 * bounds follow from the drawable's intrinsic size and the gravity. The foreground is centered at
 * first; with a gravity of only CENTER_VERTICAL, START is added and the drawable moves to the left
 * padding. Every change of gravity or drawable is followed by another layout and draw before the
 * bounds are read.
 */
package app.crypto.bitslice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.cash.wallet.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForegroundLayoutTest {
    /**
     * Reads the color of the current state's child, which must be a GradientDrawable or the cast
     * fails the test.
     */
    private static int color(Drawable drawable) {
        ColorStateList color = ((GradientDrawable) drawable.getCurrent()).getColor();
        return color.getDefaultColor();
    }

    @Test
    public void drawsItsForegroundWithTheLayoutsGravityAndFollowsThePressedState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.fragment_spin, null);
        ForegroundLayout layout = root.findViewById(R.id.spinLayout);
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(260, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 300, 260);
        layout.draw(new Canvas(Bitmap.createBitmap(300, 260, Bitmap.Config.ARGB_8888)));

        Drawable foreground = layout.getForeground();
        assertEquals(Gravity.CENTER, layout.getForegroundGravity());
        int w = foreground.getIntrinsicWidth(), h = foreground.getIntrinsicHeight();
        // The drawable must have a real width that fits inside the 300-pixel layout.
        assertTrue(w > 0 && w < 280);
        // The foreground is centered; a drawable 100 wide, for example, would span 100 to 200
        // horizontally.
        assertEquals(new Rect((300 - w) / 2, (260 - h) / 2, (300 - w) / 2 + w, (260 - h) / 2 + h), foreground.getBounds());

        int rest = color(foreground);
        layout.setPressed(true);
        // Pressing switches the foreground to the pressed color, and releasing it brings back the
        // resting color.
        assertEquals(activity.getColor(R.color.wheel_pressed), color(foreground));
        layout.setPressed(false);
        assertEquals(rest, color(foreground));
        assertEquals(activity.getColor(R.color.wheel_rest), rest);

        layout.setForegroundGravity(Gravity.CENTER_VERTICAL);
        // A gravity with no horizontal part is stored with START added.
        assertEquals(Gravity.CENTER_VERTICAL | Gravity.START, layout.getForegroundGravity());
        layout.layout(0, 0, 300, 260);
        layout.draw(new Canvas(Bitmap.createBitmap(300, 260, Bitmap.Config.ARGB_8888)));
        int left = layout.getPaddingLeft();
        assertEquals(new Rect(left, (260 - h) / 2, left + w, (260 - h) / 2 + h), foreground.getBounds());

        GradientDrawable replaced = new GradientDrawable();
        replaced.setSize(40, 20);
        layout.setForeground(replaced);
        layout.layout(0, 0, 300, 260);
        layout.draw(new Canvas(Bitmap.createBitmap(300, 260, Bitmap.Config.ARGB_8888)));
        // A 40 by 20 replacement keeps the new gravity: its top is (260 - 20) / 2 = 120 and its
        // bottom 140, with the left at the padding.
        assertEquals(new Rect(left, 120, left + 40, 140), replaced.getBounds());
    }
}
