/*
 * Glide cache key built from a source key plus a signature key, so the same source under a
 * different signature gets a separate cache entry. equals, hashCode and updateDiskCacheKey each
 * use both keys, so keys that are equal also produce the same disk digest.
 */
package com.example.administrator.peoplewithcertificates.type;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public class DataCacheKey implements Key {

    private final Key sourceKey;
    private final Key signature;

    public DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    public Key getSourceKey() {
        return sourceKey;
    }

    public boolean equals(Object o) {
        if (o instanceof DataCacheKey) {
            DataCacheKey other = (DataCacheKey) o;
            // Both keys must be non-null; a null sourceKey or signature throws
            // NullPointerException here and in hashCode.
            return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
        }
        return false;
    }

    public int hashCode() {
        return sourceKey.hashCode() * 31 + signature.hashCode();
    }

    public String toString() {
        return "DataCacheKey{" + "sourceKey=" + sourceKey + ", signature=" + signature + '}';
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Source goes into the digest before signature; swapping the order would change every disk
        // cache name.
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }

}
