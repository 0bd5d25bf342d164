package com.obnelio.component;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.component.checkbox.CheckBoxComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Check boxes: the chosen list holds one entry for each box that is checked. */
@RunWith(RobolectricTestRunner.class)
public class CheckBoxComponentTest {

    @Test
    public void uncheckingABoxWithoutTextDropsOneEntry() {
        AppCompatActivity screen = ComponentTestSupport.screen();
        // app:itemSize="2" and app:enableOptionText="false" written on the group in its layout.
        CheckBoxComponent boxes = new CheckBoxComponent(screen, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.itemSize, "2").addAttribute(R.attr.enableOptionText, "false").build());
        screen.setContentView(boxes);
        ShadowLooper.idleMainLooper();
        RecyclerView rows = boxes.findViewById(R.id.rv_checkbox);

        ComponentTestSupport.tap(rows.getChildAt(0).findViewById(R.id.checkBox));
        ComponentTestSupport.tap(rows.getChildAt(1).findViewById(R.id.checkBox));
        ComponentTestSupport.tap(rows.getChildAt(0).findViewById(R.id.checkBox));

        // The second box is still checked.
        assertEquals(1, boxes.getChosenList().size());
    }
}
