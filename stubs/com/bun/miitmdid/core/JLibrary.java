// Stand-in for the MSA identifier SDK (the phone's identifier service, not rebuilt here): the
// real entry loads the SDK's native library; here there is nothing to load.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    public static void InitEntry(Context context) {
    }
}
