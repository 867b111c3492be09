/*
 * Runnable that carries an ImageComponent and a path and, when run, passes both to
 * CompatCalls.loadInto through its two static accessors.
 */
package app.ui.views;

import app.codec.StringDecoder;

import com.evtatec.compat.ObjectCasts;
import com.evtatec.compat.ParseHelper;

import utils.AndroidUtils;

import app.device.util.CompatCalls;

import common.bridge.calls.GuardedCalls;

class ImageLoadTask implements Runnable {
    final ImageComponent owner;
    final String path;

    ImageLoadTask(ImageComponent owner, String path) {
        this.owner = owner;
        this.path = path;
        int index = GuardedCalls.nextIndex();
        if (index <= 0) {
            int parsed = Integer.parseInt(StringDecoder.decode("8zaYKgQSx87jQcUVW8mnZhL0Fo64"));
            System.out.println(parsed);
        }
    }

    /**
     * Casts o to ImageLoadTask; when the gate is negative, null is returned, and that null reaches
     * loadInto.
     */
    public static ImageComponent ownerOf(Object o) {
        int flag = AndroidUtils.gateValue();
        if (flag >= 0) {
            return ((ImageLoadTask) o).owner;
        }
        return null;
    }

    /**
     * Same pattern as ownerOf, but it returns the path and uses the GuardedCalls index as its
     * gate.
     */
    public static String textOf(Object o) {
        int index = GuardedCalls.nextIndex();
        if (index >= 0) {
            return ((ImageLoadTask) o).path;
        }
        return null;
    }

    @Override
    public void run() {
        // The load call comes before the check, so the check only decides whether a decoded value
        // is printed.
        CompatCalls.loadInto(ownerOf(this), textOf(this));
        int check = ParseHelper.nextCheck();
        if (check >= 0) {
            Float value = Float.valueOf(StringDecoder.decode("9jnt7zqXugooizz787xvX8yu"));
            System.out.println(value);
        }
    }
}
