/*
 * Gives the Unity game one shared access point to device and app details and to the rewarded-ad
 * wrapper. UnionApplication.onCreate calls init with the application context, which every
 * context-based method here needs before it can work. Identifiers come from the telephony service,
 * system settings or the OAID field that UnionApplication fills in, and the IMEI and the signing
 * certificate are passed through digest to become MD5 hex strings. The signature, user agent and
 * time zone are computed once and kept in fields, while the ad methods only forward to the TopOnAd
 * singleton.
 */
package com.evrovex;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import androidx.core.app.ActivityCompat;

import com.umeng.analytics.MobclickAgent;
import com.unity3d.player.R;

import java.security.MessageDigest;
import java.util.Calendar;
import java.util.TimeZone;

public class NativeBridge {
    /**
     * Lazily filled caches for GetSign and getUa; an empty result is not kept, so it is computed
     * again on the next call.
     */
    private String sign, ua;
    private String mTz;

    private static NativeBridge sInstance;//单例模式
    private static final String TAG = "NativeBridge";
    private Context mContext;

    /**
     * Created on the first call; every caller then shares this one instance and the context stored
     * by init.
     */
    public static NativeBridge getInstance() {
        if (sInstance == null) {
            synchronized (NativeBridge.class) {
                if (sInstance == null) {
                    sInstance = new NativeBridge();
                }
            }
        }
        return sInstance;
    }


    public void init(Context context) {
        mContext = context;
    }

    public void sendUmengEvent(String msg)
    {
        // Reports a named Umeng event with the context set by init; TopOnAd uses it for ad
        // lifecycle events.
        MobclickAgent.onEvent(mContext, msg);
    }

    /**
     * 获取渠道号
     */
    public String getChannel() {
        return mContext.getString(R.string.channel);
    }

    /**
     * 获取广告位id
     */
    public String getPositionID() {
        // Reads the static field that UnionApplication.onCreate overwrites from the positionID
        // resource; before that it holds its initializer value.
        return UnionApplication.sPositionID;
    }

    /**
     * 获取设备ID
     * imei码 / android_id
     * @return IMEI的MD5，无权限或无IMEI时为android_id
     */
    public String getDeviceID() {

        // Falls back to the Android ID when READ_PHONE_STATE is not granted, the device ID is
        // empty or reading it is refused (Android 10 and later). It returns "" only when there is
        // no telephony service.
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return  getAndroidID();
            }
            try {
                if (TextUtils.isEmpty(tm.getDeviceId())){
                    return getAndroidID();
                }else{
                    String imei = tm.getDeviceId();
                    Log.d("imei", "getDevImei: "+ digest(imei));
                    return digest(imei);
                }
            } catch (SecurityException e) {
                return getAndroidID();
            }

        }
        return "";
    }


    /**
     * 获取android_id
     */
    public String getAndroidID(){
        String android_id = Settings.System.getString(mContext.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // A null or empty ID is turned into "", so callers never receive null.
        if (TextUtils.isEmpty(android_id)){
            return "";
        }else{
            Log.d("androidId", android_id);
            return android_id;
        }
    }


    public String getOaid(){
        // Stays "" until Umeng's asynchronous OAID callback in UnionApplication has stored a
        // value.
        if (TextUtils.isEmpty(UnionApplication.oaid)){
            return "";
        }else{
            Log.d(TAG, UnionApplication.oaid);
            return UnionApplication.oaid;
        }

    }

    /**
     * 获取IMEI
     *
     * @return IMEI的MD5
     */
    public String getImei() {

        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            // Unlike getDeviceID there is no fallback: a missing permission, an empty ID or a
            // refused read (Android 10 and later) gives "".
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            try {
                if (TextUtils.isEmpty(tm.getDeviceId())){
                    return "";
                }else{
                    String imei = tm.getDeviceId();
                    Log.d("imei", "getDevImei: "+ digest(imei));
                    return digest(imei);
                }
            } catch (SecurityException e) {
                return "";
            }

        }
        return "";
    }


    /**
     * MD5摘要，返回十六进制字符串
     */
    public static String digest(String text){
        // Stays "" if MD5 is unavailable or text is null, because any exception is caught below.
        String str = ""; //定义密文字符串
        String MD5 = "MD5"; //指定加密算法为MD5
        try{
            //创建密文对象
            MessageDigest digest = MessageDigest.getInstance(MD5);
            //将需要加密的字符创生成字节数组
            byte[] bs = digest.digest(text.getBytes());
            StringBuilder hexString = new StringBuilder();
            for(byte b:bs){ //遍历字节数组，通过位运算（位运算效率高），转换成字符放到StringBuilder中
                // Masking with 0xff turns a negative byte such as -1 into 255, so it prints as
                // "ff" and not "ffffffff"; a byte of 10 becomes "a" and is padded to "0a", giving
                // 32 hex characters for the 16-byte MD5.
                int temp = b & 0xff;
                //将temp转换成16进制的字符串形式
                String hex = Integer.toHexString(temp);
                //如果temp小于两位，在前补0，补足两位
                if(hex.length()<2){
                    hexString.append(0);
                }
                hexString.append(hex);
            }
            str = hexString.toString();
        }catch(Exception e){
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 获取签名信息
     */
    public String GetSign() {
        if (TextUtils.isEmpty(sign)) {
            // The SHA1 signature string from AppInfoUtils is hashed again with MD5, so the cached
            // value is a 32-character hex string, or "" if digest fails.
            sign = digest(AppInfoUtils.getSignInfo(mContext, mContext.getPackageName(), "SHA1"));
        }

        return sign;
    }

    public void loadRewardAd()
    {
        // Each call builds a fresh ad object in TopOnAd; whether it loaded is reported later
        // through the listener callbacks.
        TopOnAd.getInstance().loadRewardAd();
    }


    public boolean isReady()
    {
        return TopOnAd.getInstance().isReady();
    }
    public void showRewardAd()
    {
        TopOnAd.getInstance().showRewardAd();
    }



    public boolean IsDebug() {
        return TopOnAd.getInstance().IsDebug();
    }


    /**
     * WEBVIEW获取用户代理
     */
    public String getUa() {
        if (TextUtils.isEmpty(ua)) {
            // Reads the system WebView's default user agent once; later calls return the cached
            // string.
            ua = WebSettings.getDefaultUserAgent(mContext);
        }
        return ua;
    }

    /**
     * 获得时区
     */
    public String GetTimeZone() {
        if (TextUtils.isEmpty(mTz)) {
            //时区
            Calendar cal = Calendar.getInstance();
            TimeZone timeZone = cal.getTimeZone();
            // Joins the short standard-time name and the zone ID with no separator, so the zone
            // UTC gives "UTCUTC". The value is cached, so a later zone change is not picked up.
            mTz = timeZone.getDisplayName(false, TimeZone.SHORT) + timeZone.getID();
        }
        return mTz;
    }
}
