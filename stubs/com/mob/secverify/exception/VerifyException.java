// Stand-in for Mob SecVerify: a failed pre-verify or verify.
package com.mob.secverify.exception;

public class VerifyException extends Exception {
    public VerifyException(String message) {
        super(message);
    }
}
