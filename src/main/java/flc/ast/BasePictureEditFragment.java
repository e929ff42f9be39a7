/*
 * Base class for picture-editing fragments that keeps a typed reference to the hosting
 * PictureEditActivity and makes each subclass implement apply().
 */
package flc.ast;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import flc.ast.activity.PictureEditActivity;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BasePictureEditFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    public PictureEditActivity mPicEditActivity;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException under any other host activity. The field is assigned
        // before super.onActivityCreated so it is already set if that call reaches subclass code.
        mPicEditActivity = (PictureEditActivity) getActivity();
        super.onActivityCreated(savedInstanceState);
    }

    public abstract void apply();

}
