/*
 * Drives the bottom sheet component under Robolectric, each test on a freshly built themed screen.
 * A question sheet must show its title, hide a button given no text, report a primary tap and
 * close. A selection sheet must report the tapped row's index and close. A sheet shown before the
 * activity is re-created must be gone afterwards, and the selection adapter's radio buttons must
 * allow only one checked row. After each show or click the test idles the main looper, because
 * fragment transactions and dismissals run there.
 */
package com.obnelio.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelio.component.bottomsheet.BottomSheetComponent;
import com.obnelio.component.bottomsheet.BottomSheetModel;
import com.obnelio.component.bottomsheet.BottomSheetSelectionAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Bottom sheets: a question with its buttons, and a list to pick from; each closes once answered. */
@RunWith(RobolectricTestRunner.class)
public class BottomSheetComponentTest {

    @Test
    public void sheetsShowTheirContentReportTheAnswerAndClose() {
        AppCompatActivity screen = ComponentTestSupport.screen();
        List<String> answers = new ArrayList<>();
        // The model gives the title, the body and a primary button "Simpan" whose listener records
        // "simpan"; the two trailing nulls leave the second button without text.
        BottomSheetComponent question = new BottomSheetComponent(screen, BottomSheetComponent.Type.NORMAL,
                BottomSheetComponent.Size.SMALL, new BottomSheetModel("Simpan pesanan?", "Pesanan dikirim saat unggah.",
                "Simpan", view -> answers.add("simpan"), null, null), index -> { });
        question.show(screen.getSupportFragmentManager(), "question");
        ShadowLooper.idleMainLooper();

        // requireView succeeds only after the idle above, once the show transaction has run and
        // the sheet's view exists.
        View sheet = question.requireView();
        assertEquals("Simpan pesanan?", ((TextView) sheet.findViewById(R.id.tv_title)).getText().toString());
        // A button without text is not offered.
        assertEquals(View.GONE, sheet.findViewById(R.id.btn_secondary).getVisibility());
        sheet.findViewById(R.id.btn_primary).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("simpan"), answers);
        // isAdded turning false shows that the primary tap also dismissed the sheet, and did not
        // only call the listener.
        assertFalse(question.isAdded());

        List<Integer> picked = new ArrayList<>();
        // A SELECTION sheet takes no model; picked::add receives the index of the row that is
        // chosen.
        BottomSheetComponent choice = new BottomSheetComponent(screen, BottomSheetComponent.Type.SELECTION,
                BottomSheetComponent.Size.MEDIUM, null, picked::add);
        choice.show(screen.getSupportFragmentManager(), "choice");
        ShadowLooper.idleMainLooper();
        choice.setSelectionList(Arrays.asList("Tunai", "Giro", "Transfer"));
        RecyclerView list = choice.requireView().findViewById(R.id.rv_selected);
        // Measuring and laying out the list by hand makes the RecyclerView create its row views,
        // which getChildAt(1) needs; row 1 is "Giro", so picked must hold [1].
        list.measure(0, 0);
        list.layout(0, 0, 720, 1000);
        list.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(1), picked);
        assertFalse(choice.isAdded());
    }

    /** A screen in the components' theme, which the system builds again when the device turns. */
    public static class Screen extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so that it is in force when the activity and
            // its views are built; the class is public and static so that Robolectric can create
            // it again on recreate.
            setTheme(R.style.Theme_MyComponent);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void aSheetOpenWhenTheDeviceTurnsCloses() {
        ActivityController<Screen> screen = Robolectric.buildActivity(Screen.class).setup();
        new BottomSheetComponent(screen.get(), BottomSheetComponent.Type.NORMAL, BottomSheetComponent.Size.SMALL,
                new BottomSheetModel("Simpan pesanan?", null, "Simpan", view -> { }, null, null), index -> { })
                .show(screen.get().getSupportFragmentManager(), "question");
        ShadowLooper.idleMainLooper();

        // recreate destroys the activity and builds a new one, and a fragment manager normally
        // restores a shown fragment under its tag.
        screen.recreate();
        ShadowLooper.idleMainLooper();

        // Its answers went with the old screen, so the turned screen shows no sheet.
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("question"));
    }

    @Test
    public void checkingAnotherRowLeavesOnlyThatRowChecked() {
        AppCompatActivity screen = ComponentTestSupport.screen();
        List<Integer> picked = new ArrayList<>();
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(new BottomSheetSelectionAdapter(Arrays.asList("Tunai", "Giro", "Transfer"), picked::add));
        screen.setContentView(list);
        ShadowLooper.idleMainLooper();

        ((RadioButton) list.getChildAt(0).findViewById(R.id.rb_title)).setChecked(true);
        ShadowLooper.idleMainLooper();
        ((RadioButton) list.getChildAt(2).findViewById(R.id.rb_title)).setChecked(true);
        ShadowLooper.idleMainLooper();
        // Each check reports its own index, 0 and then 2, and checking row 2 clears row 0, so only
        // one row stays checked.
        assertEquals(Arrays.asList(0, 2), picked);
        assertFalse(((RadioButton) list.getChildAt(0).findViewById(R.id.rb_title)).isChecked());
        assertTrue(((RadioButton) list.getChildAt(2).findViewById(R.id.rb_title)).isChecked());
    }
}
