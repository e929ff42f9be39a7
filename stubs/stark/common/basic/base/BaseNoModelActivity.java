// Stand-in for the stark framework's data-binding activity base (not served by any registry); written from its callers.
package stark.common.basic.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.BarUtils;

public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends AppCompatActivity
        implements StkClickForwarder {

    protected DB mDataBinding;
    protected Context mContext;
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        BarUtils.setStatusBarLightMode(this, isStatusBarTextDark());
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    /** Returns the layout id of the screen. */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    public boolean isStatusBarTextDark() {
        return true;
    }

    /** May be called from any thread. */
    public void showDialog(String msg) {
        runOnUiThread(() -> {
            if (mDialog == null) {
                mDialog = new ProgressDialog(this);
                mDialog.setCancelable(false);
            }
            mDialog.setMessage(msg);
            mDialog.show();
        });
    }

    /** May be called from any thread. */
    public void dismissDialog() {
        runOnUiThread(() -> {
            if (mDialog != null) mDialog.dismiss();
        });
    }
}
