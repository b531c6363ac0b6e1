/*
 * Checks Base642's padded encoding and its tolerant decoding, and which inputs it refuses by
 * returning null.
 */
package base64;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class Base642Test {

    @Test
    public void encodesWithPaddingAndDecodesBack() {
        byte[] data = "hello".getBytes(StandardCharsets.US_ASCII);
        assertEquals("aGVsbG8=", Base642.encode(data));
        assertArrayEquals(data, Base642.decode("aGVs\nbG8="));
        // the URL-safe symbols decode like + and /
        assertArrayEquals(Base642.decode("+/+/"), Base642.decode("-_-_"));
    }

    @Test
    public void rejectsForeignCharactersAndALoneTrailingSymbol() {
        assertNull(Base642.decode("aG*s"));
        // Five symbols leave one over after a group of four, and a single symbol cannot make a
        // whole byte.
        assertNull(Base642.decode("aGVsb"));
    }
}
