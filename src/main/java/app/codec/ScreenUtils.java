/*
 * Static helpers that read screen sizes, navigation-bar and system-dimension values, clipboard
 * text and a secure setting, build a device UUID, and end the app process. Each string they need,
 * such as a system service or resource name, is built at call time by passing getEncodedTable()
 * with a start offset, a count and a key to ObjectCasts.decodeChars or StringDecoder.decodeShorts.
 * getScreenHeight and getScreenWidth run as key-driven loops, while the other methods are straight
 * call sequences. getNavigationBarHeight and isNavigationBarShown both take an early exit when a
 * flag string matches and a global setting is non-zero. The static table is the only state the
 * methods share.
 */
package app.codec;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.evtatec.compat.GuardedCalls;
import com.evtatec.compat.AndroidBridge;
import com.evtatec.compat.CompatHelper;
import com.evtatec.compat.ViewCompat;
import com.evtatec.compat.ObjectCasts;

import java.util.UUID;

import utils.AndroidUtils;

import app.device.util.CompatCalls;
import app.device.util.WebHelper;
import lib.compat.calls.DeviceUtils;
import app.device.util.ApiHelper;

import app.guard.ReflectionHelper;
import lib.reflect.calls.ClassCalls;

/**
 * 屏幕、设备工具类
 */
public class ScreenUtils {
    /**
     * Shared source for every decoded string in this class; each caller reads its own slice by
     * passing a start offset, such as 0, 41 or 190, plus a count and a key, so changing any value
     * shifts the strings of every caller that reads that slice.
     */
    private static final short[] encodedTable = {2256, 2254, 2249, 2243, 2248, 2256, 2379, 2389, 2386, 2392, 2387, 2379, 1481, 1495, 1488, 1498, 1489, 1481, 2815, 2766, 2758, 2760, 2762, 2766, 1105, 1112, 1093, 1108, 1106, 1128, 1105, 1092, 1104, 1128, 1113, 1110, 1089, 1128, 1109, 1110, 1093, 1524, 1523, 1510, 1523, 1522, 1524, 1496, 1509, 1510, 1525, 1496, 1519, 1506, 1518, 1504, 1519, 1523, 1187, 1199, 1197, 1262, 1185, 1198, 1188, 1202, 1199, 1193, 1188, 1262, 1193, 1198, 1204, 1189, 1202, 1198, 1185, 1196, 1262, 1170, 1252, 1188, 1193, 1197, 1189, 1198, 430, 419, 423, 431, 420, 305, 318, 308, 290, 319, 313, 308, 2125, 2114, 2133, 2122, 2116, 2114, 2135, 2122, 2124, 2125, 2172, 2113, 2114, 2129, 2172, 2123, 2118, 2122, 2116, 2123, 2135, 1968, 1981, 1977, 1969, 1978, 639, 624, 634, 620, 625, 631, 634, 3122, 3075, 3083, 3077, 3079, 3075, 1696, 1705, 1716, 1701, 1699, 1689, 1696, 1717, 1697, 1689, 1704, 1703, 1712, 1689, 1700, 1703, 1716, 1638, 1656, 1663, 1653, 1662, 1638, 2724, 2731, 2734, 2743, 2725, 2728, 2726, 2741, 2723, 302, 289, 292, 317, 303, 290, 300, 319, 297, 1553, 1566, 1556, 1538, 1567, 1561, 1556, 1583, 1561, 1556, 365, 363, 2901, 2883, 2900, 2895, 2887, 2890};

    
    /**
     * The class holds no instance state, and every other member is static.
     */
    public ScreenUtils() {
        if (GuardedCalls.readFlag() != 0) {
            System.out.println(Integer.parseInt(StringDecoder.decode("g4MKCAw")));
        }
    }

    
    /**
     * 获取屏幕高度（像素）
     */
    public static final int getScreenHeight(Context context) {
        // The loop below dispatches on this key through ObjectCasts.selectCase; each case does one
        // step and sets the key for the next, and the loop is left only through the return case.
        String module = "\u06e0\u06e1";
        WindowManager manager = null;
        String service = null;
        DisplayMetrics metrics = null;
        android.view.Display display = null;
        short[] result = null;
        Object next = null;
        int value = 0;
        int number = 0;
        while (true) {
            switch (ObjectCasts.selectCase(module)) {
                default:
                    // The default case loads the shared table, which the decodeChars case at
                    // offset 0 needs before it can build the service name.
                    result = getEncodedTable();
                    module = "\u06e3\u06e5\u06e3";
                    break;
                case (1746940):
                    next = AndroidUtils.getSystemService(context, service);
                    module = "\u06e1\u06e5\u06e7";
                    break;
                case (1748615):
                    metrics = new DisplayMetrics();
                    module = "\u06e1\u06e7\u06e7";
                    break;
                case (1748803):
                    // The cast requires the service looked up by the decoded name to be a
                    // WindowManager; any other type throws ClassCastException.
                    manager = (WindowManager) next;
                    module = "\u06e1\u06df\u06e5";
                    break;
                case (1748865):
                    display = ViewCompat.getDefaultDisplay(manager);
                    module = "\u06e2\u06df\u06e2";
                    break;
                case (1749573):
                    // Fills metrics in place with the display's real size, so the height read
                    // afterwards comes from this object.
                    ReflectionHelper.getRealMetrics(display, metrics);
                    module = "\u06e5\u06e1\u06df";
                    break;
                case (1750660):
                    // The count passed to decodeChars is derived by XOR from the static field
                    // copied into number, and number is later overwritten with the pixel height.
                    value = number ^ -190;
                    module = "\u06e7\u06e4\u06e1";
                    break;
                case (1750721):
                    number = AndroidBridge.heightValue;
                    module = "\u06e3\u06e3\u06e4";
                    break;
                case (1752515):
                    number = ViewCompat.getHeightPixels(metrics);
                    module = "\u06e8\u06e2\u06df";
                    break;
                case (1754532):
                    service = ObjectCasts.decodeChars(result, 0, value, 2215);
                    module = "\u06df\u06e7\u06e4";
                    break;
                case (1755429):
                    // number holds the height from getHeightPixels at this point; it is the only
                    // exit from the loop.
                    return number;
            }
        }
    }
    
