/*
 * Copies the chosen drop-down entry into calories_calculate.activityLevel each time an item is
 * picked.
 */
package callbacks;

import com.apps.check_daliyal_calories.calories_calculate;
import com.qandeelabbassi.dropsy.DropDownItem;
import com.qandeelabbassi.dropsy.DropDownView;

/**
 * The chosen activity level becomes the calculator's.
 */
public final class SpinnerItemClickListener implements DropDownView.ItemClickListener {
    public final calories_calculate activity;

    public SpinnerItemClickListener(calories_calculate activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, DropDownItem item) {
        // Stores the item's displayed text, not its position, so the value is exactly the label
        // the list shows.
        activity.activityLevel = item.getText();
    }
}
