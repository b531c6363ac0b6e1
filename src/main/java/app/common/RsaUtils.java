/*
 * Parses an RSA public key from Base64 X.509 (SubjectPublicKeyInfo) text and encrypts strings with
 * it using PKCS#1 v1.5 padding, returning Base64. The caller first gets a key from
 * parseRsaPublicKey, which returns null on any failure, and then passes it to encryptByPublicKey.
 * That method cuts the input bytes into pieces of at most 117 bytes, encrypts each piece
 * separately and joins the cipher blocks before encoding them.
 */
package app.common;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public final class RsaUtils {

    public static RSAPublicKey parseRsaPublicKey(String key) {
        try {
            byte[] decodedString = Base64.decode(key, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            X509EncodedKeySpec rsaPublicKeySpec = new X509EncodedKeySpec(decodedString);
            RSAPublicKey rsaPublicKey = (RSAPublicKey) keyFactory.generatePublic(rsaPublicKeySpec);
            return rsaPublicKey;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 117 bytes is the most PKCS#1 v1.5 padding accepts for a 1024-bit key (128 bytes minus 11).
     * For example, 250 input bytes give pieces of 117, 117 and 16 bytes at offsets 0, 117 and 234,
     * which produce three cipher blocks.
     */
    public static String encryptByPublicKey(String data, PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE,publicKey);
        // The length is counted in bytes of the platform default charset, so a multi-byte
        // character counts for more than one; empty input skips the loop and produces no cipher
        // blocks.
        int inputLength = data.getBytes().length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;
        byte[] cache;
        int i = 0;
        //对数据分段加密
        while(inputLength - offSet >0){
            if(inputLength - offSet > 117){
                cache = cipher.doFinal(data.getBytes(),offSet,117);
            }else{
                // The last piece covers whatever is left, which is fewer than 118 bytes.
                cache = cipher.doFinal(data.getBytes(),offSet,inputLength - offSet);
            }
            out.write(cache,0,cache.length);
            i++;
            // The offset is recomputed from the number of finished pieces, so it moves forward by
            // exactly 117 bytes on each pass.
            offSet = i * 117;
        }
        byte[] encryptedData = out.toByteArray();
        out.close();
        // NO_WRAP keeps the result on one line, with no line breaks inserted in long output.
        String encode = new String(Base64.encode(encryptedData, Base64.NO_WRAP));
        return encode;
    }


}
