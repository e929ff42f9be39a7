/*
 * Keeps typed references to a prompt dialog's close button and two text views, assigned in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class DialogPromptBinding extends ViewDataBinding {
    /**
     * Found by resource id ivClose, which the implementation maps to slot 1.
     */
    @NonNull
    public final RoundImageView ivClose;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvProgressBar;

    /**
     * The appCompatImageView argument is not stored in any field, and ivClose arrives already
     * typed as a RoundImageView.
     */
    public DialogPromptBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView appCompatImageView, RoundImageView ivClose, TextView tvInfo, TextView tvProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvInfo = tvInfo;
        this.tvProgressBar = tvProgressBar;
    }
}