    /**
     * 获取屏幕宽度（像素）
     */
    public static final int getScreenWidth(Context context) {
        // Same key-driven loop as getScreenHeight: each case sets the next key, and only the
        // return case exits.
        String digit = "\u06e4\u06e4\u06e6";
        short[] data = null;
        WindowManager window = null;
        String service = null;
        Object next = null;
        Display display = null;
        DisplayMetrics metrics = null;
        int number = 0;
        int value = 0;
        while (true) {
            switch (ObjectCasts.selectCase(digit)) {
                case (56296):
                    ReflectionHelper.getRealMetrics(display, metrics);
                    digit = "\u06e1\u06e1";
                    break;
                case (1747842):
                    return value;
                case (1750787):
                    window = (WindowManager) next;
                    digit = "\u06e4\u06e3\u06e4";
                    break;
                case (1749725):
                    // Derives the count for decodeChars, which reads the service name from offset
                    // 6 of the table.
                    number = value ^ -13;
                    digit = "\u06e8\u06e3";
                    break;
                case (1751621):
                    metrics = new DisplayMetrics();
                    digit = "\u06e8\u06e3\u06e7";
                    break;
                default:
                    // Seeds value from StringDecoder.sentinel; value is reused later to hold the
                    // width.
                    value = StringDecoder.sentinel;
                    digit = "\u06e2\u06e4\u06df";
                    break;
                case (1754410):
                    next = AndroidUtils.getSystemService(context, service);
                    digit = "\u06e3\u06e7\u06e7";
                    break;
                case (1755468):
                    display = ViewCompat.getDefaultDisplay(window);
                    digit = "\u06df\u06e7";
                    break;
                case (56352):
                    // Overwrites the seed in value with the real width in pixels, which the return
                    // case hands back.
                    value = DeviceUtils.getWidthPixels(metrics);
                    digit = "\u06e0\u06e5\u06e7";
                    break;
                case (56571):
                    service = ObjectCasts.decodeChars(data, 6, number, 2364);
                    digit = "\u06e7\u06e0\u06e3";
                    break;
                case (1751654):
                    data = getEncodedTable();
                    digit = "\u06e4\u06e4";
                    break;
            }
        }
    }
    
