/*
 * Click listener that forwards each click and its view to BaiduCpuNativeBinder.onViewClicked
 * together with the binder given at construction.
 */
package SoltaRix;

import android.view.View;

import com.sdk.ad.baidu.parser.BaiduCpuNativeBinder;

public final class BaiduClickListener implements View.OnClickListener {
    public final BaiduCpuNativeBinder binder;

    public BaiduClickListener(BaiduCpuNativeBinder binder) {
        this.binder =binder;
    }

    public final void onClick(View view) {
        BaiduCpuNativeBinder.onViewClicked(binder, view);
    }
}
