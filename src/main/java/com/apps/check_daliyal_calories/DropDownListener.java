package com.apps.check_daliyal_calories;

import com.qandeelabbassi.dropsy.DropDownView;

import keyboard.KeyboardListener;

/**
 * Keyboard listener that hides the dropdown's list when the keyboard opens.
 */
public final class DropDownListener implements KeyboardListener {
    public final DropDownView dropDownView;

    public DropDownListener(DropDownView dropDownView) {
        this.dropDownView = dropDownView;
    }

    @Override
    public void onVisibilityChanged(boolean isOpen) {
        if (isOpen) {
            dropDownView.hideDropdown();
        }
    }

}
