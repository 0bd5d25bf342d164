/*
 * Exercises TextFieldComponent as a layout would declare it, with an app:hint attribute and
 * nothing else. The hint must reach the inner EditText, and text typed there must come back
 * through getText(). The error row is the component's last child, with its message in that row's
 * second child. setError shows the row and unsetError hides it again.
 */
package com.obnelio.component;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obnelio.component.textfields.TextFieldComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The text field as a login screen uses it: a hint from its layout, typed text read back, an error shown under it. */
@RunWith(RobolectricTestRunner.class)
public class TextFieldComponentTest {

    @Test
    public void showsHintReturnsTypedTextAndShowsThenClearsAnError() {
        AppCompatActivity screen = ComponentTestSupport.screen();
        // app:hint="Nama pengguna" written on the field in its layout.
        TextFieldComponent username = new TextFieldComponent(screen,
                Robolectric.buildAttributeSet().addAttribute(R.attr.hint, "Nama pengguna").build());
        screen.setContentView(username);

        assertEquals("Nama pengguna", username.getInputEditText().getHint().toString());
        username.getInputEditText().setText("salesman01");
        // Text typed into the inner EditText is what getText() returns as a String.
        assertEquals("salesman01", username.getText());

        // The error row is the field's last child, hidden until the screen rejects the input.
        ViewGroup errorRow = (ViewGroup) username.getChildAt(username.getChildCount() - 1);
        assertEquals(View.GONE, errorRow.getVisibility());
        // The field is emptied first, as a login screen does before it rejects the empty input.
        username.setText("");
        username.setError("Nama pengguna wajib diisi");
        assertEquals(View.VISIBLE, errorRow.getVisibility());
        // Child 1 of the row holds the message text.
        assertEquals("Nama pengguna wajib diisi", ((TextView) errorRow.getChildAt(1)).getText().toString());
        username.unsetError();
        assertEquals(View.GONE, errorRow.getVisibility());
    }
}
