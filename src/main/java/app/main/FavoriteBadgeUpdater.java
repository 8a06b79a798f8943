package app.main;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.activity.BaseActivity;
import com.google.android.gms.internal.measurement.v8_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import e0.ContextCompat;
import pf.Unit;
import r9.BadgeDrawable;

/**
 * Callback that receives the favourites count and shows it as a badge on the favoriteRoute item of
 * the bottom navigation. A count of zero or less removes the badge instead.
 */
public final class FavoriteBadgeUpdater extends ag.Lambda implements zf.Function1 {

    public final BaseActivity activity;

    public FavoriteBadgeUpdater(BaseActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        int order = BaseActivity.defaultIndex;
        final int it = (Integer) p1;
        // Only a positive count creates or updates the badge. Zero or a negative count goes to the
        // else branch, which removes it.
        if (it > 0) {
            BottomNavigationView bottomNav = (BottomNavigationView) activity.findViewCached(R.id.bottom_nav);
            if (bottomNav != null) {
                BadgeDrawable badge = bottomNav.v.getOrCreateBadge(R.id.favoriteRoute);
                if (badge != null) {
                    int padding = v8_2.o(activity, 4.0F);
                    // The same padding is written to both badge state objects, and the badge is
                    // refreshed after each pair so the new offsets take effect.
                    badge.y.a.H = padding;
                    badge.y.b.H = padding;
                    badge.j();
                    badge.y.a.J = padding;
                    badge.y.b.J = padding;
                    badge.j();
                    // 8388661 is the top-end gravity
                    if (badge.y.b.E.intValue() != 8388661) {
                        badge.y.a.E = 8388661;
                        badge.y.b.E = 8388661;
                        badge.h();
                    }
                    int number = Math.max(0, it);
                    // The count is written only when it differs, so repeated calls with an
                    // unchanged count skip the redraw.
                    if (badge.y.b.y != number) {
                        badge.y.a.y = number;
                        badge.y.b.y = number;
                        badge.w.d = true;
                        badge.j();
                        badge.invalidateSelf();
                    }
                    int backgroundColor = ContextCompat.b(activity, R.color.favorites_number_badge_background);
                    badge.y.a.v = backgroundColor;
                    badge.y.b.v = backgroundColor;
                    badge.g();
                    int textColor = ContextCompat.b(activity, R.color.favorites_number_badge_text_color);
                    // The text colour is compared with the paint's current colour, so an unchanged
                    // colour causes no invalidate.
                    if (badge.w.a.getColor() != textColor) {
                        badge.y.a.w = textColor;
                        badge.y.b.w = textColor;
                        badge.w.a.setColor(badge.y.b.w.intValue());
                        badge.invalidateSelf();
                    }
                }
            }
        } else {
            ((BottomNavigationView) activity.findViewCached(R.id.bottom_nav)).v.removeBadge(R.id.favoriteRoute);
        }
        return Unit.a;
    }
}
