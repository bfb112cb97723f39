// Stand-in for the creative inventory screen: on its inventory tab it holds the player's layout, each slot with its id and inventory index.
package net.minecraft;

public class class_481 extends class_465 {
    public boolean inventoryTab = true;

    public class_481(class_1657 player) {
        super(new class_1703(player.field_7498.field_7763, new class_1277(9), player.method_31548()));
    }

    public boolean method_47424() {
        return inventoryTab;
    }
}
