/*
 * Robolectric tests that walk every field of the generated drawable and raw id classes by
 * reflection. Each id must map back to the resource name built from the package, type and field
 * name, and its content must load: drawables must be non-null, and raw resources must match their
 * source bytes under src/main.
 */
package com.TORLARA.tap_1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.util.TypedValue;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 28)
public class RTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyDrawableIdLoadsItsDrawable() throws Exception {
        for (Field f : R.drawable.class.getFields()) {
            // The id fields are static, so getInt takes null instead of an instance.
            int id = f.getInt(null);
            assertEquals("com.TORLARA.tap_1:drawable/" + f.getName(), res.getResourceName(id));
            assertNotNull(res.getDrawable(id, null));
        }
    }

    @Test
    public void everyRawIdOpensItsFile() throws Exception {
        for (Field f : R.raw.class.getFields()) {
            int id = f.getInt(null);
            assertEquals("com.TORLARA.tap_1:raw/" + f.getName(), res.getResourceName(id));
            TypedValue value = new TypedValue();
            // Passing true resolves references, so value.string holds the resource's stored file
            // path, which is then read relative to src/main.
            res.getValue(id, value, true);
            // Try-with-resources closes the stream even when the byte comparison fails.
            try (InputStream in = res.openRawResource(id)) {
                assertArrayEquals(Files.readAllBytes(Path.of("src/main", value.string.toString())), in.readAllBytes());
            }
        }
    }
}
