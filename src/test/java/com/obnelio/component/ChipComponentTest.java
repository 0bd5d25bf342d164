/*
 * Covers both chip groups, reading chips as the group's children in list order. Every listener
 * callback is recorded as a copy, so a later change to the component's list cannot alter an
 * earlier record. The choice tests check that a click toggles the chip and reports the whole
 * checked set, and that a replaced list keeps none of the old checks. The input test adds entries
 * and removes a tapped chip.
 */
package com.obnelio.component;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.chip.Chip;
import com.obnelio.component.chip.ChipChoiceComponent;
import com.obnelio.component.chip.ChipInputComponent;
import com.obnelio.component.chip.ChipItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Choice chips report what is checked; input chips take new entries, skip empty ones, drop on tap. */
@RunWith(RobolectricTestRunner.class)
public class ChipComponentTest {

    /** Choice chips of "Tunai" and "Giro" on a screen, reporting each change of the checked texts. */
    private static ChipChoiceComponent cashOrGiro(List<List<String>> reported) {
        // A fresh activity per call gives each test its own component.
        AppCompatActivity screen = ComponentTestSupport.screen();
        ChipChoiceComponent payment = new ChipChoiceComponent(screen, ComponentTestSupport.layoutAttributes());
        screen.setContentView(payment);
        payment.setChipList(Arrays.asList(new ChipItemModel("Tunai"), new ChipItemModel("Giro")));
        // Copied, so each record keeps the checked texts as they were at that callback.
        payment.setOnCheckedChipListener(chosen -> reported.add(new ArrayList<>(chosen)));
        return payment;
    }

    @Test
    public void choiceChipsReportTheCheckedTexts() {
        List<List<String>> reported = new ArrayList<>();
        ChipChoiceComponent payment = cashOrGiro(reported);

        // Child 1 is Giro, the second chip in list order.
        Chip giro = (Chip) payment.getChildAt(1);
        assertEquals("Giro", giro.getText().toString());
        giro.performClick();
        assertEquals(Collections.singletonList("Giro"), reported.get(0));
        // A second click unchecks Giro, and the report is the empty list.
        giro.performClick();
        assertEquals(Collections.emptyList(), reported.get(1));
    }

    @Test
    public void choiceChipsOfANewListReportNoneOfTheOldChecks() {
        List<List<String>> reported = new ArrayList<>();
        ChipChoiceComponent payment = cashOrGiro(reported);
        ComponentTestSupport.tap(payment.getChildAt(1));
        assertEquals(Collections.singletonList("Giro"), reported.get(0));

        // The screen offers other ways to pay; the user picks transfer.
        payment.setChipList(Arrays.asList(new ChipItemModel("Tunai"), new ChipItemModel("Transfer")));
        // The new list replaced the chips, so child 1 is now Transfer.
        Chip transfer = (Chip) payment.getChildAt(1);
        assertEquals("Transfer", transfer.getText().toString());
        ComponentTestSupport.tap(transfer);
        // Only Transfer is reported, because the earlier Giro check did not carry over to the new
        // list.
        assertEquals(Collections.singletonList("Transfer"), reported.get(1));
        // getChosenList agrees with the last report.
        assertEquals(Collections.singletonList("Transfer"), payment.getChosenList());
    }

    @Test
    public void inputChipsAddEntriesSkipEmptyOnesAndDropTappedOnes() {
        AppCompatActivity screen = ComponentTestSupport.screen();
        ChipInputComponent notes = new ChipInputComponent(screen, ComponentTestSupport.layoutAttributes());
        screen.setContentView(notes);
        notes.setChipList(Collections.singletonList(new ChipItemModel("Toko tutup")));
        List<List<String>> reported = new ArrayList<>();
        notes.setOnCheckedChipListener(chosen -> reported.add(new ArrayList<>(chosen)));

        // Empty text adds no chip and, as reported.get(0) below shows, sends no report.
        notes.addChip("");
        assertEquals(1, notes.getChildCount());
        notes.addChip("Stok kosong");
        // Adding reports every chip text, with the existing one first.
        assertEquals(Arrays.asList("Toko tutup", "Stok kosong"), reported.get(0));
        assertEquals("Stok kosong", ((Chip) notes.getChildAt(1)).getText().toString());

        // Tapping an input chip removes it, leaving Stok kosong as the only chip and the only
        // entry.
        notes.getChildAt(0).performClick();
        assertEquals(Collections.singletonList("Stok kosong"), notes.getChosenList());
        assertEquals(1, notes.getChildCount());
    }
}
