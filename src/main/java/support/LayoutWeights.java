/*
 * Sets a child's weight inside a LinearLayoutWrapper, casting both Object arguments. weightGuard
 * returns 1 at the initial seed.
 */
package support;

import app.codec.LinearLayoutWrapper;
import app.codec.ResizableView;

public class LayoutWeights {
    public static void setChildWeight(Object container, Object child, double weight) {
        ((LinearLayoutWrapper) container).setWeight((ResizableView) child, weight);
    }

    public static int seed = 0x2a;

    public static int weightGuard() {
        return 0x2b ^ seed;
    }
}
