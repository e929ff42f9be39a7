/*
 * Shows a prompt dialog with a message and a close button, and runs a two-second text counter from
 * 0% to 67% after the dialog is opened. initView builds the animator and wires the close button.
 * show(String) opens the dialog, sets the message and starts the counter. Closing dismisses the
 * dialog and, when a listener was registered through addListening, finishes the activity that the
 * listener carries.
 */
package flc.ast.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.activity.MattingActivity;
import flc.ast.databinding.DialogPromptBinding;

import meiying.facai.jiedaqi.R;

import stark.common.basic.base.BaseSmartDialog;

public class PromptDialog extends BaseSmartDialog<DialogPromptBinding> implements View.OnClickListener {

    private PromptListener mListening;
    private ValueAnimator mAnimator;

    /**
     * Declares no methods, but onClick casts any registered listener to
     * MattingActivity.MattingExitListener, so a listener given to addListening must be of that
     * type for closing to work.
     */
    public interface PromptListener {
    }

    public void addListening(PromptListener listening) {
        mListening = listening;
    }

    public PromptDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View dialogView) {
        // Each animation frame writes the current integer plus a percent sign into tvProgressBar;
        // nothing starts the animator except show(String).
        mAnimator = ValueAnimator.ofInt(0, 67);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animator) {
                int animatedValue = (int) animator.getAnimatedValue();
                mDataBinding.tvProgressBar.setText(animatedValue + "%");
            }
        });
        mAnimator.setDuration(2000);
        mDataBinding.ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivClose) {
            dismiss();
            if (mListening != null) {
                MattingActivity.MattingExitListener mattingExitListener = (MattingActivity.MattingExitListener) mListening;
                mattingExitListener.activity.finish();
            }
        }
    }

    public void show(String info) {
        show();
        mDataBinding.tvInfo.setText(info);
        mAnimator.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_prompt;
    }


}
