package com.apps.check_daliyal_calories;

import com.qandeelabbassi.dropsy.DropDownView;

import keyboard.KeyboardListener;

/**
 * Keyboard listener that only carries the dropdown view passed to KeyboardLayoutListener.
 */
public final class DropDownListener implements KeyboardListener {
    public final DropDownView dropDownView;

    public DropDownListener(DropDownView dropDownView) {
        this.dropDownView = dropDownView;
    }

}
