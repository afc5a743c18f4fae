/*
 * Getters for a uuid, plain text, hashed text, salt and algorithm, plus an emptiness check.
 */
package com.quavivel.ws;

public interface HashedPasswordStruct
{
    String getUuid();
    String getPlainText();
    String getHashedText();
    String getSalt();
    String getAlgorithm();
    boolean isEmpty();
}
