package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A colour swatch: colour as "#RRGGBB" and whether it is the selected one.
 */
@Keep
public class MyColorBean {
    /**
     * Passed to Color.parseColor by ColorAdapter, so it must be a readable colour string.
     */
    private String color;
    private boolean isSelect;

    public MyColorBean(String color, boolean isSelected) {
        this.color = color;
        this.isSelect = isSelected;
    }

    public String getColor() {
        return color;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean selected) {
        isSelect = selected;
    }
}
