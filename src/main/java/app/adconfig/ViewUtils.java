/*
 * Static helpers for views and Kotlin interop, plus a callback that dismisses ad results.
 * setViewModelOwner tags a view with its ViewModelStoreOwner the same way AdConfigLoader tags
 * lifecycle owners, failure wraps a throwable as a Kotlin Result failure, and normalizeList turns
 * empty and one-element lists into immutable forms.
 */
package app.adconfig;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.apps.check_daliyal_calories.R;

import java.util.Collections;
import java.util.List;

import o3.AdResult;

import o4.CallbackDispatcher;
import o4.ObjectCallback;

public class ViewUtils implements ObjectCallback
{
    public static final ViewUtils instance = new ViewUtils();
    public static final CallbackDispatcher dispatcher = new CallbackDispatcher(2);

    public static void setViewModelOwner(View view, ViewModelStoreOwner viewModelStoreOwner) {
        view.setTag(R.id.view_tree_view_model_store_owner, viewModelStoreOwner);
    }

    public static final Object failure(Throwable exception) {
        // Returned as Object because a failed Kotlin Result is represented by the Failure box
        // itself.
        return new kotlin.Result.Failure(exception);
    }

    /**
     * An empty list returns Kotlin's shared EmptyList. One element gives an immutable singleton copy.
     * Larger lists come back as the same instance.
     */
    public static final List normalizeList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return list;
            }
            list = Collections.singletonList(list.get(0));
            return list;
        }
        return kotlin.collections.EmptyList.INSTANCE;
    }

    public ViewUtils()
    {
    }



    @Override
    public void accept(Object p1) {
        // Counterpart of AdConfigLoader.accept: the same unchecked cast, but it calls dismiss
        // instead of display.
        AdResult adResult = (AdResult)p1;
        adResult.dismiss();

    }
}
