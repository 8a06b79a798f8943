/*
 * Renders inline drawables in a TextView by turning tags of the form [img src=name/] into image
 * spans whenever text is set. setText copies the text into a Spannable, and for each tag clears
 * image spans wholly inside it, resolves the name against the app's drawable resources and spans
 * the whole tag with the image aligned to the baseline. The result goes to TextView as SPANNABLE,
 * so the tag characters stay in the text beneath the images.
 */
package com.zendefen.presentation.shared;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TextViewWithImages extends TextView {

    public TextViewWithImages(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap();
    }

    @Override
    public final void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        // Both arguments must be non-null; a null text throws here rather than clearing the view.
        Intrinsics.checkNotNullParameter(charSequence, "text");
        Intrinsics.checkNotNullParameter(bufferType, "type");
        Spannable newSpannable = Spannable.Factory.getInstance().newSpannable(charSequence);
        Intrinsics.checkNotNullExpressionValue(newSpannable, "spannable");
        // The \Q and \E pairs quote the literal parts, so the name is one or more ASCII letters,
        // digits or underscores; "[img src=goal_icon/]" gives the name goal_icon.
        Matcher matcher = Pattern.compile("\\Q[img src=\\E([a-zA-Z0-9_]+?)\\Q/]\\E").matcher(newSpannable);
        while (matcher.find()) {
            Object[] spans = newSpannable.getSpans(matcher.start(), matcher.end(), ImageSpan.class);
            Intrinsics.checkNotNullExpressionValue(spans, "spannable.getSpans(match…), ImageSpan::class.java)");
            boolean spansInsideMatch = true;

            // A span crossing the tag's bounds stops the loop and blocks the replacement; spans
            // checked before it have already been removed.
            for (Object span : spans) {
                ImageSpan imageSpan = (ImageSpan) span;
                if (newSpannable.getSpanStart(imageSpan) < matcher.start() || newSpannable.getSpanEnd(imageSpan) > matcher.end()) {
                    spansInsideMatch = false;
                    break;
                } else {
                    newSpannable.removeSpan(imageSpan);
                }
            }
            String imageName = newSpannable.subSequence(matcher.start(1), matcher.end(1)).toString();
            int length = imageName.length() - 1;
            int matcherIndex = 0;
            boolean elementFound = false;
            // Trims from both ends every character whose code is 32 or less: matcherIndex moves
            // past the front, then length moves back from the end. For "  ab " they stop at 2 and
            // 3, giving "ab".
            while (matcherIndex <= length) {
                boolean isWhitespace;
                if (Intrinsics.compare((int) imageName.charAt(!elementFound ? matcherIndex : length), 32) <= 0) {
                    isWhitespace = true;
                } else {
                    isWhitespace = false;
                }
                if (!elementFound) {
                    if (isWhitespace) {
                        matcherIndex++;
                    } else {
                        elementFound = true;
                    }
                } else if (!isWhitespace) {
                    break;
                } else {
                    length--;
                }
            }
            String trimmedName = imageName.subSequence(matcherIndex, length + 1).toString();
            int identifier = getContext().getResources().getIdentifier(trimmedName, "drawable", getContext().getPackageName());
            // getIdentifier returns 0 for an unknown name, which leaves the tag as plain text.
            if (spansInsideMatch && identifier != 0) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the tag outside
                // the image span.
                newSpannable.setSpan(new ImageSpan(getContext(), identifier, DynamicDrawableSpan.ALIGN_BASELINE), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        super.setText(newSpannable, TextView.BufferType.SPANNABLE);
    }
}
