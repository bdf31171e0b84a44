// Stand-in for the dropsy dropdown library (not served): shows the chosen entry of its dropsyItems;
// a tap opens the list of entries, and a tap on an entry chooses it.
package com.qandeelabbassi.dropsy;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DropDownView extends LinearLayout {
    public interface ItemClickListener {
        void onItemClick(int position, DropDownItem item);
    }

    public final TextView selected;
    public final LinearLayout list;
    private ItemClickListener itemClickListener;

    public DropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DropDownView);
        CharSequence[] entries = array.getTextArray(R.styleable.DropDownView_dropsyItems);
        array.recycle();
        list = new LinearLayout(context);
        list.setOrientation(VERTICAL);
        list.setVisibility(GONE);
        selected = row(context, entries != null && entries.length > 0 ? entries[0] : "", Color.rgb(200, 230, 201));
        selected.setOnClickListener(v -> list.setVisibility(list.getVisibility() == VISIBLE ? GONE : VISIBLE));
        addView(selected);
        addView(list);
        for (int i = 0; entries != null && i < entries.length; i++) {
            int position = i;
            DropDownItem item = new DropDownItem(entries[i].toString());
            TextView entry = row(context, item.getText(), Color.WHITE);
            entry.setOnClickListener(v -> {
                selected.setText(item.getText());
                hideDropdown();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, item);
                }
            });
            list.addView(entry);
        }
    }

    private static TextView row(Context context, CharSequence text, int background) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextColor(Color.rgb(33, 33, 33));
        row.setBackgroundColor(background);
        row.setPadding(32, 24, 32, 24);
        return row;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void hideDropdown() {
        list.setVisibility(GONE);
    }
}
