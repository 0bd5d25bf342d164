package com.obnelio.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.obnelio.component.progress.ProgressComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The emoji progress row: icons are checked and lines filled up to the progress, and no further. */
@RunWith(RobolectricTestRunner.class)
public class ProgressComponentTest {

    @Test
    public void movingBackAStepShowsTheLowerProgress() {
        AppCompatActivity screen = ComponentTestSupport.screen();
        ProgressComponent progress = new ProgressComponent(screen);
        progress.setProgress(3);
        progress.setProgress(1);

        // Children alternate icon and line: the line after the second icon is plain again, the
        // third icon shows its emoji and the fourth icon is no longer tinted.
        assertEquals(ContextCompat.getColor(screen, R.color.grayscale_10_component),
                ((ColorDrawable) progress.getChildAt(3).getBackground()).getColor());
        assertEquals(R.drawable.ic_emoji_smile_component,
                shadowOf(((ImageView) progress.getChildAt(6)).getDrawable()).getCreatedFromResId());
        assertNull(((ImageView) progress.getChildAt(6)).getColorFilter());
    }

    @Test
    public void aNewMaximumShowsThatManyIcons() {
        AppCompatActivity screen = ComponentTestSupport.screen();
        ProgressComponent progress = new ProgressComponent(screen);
        screen.setContentView(progress);
        progress.setProgressMax(3);
        progress.setProgress(3);
        // The screen lays the row out again, in the params it gave the row.
        ShadowLooper.idleMainLooper();

        // Three icons and the two lines between them, all checked and filled.
        assertEquals(5, progress.getChildCount());
        assertEquals(R.drawable.ic_check_filled_component,
                shadowOf(((ImageView) progress.getChildAt(4)).getDrawable()).getCreatedFromResId());
    }
}
