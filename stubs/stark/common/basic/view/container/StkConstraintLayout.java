// Stand-in for the stark framework's constraint layout (not served by any registry); written from its callers.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class StkConstraintLayout extends ConstraintLayout {

    public StkConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
