/*
 * Shows images in an ImageView-backed ResizableView that onCreateView builds and getView returns.
 * setSource and setImageBytes decode a bitmap, from a source string or from a whole byte array,
 * and pass it to ObjectCasts.setImageBitmap for ApiHelper.currentView(this). fetchImage posts a
 * task through CompatHelper.post that downloads bytes with ApiHelper.fetchBytes and a new
 * HttpDownloader. That task then hands a second Runnable to ReflectionHelper.dispatch, which binds
 * the bytes to this component. fetchImageAsync posts an ImageLoadTask instead, and most methods
 * end with a gate check that may parse and print a decoded string.
 */
package app.ui.views;

import app.codec.StringDecoder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.evtatec.compat.CompatHelper;
import com.evtatec.compat.CountDecoder;
import com.evtatec.compat.ObjectCasts;
import com.evtatec.compat.ParseHelper;
import com.evtatec.compat.TextDecoder;

import java.util.Objects;

import utils.AndroidUtils;

import app.device.util.ApiHelper;
import app.device.util.CompatCalls;
import common.runtime.helpers.DeviceUtils;
import app.device.util.WebHelper;

import app.guard.ReflectionHelper;

import app.codec.ApiBridge;
import app.codec.HttpDownloader;
import app.codec.ResizableView;

public class ImageComponent extends ResizableView {

    public ImageComponent(Context context) {
        super(context);
        // Only a gate value of zero or below parses the decoded text as a Double and prints it;
        // the view itself is already built by super.
        int flag = AndroidUtils.gateValue();
        if (flag <= 0) {
            Double value = Double.valueOf(StringDecoder.decode("XkzrPV2ODw1cPUtclRzJ"));
            System.out.println(value);
        }
    }

    /**
     * Returns the view field of o cast to ImageComponent when the gate is zero or more, and null
     * otherwise; a non-ImageComponent argument throws ClassCastException and a null one throws
     * NullPointerException.
     */
    public static View viewOf(Object o) {
        int flag = AndroidUtils.gateValue();
        if (flag >= 0) {
            return ((ImageComponent) o).view;
        }
        return null;
    }

    @Override
    public ImageView getView() {
        // A null from viewOf passes through the cast, so callers may receive null.
        return (ImageView) viewOf(this);
    }

    @Override
    public ImageView onCreateView(Context context) {
        return new ImageView(context);
    }

    public final void setSource(String source) {
        // The bitmap is set before the gate check, so the check never affects what is shown.
        ObjectCasts.setImageBitmap(ApiHelper.currentView(this), DeviceUtils.decodeImage(source));
        int count = CountDecoder.nextCount();
        if (count >= 0) {
            Float value = Float.valueOf(StringDecoder.decode("4hiXG"));
            System.out.println(value);
        }
    }

    public final void setImageBytes(byte[] bytes) {
        // A null array throws NullPointerException at bytes.length; otherwise the whole array,
        // from offset 0, is decoded.
        ObjectCasts.setImageBitmap(ApiHelper.currentView(this), ApiHelper.decodeBytes(bytes, 0, bytes.length));
        int state = CompatCalls.nextState();
        if (state >= 0) {
            String label = StringDecoder.decode("HOO2CIxuCiS2Mtpuq72L");
            System.out.println(label);
        }
    }

