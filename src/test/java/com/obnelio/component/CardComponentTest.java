/*
 * Places a CardComponent, built with the shared attribute set, as the activity's content. It sets
 * one header model with two details, then reads back the header text and the rows. LLData holds
 * one ViewGroup per detail, whose first child shows the key and whose second shows the value.
 */
package com.obnelio.component;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obnelio.component.card.CardComponent;
import com.obnelio.component.card.InfoDetailCardModel;
import com.obnelio.component.card.InfoHeaderCardModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The information card: a header over one key and value row per detail. */
@RunWith(RobolectricTestRunner.class)
public class CardComponentTest {

    @Test
    public void informationCardShowsItsHeaderAndOneRowPerDetail() {
        AppCompatActivity screen = ComponentTestSupport.screen();
        CardComponent card = new CardComponent(screen, ComponentTestSupport.layoutAttributes());
        screen.setContentView(card);

        card.setInfoHeaderCardModel(new InfoHeaderCardModel("Piutang", new ArrayList<>(Arrays.asList(
                new InfoDetailCardModel("Faktur", "INV-001"),
                new InfoDetailCardModel("Sisa", "Rp 150.000")))));

        assertEquals("Piutang", ((TextView) card.findViewById(R.id.headerInformation)).getText().toString());
        ViewGroup rows = card.findViewById(R.id.LLData);
        // Two details give two rows, in the order they were given.
        assertEquals(2, rows.getChildCount());
        // Index 1 is the second detail, Sisa.
        ViewGroup second = (ViewGroup) rows.getChildAt(1);
        assertEquals("Sisa", ((TextView) second.getChildAt(0)).getText().toString());
        assertEquals("Rp 150.000", ((TextView) second.getChildAt(1)).getText().toString());
    }
}
