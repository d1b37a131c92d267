// Stand-in for Minecraft's player connection (class_3244): compiled against, never shipped.
package net.minecraft;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

public class class_3244 {
    public class_3222 field_14140;

    /** Sends the packet nowhere: there is no client. */
    public void method_14369(class_2596<?> packet, GenericFutureListener<? extends Future<? super Void>> listener) {
    }
}
