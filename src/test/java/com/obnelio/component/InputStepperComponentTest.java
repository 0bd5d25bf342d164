/*
 * Checks that InputStepperComponent's plus and minus buttons always count from the number
 * currently in its input_number field. That holds after typing, clearing or a lone minus sign, not
 * from a counter kept on the side. The component is built with empty layout attributes and set as
 * the screen's content. The first test uses performClick and a TextWatcher to see what the
 * component reports. The second sends real taps through the laid-out view tree.
 */
package com.obnelio.component;

import static org.junit.Assert.assertEquals;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.obnelio.component.inputstepper.InputStepperComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The quantity stepper: its buttons step the shown number, typed numbers count, an empty field is 0. */
@RunWith(RobolectricTestRunner.class)
public class InputStepperComponentTest {

    @Test
    public void buttonsStepTheShownNumberFromWhatWasTyped() {
        AppCompatActivity screen = ComponentTestSupport.screen();
        // Built as a layout would inflate it, with no attributes of its own, so defaults such as
        // the starting 0 apply.
        InputStepperComponent quantity = new InputStepperComponent(screen, ComponentTestSupport.layoutAttributes());
        screen.setContentView(quantity);
        EditText number = quantity.findViewById(R.id.input_number);
        List<String> reported = new ArrayList<>();
        // The watcher is attached after construction, so the initial 0 is not reported; only later
        // edits append to reported.
        quantity.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                reported.add(s.toString());
            }
        });

        assertEquals("0", number.getText().toString());
        quantity.findViewById(R.id.btn_plus).performClick();
        quantity.findViewById(R.id.btn_plus).performClick();
        assertEquals("2", number.getText().toString());

        number.setText("12");
        // The field was set to 12 by typing, not by the buttons, yet minus gives 11, so the
        // buttons parse the field each time.
        quantity.findViewById(R.id.btn_min).performClick();
        assertEquals("11", number.getText().toString());

        // A cleared field counts as 0 rather than failing.
        number.setText("");
        quantity.findViewById(R.id.btn_plus).performClick();
        assertEquals("1", number.getText().toString());
        // The plus press goes through the registered watcher, whose last report is the button's
        // result.
        assertEquals("1", reported.get(reported.size() - 1));
    }

    @Test
    public void aMinusSignTypedAloneKeepsTheLastNumberForTheButtons() {
        AppCompatActivity screen = ComponentTestSupport.screen();
        InputStepperComponent quantity = new InputStepperComponent(screen, ComponentTestSupport.layoutAttributes());
        screen.setContentView(quantity);
        EditText number = quantity.findViewById(R.id.input_number);
        // Taps go through touch dispatch on the laid-out screen, so button placement and
        // clickability are exercised as well as the click handler.
        ComponentTestSupport.tap(quantity.findViewById(R.id.btn_plus));
        ComponentTestSupport.tap(quantity.findViewById(R.id.btn_plus));
        assertEquals("2", number.getText().toString());

        // The field takes signed numbers, so a user may start one with its sign and press plus.
        number.setText("-");
        ComponentTestSupport.tap(quantity.findViewById(R.id.btn_plus));
        // A lone minus sign has no number to parse, so plus counts from the last number, 2, and
        // shows 3.
        assertEquals("3", number.getText().toString());
    }
}
