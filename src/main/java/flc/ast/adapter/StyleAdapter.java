/*
 * Shows puzzle layouts as small preview tiles. Each row's SquarePuzzleView draws the layout with
 * inner and outer lines and touch turned off. The row whose adapter position matches
 * selectedPosition gets a selected state and a framed background. Selection is kept as a single
 * public index rather than in the items, so moving it needs both affected rows rebound.
 */
package flc.ast.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.SquarePuzzleView;

import meiying.facai.jiedaqi.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class StyleAdapter extends StkProviderMultiAdapter<PuzzleLayout> {
    /**
     * Index of the highlighted layout. It defaults to 0, so the first tile shows as selected until
     * this is set.
     */
    public int selectedPosition;

    public StyleAdapter() {
        addItemProvider(new StyleProvider());
    }

    public class StyleProvider extends BaseItemProvider<PuzzleLayout> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_style;
        }

        @Override
        public void convert(BaseViewHolder helper, PuzzleLayout item) {
            SquarePuzzleView squarePuzzleView = helper.getView(R.id.styleImage);
            squarePuzzleView.setNeedDrawLine(true);
            squarePuzzleView.setNeedDrawOuterLine(true);
            // With touch off, the preview tile cannot be dragged or edited inside the list.
            squarePuzzleView.setTouchEnable(false);
            squarePuzzleView.setPuzzleLayout(item);
            LinearLayout llSel = helper.getView(R.id.llSel);
            // The binding position is compared with selectedPosition on every bind, so the frame
            // follows the index, not the item.
            int position = helper.getBindingAdapterPosition();
            // The unselected branch clears the background and the selected one puts the frame
            // back, so a row bound before as unselected still shows the selection.
            if (selectedPosition == position) {
                helper.getView(R.id.llSel).setSelected(true);
                llSel.setBackgroundResource(R.drawable.tpbjjxk);
            } else {
                helper.getView(R.id.llSel).setSelected(false);
                llSel.setBackgroundResource(0);
            }
        }
    }
}
