package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A crop choice: name, icon, width:height ratio (-1 means free, the whole picture) and whether it is selected.
 */
@Keep
public class MyCutBean {
    private String name;
    private int img;
    /**
     * Width divided by height: 1f is square and 0.75f is 3:4. -1 means free.
     */
    private float ratio;
    private boolean isSelect;

    public MyCutBean(String name, int img, float ratio, boolean isSelected) {
        this.name = name;
        this.img = img;
        this.ratio = ratio;
        this.isSelect = isSelected;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }

    public float getRatio() {
        return ratio;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean selected) {
        isSelect = selected;
    }
}
