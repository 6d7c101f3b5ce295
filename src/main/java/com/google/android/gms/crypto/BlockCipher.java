/*
 * The one operation a cipher part of this package offers its callers.
 */
package com.google.android.gms.crypto;

/**
 * A step that processes one block, given its input and output byte arrays.
 */
interface BlockCipher {
    void process(byte[] input, byte[] output);
}
