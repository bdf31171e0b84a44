// Stand-in for the dropsy dropdown library (not served): one entry of the dropdown.
package com.qandeelabbassi.dropsy;

public class DropDownItem {
    private final String text;

    public DropDownItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
