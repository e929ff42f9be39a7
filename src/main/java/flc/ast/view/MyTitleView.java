/*
 * Builds a title bar by inflating its own layout into itself, reading the title text from an XML
 * attribute, and wiring the back button to finish the activity behind its context. Screens reach
 * its parts through getIvBackView, setClickIvRightListener and setTvTitleColor.
 */
package flc.ast.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;

import meiying.facai.jiedaqi.R;

/**
 * Title bar of the screens: a back button that closes the host activity, the title (attribute
 * mtvTitle) and a right-hand button that shows once a listener is set.
 */
public class MyTitleView extends LinearLayout {

    private final ImageView ivBack;
    private final TextView tvTitle;
    private final ImageView ivRight;

    /**
     * The two-argument constructor is the one Android calls when the view is inflated from XML.
     */
    public MyTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_my_title, this);
        ivBack = findViewById(R.id.ivBack);
        tvTitle = findViewById(R.id.tvTitleText);
        ivRight = findViewById(R.id.ivRightTitle);
        // The TypedArray has to be recycled after it is read, which happens two steps later. If
        // mtvTitle is absent, getString returns null and the title stays empty.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyTitleView);
        tvTitle.setText(a.getString(R.styleable.MyTitleView_mtvTitle));
        a.recycle();
        ivBack.setOnClickListener(v -> ActivityUtils.getActivityByContext(getContext()).finish());
    }

    public View getIvBackView() {
        return ivBack;
    }

    public void setClickIvRightListener(View.OnClickListener listener) {
        ivRight.setVisibility(VISIBLE);
        ivRight.setOnClickListener(listener);
    }

    public void setTvTitleColor(String color) {
        // parseColor throws IllegalArgumentException for an unparseable string. The back icon is
        // tinted with the same colour as the text.
        tvTitle.setTextColor(Color.parseColor(color));
        ivBack.setColorFilter(Color.parseColor(color));
    }
}
