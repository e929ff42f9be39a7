package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One filter entry: its name, swatch colour as a hex string, selected flag and an optional
 * drawable id (0 when there is none).
 */
@Keep
public class FilterBean {
    private String name;
    /**
     * Hex colour string. FilterAdapter passes it to Color.parseColor, which throws on an
     * unreadable value.
     */
    private String color;
    private boolean isSelected;
    /**
     * Drawable id; 0 means no image, and FilterAdapter then clears the view.
     */
    private int image;

    public FilterBean(String name, String color, boolean isSelected) {
        this(name, color, isSelected, 0);
    }

    public FilterBean(String name, String color, boolean isSelected, int image) {
        this.name = name;
        this.color = color;
        this.isSelected = isSelected;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public int getImage() {
        return image;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
