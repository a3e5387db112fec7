package SoltaRix;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.sdk.ad.base.interfaces.ISplashAdDataBinder;

/**
 * The countdown of a self-rendered splash (ListenerRegistry.createSplashView): once its view is
 * attached the binder shows it and the seconds left count down on the skip control, until the
 * binder's time is over. A detach or a skip stops it.
 */
public class SplashCountDown extends CountDownTimer implements View.OnAttachStateChangeListener, View.OnClickListener {
    public final ISplashAdDataBinder binder;
    public final TextView countDownView;

    public SplashCountDown(ISplashAdDataBinder binder, TextView countDownView) {
        super(binder.getTimeOver(), 1000);
        this.binder = binder;
        this.countDownView = countDownView;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        binder.onViewAttached(view);
        start();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        cancel();
    }

    @Override
    public void onClick(View skipView) {
        cancel();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        countDownView.setText(String.valueOf((millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onFinish() {
        binder.timeOver();
    }
}
