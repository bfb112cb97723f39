// Stand-in for the game's draw context on a 400x300 screen: it records each draw.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> draws = new ArrayList<>();

    public int method_51421() {
        // Fixed here; the game gives the scaled window width.
        return 400;
    }

    public int method_51443() {
        return 300;
    }

    public void method_52706(RenderPipeline pipeline, class_2960 sprite, int x, int y, int width, int height) {
        draws.add(sprite + " " + x + " " + y + " " + width + " " + height);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        if (!stack.method_7960()) {
            draws.add(stack + " " + x + " " + y);
        }
    }
}
