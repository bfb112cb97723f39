/*
 * Moves a slot's y and reads the y it was built with.
 */
package com.bravovan.biggerhotbar.accessor;

public interface SlotAccessor {
    void setY(int y);
    int get_original_y();
}
