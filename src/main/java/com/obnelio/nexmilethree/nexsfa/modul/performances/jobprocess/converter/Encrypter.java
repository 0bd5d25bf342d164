/*
 * Encrypts and decrypts strings with jasypt's StandardPBEStringEncryptor, using one fixed password
 * per server target. Every call builds a fresh encryptor, so nothing is shared between calls and
 * no setup order is needed. Text encrypted with one target's password decrypts only through the
 * method for that same password. The encrypt methods let jasypt exceptions propagate, while the
 * decrypt methods catch every failure and return an empty string.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.converter;

import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;

public class Encrypter {

    /**
     * textToDecrypt holds the plain text. The result is jasypt's encoded ciphertext, which differs
     * from call to call for the same input because the default salt is random.
     */
    public static String encryptKeyNexmile_ND6(String textToDecrypt){
        StandardPBEStringEncryptor standardPBEStringEncryptor = new StandardPBEStringEncryptor();
        standardPBEStringEncryptor.setPassword("<ND6_PASSWORD>");
        String plainText = textToDecrypt;
        String encryptedText = standardPBEStringEncryptor.encrypt(plainText);
        System.out.println("Encrypted text is: " + encryptedText);
        return encryptedText;
    }

    public static String dencryptKeyNexmile_ND6(String textToEncrypt){
        String decryptedString = "";
        try {
            StandardPBEStringEncryptor standardPBEStringEncryptor = new StandardPBEStringEncryptor();
            standardPBEStringEncryptor.setPassword("<ND6_PASSWORD>");
            // Every occurrence of the ENC= marker is removed before decrypting, so ENC=abc and abc
            // decrypt alike. A null input fails at replace and ends in the empty result.
            decryptedString = standardPBEStringEncryptor.decrypt(textToEncrypt.replace("ENC=", ""));
            System.out.println("decrypted text is: " + decryptedString);
        }catch (Exception e){

        }

        // An empty string here means either decryption failed or the plain text itself was empty.
        return decryptedString;
    }

    /**
     * Same steps as encryptKeyNexmile_ND6 with the NexChief password; ApiNexChief uses it for the
     * token header.
     */
    public static String encryptKeyNexmile_NEXCHIEF(String textToDecrypt){
        StandardPBEStringEncryptor standardPBEStringEncryptor = new StandardPBEStringEncryptor();
        standardPBEStringEncryptor.setPassword("<NEXCHIEF_PASSWORD>");
        String plainText = textToDecrypt;
        String encryptedText = standardPBEStringEncryptor.encrypt(plainText);
        System.out.println("Encrypted text is: " + encryptedText);
        return encryptedText;
    }

    /**
     * Counterpart of encryptKeyNexmile_NEXCHIEF, with the same ENC= stripping and the same empty
     * result on failure.
     */
    public static String dencryptKeyNexmile_NEXCHIEF(String textToEncrypt){
        String decryptedString = "";
        try {
            StandardPBEStringEncryptor standardPBEStringEncryptor = new StandardPBEStringEncryptor();
            standardPBEStringEncryptor.setPassword("<NEXCHIEF_PASSWORD>");
            decryptedString = standardPBEStringEncryptor.decrypt(textToEncrypt.replace("ENC=", ""));
            System.out.println("decrypted text is: " + decryptedString);
        }catch (Exception e){

        }
        return decryptedString;
    }

    /**
     * Uses a password of its own, so none of the decrypt methods here can read its output.
     */
    public static String encryptKeyNexmile_256(String textToDecrypt){
        StandardPBEStringEncryptor standardPBEStringEncryptor = new StandardPBEStringEncryptor();
        standardPBEStringEncryptor.setPassword("<KEY_256_PASSWORD>");
        String plainText = textToDecrypt;
        String encryptedText = standardPBEStringEncryptor.encrypt(plainText);
        System.out.println("Encrypted text is: " + encryptedText);
        return encryptedText;
    }

    public static String encryptNexCloud(String textToDecrypt){
        StandardPBEStringEncryptor standardPBEStringEncryptor = new StandardPBEStringEncryptor();
        standardPBEStringEncryptor.setPassword("<NEXCLOUD_PASSWORD>");
        String plainText = textToDecrypt;
        String encryptedText = standardPBEStringEncryptor.encrypt(plainText);
        System.out.println("Encrypted text is: " + encryptedText);
        return encryptedText;
    }

    /**
     * Decrypts text from encryptNexCloud, stripping ENC= and returning an empty string on any
     * failure.
     */
    public static String dencryptNexCloud(String textToEncrypt){
        String decryptedString = "";
        try {
            StandardPBEStringEncryptor standardPBEStringEncryptor = new StandardPBEStringEncryptor();
            standardPBEStringEncryptor.setPassword("<NEXCLOUD_PASSWORD>");
            decryptedString = standardPBEStringEncryptor.decrypt(textToEncrypt.replace("ENC=", ""));
            System.out.println("decrypted text is: " + decryptedString);
        }catch (Exception e){

        }
        return decryptedString;
    }

    /**
     * Same pattern with a NexRelay password; no decrypt method here shares it.
     */
    public static String encryptKeyNexmile_NEXRELAY(String textToDecrypt){
        StandardPBEStringEncryptor standardPBEStringEncryptor = new StandardPBEStringEncryptor();
        standardPBEStringEncryptor.setPassword("<NEXRELAY_PASSWORD>");
        String plainText = textToDecrypt;
        String encryptedText = standardPBEStringEncryptor.encrypt(plainText);
        System.out.println("Encrypted text is: " + encryptedText);
        return encryptedText;
    }

}
