package com.obnelio.component;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.obnelio.component.avatar.OutlineLinear;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The outlined layout, drawn in its parent, shows its outline in the colour and width it was given. */
@RunWith(RobolectricTestRunner.class)
public class OutlineLinearTest {

    @Test
    public void outlineIsDrawnInTheGivenColourAndWidth() {
        AppCompatActivity screen = ComponentTestSupport.screen();
        FrameLayout parent = new FrameLayout(screen);
        OutlineLinear outlined = new OutlineLinear(screen);
        outlined.setOutlineColor(Color.BLUE);
        outlined.setOutlineWidth(6f);
        parent.addView(outlined);
        parent.layout(0, 0, 200, 100);
        outlined.layout(0, 0, 200, 100);
        Bitmap drawn = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        parent.draw(new Canvas(drawn));

        // The outline's left edge runs along x = 10, so a 6px stroke covers x = 7 to 13.
        assertEquals(Color.BLUE, drawn.getPixel(10, 50));
        assertEquals(Color.BLUE, drawn.getPixel(12, 50));
    }
}
