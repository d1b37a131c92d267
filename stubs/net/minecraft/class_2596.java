// Stand-in for Minecraft's packet (class_2596): compiled against, never shipped.
package net.minecraft;

import java.io.IOException;

public interface class_2596<T> {
    void method_11052(class_2540 buf) throws IOException;
}
