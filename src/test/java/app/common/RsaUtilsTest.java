/*
 * Checks RsaUtils against the standard JCE RSA cipher. A long text encrypted with a generated
 * public key must decrypt back block by block, and a string that is not a key must parse to null.
 * Robolectric supplies android.util.Base64 for this JVM test.
 */
package app.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RsaUtilsTest {

    @Test
    public void encryptsLongTextInBlocksThatDecryptBack() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A 1024-bit key makes every ciphertext block 128 bytes, which the decryption loop relies
        // on.
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        // DEFAULT wraps lines, so the parser has to accept Base64 with line breaks.
        String key = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.DEFAULT);
        RSAPublicKey publicKey = RsaUtils.parseRsaPublicKey(key);
        StringBuilder text = new StringBuilder();
        // Thirty pieces of 9 or 10 ASCII characters, more than the 117 bytes one block can carry
        // with PKCS#1 v1.5 padding, so several blocks are needed.
        for (int i = 0; i < 30; i++) {
            text.append("password").append(i);
        }
        byte[] encrypted = Base64.decode(RsaUtils.encryptByPublicKey(text.toString(), publicKey), Base64.NO_WRAP);
        // 300 bytes go out as three 128-byte blocks
        assertEquals(3 * 128, encrypted.length);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        for (int offset = 0; offset < encrypted.length; offset += 128) {
            // Each block is decrypted on its own, which works only if the blocks were encrypted
            // separately and split on plaintext boundaries.
            plain.write(cipher.doFinal(encrypted, offset, 128));
        }
        assertArrayEquals(text.toString().getBytes(), plain.toByteArray());
    }

    @Test
    public void badKeyGivesNull() {
        // An unparseable key gives null rather than throwing.
        assertNull(RsaUtils.parseRsaPublicKey("bm90IGEga2V5"));
    }
}
