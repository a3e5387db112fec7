/*
 * Checks two custom text views inside an empty Robolectric activity. CoinNumView formats coin
 * counts and cash amounts either at once or after a delay, in which a later call replaces an
 * earlier one; the test moves the main looper's clock to see when the text changes.
 * GradientStrokeTextView is built from an attribute set as a layout would supply it, drawn into a
 * bitmap with native graphics, and its stroke width is judged by counting red pixels.
 */
package com.qihoo360.crazyidiom.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.qihoo.widget.R;
import com.qihoo360.widget.view.GradientStrokeTextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void coinNumViewShowsCoinsAndCashWithTheirSuffixesAtOnceAndAnimated() {
        CoinNumView view = new CoinNumView(activity);
        view.setCoinNum(123456);
        // 123456 is shown in ten-thousands with two decimals: 123456 / 10000 = 12.3456, rounded to
        // 12.35, plus w; the 5000 below stays plain.
        assertEquals("12.35w", view.getText().toString());
        view.setCoinNum(5000);
        assertEquals("5000", view.getText().toString());
        view.setCashAmount(2500f);
        // Cash is shown in thousands: 2500 / 1000 = 2.5, shown as 2.50k; 3.5 below the thousands
        // stays as 3.50.
        assertEquals("2.50k", view.getText().toString());
        view.setCashAmount(3.5f);
        assertEquals("3.50", view.getText().toString());

        // calls within 1004 ms: only the last one is shown, 1004 ms after it
        view.setCoinNumPlayAni(5100);
        view.setCoinNumPlayAni(5200);
        // At 1000 ms the text is still the earlier cash value: neither delayed call has fired yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("3.50", view.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // At 2000 ms, past 1004 ms after the second call, the text is 5200; the 5100 was never
        // shown.
        assertEquals("5200", view.getText().toString());
        view.setCoinNumPlayAni(150000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 150000 / 10000 = 15, shown with two decimals as 15.00w.
        assertEquals("15.00w", view.getText().toString());

        view.setCashNumPlayAni(7.25f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Cash below a thousand keeps two decimals: 7.25.
        assertEquals("7.25", view.getText().toString());
        view.setCashNumPlayAni(1500f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 1500 / 1000 = 1.5, shown as 1.50k.
        assertEquals("1.50k", view.getText().toString());
    }

    /** Reddish (stroke) pixels of white text "Ab" drawn by a view given these attributes, as a layout gives them. */
    private int redPixels(String strokeWidth) {
        GradientStrokeTextView view = new GradientStrokeTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.strokeGradientStartColor, "#ff0000")
                .addAttribute(R.attr.strokeWidth, strokeWidth)
                .addAttribute(R.attr.gradient_startColor, "#ffffff")
                .addAttribute(android.R.attr.text, "Ab")
                .addAttribute(android.R.attr.textSize, "30px")
                .build());
        // Exact 200 by 60 px specs make the view the same size as the bitmap it is drawn into.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 60);
        Bitmap bitmap = Bitmap.createBitmap(200, 60, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int red = 0;
        int white = 0;
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 60; y++) {
                int p = bitmap.getPixel(x, y);
                // Counts mostly opaque pixels that are high in red and low in green, which only
                // the red stroke color gives; the white fill fails the green test.
                red += Color.alpha(p) > 128 && Color.red(p) > 128 && Color.green(p) < 128 ? 1 : 0;
                white += p == Color.WHITE ? 1 : 0;
            }
        }
        // Proves the text itself was drawn, so a red count of zero means no stroke rather than
        // nothing drawn at all.
        assertTrue(white > 0);
        return red;
    }

    /**
     * Native graphics mode makes drawing into the bitmap produce real pixels to count.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void gradientStrokeTextViewOutlinesItsTextWithTheStrokeFromItsAttributes() {
        int thin = redPixels("1px");
        int thick = redPixels("6px");
        // The thin stroke must draw something, and a 6px stroke must cover more than twice the red
        // area of a 1px one.
        assertTrue(thin + " " + thick, thin > 0 && thick > 2 * thin);
    }
}
