/*
 * Holds the mosaic screen's views for code to use. Of the five views its constructor receives, it
 * keeps only two: the list, exposed as recyclerView, and the pen-size seek bar, exposed as
 * seekBar.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.RoundImageView;

public abstract class FragmentEditPicMosaicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekBar;

  public FragmentEditPicMosaicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView roundImageView2, RecyclerView rvPicMosaicList, SeekBar sbPenSize,
      TextView textView6, TextView tvPenSize) {
    super(_bindingComponent, _root, _localFieldCount);
    // The list arrives as rvPicMosaicList and the seek bar as sbPenSize.
    this.recyclerView = rvPicMosaicList;
    this.seekBar = sbPenSize;
  }
}
