// Stand-in for Minecraft's block entity (class_2586), one that opens a screen as a chest does:
// compiled against, never shipped.
package net.minecraft;

public class class_2586 implements class_3908 {
    private final class_2338 pos;

    public class_2586(class_2338 pos) {
        this.pos = pos;
    }

    public class_2338 method_11016() { return pos; }
}
