/*
 * Shows a modal privacy dialog with HTML content, two tappable agreement links and agree and
 * disagree buttons. Agreeing records the choice in SpUtils, dismisses the dialog and calls the
 * OnAgreeListener set by the caller; disagreeing finishes the hosting activity. The links are
 * placed at fixed offsets counted from the end of the tips string, so the spans depend on that
 * string resource's last characters.
 */
package com.elvotro.crazyidiom.privacy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.elvotro.playidiom.R;
import com.qihoo360.crazyidiom.base.dialog.BaseDialog;
import com.qihoo360.crazyidiom.common.http.ApiConfig;
import com.qihoo360.crazyidiom.stat.StatisticsReporter;
import com.qihoo360.utils.DensityUtils;
import com.qihoo360.utils.SpUtils;

public class PrivacyDialog extends BaseDialog {
    private OnAgreeListener agreeListener;

    /**
     * Tags passed to AgreementSpan; each one picks which URL a tap opens.
     */
    private final String userAgreementType = "user_agreement";
    private final String privacyAgreementType = "privacy_agreement";

    public PrivacyDialog(Context context) {
        super(context);

        setContentView(R.layout.dialog_privacy);

        TextView contentTv = findViewById(R.id.privacy_dialog_content);
        contentTv.setText(Html.fromHtml(context.getString(R.string.privacy_content)));

        TextView tipsTV = findViewById(R.id.privacy_dialog_tips);
        // LinkMovementMethod makes the ClickableSpan regions respond to taps; the transparent
        // highlight hides the tap colour.
        tipsTV.setMovementMethod(LinkMovementMethod.getInstance());
        tipsTV.setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent));
        SpannableString spannableString = new SpannableString(context.getString(R.string.privacy_tips));
        // Offsets count back from the end: for a 30-character tips string the user link covers
        // indices 17 to 22 and the privacy link 24 to 29, six characters each, leaving index 23
        // unmarked.
        spannableString.setSpan(new AgreementSpan(userAgreementType), spannableString.length() - 13,
                spannableString.length() - 7, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AgreementSpan(privacyAgreementType), spannableString.length() - 6,
                spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The colour spans use the same ranges as the click spans.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_72eadc)),
                spannableString.length() - 13, spannableString.length() - 7, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_72eadc)),
                spannableString.length() - 6, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tipsTV.setText(spannableString);

        Window window = getWindow();
        if (window != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window is full width and content
            // height, with 40dp side padding on the decor view.
            window.setLayout(-1, -2);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(DensityUtils.dp2px(context, 40f), 0, DensityUtils.dp2px(context, 40f), 0);
        }

        // Each click handler gets the constructor's context, which the disagree path needs to be
        // an Activity.
        findViewById(R.id.privacy_dialog_cancel).setOnClickListener(v -> onDisagreeClick(context, v));
        findViewById(R.id.privacy_dialog_agree).setOnClickListener(v -> onAgreeClick(context, v));

        // Not cancelable, so back presses and outside taps cannot close it without a choice.
        setCancelable(false);
    }

    private void onDisagreeClick(Context context, View v) {
        StatisticsReporter.onEvent("click", "disagree");
        // With a non-Activity context nothing happens and the dialog stays open.
        if (context instanceof Activity) {
            dismiss();
            ((Activity) context).finish();
        }
    }

    private void onAgreeClick(Context context, View v) {
        StatisticsReporter.onEvent("click", "agree");
        // Stored before dismissing, and the listener runs after the dialog closes.
        SpUtils.put(context, "s_p_k_is_agreed_privacy", true);
        dismiss();
        if (agreeListener != null) {
            agreeListener.onAgree();
        }
    }

    public void setOnAgreeListener(OnAgreeListener listener) {
        // Only one listener is kept; a later call replaces it, and null is accepted.
        this.agreeListener = listener;
    }

    public interface OnAgreeListener {
        void onAgree();
    }

    class AgreementSpan extends ClickableSpan {
        private final String type;

        public AgreementSpan(String type) {
            this.type = type;
        }

        @Override
        public void onClick(View widget) {
            // A type matching neither tag leaves the intent without data.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (TextUtils.equals(type, userAgreementType)) {
                intent.setData(Uri.parse(ApiConfig.getUserAgreementUrl()));
            } else if (TextUtils.equals(type, privacyAgreementType)) {
                intent.setData(Uri.parse(ApiConfig.getPrivacyAgreementUrl()));
            }
            ((Activity) activityRef.get()).startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Removes the underline; the link colour comes from the separate ForegroundColorSpan.
            ds.setUnderlineText(false);
        }
    }
}
