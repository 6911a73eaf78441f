// Stand-in for the StartApp ad SDK (an ad service, not rebuilt here): a banner that shows only
// the background its layout gives it.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Banner extends View {
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
