package app.binding;

import android.view.View;

/**
 * Something whose views can be looked up by id: a view, or a fragment through its root view.
 */
public interface ViewHost {
    <T extends View> T findViewById(int id);
}
