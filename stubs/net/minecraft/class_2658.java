// Stand-in for Minecraft's custom payload packet (class_2658): compiled against, never shipped.
package net.minecraft;

import java.io.IOException;

public class class_2658 implements class_2596<Object> {
    private final class_2960 channel;
    private final class_2540 data;

    public class_2658(class_2960 channel, class_2540 data) {
        this.channel = channel;
        this.data = data;
    }

    @Override
    public void method_11052(class_2540 buf) throws IOException {
        buf.method_10812(channel);
        buf.buf.writeBytes(data.buf.copy());
    }
}
