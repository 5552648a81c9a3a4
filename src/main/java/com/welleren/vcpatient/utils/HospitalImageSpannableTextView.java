/*
 * A TextView that can draw an image in front of its text as an ImageSpan. Each text overload
 * except the Hospital one funnels into setImageSpannable, which first sets the plain text. Only
 * when both text and drawable are non-null does it replace that text with a spannable whose first
 * character is rendered as the image. The URL overload shows plain text at once, and Glide calls
 * back later with a bitmap to add the image.
 */
package com.welleren.vcpatient.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welleren.vcpatient.hospital.model.Hospital;

public class HospitalImageSpannableTextView extends AppCompatTextView {

    public HospitalImageSpannableTextView(Context context) {
        super(context);
    }

    public HospitalImageSpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HospitalImageSpannableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageSpannableText(final String text) {
        setImageSpannable(text, null);
    }

    /**
     * If ContextCompat.getDrawable throws, for example for an unknown id, the error is only logged
     * and the view's text is left unchanged.
     */
    public void setImageSpannableText(final String text, final int drawableId) {
        try {
            setImageSpannable(text, ContextCompat.getDrawable(getContext(), drawableId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setImageSpannableText(final String text, final Drawable drawable) {
        setImageSpannable(text, drawable);
    }

    /**
     * Shows only the facility address as plain text with no image; a null hospital leaves the
     * current text untouched.
     */
    public void setImageSpannableText(final Hospital selectedHospital){
        if(selectedHospital!=null) {
            setText(selectedHospital.getFacilityAddress());
        }
    }

    public void setImageSpannableText(final String text, final String selectedLabUrl) {
        try {
            // Sets plain text first so the view is current while the image loads asynchronously.
            setText(text);
            if (selectedLabUrl != null) {
                Glide.with(this).asBitmap().load(selectedLabUrl).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Wraps the bitmap with the view's resources so the drawable uses the
                        // display density.
                        Drawable d = new BitmapDrawable(getResources(), resource);
                        setImageSpannable(text, d);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                });
            } else {
                setImageSpannable(text, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setImageSpannable(final String text, final Drawable drawable) {
        setText(text);
        if (text != null && drawable != null) {
            try {
                // The prefix is two spaces, a pipe and a space. Only index 0 gets the span, so the
                // first space becomes the image and " | " separates it from the trimmed text.
                Spannable ss = new SpannableString("  | " + text.trim());
                // The (int) cast applies to the text size before the arithmetic, so the division
                // is integer division. For 30px text, bounds are 60 wide and 15+10=25 high; for
                // 40px text, 80 wide and 20+13=33 high.
                drawable.setBounds(0, 0, (int) getPaint().getTextSize() * 2, (int) getPaint().getTextSize() / 2 + (int) getPaint().getTextSize() / 3);
                ImageSpan span = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
                // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start is included in it,
                // and text inserted at its end is not.
                ss.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                setText(ss, BufferType.SPANNABLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
