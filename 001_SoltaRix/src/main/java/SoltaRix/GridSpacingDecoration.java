/*
 * Adds 15dp of top spacing to every grid item outside the first row, so rows are separated but no
 * gap appears above the grid.
 */
package SoltaRix;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final GridLayoutManager layoutManager;
    public final AppsGridTemplateCard decorationHelper;

    public GridSpacingDecoration(AppsGridTemplateCard appsGridTemplate, GridLayoutManager layoutManager) {
        this.decorationHelper = appsGridTemplate;
        this.layoutManager = layoutManager;
    }

    @Override
    public void getItemOffsets(Rect itemDecorationRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // The base implementation zeroes the rect, so only the top offset is ever set here.
        super.getItemOffsets(itemDecorationRect, view, recyclerView, state);
        int adapterPosition = recyclerView.getChildLayoutPosition(view);
        int spanCount = this.layoutManager.getSpanCount();
        int columnIndex = this.layoutManager.getSpanSizeLookup().getSpanIndex(adapterPosition, spanCount);
        // The span group index is the row number. With 3 spans of size 1, positions 0 to 2 form
        // group 0 and get no offset, and position 3 starts group 1.
        int rowIndex = this.layoutManager.getSpanSizeLookup().getSpanGroupIndex(adapterPosition, spanCount);
        if (rowIndex > 0) {
            itemDecorationRect.top = DensityUtils.dpToPx(15.0f);
        }

    }
}