    /**
     * 获取导航栏高度
     */
    public static final int getNavigationBarHeight(Context context) {
        // Without a navigation bar the result is ApiHelper's screen height minus ApiHelper's
        // system dimension, and no metrics are read.
        if (!ViewCompat.hasNavBar(context)) {
            return ApiHelper.getScreenHeight(context) - ApiHelper.getSystemDimen(context);
        }
        DisplayMetrics metrics = new DisplayMetrics();
        // mWidth below is the width from the display's real metrics, looked up through the decoded
        // window service name at offset 12.
        CompatHelper.getRealMetrics(ViewCompat.getDefaultDisplay((WindowManager) AndroidUtils.getSystemService(context, ObjectCasts.decodeChars(getEncodedTable(), 12, ApiHelper.tagValue ^ 0x1a5, 1470))), metrics);
        int mWidth = DeviceUtils.getWidthPixels(metrics);
        int status = ApiHelper.getSystemDimen(context);
        // Case-insensitive match of ViewCompat.getFlagValue() against the string decoded from
        // offset 18.
        boolean isReal = DeviceUtils.equalsIgnoreCase(ViewCompat.getFlagValue(), ObjectCasts.decodeChars(getEncodedTable(), 18, CompatCalls.codeValue ^ 0x119, 2727));
        if (isReal) {
            // A global integer is read by the name decoded from offset 24, with 0 as the default
            // when it is absent.
            int navigationMode = ApiHelper.getGlobalInt(ReflectionHelper.getDisplayId(context), ObjectCasts.decodeChars(getEncodedTable(), 24, ReflectionHelper.maskValue ^ 0x70, 1079), 0);
            if (navigationMode != 0) {
                // Simplifies to mWidth + navHeight - status; for example, 1080 + 126 - 63 = 1143.
                return mWidth - (0 - ApiBridge.getNavHeight(context)) - 30 - status + 30;
            }
        }
        int realHeight = ApiBridge.getNavHeight(context);
        int h = ApiHelper.getScreenHeight(context);
        if (0 - (0 - realHeight - mWidth) < h) {
            mWidth -= 0 - status;
        }
        // The +29 and -29 cancel; for example, 1080 with status 63 returns 1017 when the condition
        // failed.
        mWidth += 29;
        return mWidth - status - 29;
    }

    /**
     * 读取系统尺寸资源（像素）；API 29 以下通过反射取资源 ID，失败时返回 0
     */
    public static final int getSystemDimen(Context context) {
        int sdkInt = DeviceUtils.getSdkInt();
        // The decoded field name is used on both API paths: as a reflected field name below 29 and
        // as a resource name at 29 and above.
        String fieldName = ObjectCasts.decodeChars(getEncodedTable(), 41, ReflectionHelper.maskValue ^ 0x70, 1415);
        if (sdkInt < 29) {
            try {
                // Loads a class by its decoded name, reads the named field from a fresh instance,
                // turns the value to text and parses it as the resource ID to resolve into pixels.
                Class<?> resourceClass = ClassCalls.forName(ObjectCasts.decodeChars(getEncodedTable(), 58,
                        DeviceUtils.seedValue ^ 0xffffff34, 1216));
                return CompatHelper.getDimensionPixelSize(ViewCompat.getResources(context),
                        ClassCalls.parseInt(AndroidUtils.toStringOrNull(ApiBridge.getFieldValue(AndroidUtils.getFieldOf(resourceClass,
                        fieldName), newInstance(resourceClass)))));
            } catch (Exception e) {
                // Any reflection, parse or resource failure ends here, and the method returns 0.
                ApiBridge.printStackTrace(e);
                return 0;
            }
        }
        Resources resources = ViewCompat.getResources(context);
        // At API 29 and above, the ID is looked up by name plus two further decoded strings, and
        // that ID is then resolved to a pixel size.
        return CompatHelper.getDimensionPixelSize(resources,
                AndroidUtils.getResourceId(resources, fieldName,
                ObjectCasts.decodeChars(getEncodedTable(), 86, ApiBridge.flagValue ^ 0x1c0, 458),
                StringDecoder.decodeShorts(getEncodedTable(), 91, ReflectionHelper.maskValue ^ 0x66, 336)));
    }

    /**
     * 按资源名读取尺寸（像素）；API 17 以下返回 0
     */
    public static final int getResourceDimen(Context context) {
        // Below API 17 the resource is not looked up, and the method returns 0.
        if (DeviceUtils.getSdkInt() < 17) {
            return 0;
        }
        Resources resources = ViewCompat.getResources(context);
        // All three lookup strings come from consecutive table slices at offsets 98, 119 and 124.
        return CompatHelper.getDimensionPixelSize(resources,
                AndroidUtils.getResourceId(resources,
                StringDecoder.decodeShorts(getEncodedTable(), 98, AndroidUtils.flagBase ^ 0xfffffcc2, 2083),
                StringDecoder.decodeShorts(getEncodedTable(), 119, AndroidUtils.flagBase ^ 0xfffffcd2, 2004),
                ObjectCasts.decodeChars(getEncodedTable(), 124, AndroidUtils.flagBase ^ 0xfffffcd0, 542)));
    }

