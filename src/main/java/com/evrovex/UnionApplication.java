/*
 * Process-wide setup that runs before any activity: it loads keys and IDs from string resources,
 * starts Umeng analytics, the TopOn ad SDK and the miitmdid identifier SDK, and hands the
 * application context to NativeBridge. The public static fields are the shared configuration that
 * NativeBridge and TopOnAd read, so their values are settled only after onCreate has run. The OAID
 * reaches the static oaid field asynchronously through Umeng's callback, while the identifier
 * SDK's own callback only logs.
 */
package com.evrovex;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import com.anythink.core.api.ATSDK;
import com.bun.miitmdid.core.JLibrary;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.unity3d.player.R;

public final class UnionApplication extends Application implements IIdentifierListener {
    public static String sUmengAppKey = "YOUR_UMENG_APP_KEY";
    public static String sBuglyID = "YOUR_BUGLY_APP_ID";
    //应用定义的OAID
    public static String oaid = "";

    public static String sAppID = "YOUR_TOPON_APP_ID";
    /**
     * Never reassigned from resources, so TopOn is initialised with this initializer value.
     */
    public static String sAppKey = "YOUR_TOPON_APP_KEY";
    public static String sPositionID = "YOUR_TOPON_PLACEMENT_ID";

    public static final String pkg = "school";
    public static final String TAG = "UnionApplication";

    @Override
    public void onCreate() {
        super.onCreate();

        sUmengAppKey = this.getString(R.string.umengAppKey);
        sBuglyID = this.getString(R.string.buglyId);

        UMConfigure.init(this, sUmengAppKey, this.getString(R.string.UmengChannel), UMConfigure.DEVICE_TYPE_PHONE, null);

        // The OAID arrives later on Umeng's callback, so NativeBridge.getOaid returns "" until it
        // has fired.
        UMConfigure.getOaid(this, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaId) {
                oaid = oaId;
            }
        });
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        NativeBridge.getInstance().init(this);

        // Read before ATSDK.init and before any ad load, since TopOnAd builds its ad from
        // sPositionID.
        sAppID = this.getString(R.string.appId);
        sPositionID = this.getString(R.string.positionID);
        Log.d(TAG, "appId="+sAppID);
        Log.d(TAG, "positionId="+sPositionID);

        //初始化 TopOn
        ATSDK.init(this.getApplicationContext(), sAppID, sAppKey);
        ATSDK.setNetworkLogDebug(false);
        // Android 9 and later do not let several processes of one app share a WebView data
        // directory, so any process other than the main one gets its own suffix.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }


        //初始化 Oaid
        try {
            // Wrapped so that a failure here is only printed and the rest of startup, including
            // InitSdk below, still runs.
            JLibrary.InitEntry(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // miitmdid
        MdidSdkHelper.InitSdk(this, true, this);



    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so that classes in secondary dex files can be loaded
        // before onCreate runs.
        MultiDex.install(this);
    }


    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        if (supplier == null) {
            return;
        }
        // This local hides the static oaid field, so the supplier's values are only logged and
        // never stored; a null supplier returns above without logging.
        String oaid = supplier.getOAID();
        String vaid = supplier.getVAID();
        String aaid = supplier.getAAID();
        StringBuilder builder = new StringBuilder();
        builder.append("support: ").append(isSupport ? "true" : "false").append("\n");
        builder.append("OAID: ").append(oaid).append("\n");
        builder.append("VAID: ").append(vaid).append("\n");
        builder.append("AAID: ").append(aaid).append("\n");
        Log.e(TAG, builder.toString());
    }


}
