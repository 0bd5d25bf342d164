package com.obnelio.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.obnelio.component.avatar.AvatarComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/** Avatars: a group shows the images last given, and an outline colour stays on its own avatar. */
@RunWith(RobolectricTestRunner.class)
public class AvatarComponentTest {

    @Test
    public void groupShowsOnlyTheNamesGivenLast() {
        AppCompatActivity screen = ComponentTestSupport.screen();
        AvatarComponent group = avatar(screen, AvatarComponent.IMG_AVATAR_MD_GROUP);
        group.setListImage(Arrays.asList("Budi", "Sari", "Joko"), null);

        // The list is bound again with the same names, as a rebound row does.
        group.setListImage(Arrays.asList("Budi", "Sari", "Joko"), null);

        assertEquals(3, group.getChildCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void outlineColourChangesOnlyItsOwnAvatar() {
        AppCompatActivity screen = ComponentTestSupport.screen();
        Bitmap plain = ring(avatar(screen, AvatarComponent.IMG_AVATAR_SM_OUTLINE));

        AvatarComponent red = avatar(screen, AvatarComponent.IMG_AVATAR_SM_OUTLINE);
        red.setOutlineColor(3, Color.RED);

        assertFalse(ring(red).sameAs(plain));
        // An outline avatar built afterwards still has the plain dark ring.
        assertTrue(ring(avatar(screen, AvatarComponent.IMG_AVATAR_SM_OUTLINE)).sameAs(plain));
    }

    /** An avatar written in a layout with app:avatar_type. */
    private static AvatarComponent avatar(AppCompatActivity screen, int type) {
        return new AvatarComponent(screen, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.avatar_type, String.valueOf(type)).build());
    }

    /** The outline avatar's ring drawn on a 48 x 48 picture. */
    private static Bitmap ring(AvatarComponent outline) {
        Drawable ring = ((ViewGroup) outline.getChildAt(0)).getChildAt(0).getBackground();
        ring.setBounds(0, 0, 48, 48);
        Bitmap drawn = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        ring.draw(new Canvas(drawn));
        return drawn;
    }
}