    /**
     * 判断导航栏是否显示：真实宽度减去可用宽度和尺寸资源后仍大于 0
     */
    public static final boolean isNavigationBarShown(Context context) {
        if (DeviceUtils.getSdkInt() < 17) {
            return false;
        }
        boolean isReal = DeviceUtils.equalsIgnoreCase(ViewCompat.getFlagValue(),
                ObjectCasts.decodeChars(getEncodedTable(), 131, CompatHelper.offsetValue ^ 0x172, 3178));
        if (isReal) {
            int navigationMode = ApiHelper.getGlobalInt(ReflectionHelper.getDisplayId(context),
                    ObjectCasts.decodeChars(getEncodedTable(), 137, WebHelper.baseValue ^ 0xffffff14, 1734), 0);
            // When the flag string matches and the global setting is non-zero, the bar is reported
            // as hidden without measuring.
            if (navigationMode != 0) {
                return false;
            }
        }
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager manager = (WindowManager) AndroidUtils.getSystemService(context,
                ObjectCasts.decodeChars(getEncodedTable(), 154, AndroidUtils.flagBase ^ 0xfffffcd1, 1553));
        ReflectionHelper.getRealMetrics(ViewCompat.getDefaultDisplay(manager), metrics);
        int realWidth = DeviceUtils.getWidthPixels(metrics);
        // Refills the metrics with the usable display size, which excludes system decorations.
        CompatHelper.getMetrics(ViewCompat.getDefaultDisplay(manager), metrics);
        int width = DeviceUtils.getWidthPixels(metrics);
        int status = ApiHelper.getSystemDimen(context);
        // Reduces to realWidth - width - status > 0; for example, 1206 - 1080 - 63 = 63 gives
        // true, while equal widths give -63 and false.
        return realWidth + 1 - width - 1 + 6 - status - 6 > 0;
    }

