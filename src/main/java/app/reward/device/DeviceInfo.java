/*
 * Collects device, app, screen and telephony details into one lazily created singleton and
 * flattens them into two `JSONObject`s: `deviceJson` for identifiers and `userInfoJson` for app
 * and device descriptors. The constructor reads the cheap system values. `collectAll`, which
 * `RewardManager.setConfig` calls, fills the rest and must run before either JSON object holds
 * data. The OAID arrives later through a listener that writes into `deviceJson` itself. Every
 * collector catches its own exceptions and leaves fields at their defaults. The first
 * `getInstance` needs `Bootstrap.getAppContext()` to be available.
 */
package app.reward.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import app.core.Bootstrap;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class DeviceInfo {

    public String androidId;
    public String macAddress;
    public String osVersion;
    public String brand;
    public String model;
    public String packageName;
    public String versionName;
    public long versionCode;
    public long installTime;
    public long updateTime;
    public String resolution;
    public String screenSize;
    public String operator;
    public String imei;
    /**
     * Starts empty, so `fillJsonFields` records an empty OAID if the listener has not fired yet.
     */
    public String oaid = "";

    public static DeviceInfo instance;

    /**
     * The first call builds the instance, which reads the app context and the MAC address at that
     * moment.
     */
    public static DeviceInfo getInstance() {
        if (instance == null) {
            synchronized (DeviceInfo.class) {
                if (instance == null) {
                    instance = new DeviceInfo();
                }
            }
        }
        return instance;
    }

    /**
     * This object is shared and mutated by `collectPhoneState`, the OAID listener and
     * `fillJsonFields`. `UserSession` Base64-encodes its text.
     */
    public JSONObject deviceJson = new JSONObject();

    /**
     * Returned by reference. `UserSession` writes `userid` into this same object.
     */
    public JSONObject userInfoJson = new JSONObject();

    /**
     * `brand` goes through `urlEncodeIfNeeded`, so it is never null and may hold the encoded form
     * that `initOaid` later compares. `macAddress` can be null below Android M when no Wi-Fi info
     * is available.
     */
    public DeviceInfo() {
        androidId = Settings.Secure.getString(Bootstrap.getAppContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        macAddress = getMacAddress(Bootstrap.getAppContext());
        osVersion = Build.VERSION.RELEASE;
        brand = Build.BRAND;
        brand = urlEncodeIfNeeded(brand);
        model = Build.MODEL;
        String cpuAbi = Build.CPU_ABI;
    }

    public JSONObject getDeviceJson() {
        return deviceJson;
    }

    public JSONObject getUserInfoJsonOf() {
        return userInfoJson;
    }

    /**
     * `fillJsonFields` must run last because it copies the fields the other collectors set.
     * `initOaid` only needs `brand`, which the constructor already set.
     */
    public void collectAll() {
        initOaid();
        collectScreenInfo();
        collectPackageInfo();
        collectPhoneState();
        fillJsonFields();
    }

    public final void collectPackageInfo() {
        packageName = Bootstrap.getAppContext().getPackageName();
        try {
            PackageInfo packageInfo = Bootstrap.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
            installTime = packageInfo.firstInstallTime;
            updateTime = packageInfo.lastUpdateTime;
            // Android P (API 28) added the long version code; older releases read the int field
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
        } catch (Exception e) {
            // On failure, for example an unknown package, the version and time fields stay null or
            // zero.
            e.printStackTrace();
        }
    }

    /**
     * Returns the literal text `null` for null input and strips newlines. If any remaining char is
     * a control char (≤31) or non-ASCII (≥127), the whole string is URL-encoded as UTF-8;
     * otherwise it is returned unchanged. For example, `A B` stays as is because space is 32,
     * while `Ré` becomes `R%C3%A9`.
     */
    public static String urlEncodeIfNeeded(String raw) {

        if (raw == null) {
            return "null";
        }

        raw = raw.replace("\n", "");

        int length = raw.length();
        for (int i = 0; i < length; i++) {
            char c = raw.charAt(i);
            if (c <= 31 || c >= 127) {
                try {
                    return URLEncoder.encode(raw, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                return "null";
            }
        }

        return raw;
    }

    @SuppressLint("MissingPermission")
    public void collectPhoneState() {

        // Without `READ_PHONE_STATE`, `imei` becomes empty and `operator` stays null.
        if (ContextCompat.checkSelfPermission(Bootstrap.getAppContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephonyManager = (TelephonyManager) Bootstrap.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager == null) {
                return;
            }
            operator = telephonyManager.getSimOperator();
            try {
                // The operator is recorded before the version checks, so it is kept even on
                // releases where the method returns early.
                deviceJson.put("operator", operator);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // the IMEI is not read from Android 10 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // `imei` stays null here. `org.json`'s `put` with a null value removes the key, so
                // `fillJsonFields` then leaves `imei` out of `deviceJson`.
                return;
            }
            // Tries the default slot first and falls back to slot 0 when that returns empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = telephonyManager.getImei();
                if (TextUtils.isEmpty(imei)) {
                    imei = telephonyManager.getImei(0);
                }
            } else {
                imei = telephonyManager.getDeviceId();
            }

            try {
                deviceJson.put("imei", imei);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            imei = "";
        }
    }

    public final void initOaid() {
        try {
            // `brand` is never null, so `toLowerCase` cannot throw here. For these two brands
            // below Android P, the SDK is not initialised and `oaid` stays empty.
            if (TextUtils.equals(brand.toLowerCase(), "vivo") || TextUtils.equals(brand.toLowerCase(), "oppo")) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    return;
                }
            }
            MdidSdkHelper.InitSdk(Bootstrap.getAppContext(),
                    true, new IIdentifierListener() {
                        @Override
                        public void OnSupport(boolean b, IdSupplier idSupplier) {
                            // A null supplier leaves `oaid` empty and `deviceJson` untouched. The
                            // log line prints the thread name because the callback's thread is not
                            // fixed by this code.
                            if (idSupplier == null) {
                                oaid = "";
                                return;
                            }
                            oaid = idSupplier.getOAID();
                            try {
                                deviceJson.put("oaid", oaid);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Log.i("MainActivity",
                                    "oaid-------:" + oaid + "------" + Thread.currentThread().getName());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the source by API level. Below M it uses `WifiInfo`, from M up to N it reads the
     * sysfs file, and from N on it scans the network interfaces.
     */
    public String getMacAddress(Context context) {
        String macAddress;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            macAddress = getWifiMac(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            macAddress = readWlanMacFile();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            macAddress = getMacFromInterfaces();
        } else {
            macAddress = "02:00:00:00:00:00";
        }
        return macAddress;
    }

    /**
     * Android 6.0及以上、7.0以下 获取mac地址的方式
     */
    public final String readWlanMacFile() {
        // Returns the fixed fallback when the file cannot be opened. It returns null when the file
        // is empty, since `readLine` then yields null.
        String macAddress = "02:00:00:00:00:00";
        BufferedReader bufferedReader = null;
        File wlan0File = new File("/sys/class/net/wlan0/address");
        try {
            bufferedReader = new BufferedReader(new FileReader(wlan0File));
            macAddress = bufferedReader.readLine();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return macAddress;
    }

    /**
     * Android 6.0 以下的方式
     */
    public final String getWifiMac(Context context) {
        if (context == null) {
            return "02:00:00:00:00:00";
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) return "02:00:00:00:00:00";
        WifiInfo wifiInfo = null;
        try {
            wifiInfo = wifiManager.getConnectionInfo();
        } catch (Exception ignored) {

        }
        if (wifiInfo == null) {
            // This path returns null when connection info is unavailable, unlike the fixed
            // fallback used elsewhere. A found address is upper-cased with the English locale.
            return null;
        }
        String macAddress = wifiInfo.getMacAddress();
        if (!TextUtils.isEmpty(macAddress)) {
            macAddress = macAddress.toUpperCase(Locale.ENGLISH);
        }
        return macAddress;
    }

    /**
     * 兼容 Build.VERSION.SDK_INT >= Build.VERSION_CODES.N 获取 Mac 地址 的方式
     */
    public final String getMacFromInterfaces() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // Only the interface named `wlan0`, compared case-insensitively, is used. If it
                // has no hardware address the result is an empty string; if no such interface
                // exists or the lookup throws, the fixed fallback is returned.
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }
                StringBuilder builder = new StringBuilder();
                for (byte b : macBytes) {
                    // `%02X` prints a negative byte as unsigned, so byte -85 gives `AB`. The
                    // trailing colon is removed afterwards, turning `1A:2B:` into `1A:2B`.
                    builder.append(String.format("%02X:", b));
                }
                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }
                return builder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "02:00:00:00:00:00";
    }

    public final void collectScreenInfo() {

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) Bootstrap.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        Display d = null;
        if (wm != null) {
            d = wm.getDefaultDisplay();
        }
        if (d != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            d.getMetrics(displayMetrics);
            // Pixel counts divided by physical dpi give the width and height in inches, and the
            // diagonal is formatted to two decimals. For example, 1080/400=2.7 and 2340/400=5.85,
            // so the result is sqrt(41.5125)≈6.44. `String.format` uses the default locale, so the
            // decimal separator can be a comma.
            float screenWidth = displayMetrics.widthPixels / displayMetrics.xdpi;
            float screenHeight = displayMetrics.heightPixels / displayMetrics.ydpi;
            screenSize = String.format("%.2f", (float) Math.sqrt(
                    (float) Math.pow(screenWidth, 2) + (float) Math.pow(screenHeight, 2)
                    )
            );
            d.getMetrics(dm);
            // Height comes first, for example `2340x1080`. When there is no display, both fields
            // are set to `0`.
            resolution = dm.heightPixels + "x" + dm.widthPixels;
        } else {
            screenSize = "0";
            resolution = "0";
        }
    }

    /**
     * Any null field drops its key from `deviceJson`. `userid` starts empty until `UserSession`
     * fills it in. `channel` takes its value from `Bootstrap.getBaseUrl()`.
     */
    public final void fillJsonFields() {

        try {
            deviceJson.put("imei", imei);
            deviceJson.put("oaid", oaid);
            deviceJson.put("android_id", androidId);
            deviceJson.put("mac_address", macAddress);
            deviceJson.put("operator", operator);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            userInfoJson.put("userid", "");
            userInfoJson.put("pkg_name", packageName);
            userInfoJson.put("app_version", versionName);
            userInfoJson.put("app_code", versionCode);
            userInfoJson.put("os_version", osVersion);
            userInfoJson.put("brand", brand);
            userInfoJson.put("model", model);
            userInfoJson.put("screenSize", screenSize);
            userInfoJson.put("resolution", resolution);
            userInfoJson.put("installTime", installTime);
            userInfoJson.put("updateTime", updateTime);
            userInfoJson.put("channel", Bootstrap.getBaseUrl());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
