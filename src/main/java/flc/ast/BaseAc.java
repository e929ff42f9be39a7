package flc.ast;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyTitleView;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * App activity base: the title's back button goes back. Screens without a title return null.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyTitleView title = getMyTitle();
        if (title != null) {
            title.getIvBackView().setOnClickListener(v -> onBackPressed());
        }
    }

    public abstract MyTitleView getMyTitle();
}
