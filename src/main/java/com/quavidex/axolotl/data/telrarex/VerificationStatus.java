/*
 * Three outcomes: not yet verified, verification passed, or failed.
 */
package com.quavidex.axolotl.data.telrarex;

/**
 * verification status
 */
public enum VerificationStatus {
    VERIFICATION_STATUS_NOT_VERIFIED,
    VERIFICATION_STATUS_PASSED,
    VERIFICATION_STATUS_FAILED
}