    public final void fetchImage(String path) {
        // Each call creates its own downloader, which the posted task captures.
        HttpDownloader downloader = new HttpDownloader();
        CompatHelper.post(new Runnable() {

            // Character codes that shortsOf returns and case 1753512 turns into text with
            // decodeChars.
            private static final short[] codes = new short[]{0x4E4, 0x4E5, 0x4f7, 0x49c, 0x489};

            {
                int count = ObjectCasts.guardValue();
                if (count <= 0) {
                    Float value = Float.valueOf(StringDecoder.decode("PC26f6"));
                    System.out.println(value);
                }
            }

            // Yields the captured downloader only for a value of zero or below, so fetchBytes can
            // be handed a null invoker.
            HttpDownloader getInvoker() {
                int value = CompatHelper.nextValue();
                if (value <= 0) {
                    return downloader;
                }
                return null;
            }

            String getPath() {
                int index = ApiHelper.nextIndex();
                if (index >= 0) {
                    return path;
                }
                return null;
            }

            // Returns the shared codes array only for a positive size, else null, which then
            // reaches decodeChars.
            private static short[] shortsOf() {
                int size = ApiBridge.nextSize();
                if (size > 0) {
                    return codes;
                }
                return null;
            }

            @Override
            public void run() {
                // ObjectCasts.stateOf turns each state string into the case number that picks the
                // next step.
                String state = "\u06e7\u06e6\u06e7";
                // These locals start empty and are filled by earlier steps; their values depend on
                // which states run first.
                short[] shorts = null;
                Runnable uiTask = null;
                String decoded = null;
                HttpDownloader invoker = null;
                String source = null;
                byte[] bytes = null;
                int length = 0;
                int flags = 0;
                int seed = 0;
                // each step picks the next one by its state string until the task is handed off
                while (true) {
                    switch (ObjectCasts.stateOf(state)) {
                        case 56542:
                            // seed is assigned here and in case 1748889; flags and length use
                            // whatever seed holds when their steps run.
                            seed = AndroidUtils.flagBase;
                            state = "\u06e0\u06e5\u06e5";
                            continue;
                        case 1746905:
                            ReflectionHelper.dispatch(uiTask);
                            state = "\u06e3\u06e8\u06e7";
                            continue;
                        case 1747840:
                            flags = seed ^ 0xffffeba7;
                            state = "\u06e4\u06e5\u06e8";
                            continue;
                        case 1747934:
                            // length is the number of codes that decodeChars reads from shorts.
                            length = seed ^ 0x171;
                            state = "\u06e6\u06e2\u06e4";
                            continue;
                        case 1748889:
                            seed = CompatHelper.baseLength;
                            state = "\u06e0\u06e8\u06e6";
                            continue;
                        case 1750595:
                            source = getPath();
                            state = "\u06e7\u06e5";
                            continue;
                        case 1750818:
                            // The loop's only exit; every other step sets a new state and
                            // continues.
                            return;
                        case 1751687:
                            shorts = shortsOf();
                            state = "\u06e1\u06e8\u06e0";
                            continue;
                        case 1753512:
                            // Reads length entries of shorts from index 0, passing 1201 as the
                            // last argument; shorts may be null if shortsOf returned null.
                            decoded = ObjectCasts.decodeChars(shorts, 0, length, 1201);
                            state = "\u06e5\u06e0\u06e5";
                            continue;
                        case 1754471: {
                            // bytes and this are copied to finals because the inner class can
                            // capture only effectively final locals, and bytes is reassigned in
                            // the loop.
                            final byte[] loaded = bytes;
                            final Runnable outerTask = this;
                            uiTask = new Runnable() {

                                {
                                    int value = DeviceUtils.nextValue();
                                    if (value <= 0) {
                                        long parsed = Long.parseLong(StringDecoder.decode("XZ"));
                                        System.out.println(parsed);
                                    }
                                }

                                private byte[] getBytes() {
                                    int value = DecodeBridge.nextValue();
                                    if (value <= 0) {
                                        return loaded;
                                    }
                                    return null;
                                }

                                private Runnable getOuter() {
                                    int value = TextDecoder.nextValue();
                                    if (value <= 0) {
                                        return outerTask;
                                    }
                                    return null;
                                }

                                // Throws NullPointerException when task is null; otherwise it
                                // returns the enclosing component whatever task is.
                                private ImageComponent ownerOf(Runnable task) {
                                    int value = TextDecoder.nextValue();
                                    if (value >= 0) {
                                        // an absent outer task is an error
                                        Objects.requireNonNull(task);
                                        return ImageComponent.this;
                                    }
                                    return null;
                                }

                                @Override
                                public void run() {
                                    // Either argument can be null, since each getter returns its
                                    // captured value only when its gate allows.
                                    ReflectionHelper.bindImage(ownerOf(getOuter()), getBytes());
                                    int check = CompatCalls.nextState();
                                    if (check >= 0) {
                                        Integer number = Integer.valueOf(StringDecoder.decode("WH"));
                                        System.out.println(number);
                                    }
                                }
                            };
                            state = "\u06df\u06e6\u06e0";
                            continue;
                        }
                        case 1754600:
                            invoker = getInvoker();
                            state = "\u06e3\u06e1\u06e1";
                            continue;
                        // Any state without its own case lands here, downloading with the invoker,
                        // source, flags and decoded text gathered so far.
                        default:
                            bytes = ApiHelper.fetchBytes(invoker, source, null, flags, decoded);
                            state = "\u06e7\u06e2\u06e2";
                            continue;
                    }
                }
            }
        });
        // This check runs right after posting, so it does not wait for the download.
        int state = CompatCalls.nextState();
        if (state >= 0) {
            float parsed = Float.parseFloat(StringDecoder.decode("7jAEa88cZEb0tC3zFXaOd1iJnwKX"));
            System.out.println(parsed);
        }
    }

    public final void fetchImageAsync(String path) {
        // The load work moves into a separate ImageLoadTask that holds this component and the
        // path.
        CompatHelper.post(new ImageLoadTask(this, path));
        int state = CompatCalls.nextState();
        if (state >= 0) {
            int parsed = Integer.parseInt(StringDecoder.decode("SB0OpaEWRSz0i"));
            System.out.println(parsed);
        }
    }

}
