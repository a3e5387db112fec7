/*
 * Card showing several ads. The constructor stores the config, ad list and listener, inflates the
 * subclass's layout through getResContent, then calls initViews and bindData, in that order.
 * bindData does nothing unless a subclass overrides it.
 */
package SoltaRix;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.listener.IAdStateListener;

import java.util.List;

/**
 * 多个广告的卡片模板：布局来自插件资源，创建时找到控件（initViews）并绑定广告（bindData）。
 */
public abstract class BaseTemplateCard extends RelativeLayout {
    public AdSourceConfigBase config;
    public List<IAdDataBinder> adList;
    public IAdStateListener listener;
    public RecyclerView recyclerView;

    /**
     * initViews and bindData run from here, before the subclass constructor body, so they may rely
     * on config, adList and listener but not on values the subclass sets in its own fields.
     */
    public BaseTemplateCard(Context context, AdSourceConfigBase config, List<IAdDataBinder> adList, IAdStateListener listener) {
        super(context);
        this.config = config;
        this.adList = adList;
        this.listener = listener;
        LayoutInflater.from(getResContent()).inflate(getLayoutId(), this, true);
        initViews();
        bindData();
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public void bindData() {
    }

    /**
     * The layout from getLayoutId is inflated with this wrapped context, not with getContext()
     * directly; an override changes where that id is looked up.
     */
    public Context getResContent() {
        return AdActivityLauncher.wrapContext(getContext());
    }
}
