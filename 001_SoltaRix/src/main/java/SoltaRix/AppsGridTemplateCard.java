/*
 * Ad card that shows up to eight ad items in a four-column grid, with an optional ad logo.
 * initViews finds the RecyclerView and logo view and installs the grid layout with its spacing
 * decoration, and bindData then relies on that recyclerView, so initViews has to run first. After
 * the base class binds, bindData trims the ad list, builds the adapter on first use or refreshes
 * it, and resolves the logo drawable by name from the config.
 */
package SoltaRix;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.view.template.R;

import java.util.List;

public class AppsGridTemplateCard extends BaseTemplateCard {
    
    public ImageView adLogoView;
    public AppsGridAdapter adapter;

    public AppsGridTemplateCard(Context context, AdSourceConfigBase source, List<IAdDataBinder> adData, IAdStateListener listener) {
        super(context, source, adData, listener);
    }

    @Override
    public void bindData() {
        super.bindData();
        List<IAdDataBinder> list = this.adList;
        List<IAdDataBinder> displayData = list;
        // Caps the grid at eight entries, two full rows of four; subList is a view backed by
        // adList, so eleven items show indices 0 to 7.
        if (list.size() > 8) displayData = list.subList(0, 8);

        // The adapter is created and attached on the first bind only; later binds pass the new
        // list to setData instead of making another adapter.
        if (this.adapter == null) {
            this.adapter = new AppsGridAdapter(
                getResContent(),
                displayData,
                this.listener,
                this.config.getCardType());
            this.recyclerView.setAdapter(this.adapter);
            this.adapter.notifyDataSetChanged();
        } else {
            this.adapter.setData(displayData);
        }

        if (this.adLogoView != null) {
            String apkName = DebugConfig.getPackageName();
            String logoIconName = this.config.getAdLogoResName();
            // Looks up the drawable named by the config inside the package given by DebugConfig;
            // getIdentifier returns 0 when no such resource exists, and the logo is then hidden.
            int resId = getResContent().getResources().getIdentifier(
                apkName + ":drawable/" + logoIconName, null, "null");
            if (resId != 0) {
                int[] logoSize = this.config.getAdLogoSize();
                // With no configured size the logo keeps its layout dimensions; otherwise index 0
                // is the width and index 1 the height, in pixels, and the cast needs the parent to
                // supply margin layout params.
                if (logoSize != null) {
                    ViewGroup.MarginLayoutParams layoutParams =
                            (ViewGroup.MarginLayoutParams) this.adLogoView.getLayoutParams();
                    layoutParams.width = logoSize[0];
                    layoutParams.height = logoSize[1];
                    this.adLogoView.setLayoutParams(layoutParams);
                }
                this.adLogoView.setBackgroundResource(resId);
                this.adLogoView.setVisibility(View.VISIBLE);
            } else this.adLogoView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViews() {
        this.recyclerView = (RecyclerView) this.findViewById(R.id.apps_rec);

        this.adLogoView = (ImageView) this.findViewById(R.id.ad_logo);

        this.setupGridLayout();
    }

    public void setupGridLayout() {
        // Four columns per row, which matches the eight-item cap in bindData.
        GridLayoutManager layoutManager = new GridLayoutManager(getResContent(), 4);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.addItemDecoration(new GridSpacingDecoration(this, layoutManager));
    }

    @Override
    public int getLayoutId() {
        return R.layout.card4_apps_rec_layout;
    }
}
