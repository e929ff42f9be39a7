/*
 * Pairs an Integer rid with a selection flag. Both are set by the constructor and can be replaced
 * through setters with no checks, so rid may be null.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class MyMosaicBean {
    private boolean isSelect;
    private Integer rid;

    public MyMosaicBean(Integer rid,boolean isSelected) {
        this.rid = rid;
        this.isSelect = isSelected;
    }

    public Integer getRid() {
        return rid;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setRid(Integer id) {
        this.rid = id;
    }

    public void setSelect(boolean selected) {
        isSelect = selected;
    }
}