    /**
     * 复制文本到剪贴板
     */
    public static final void copyToClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) AndroidUtils.getSystemService(context,
                ObjectCasts.decodeChars(getEncodedTable(), 160, DeviceUtils.seedValue ^ 0xffffff21, 2759));
        // Passes the text to CompatCalls.setClipText through the manager found by the service name
        // at offset 160.
        CompatCalls.setClipText(manager, text);
    }

    /**
     * 读取剪贴板文本，没有内容时返回默认文本
     */
    public static final String getClipboardText(Context context) {
        ClipboardManager manager = (ClipboardManager) AndroidUtils.getSystemService(context,
                StringDecoder.decodeShorts(getEncodedTable(), 169, CompatHelper.offsetValue ^ 0x17d, 333));
        // The primary clip is checked first, so text is read only when a clip exists; otherwise
        // CompatCalls.defaultText() is returned.
        if (AndroidBridge.hasPrimaryClip(manager)) {
            return AndroidBridge.asString(ApiBridge.getClipText(manager));
        }
        return CompatCalls.defaultText();
    }

    /**
     * 读取安全设置项
     */
    public static final String getSecureSetting(Activity activity) {
        ContentResolver resolver = ApiBridge.getContentResolver(activity);
        // Reads the setting named by the string at offset 178 through the activity's
        // ContentResolver.
        return AndroidUtils.getSystemSetting(resolver,
                ObjectCasts.decodeChars(getEncodedTable(), 178, AndroidUtils.flagBase ^ 0xfffffcdd, 1648));
    }

    /**
     * 由设备信息长度和序列号生成设备 UUID
     */
    public static final String getDeviceUuid() {
        StringBuilder builder = new StringBuilder();
        // The builder starts with a decoded prefix, and then 13 build-property lengths are
        // appended in a fixed order.
        ViewCompat.appendText(builder,
                StringDecoder.decodeShorts(getEncodedTable(), 188, ClassCalls.shiftValue ^ 0xffffff3a, 350));
        // Each length is reduced modulo a divisor derived by XOR from a static field, so only the
        // remainder is appended; reordering these calls changes the resulting UUID.
        GuardedCalls.appendInt(builder,
                ViewCompat.lengthOf(GuardedCalls.getBoard()) % (AndroidUtils.flagBase ^ 0xfffffcdd));
        GuardedCalls.appendInt(builder,
                ViewCompat.lengthOf(DeviceUtils.getBrand()) % (AndroidUtils.flagBase ^ 0xfffffcdd));
        GuardedCalls.appendInt(builder,
                ViewCompat.lengthOf(WebHelper.getCpuAbi()) % (CompatHelper.offsetValue ^ 0x17e));
        GuardedCalls.appendInt(builder,
                ViewCompat.lengthOf(ApiBridge.getDeviceName()) % (ApiBridge.flagValue ^ 0x1cf));
        GuardedCalls.appendInt(builder,
                ViewCompat.lengthOf(AndroidBridge.getBuildDisplay()) % (AndroidBridge.heightValue ^ 0xffffff4e));
        GuardedCalls.appendInt(builder,
                ViewCompat.lengthOf(DeviceUtils.getHost()) % (GuardedCalls.limitValue ^ 0x203));
        GuardedCalls.appendInt(builder,
                ViewCompat.lengthOf(ViewCompat.getBuildId()) % (CompatCalls.codeValue ^ 0x115));
        GuardedCalls.appendInt(builder,
                ViewCompat.lengthOf(ViewCompat.getFlagValue()) % (GuardedCalls.limitValue ^ 0x203));
        GuardedCalls.appendInt(builder,
                ViewCompat.lengthOf(CompatHelper.getModel()) % ~StringDecoder.sentinel);
        GuardedCalls.appendInt(builder,
                ViewCompat.lengthOf(ApiHelper.getProduct()) % (ObjectCasts.guardSeed ^ 0x8b));
        GuardedCalls.appendInt(builder,
                ViewCompat.lengthOf(DeviceUtils.getTags()) % (ObjectCasts.guardSeed ^ 0x8b));
        GuardedCalls.appendInt(builder,
                ViewCompat.lengthOf(AndroidUtils.buildType()) % (AndroidBridge.heightValue ^ 0xffffff4e));
        GuardedCalls.appendInt(builder,
                ViewCompat.lengthOf(WebHelper.getUser()) % (ApiHelper.tagValue ^ 0x1a9));
        // deviceInfo feeds the high 64 bits of the UUID, and the serial feeds the low 64 bits.
        String deviceInfo = CompatHelper.buildString(builder);
        String serial;
        try {
            // API 26 及以上走新的序列号接口
            if (DeviceUtils.getSdkInt() >= 26) {
                serial = GuardedCalls.getSerial();
            } else {
                serial = ApiBridge.getLegacySerial();
            }
        } catch (Exception e) {
            ApiBridge.printStackTrace(e);
            // If reading the serial throws, a fixed decoded string from offset 190 is used
            // instead, so a UUID is still returned.
            serial = ObjectCasts.decodeChars(getEncodedTable(), 190, StringDecoder.sentinel ^ 0xfffffff3, 2854);
        }
        // The two hashes become the most and least significant bits of the UUID, which is then
        // converted to text.
        return DeviceUtils.uuidToString(new UUID(WebHelper.hashOf(deviceInfo), WebHelper.hashOf(serial)));
    }

    /**
     * 退出应用并结束当前进程
     */
    public static final void exitApp() {
        // Calls run in this order: exit with status 0, kill the current pid, then run
        // finalization.
        AndroidBridge.exit(0);
        ApiHelper.killProcess(CompatHelper.myPid());
        CompatHelper.runFinalization();
    }

    /**
     * 返回编码字符串表；校验值不为正时返回 null
     */
    public static short[] getEncodedTable() {
        // Returns the shared array itself, not a copy, only when ClassCalls.checkValue() is
        // positive; otherwise it returns null to every decoder call.
        if (ClassCalls.checkValue() > 0) {
            return ScreenUtils.encodedTable;
        }
        return null;
    }

    /**
     * 创建给定类的实例；校验值不为正时返回 null
     */
    public static Object newInstance(Object o) throws IllegalAccessException, InstantiationException {
        if (ClassCalls.checkValue() > 0) {
            // The argument must be a Class, or the cast throws; the instance is created through
            // Class.newInstance, which declares the listed exceptions.
            return ((Class) o).newInstance();
        }
        return null;
    }

}
