/*
 * Base binding for a selectable media item. It holds the check-mark icon and rounded thumbnail
 * views plus a bindable media entity, and leaves setMedia for a subclass to implement.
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

public abstract class ItemSelect2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final RoundImageView thumbImage;

  @Bindable
  public SelectMediaEntity mMedia;

  public ItemSelect2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIcon, RoundImageView thumbImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.thumbImage = thumbImage;
  }

  public abstract void setMedia(@Nullable SelectMediaEntity media);
}
