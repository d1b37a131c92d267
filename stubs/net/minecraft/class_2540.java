// Stand-in for Minecraft's packet buffer (class_2540): compiled against, never shipped.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

public class class_2540 {
    final ByteBuf buf;

    public class_2540(ByteBuf buf) {
        this.buf = buf;
    }

    public class_2540 method_10812(class_2960 id) {
        byte[] text = id.toString().getBytes(StandardCharsets.UTF_8);
        // Prefixes a short length, where Minecraft writes a VarInt length.
        buf.writeShort(text.length).writeBytes(text);
        return this;
    }

    public class_2960 method_10810() {
        return new class_2960(buf.readCharSequence(buf.readShort(), StandardCharsets.UTF_8).toString());
    }
}
