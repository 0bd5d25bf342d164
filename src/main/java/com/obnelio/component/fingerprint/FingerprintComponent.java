/*
 * Checks at construction whether the device can use biometrics and reports each problem it finds
 * to the OnClick callback. On authenticateUser it creates an AES key in the Android keystore,
 * initialises an AES/CBC/PKCS7 cipher with that key, and shows a system BiometricPrompt bound to
 * the cipher. The prompt's outcomes are forwarded to OnClick as doSuccess or doFailed: the
 * negative button, authentication errors, success and the cancellation signal. The keyStore and
 * cipher fields are shared state, so generateKey must run before cipherInit because it assigns the
 * keyStore that cipherInit loads; authenticateUser calls them in that order.
 */
package com.obnelio.component.fingerprint;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.biometric.BiometricManager;
import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

@RequiresApi(api = Build.VERSION_CODES.P)
public class FingerprintComponent {

    /**
     * Keystore alias used both when generating the key and when looking it up in cipherInit, so
     * the two always refer to the same entry.
     */
    private static final String KEY_NAME = "obnelio";

    private static final String TAG = "FingerprintComponent";

    private final Context context;

    /**
     * Assigned by cipherInit and wrapped in the CryptoObject that the prompt authenticates.
     */
    private Cipher cipher;

    /**
     * Assigned by generateKey and read by cipherInit, so it is only usable after generateKey has
     * run.
     */
    private KeyStore keyStore;

    private final OnClick onClick;

    private final FingerPrintModel fingerPrintModel;

    public FingerprintComponent(Context context, FingerPrintModel fingerPrintModel, OnClick onClick) {
        this.context = context;
        this.onClick = onClick;
        this.fingerPrintModel = fingerPrintModel;
        // Runs inside the constructor, after context and onClick are assigned because the checks
        // use both. Any doFailed calls therefore happen before the constructor returns. An
        // unexpected status from BiometricManager makes the constructor throw
        // IllegalStateException.
        checkBiometricSupport();
    }

    /**
     * Returns true only when the cipher is initialised for encryption with the stored key, and
     * false on any lookup or provider failure or an invalidated key.
     * KeyPermanentlyInvalidatedException is a subclass of InvalidKeyException and is caught first,
     * so only other InvalidKeyExceptions reach the caller.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private boolean cipherInit() throws InvalidKeyException {
        try {
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            Log.d(TAG, "cipherInit: Failed to get Cipher" + e);
            return false;
        }

        try {
            // Loading with a null stream is how the Android keystore is opened; getKey needs it,
            // and keys there take no password, hence the null argument.
            keyStore.load(null);
            SecretKey key =
                    (SecretKey) keyStore.getKey(KEY_NAME, null);
            // In ENCRYPT_MODE with no parameters, CBC gets a fresh random IV from the provider.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (KeyPermanentlyInvalidatedException ignored) {

        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException e) {
            Log.d(TAG, "cipherInit: Failed to get Cipher" + e);
            return false;
        }
        // Reached only through the invalidated-key catch above.
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    public void authenticateUser() {
        // Each call generates a new key under the same alias before the cipher is built. When
        // cipherInit returns false, no prompt is shown and onClick is not called.
        generateKey();
        try {
            if (cipherInit()) {
                BiometricPrompt.Builder builder = new BiometricPrompt.Builder(context)
                        .setTitle(fingerPrintModel.getTitle())
                        .setSubtitle(fingerPrintModel.getSubtitle())
                        .setNegativeButton(
                                fingerPrintModel.getNegativeButton(), context.getMainExecutor(), (dialog, which) -> onClick.doFailed("Authentication cancelled"));
                BiometricPrompt biometricPrompt = builder.build();
                // Every prompt callback runs on the main executor. The cipher is passed so that
                // the prompt's success unlocks the key, which is created with user authentication
                // required.
                biometricPrompt.authenticate(new BiometricPrompt.CryptoObject(cipher), getCancellationSignal(), context.getMainExecutor(), getAuthenticationCallback());
            }
        } catch (InvalidKeyException e) {
            Log.d(TAG, "authenticateUser: " + e);
        }
    }

    /**
     * Each check reports on its own, so one device can trigger several doFailed calls. For
     * example, no fingerprint hardware, no secure lock screen and a missing permission produce
     * three calls in that order. The switch only logs, apart from throwing on unknown codes.
     */
    @SuppressLint("SwitchIntDef")
    private void checkBiometricSupport() {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);

