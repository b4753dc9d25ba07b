/*
 * verify reads the modulus as a positive big-endian number, and returns false rather than throwing
 * when building the key or checking the signature fails.
 */
package com.keypasco.vakten.lib;

import android.content.Context;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.RSAPublicKeySpec;

/**
 * Stand-in for the Keypasco Vakten device-authentication SDK's context (not served): it keeps the
 * device id and checks a server's RSA signature (SHA256withRSA, exponent 65537) for real.
 */
public class VaktenContext {

    private String deviceId;

    public VaktenContext(Context context) {
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /** Whether signature is the signature of challenge by the key with this modulus. */
    public boolean verify(byte[] challenge, byte[] signature, byte[] modulus) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                    new RSAPublicKeySpec(new BigInteger(1, modulus), BigInteger.valueOf(65537)));
            Signature check = Signature.getInstance("SHA256withRSA");
            check.initVerify(key);
            check.update(challenge);
            return check.verify(signature);
        } catch (GeneralSecurityException e) {
            return false;
        }
    }
}
