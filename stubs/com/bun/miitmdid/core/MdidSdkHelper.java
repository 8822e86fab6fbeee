// Stand-in for the MSA identifier SDK (the phone's identifier service, not rebuilt here): it makes
// the identifiers once for this device, keeps them in the app's preferences, and answers with them.
package com.bun.miitmdid.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

import java.util.UUID;

public class MdidSdkHelper {
    /**
     * Returns nothing and ignores isGetOAID; the MSA SDK's InitSdk returns a result code, and its
     * listener may be called later.
     */
    public static void InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        final SharedPreferences ids = context.getSharedPreferences("msa_ids", Context.MODE_PRIVATE);
        listener.OnSupport(true, new IdSupplier() {
            public String getOAID() {
                return id("oaid");
            }

            public String getVAID() {
                return id("vaid");
            }

            public String getAAID() {
                return id("aaid");
            }

            private String id(String name) {
                if (!ids.contains(name)) {
                    ids.edit().putString(name, UUID.randomUUID().toString()).apply();
                }
                return ids.getString(name, "");
            }
        });
    }
}
