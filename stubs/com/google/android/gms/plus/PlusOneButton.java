// Stand-in for the +1 button: a FrameLayout that asks the +1 creator (Play services' stand-in, in
// this process) for the button's view and shows it as its only child.
package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.plus.a.PlusOneCreatorStandIn;

public class PlusOneButton extends FrameLayout {
    private static final int SIZE_STANDARD = 0;
    private static final int COLOR_SCHEME_LIGHT = 0;

    public PlusOneButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(String url, int activityRequestCode) {
        com.google.android.gms.a.a view = PlusOneCreatorStandIn.creator().a(
                new com.google.android.gms.a.a.a_2(getContext()), SIZE_STANDARD, COLOR_SCHEME_LIGHT, url,
                activityRequestCode);
        removeAllViews();
        addView((View) ((com.google.android.gms.a.a.a_2) view).value);
    }
}
