/*
 * Base binding for a selectable media row. It holds the check icon and rounded thumbnail, a
 * bindable media entity, and declares setMedia and setChecked for a subclass to implement.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.view.RoundImageView;

public abstract class ItemSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final RoundImageView thumbImage;

  /**
   * The subclass reads this field in its bind pass; it stays null until setMedia is called.
   */
  @Bindable
  public SelectMediaEntity mMedia;

  public ItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIcon, RoundImageView thumbImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.thumbImage = thumbImage;
  }

  public abstract void setChecked(boolean checked);

  public abstract void setMedia(@Nullable SelectMediaEntity media);
}
