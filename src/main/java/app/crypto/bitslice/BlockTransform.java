package app.crypto.bitslice;

/**
 * One stage of the bitsliced circuit. A stage works on the words of the CipherState it was built
 * with; the byte arrays are part of the common shape and the stages leave them untouched.
 */
interface BlockTransform {
    void transform(byte[] in, byte[] out);
}
