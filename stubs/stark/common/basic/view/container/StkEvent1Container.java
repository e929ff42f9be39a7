// Stand-in for the stark framework's ad container, plain: it shows nothing (not served by any registry); written from its callers.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class StkEvent1Container extends FrameLayout {

    public StkEvent1Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
