package com.aldenor.util;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

public class AESEncryption {

    /**
     * AES encryption of the text's bytes with the given key.
     */
    public static byte[] encryptText(String plainText, SecretKey secKey) throws Exception {
        Cipher aesCipher = Cipher.getInstance("AES");
        aesCipher.init(Cipher.ENCRYPT_MODE, secKey);
        return aesCipher.doFinal(plainText.getBytes());
    }
}
