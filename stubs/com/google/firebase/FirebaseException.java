package com.google.firebase;

/**
 * Stand-in for Firebase's FirebaseException (firebase-common), which no registry here serves.
 */
public class FirebaseException extends Exception {
    public FirebaseException(String detailMessage) {
        // There is no check here, while Firebase rejects an empty message.
        super(detailMessage);
    }
}
