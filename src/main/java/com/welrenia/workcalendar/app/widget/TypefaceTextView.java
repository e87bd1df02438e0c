/*
 * Text view whose font is chosen from the face attribute of the TypefaceTextView styleable and
 * loaded from font assets through TypefaceCache. Each constructor applies the font once, after the
 * base constructor has run.
 */
package com.welrenia.workcalendar.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.welrenia.workcalendar.R;
import com.welrenia.workcalendar.util.TypefaceCache;

/**
 * Class responses to apply typeface by xml attribute
 */
public class TypefaceTextView extends TextView {

    public TypefaceTextView(Context context) {
        super(context);
        // With no attributes, obtainStyledAttributes still yields an array in which face reads as
        // 0, so this constructor gets the regular face.
        applyTypeface(null);
    }

    public TypefaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface(attrs);
    }

    public TypefaceTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTypeface(attrs);
    }

    private void applyTypeface(AttributeSet attrs) {
        if (this.getText().equals(getResources().getString(R.string.goto_today))) {
            this.getTop();
        }
        TypedArray attributeArray = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.TypefaceTextView);
        if (attributeArray != null) {
            // The face attribute selects the face: 1 bold, 2 extra light, 3 light, and
            // any other value or no attribute gives regular.
            switch (attributeArray.getInt(R.styleable.TypefaceTextView_face, 0)) {
                case 1:
                    setTypeface(
                            TypefaceCache.loadTypeface(getContext(), "Circe-Bold.otf"));
                    break;
                case 3:
                    setTypeface(
                            TypefaceCache.loadTypeface(getContext(), "Circe-Light.otf"));
                    break;
                case 2:
                    setTypeface(
                            TypefaceCache.loadTypeface(getContext(), "Circe-Extra-Light.otf"));
                    break;
                default:
                    setTypeface(
                            TypefaceCache.loadTypeface(getContext(), "Circe.otf"));
                    break;
            }
            // The array is recycled after its one read and must not be used afterwards.
            attributeArray.recycle();
        }
    }
}
