package flc.ast.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the home layout (base.xml), which binds only its root.
 */
public abstract class BaseBinding extends ViewDataBinding {
    /**
     * Bound as variable clickListener (BR id 2). It is public here, while FragmentBeautBinding
     * keeps its field protected.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    public BaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
