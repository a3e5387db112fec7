package SoltaRix;

import android.view.MotionEvent;
import android.view.View;

import com.sdk.ad.searchad.parser.SearchAdDataBinder;

/**
 * Times a touch on a search ad from its show: finger down (dd) and up (ud), sent with its click.
 */
public class AdTouchListener implements View.OnTouchListener {
    public final SearchAdDataBinder binder;

    public AdTouchListener(SearchAdDataBinder binder) {
        this.binder = binder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        long sinceShow = System.currentTimeMillis() - binder.attachTime;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            SearchAdDataBinder.setDownloadDuration(binder, sinceShow);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            SearchAdDataBinder.setUserDuration(binder, sinceShow);
        }
        return false;
    }
}
