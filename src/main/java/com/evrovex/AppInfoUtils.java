/*
 * Turns an installed package's signing certificate into a lowercase hex digest, giving null
 * instead of throwing when any step of the lookup fails.
 */
package com.evrovex;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;

public class AppInfoUtils {

    /**
     * 获取签名信息: the hex digest, under the named algorithm (such as "SHA1"), of the package's
     * first signing certificate; null when the package or the algorithm can't be found.
     */
    public static String getSignInfo(Context context, String packageName, String algorithm) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // Only the first certificate is hashed; a null or empty signatures array throws here
            // and ends in the catch.
            byte[] hash = MessageDigest.getInstance(algorithm).digest(info.signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // Masking with 0xff stops negative bytes from sign-extending, and %02x keeps the
                // leading zero: byte -1 gives "ff", byte 5 gives "05".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