        int canAuthenticate = BiometricManager.from(context).canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_STRONG);

        FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);

        // The manager is null when the fingerprint service is unavailable; the enrollment check
        // runs only when hardware is present.
        if (manager == null || !manager.isHardwareDetected()) {
            this.onClick.doFailed("Lock screen security does not support");
        } else if (!manager.hasEnrolledFingerprints()) {
            this.onClick.doFailed("User hasn't enrolled any fingerprints to authenticate");
        }

        switch (canAuthenticate) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                Log.d(TAG, "App can authenticate using biometrics.");
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                Log.e(TAG, "No biometric features available on this device.");
                break;
            case BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED:
                Log.e(TAG, "Biometric features are error security update required");
                break;
            case BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED:
                Log.e(TAG, "Biometric features are error unsupported");
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                Log.e(TAG, "Biometric features are error none enrolled.");
                break;
            case BiometricManager.BIOMETRIC_STATUS_UNKNOWN:
                Log.e(TAG, "Biometric features are error status unknown");
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                Log.e(TAG, "Biometric features are currently unavailable.");
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + canAuthenticate);
        }

        // Both branches send the same message, so it is reported whenever the lock screen is not
        // secure, whatever canAuthenticate returned.
        if (canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS) {
            if (!keyguardManager.isKeyguardSecure()) {
                this.onClick.doFailed("Lock screen security not enabled in Settings");
            }
        } else if (!keyguardManager.isKeyguardSecure()) {
            this.onClick.doFailed("Lock screen security not enabled in Settings");
        }

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_BIOMETRIC) != PackageManager.PERMISSION_GRANTED) {
            this.onClick.doFailed("Fingerprint authentication permission not enabled");
        }
    }

    /**
     * Generated key parameters must match the transformation in cipherInit, AES with CBC and
     * PKCS7, or cipher.init fails. Because user authentication is required, the key is only usable
     * through an authenticated CryptoObject.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void generateKey() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (Exception e) {
            Log.d(TAG, "generateKey: Failed to get KeyGenerator instance" + e);
        }

        KeyGenerator keyGenerator;

        try {
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            keyStore.load(null);
            keyGenerator.init(
                    new KeyGenParameterSpec.Builder(KEY_NAME,
                            KeyProperties.PURPOSE_ENCRYPT |
                                    KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setUserAuthenticationRequired(true)
                            .setEncryptionPaddings(
                                    KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .build());
            keyGenerator.generateKey();
        } catch (InvalidAlgorithmParameterException | CertificateException | IOException
                | NoSuchAlgorithmException | NoSuchProviderException e) {
            Log.d(TAG, "generateKey: Failed to get KeyGenerator instance" + e);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    private BiometricPrompt.AuthenticationCallback getAuthenticationCallback() {
        // Errors pass the system's error text to doFailed; success calls doSuccess without handing
        // on the result.
        return new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                onClick.doFailed(errString.toString());
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                onClick.doSuccess();
            }
        };
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    private CancellationSignal getCancellationSignal() {
        CancellationSignal cancellationSignal = new CancellationSignal();
        // A new signal is built for each prompt; if it is cancelled, "Cancelled via signal" goes
        // to doFailed.
        cancellationSignal.setOnCancelListener(() -> onClick.doFailed("Cancelled via signal"));
        return cancellationSignal;
    }
}
