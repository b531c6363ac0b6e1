/*
 * Converts between bytes and base64 text. encode packs each 3-byte group into four 6-bit indexes
 * into a 64-entry table and pads the tail with byte 61. decode reverses this, also accepting a
 * second code for each of the values 62 and 63 and skipping a few ignorable codes; any other code
 * makes it return null.
 */
package base64;

import java.io.UnsupportedEncodingException;

public final class Base642 {

    public static final byte[] alphabet = new byte[]{(byte)65, (byte)66, (byte)67, (byte)68, (byte)69, (byte)70, (byte)71, (byte)72, (byte)73, (byte)74, (byte)75, (byte)76, (byte)77, (byte)78, (byte)79, (byte)80, (byte)81, (byte)82, (byte)83, (byte)84, (byte)85, (byte)86, (byte)87, (byte)88, (byte)89, (byte)90, (byte)97, (byte)98, (byte)99, (byte)100, (byte)101, (byte)102, (byte)103, (byte)104, (byte)105, (byte)106, (byte)107, (byte)108, (byte)109, (byte)110, (byte)111, (byte)112, (byte)113, (byte)114, (byte)115, (byte)116, (byte)117, (byte)118, (byte)119, (byte)120, (byte)121, (byte)122, (byte)48, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57, (byte)43, (byte)47};

    public Base642() {
    }

    public static byte[] decode(String encoded) {
        int length;
        // Trailing ignorable codes, including the fill byte, are cut off so length ends at the
        // last data symbol; an input made only of such codes gives length 0 and an empty array.
        for(length = encoded.length(); length > 0; --length) {
            char c = encoded.charAt(length - 1);
            if (c != 61 && c != 10 && c != 13 && c != 32 && c != 9) {
                break;
            }
        }

        // Each symbol carries 6 bits, so this is an upper bound: 8 symbols give 8*6/8 = 6 bytes.
        // Skipped codes inside the text make it too large, and the result is trimmed at the end.
        byte[] out = new byte[(int)((long)length * 6L / 8L)];
        int buffer = 0;
        int count = 0;
        int outCount = 0;

        for(int i = 0; i < length; ++i) {
            int s = encoded.charAt(i);
            int value;
            if (s >= 65 && s <= 90) {
                value = s - 65;
            } else if (s >= 97 && s <= 122) {
                value = s - 71;
            } else if (s >= 48 && s <= 57) {
                value = s + 4;
            } else if (s == 43 || s == 45) {
                value = 62;
            } else if (s == 47 || s == 95) {
                value = 63;
            } else {
                if (s != 10 && s != 13 && s != 32 && s != 9) {
                    return null;
                }
                continue;
            }

            // Each symbol shifts in 6 bits; after every fourth symbol the low 24 bits hold three
            // whole bytes, written highest first. Bits above 24 are never read.
            buffer = buffer << 6 | (byte)value;
            ++count;
            if (count % 4 == 0) {
                out[outCount++] = (byte)(buffer >> 16);
                out[outCount++] = (byte)(buffer >> 8);
                out[outCount++] = (byte)buffer;
            }
        }

        // Leftover symbols: 2 give 12 bits, enough for one byte, and 3 give 18 bits, enough for
        // two. The shift lifts those bits so the same >>16 and >>8 extraction works. A single
        // leftover holds only 6 bits and cannot form a byte, so the input is rejected.
        switch(count % 4) {
            case 0:
            default:
                break;
            case 1:
                return null;
            case 2:
                buffer <<= 12;
                out[outCount++] = (byte)(buffer >> 16);
                break;
            case 3:
                buffer <<= 6;
                out[outCount++] = (byte)(buffer >> 16);
                out[outCount++] = (byte)(buffer >> 8);
        }

        if (outCount == out.length) {
            return out;
        } else {
            byte[] temp = new byte[outCount];
            System.arraycopy(out, 0, temp, 0, outCount);
            return temp;
        }
    }

    public static String encode(byte[] source) {
        return encodeWithAlphabet(source, alphabet);
    }

    public static String encodeWithAlphabet(byte[] source, byte[] alphabet) {
        // Every 3 input bytes, including a partial last group, take 4 output bytes: 5 bytes give
        // (5+2)/3*4 = 8. k marks the end of the last full group, so for 5 bytes k = 3 and 2 bytes
        // remain for the tail.
        byte[] out = new byte[(source.length + 2) / 3 * 4];
        int k = source.length - source.length % 3;

        int n = 0;
        for(int i = 0; i < k; i += 3) {
            int val = (source[i] & 255) << 16 | (source[i + 1] & 255) << 8 | source[i + 2] & 255;
            out[n++] = alphabet[val >> 18 & 63];
            out[n++] = alphabet[val >> 12 & 63];
            out[n++] = alphabet[val >> 6 & 63];
            out[n++] = alphabet[val & 63];
        }

        // One tail byte gives two symbols and two fill bytes; two tail bytes give three symbols
        // and one fill byte.
        int outputSizeMod4 = source.length % 3;
        if (outputSizeMod4 != 0) {
            int val;
            if (outputSizeMod4 == 1) {
                val = (source[k] & 255) << 16;
                out[n++] = alphabet[val >> 18 & 63];
                out[n++] = alphabet[val >> 12 & 63];
                out[n++] = 61;
                out[n++] = 61;
            } else if (outputSizeMod4 == 2) {
                val = (source[k] & 255) << 16 | (source[k + 1] & 255) << 8;
                out[n++] = alphabet[val >> 18 & 63];
                out[n++] = alphabet[val >> 12 & 63];
                out[n++] = alphabet[val >> 6 & 63];
                out[n++] = 61;
            }
        }

        try {
            return new String(out, "US-ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
