/*
 * Keeps the favourites badge on the bottom navigation in step with a count. invoke takes the count
 * as a boxed Integer: a positive count creates or reuses the badge on the favoriteRoute item and
 * styles it, while zero or a negative count removes the badge.
 */
package app.main;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.activity.BaseActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.core.content.ContextCompat;

import com.google.android.material.badge.BadgeDrawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FavoriteBadgeUpdater extends Lambda<Unit> implements Function1<Object, Unit> {

    public final BaseActivity activity;

    public FavoriteBadgeUpdater(BaseActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object p1) {
        // Unboxing throws if the count is null.
        final int it = (Integer) p1;
        if (it > 0) {
            BottomNavigationView bottomNav = (BottomNavigationView) activity.findViewCached(R.id.bottom_nav);
            if (bottomNav != null) {
                BadgeDrawable badge = bottomNav.getOrCreateBadge(R.id.favoriteRoute);
                if (badge != null) {
                    // 4 dp in pixels, truncated by the cast: at density 2.625 this gives 10.5, so
                    // 10 px.
                    int padding = (int) (4.0F * activity.getResources().getDisplayMetrics().density);
                    // The same padding is used for both offsets.
                    badge.setHorizontalOffset(padding);
                    badge.setVerticalOffset(padding);
                    // Gravity, number and text colour are compared before being set, so an
                    // unchanged value is not set again; the background colour is set on every
                    // call.
                    if (badge.getBadgeGravity() != BadgeDrawable.TOP_END) {
                        badge.setBadgeGravity(BadgeDrawable.TOP_END);
                    }
                    int number = Math.max(0, it);
                    if (badge.getNumber() != number) {
                        badge.setNumber(number);
                    }
                    // Colours are read from resources on each call, so they follow the activity's
                    // current configuration.
                    int backgroundColor = ContextCompat.getColor(activity, R.color.favorites_number_badge_background);
                    badge.setBackgroundColor(backgroundColor);
                    int textColor = ContextCompat.getColor(activity, R.color.favorites_number_badge_text_color);
                    if (badge.getBadgeTextColor() != textColor) {
                        badge.setBadgeTextColor(textColor);
                    }
                }
            }
        } else {
            ((BottomNavigationView) activity.findViewCached(R.id.bottom_nav)).removeBadge(R.id.favoriteRoute);
        }
        return Unit.INSTANCE;
    }
}
