// Stand-in for the creative inventory screen: on its inventory tab it wraps each slot of the player's layout, keeping its id and inventory index.
package net.minecraft;

public class class_481 extends class_465 {
    public boolean inventoryTab = true;

    public class_481(class_1657 player) {
        super(new class_1703(player.field_7498.field_7763, new class_1277(0), null));
        for (class_1735 slot : new class_1703(0, new class_1277(9), player.method_31548()).field_7761) {
            field_2797.method_7621(new class_1735(slot.field_7871, slot.method_34266(), slot.field_7873, slot.field_7872));
        }
    }

    public boolean method_47424() {
        return inventoryTab;
    }
}
