// Stand-in for the Tencent 2D map SDK's com.tencent.tencentmap.mapsdk.map.MapView (that SDK is not
// served on Maven Central; the served vector SDK has only mapsdk.maps.MapView). A plain view.
package com.tencent.tencentmap.mapsdk.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
