// Stand-in for the client's interaction manager: applies each click to the open handler and records it as sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_636 {
    public final List<String> sent = new ArrayList<>();

    public void method_2906(int syncId, int slotId, int button, class_1713 action, class_1657 player) {
        if (syncId == player.field_7512.field_7763) {
            player.field_7512.method_7593(slotId, button, action, player);
            sent.add(slotId + " " + button + " " + action);
        }
    }
}
