package flc.ast;

import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyTitleView;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * App activity base: each screen names its title bar; screens without one return null.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    /**
     * May return null, so callers must handle screens that have no title bar.
     */
    public abstract MyTitleView getMyTitle();
}
