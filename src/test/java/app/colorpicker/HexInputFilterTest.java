/*
 * Checks that HexInputFilter, set as the only filter on a real EditText under Robolectric, removes
 * every character that is not a hex digit and upper-cases the ones it keeps.
 */
package app.colorpicker;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HexInputFilterTest {
    @Test
    public void typedColourKeepsOnlyUppercaseHexDigits() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[] {new HexInputFilter()});
        field.setText("a1-b2 zz");
        // From "a1-b2 zz" the dash, the space and both z's are dropped, and a and b become A and
        // B, which leaves "A1B2".
        assertEquals("A1B2", field.getText().toString());
    }
}
